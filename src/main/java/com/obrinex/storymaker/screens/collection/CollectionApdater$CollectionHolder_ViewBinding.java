/*
 * Fills a CollectionHolder's preview image and pro badge by looking them up in the item view by
 * resource ID, and unbind() clears both fields again.
 */
package com.obrinex.storymaker.screens.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.storymaker.R;

public class CollectionApdater$CollectionHolder_ViewBinding implements Unbinder {
    private CollectionApdater.CollectionHolder target;

    public CollectionApdater$CollectionHolder_ViewBinding(CollectionApdater.CollectionHolder target, View source) {
        this.target = target;

        target.imPreview = Utils.findRequiredViewAsType(source, R.id.im_item_collection, "field 'imPreview'", ImageView.class);
        target.proView = Utils.findRequiredViewAsType(source, R.id.m_pro, "field 'proView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CollectionApdater.CollectionHolder target = this.target;
        // A second unbind() fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imPreview = null;
        target.proView = null;
    }
}
