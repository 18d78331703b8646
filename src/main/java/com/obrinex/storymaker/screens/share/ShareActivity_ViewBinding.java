/*
 * Binds a ShareActivity to its layout: two views are looked up and stored in the activity's
 * fields, and six clickable views get debounced listeners that all call the activity's single
 * onClick method, which must tell them apart by the view it receives. The six clickable views are
 * also kept in this object's fields so that unbind can detach their listeners later. Each lookup
 * is required, so binding fails at once if any id is missing from the layout.
 */
package com.obrinex.storymaker.screens.share;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.storymaker.R;
import com.google.android.gms.ads.AdView;

public class ShareActivity_ViewBinding implements Unbinder {
    private ShareActivity target;

    private View view7f0a01d2;

    private View view7f0a01c7;

    private View view7f0a0179;

    private View view7f0a01ca;

    private View view7f0a018c;

    private View view7f0a0388;

    public ShareActivity_ViewBinding(ShareActivity target) {
        // Searches the whole window's decor view, so the activity's content view must already be
        // set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ShareActivity_ViewBinding(final ShareActivity target, View source) {
        this.target = target;

        View view;
        target.imgResult = Utils.findRequiredViewAsType(source, R.id.img_result, "field 'imgResult'", ImageView.class);
        target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
        // The same local variable is reused for each clickable view, and each view is saved to its
        // own field before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.img_story, "method 'onClick'");
        view7f0a01d2 = view;
        // The debouncing listener drops repeat taps that arrive before the previous click has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_facebook, "method 'onClick'");
        view7f0a01c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_back, "method 'onClick'");
        view7f0a0179 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_more, "method 'onClick'");
        view7f0a01ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_home, "method 'onClick'");
        view7f0a018c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_content_2, "method 'onClick'");
        view7f0a0388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShareActivity target = this.target;
        // A second call to unbind throws instead of returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgResult = null;
        target.mAdView = null;

        // Removing each listener drops the anonymous class's reference to the activity, so a view
        // that outlives it no longer keeps it reachable.
        view7f0a01d2.setOnClickListener(null);
        view7f0a01d2 = null;
        view7f0a01c7.setOnClickListener(null);
        view7f0a01c7 = null;
        view7f0a0179.setOnClickListener(null);
        view7f0a0179 = null;
        view7f0a01ca.setOnClickListener(null);
        view7f0a01ca = null;
        view7f0a018c.setOnClickListener(null);
        view7f0a018c = null;
        view7f0a0388.setOnClickListener(null);
        view7f0a0388 = null;
    }
}
