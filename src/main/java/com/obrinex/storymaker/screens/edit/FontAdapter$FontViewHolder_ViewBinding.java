/*
 * Puts a font list row's views into its view holder fields when constructed, and clears them on
 * unbind. Unbind may run only once, because a second call finds the target cleared and throws.
 */
package com.obrinex.storymaker.screens.edit;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.storymaker.R;

public class FontAdapter$FontViewHolder_ViewBinding implements Unbinder {
    private FontAdapter.FontViewHolder target;

    public FontAdapter$FontViewHolder_ViewBinding(FontAdapter.FontViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row layout has no view with that id or if the typed view has
        // another type, so the layout must keep these ids.
        target.tvFont = Utils.findRequiredViewAsType(source, R.id.tv_font, "field 'tvFont'", TextView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
        target.bgSelection = Utils.findRequiredView(source, R.id.bg_selection, "field 'bgSelection'");
    }

    @Override
    public void unbind() {
        FontAdapter.FontViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first marks this binding as used, which makes any later unbind call
        // fail.
        this.target = null;

        target.tvFont = null;
        target.root = null;
        target.bgSelection = null;
    }
}
