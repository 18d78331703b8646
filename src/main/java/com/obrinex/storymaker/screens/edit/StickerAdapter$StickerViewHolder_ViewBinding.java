/*
 * Connects a StickerViewHolder to the premium label, sticker image and selection background of its
 * item view by looking each up by id. unbind drops those links.
 */
package com.obrinex.storymaker.screens.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.storymaker.R;

public class StickerAdapter$StickerViewHolder_ViewBinding implements Unbinder {
  private StickerAdapter.StickerViewHolder target;

  public StickerAdapter$StickerViewHolder_ViewBinding(StickerAdapter.StickerViewHolder target,
      View source) {
    this.target = target;

    target.tvPremium = Utils.findRequiredViewAsType(source, R.id.tv_premium, "field 'tvPremium'", TextView.class);
    target.imgSticker = Utils.findRequiredViewAsType(source, R.id.img_sticker, "field 'imgSticker'", ImageView.class);
    target.background = Utils.findRequiredView(source, R.id.background, "field 'background'");
  }

  @Override
  public void unbind() {
    StickerAdapter.StickerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail with the exception above instead of
    // clearing the fields twice.
    this.target = null;

    target.tvPremium = null;
    target.imgSticker = null;
    target.background = null;
  }
}
