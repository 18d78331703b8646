/*
 * Connects CollectionDetailActivity's annotated fields and its click handler to the views of its
 * layout, and undoes that on unbind. The one-argument constructor searches the window's decor
 * view. The two-argument one resolves each id, fails if a required view is missing or has the
 * wrong type, and gives each clickable view a debouncing listener that forwards to target.onClick.
 * unbind clears the activity's fields and those listeners and may run only once.
 */
package com.obrinex.storymaker.screens.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.storymaker.R;

public class CollectionDetailActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; that null is what makes a second unbind throw.
     */
    private CollectionDetailActivity target;

    /**
     * Each clickable view is kept here so unbind can still remove its listener after the
     * activity's fields have been cleared.
     */
    private View view7f0a01a3;
    private View view7f0a01a7;
    private View view7f0a03bd;
    private View view7f0a0393;
    private View view7f0a0225;
    private View view7f0a01c3;
    private View view7f0a02ca;

    @UiThread
    public CollectionDetailActivity_ViewBinding(CollectionDetailActivity target) {
        // The decor view is the window's root, so every id in the content layout can be found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectionDetailActivity_ViewBinding(CollectionDetailActivity target, View source) {
        this.target = target;

        View view;
        // Throws with the given field description if the id is absent or the view is not of the
        // requested class.
        target.rcvDetail = Utils.findRequiredViewAsType(source, R.id.rcv_detail, "field 'rcvDetail'", RecyclerView.class);
        target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
        view = Utils.findRequiredView(source, R.id.im_back_detail, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.im_back_detail, "field 'btnBack'", ImageView.class);
        view7f0a01a3 = view;
        // The debouncing listener ignores repeat taps until the current one has been handled on
        // the main thread, then passes the view to the shared onClick switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_iap, "field 'btnIAP' and method 'onClick'");
        target.btnIAP = Utils.castView(view, R.id.im_iap, "field 'btnIAP'", ImageView.class);
        view7f0a01a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two dialog containers are bound as plain fields without listeners; the activity
        // shows and hides them.
        target.rewaredView = Utils.findRequiredView(source, R.id.dialog_show_rewarded, "field 'rewaredView'");
        target.noInterNetView = Utils.findRequiredView(source, R.id.dialog_no_internet, "field 'noInterNetView'");
        view = Utils.findRequiredView(source, R.id.txt_watch_now, "field 'txtWatchNow' and method 'onClick'");
        target.txtWatchNow = Utils.castView(view, R.id.txt_watch_now, "field 'txtWatchNow'", TextView.class);
        view7f0a03bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_go_pro, "field 'txtPro' and method 'onClick'");
        target.txtPro = Utils.castView(view, R.id.txt_go_pro, "field 'txtPro'", TextView.class);
        view7f0a0393 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_container, "field 'mContainer' and method 'onClick'");
        target.mContainer = Utils.castView(view, R.id.m_container, "field 'mContainer'", ConstraintLayout.class);
        view7f0a0225 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_close_dialog, "field 'imClose' and method 'onClick'");
        target.imClose = Utils.castView(view, R.id.img_close_dialog, "field 'imClose'", ImageView.class);
        view7f0a01c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reward_view, "field 'rewardView' and method 'onClick'");
        // Bound as a plain View, so no cast is needed, but it still gets a listener because it is
        // in the click list.
        target.rewardView = view;
        view7f0a02ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound only as a field; no click listener is attached to it here.
        target.internetView = Utils.findRequiredView(source, R.id.internet_view, "field 'internetView'");
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the activity reachable for clearing its fields after this.target is
        // set to null.
        CollectionDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rcvDetail = null;
        target.txtHeader = null;
        target.btnBack = null;
        target.btnIAP = null;
        target.rewaredView = null;
        target.noInterNetView = null;
        target.txtWatchNow = null;
        target.txtPro = null;
        target.mContainer = null;
        target.imClose = null;
        target.rewardView = null;
        target.internetView = null;
        target.rootView = null;

        // Removing the listeners stops the views from keeping this binding, and through it the
        // activity, reachable.
        view7f0a01a3.setOnClickListener(null);
        view7f0a01a3 = null;
        view7f0a01a7.setOnClickListener(null);
        view7f0a01a7 = null;
        view7f0a03bd.setOnClickListener(null);
        view7f0a03bd = null;
        view7f0a0393.setOnClickListener(null);
        view7f0a0393 = null;
        view7f0a0225.setOnClickListener(null);
        view7f0a0225 = null;
        view7f0a01c3.setOnClickListener(null);
        view7f0a01c3 = null;
        view7f0a02ca.setOnClickListener(null);
        view7f0a02ca = null;
    }
}
