/*
 * Connects a HomeActivity to the views of its layout and routes their clicks back to it. The
 * constructor looks up each required view under the given root, writes the typed ones into the
 * activity's fields, and gives every clickable view a debouncing listener that forwards to onClick
 * or onMoreClick. Each view that gets a listener is also kept in a private field of this binder so
 * that unbind can later detach it. unbind clears the activity's fields and listeners and may run
 * once; a second call throws.
 */
package com.obrinex.storymaker.screens.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.storymaker.R;

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class HomeActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first thing in unbind, so it doubles as the guard against
     * unbinding twice.
     */
    private HomeActivity target;

    /**
     * These views are stored only so unbind can remove their click listeners; views bound without
     * a listener have no field here. Each is assigned once in the constructor and nulled in
     * unbind.
     */
    private View view7f09011c;
    private View view7f09011d;
    private View view7f090142;
    private View view7f090143;
    private View view7f090102;
    private View view7f09011a;
    private View view7f09011b;
    private View view7f0900fc;
    private View view7f0900fe;
    private View view7f090100;
    private View view7f090101;
    private View view7f090144;
    private View view7f09011f;
    private View view7f090121;
    private View view7f090123;
    private View view7f090125;
    private View view7f090127;
    private View view7f090129;
    private View view7f09012b;
    private View view7f09012d;
    private View view7f09012f;
    private View view7f090131;
    private View view7f090133;
    private View view7f090135;
    private View view7f090137;
    private View view7f090139;
    private View view7f09013b;
    private View view7f09013d;
    private View view7f09013f;

    /**
     * Uses the window's decor view as the search root, so every view below must already be in the
     * activity's content when this runs, i.e. after the layout has been set.
     */
    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any view missing from source or of the wrong type makes the lookup throw, so the layout must
     * contain all the ids below; no field is left null on success.
     */
    @UiThread
    public HomeActivity_ViewBinding(final HomeActivity target, View source) {
        this.target = target;

        // Reused as a scratch reference for each clickable view so it can be cast into a field,
        // stored for unbind and given a listener.
        View view;
        // The description text only feeds the error message if the id is absent, naming both the
        // field and the method that depend on it.
        view = Utils.findRequiredView(source, R.id.txt_tab_template, "field 'txtTabTemplate' and method 'onClick'");
        // castView checks the already-found view against TextView, so a different widget under
        // this id fails here rather than at first use.
        target.txtTabTemplate = Utils.castView(view, R.id.txt_tab_template, "field 'txtTabTemplate'", TextView.class);
        view7f09011c = view;
        // All these listeners go to the same onClick, so the activity must tell clicks apart by
        // the id of the view passed in (p0).
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_tab_story, "field 'txtTabStory' and method 'onClick'");
        target.txtTabStory = Utils.castView(view, R.id.txt_tab_story, "field 'txtTabStory'", TextView.class);
        view7f09011d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views bound without a listener are looked up and cast in one step and are not kept by
        // this binder.
        target.scrollTemplate = Utils.findRequiredViewAsType(source, R.id.scroll_template, "field 'scrollTemplate'", ScrollView.class);
        // Bound as a plain View, so any widget type is accepted under this id.
        target.layoutMyStory = Utils.findRequiredView(source, R.id.layout_my_story, "field 'layoutMyStory'");
        // One list per category section; all are required, so removing a section from the layout
        // means removing its field binding too.
        target.rcvMinimal = Utils.findRequiredViewAsType(source, R.id.rcv_minimal, "field 'rcvMinimal'", RecyclerView.class);
        target.rcvFood = Utils.findRequiredViewAsType(source, R.id.rcv_food, "field 'rcvFood'", RecyclerView.class);
        target.rcvLove = Utils.findRequiredViewAsType(source, R.id.rcv_love, "field 'rcvLove'", RecyclerView.class);
        target.rcvSummer = Utils.findRequiredViewAsType(source, R.id.rcv_summer, "field 'rcvSummer'", RecyclerView.class);
        target.rcvBirthday = Utils.findRequiredViewAsType(source, R.id.rcv_birthday, "field 'rcvBirthday'", RecyclerView.class);
        target.rcvFreeStyle = Utils.findRequiredViewAsType(source, R.id.rcv_free_style, "field 'rcvFreeStyle'", RecyclerView.class);
        target.rcvFilm = Utils.findRequiredViewAsType(source, R.id.rcv_film, "field 'rcvFilm'", RecyclerView.class);
        target.rcvDigital = Utils.findRequiredViewAsType(source, R.id.rcv_digital, "field 'rcvDigital'", RecyclerView.class);
        target.rcvClassic = Utils.findRequiredViewAsType(source, R.id.rcv_classic, "field 'rcvClassic'", RecyclerView.class);
        target.rcvOceans = Utils.findRequiredViewAsType(source, R.id.rcv_oceans, "field 'rcvOceans'", RecyclerView.class);
        target.rcvFriends = Utils.findRequiredViewAsType(source, R.id.rcv_friends, "field 'rcvFriends'", RecyclerView.class);
        target.rcvNature = Utils.findRequiredViewAsType(source, R.id.rcv_nature, "field 'rcvNature'", RecyclerView.class);
        target.rcvFilm2 = Utils.findRequiredViewAsType(source, R.id.rcv_film_2, "field 'rcvFilm2'", RecyclerView.class);
        target.rcvStayHome = Utils.findRequiredViewAsType(source, R.id.rcv_stay_home, "field 'rcvStayHome'", RecyclerView.class);
        target.rcvClassic2 = Utils.findRequiredViewAsType(source, R.id.rcv_classic_2, "field 'rcvClassic2'", RecyclerView.class);
        target.rcvMinimal2 = Utils.findRequiredViewAsType(source, R.id.rcv_minimal_2, "field 'rcvMinimal2'", RecyclerView.class);
        target.rcvMyStory = Utils.findRequiredViewAsType(source, R.id.rcv_my_story, "field 'rcvMyStory'", RecyclerView.class);
        // No listener, so only the activity's field refers to this view.
        target.layoutSelect = Utils.findRequiredView(source, R.id.layout_select, "field 'layoutSelect'");
        // The select-all box reports through onClick like the tab and delete views, not through a
        // checked-change listener.
        view = Utils.findRequiredView(source, R.id.cb_select_all, "field 'cbSelectAll' and method 'onClick'");
        target.cbSelectAll = Utils.castView(view, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
        view7f090142 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_delete, "field 'txtDelete' and method 'onClick'");
        target.txtDelete = Utils.castView(view, R.id.txt_delete, "field 'txtDelete'", TextView.class);
        view7f090143 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only stored; clicks on this view are handled through the child views bound further down.
        target.rewardedView = Utils.findRequiredView(source, R.id.dialog_show_rewarded, "field 'rewardedView'");
        // The whole dialog view is clickable and forwards to onClick, and is also kept as a field
        // of the activity.
        view = Utils.findRequiredView(source, R.id.dialog_no_internet, "field 'noInternetView' and method 'onClick'");
        target.noInternetView = view;
        view7f090102 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound for its click only: the activity gets no field for this view, just the onClick
        // call.
        view = Utils.findRequiredView(source, R.id.im_purchase, "method 'onClick'");
        view7f09011a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_setting, "method 'onClick'");
        view7f09011b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The next four views sit inside the rewarded and no-internet dialogs and share the same
        // onClick entry point.
        view = Utils.findRequiredView(source, R.id.reward_view, "method 'onClick'");
        view7f0900fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_close_dialog, "method 'onClick'");
        view7f0900fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_watch_now, "method 'onClick'");
        view7f090100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_go_pro, "method 'onClick'");
        view7f090101 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Cancels the selection mode; like select-all and delete it is routed through onClick.
        view = Utils.findRequiredView(source, R.id.txt_cancel_select, "method 'onClick'");
        view7f090144 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on every "more" view forwards to onMoreClick instead, which again receives the
        // clicked view to tell the categories apart.
        view = Utils.findRequiredView(source, R.id.txt_more_minimal, "method 'onMoreClick'");
        view7f09011f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_more_food, "method 'onMoreClick'");
        view7f090121 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_more_love, "method 'onMoreClick'");
        view7f090123 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_more_summer, "method 'onMoreClick'");
        view7f090125 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_more_birthday, "method 'onMoreClick'");
        view7f090127 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_more_free_style, "method 'onMoreClick'");
        view7f090129 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_more_film, "method 'onMoreClick'");
        view7f09012b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_more_digital, "method 'onMoreClick'");
        view7f09012d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_more_classic, "method 'onMoreClick'");
        view7f09012f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_more_oceans, "method 'onMoreClick'");
        view7f090131 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_more_friends, "method 'onMoreClick'");
        view7f090133 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_more_nature, "method 'onMoreClick'");
        view7f090135 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_more_film_2, "method 'onMoreClick'");
        view7f090137 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_more_stay_home, "method 'onMoreClick'");
        view7f090139 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_more_classic_2, "method 'onMoreClick'");
        view7f09013b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_more_minimal_2, "method 'onMoreClick'");
        view7f09013d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick(p0);
            }
        });
        // Last listener set up; unbind detaches the views in the same order they were bound.
        view = Utils.findRequiredView(source, R.id.txt_more_magazine, "method 'onMoreClick'");
        view7f09013f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick(p0);
            }
        });
    }

    /**
     * Subclasses that override this must call it, or the activity keeps references to its views
     * and the listeners stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        // A local copy is kept so the field can be cleared before the activity's own fields are
        // reset.
        HomeActivity target = this.target;
        // Calling unbind twice lands here, since the first call left target null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the rest of the work, so a later call fails at the guard above.
        this.target = null;

        // Nulls exactly the activity fields the constructor set, so the released views are no
        // longer reachable from the activity.
        target.txtTabTemplate = null;
        target.txtTabStory = null;
        target.scrollTemplate = null;
        target.layoutMyStory = null;
        target.rcvMinimal = null;
        target.rcvFood = null;
        target.rcvLove = null;
        target.rcvSummer = null;
        target.rcvBirthday = null;
        target.rcvFreeStyle = null;
        target.rcvFilm = null;
        target.rcvDigital = null;
        target.rcvClassic = null;
        target.rcvOceans = null;
        target.rcvFriends = null;
        target.rcvNature = null;
        target.rcvFilm2 = null;
        target.rcvStayHome = null;
        target.rcvClassic2 = null;
        target.rcvMinimal2 = null;
        target.rcvMyStory = null;
        target.layoutSelect = null;
        target.cbSelectAll = null;
        target.txtDelete = null;
        target.rewardedView = null;
        target.noInternetView = null;

        // Each listener holds the activity, so clearing it breaks the link from the view back to
        // the activity; the view field is then nulled so this binder drops the view too.
        view7f09011c.setOnClickListener(null);
        view7f09011c = null;
        view7f09011d.setOnClickListener(null);
        view7f09011d = null;
        view7f090142.setOnClickListener(null);
        view7f090142 = null;
        view7f090143.setOnClickListener(null);
        view7f090143 = null;
        view7f090102.setOnClickListener(null);
        view7f090102 = null;
        view7f09011a.setOnClickListener(null);
        view7f09011a = null;
        view7f09011b.setOnClickListener(null);
        view7f09011b = null;
        view7f0900fc.setOnClickListener(null);
        view7f0900fc = null;
        view7f0900fe.setOnClickListener(null);
        view7f0900fe = null;
        view7f090100.setOnClickListener(null);
        view7f090100 = null;
        view7f090101.setOnClickListener(null);
        view7f090101 = null;
        view7f090144.setOnClickListener(null);
        view7f090144 = null;
        // The onMoreClick views are cleared the same way as the onClick views above.
        view7f09011f.setOnClickListener(null);
        view7f09011f = null;
        view7f090121.setOnClickListener(null);
        view7f090121 = null;
        view7f090123.setOnClickListener(null);
        view7f090123 = null;
        view7f090125.setOnClickListener(null);
        view7f090125 = null;
        view7f090127.setOnClickListener(null);
        view7f090127 = null;
        view7f090129.setOnClickListener(null);
        view7f090129 = null;
        view7f09012b.setOnClickListener(null);
        view7f09012b = null;
        view7f09012d.setOnClickListener(null);
        view7f09012d = null;
        view7f09012f.setOnClickListener(null);
        view7f09012f = null;
        view7f090131.setOnClickListener(null);
        view7f090131 = null;
        view7f090133.setOnClickListener(null);
        view7f090133 = null;
        view7f090135.setOnClickListener(null);
        view7f090135 = null;
        view7f090137.setOnClickListener(null);
        view7f090137 = null;
        view7f090139.setOnClickListener(null);
        view7f090139 = null;
        view7f09013b.setOnClickListener(null);
        view7f09013b = null;
        view7f09013d.setOnClickListener(null);
        view7f09013d = null;
        view7f09013f.setOnClickListener(null);
        view7f09013f = null;
    }
}
