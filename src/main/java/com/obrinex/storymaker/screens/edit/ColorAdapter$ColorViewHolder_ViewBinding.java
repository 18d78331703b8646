/*
 * Finds the color image and the selection background inside a ColorViewHolder's item view and
 * stores them in the holder; unbind clears both fields and throws if called twice.
 */
package com.obrinex.storymaker.screens.edit;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.storymaker.R;

public class ColorAdapter$ColorViewHolder_ViewBinding implements Unbinder {
  private ColorAdapter.ColorViewHolder target;

  @UiThread
  public ColorAdapter$ColorViewHolder_ViewBinding(ColorAdapter.ColorViewHolder target, View source) {
    this.target = target;

    // Unlike the selection view, this lookup also casts the found view to ImageView.
    target.imgColor = Utils.findRequiredViewAsType(source, R.id.img_color, "field 'imgColor'", ImageView.class);
    target.bgSelection = Utils.findRequiredView(source, R.id.bg_view, "field 'bgSelection'");
  }

  @Override
  public void unbind() {
    ColorAdapter.ColorViewHolder target = this.target;
    if (target == null) throw new  IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgColor = null;
    target.bgSelection = null;
  }
}
