/*
 * Connects BaseHomeViewHolder's three view fields to views found by id in the item layout, failing
 * if one is missing, and clears them again on unbind.
 */
package com.obrinex.storymaker.base;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.storymaker.R;

public class BaseHomeViewHolder_ViewBinding implements Unbinder {
  private BaseHomeViewHolder target;

  @UiThread
  public BaseHomeViewHolder_ViewBinding(BaseHomeViewHolder target, View source) {
    this.target = target;

    target.imPreview = Utils.findRequiredViewAsType(source, R.id.im_item_collection, "field 'imPreview'", ImageView.class);
    target.proView = Utils.findRequiredView(source, R.id.m_pro, "field 'proView'");
    target.endView = Utils.findRequiredView(source, R.id.layout_end, "field 'endView'");
  }

  @Override
  public void unbind() {
    BaseHomeViewHolder target = this.target;
    // target is nulled by the first unbind, so a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imPreview = null;
    target.proView = null;
    target.endView = null;
  }
}
