/*
 * Connects four views of the settings screen to the activity's single onClick handler and can
 * disconnect them later. Binding looks up each view by id, keeps it in its own field, and gives it
 * a debouncing click listener. The one-argument constructor searches from the activity window's
 * decor view. unbind throws if it is called a second time; otherwise it removes each listener and
 * drops each view reference.
 */
package com.obrinex.storymaker.screens.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.storymaker.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    private View view7f0a020b;

    private View view7f0a020c;

    private View view7f0a0209;

    private View view7f0a0179;

    /**
     * Searches the whole window, so the activity's content must already be set or the required
     * lookups fail.
     */
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description if the id is missing, so all four views
        // must exist in the layout.
        view = Utils.findRequiredView(source, R.id.layout_rate_app, "method 'onClick'");
        view7f0a020b = view;
        // The debouncing listener ignores further clicks until the current one finishes, so a
        // quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_share_app, "method 'onClick'");
        view7f0a020c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_privacy, "method 'onClick'");
        view7f0a0209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_back, "method 'onClick'");
        view7f0a0179 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each listener is removed before its field is set to null, because that field is the only
        // reference this class keeps to the view.
        view7f0a020b.setOnClickListener(null);
        view7f0a020b = null;
        view7f0a020c.setOnClickListener(null);
        view7f0a020c = null;
        view7f0a0209.setOnClickListener(null);
        view7f0a0209 = null;
        view7f0a0179.setOnClickListener(null);
        view7f0a0179 = null;
    }
}
