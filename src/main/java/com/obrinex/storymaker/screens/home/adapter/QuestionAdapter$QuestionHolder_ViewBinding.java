/*
 * Fills a QuestionHolder's preview image and end-marker fields from views looked up by id under
 * the given root, and clears them again on unbind.
 */
package com.obrinex.storymaker.screens.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.storymaker.R;

public class QuestionAdapter$QuestionHolder_ViewBinding implements Unbinder {
  private QuestionAdapter.QuestionHolder target;

  @UiThread
  public QuestionAdapter$QuestionHolder_ViewBinding(QuestionAdapter.QuestionHolder target,
      View source) {
    this.target = target;

    // Both lookups are required, so a layout missing either id fails here, with the field name in
    // the message.
    target.imPreview = Utils.findRequiredViewAsType(source, R.id.im_item_collection, "field 'imPreview'", ImageView.class);
    target.endView = Utils.findRequiredView(source, R.id.layout_end, "field 'endView'");
  }

  @Override
  public void unbind() {
    QuestionAdapter.QuestionHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imPreview = null;
    target.endView = null;
  }
}
