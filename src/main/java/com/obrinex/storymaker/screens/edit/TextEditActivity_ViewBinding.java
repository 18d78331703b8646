/*
 * Links the text field and the done and close buttons of a TextEditActivity to their views by id,
 * and clears those links on unbind.
 */
package com.obrinex.storymaker.screens.edit;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.storymaker.R;
import com.thebrownarrow.customfont.CustomFontEditText;

public class TextEditActivity_ViewBinding implements Unbinder {
  private TextEditActivity target;

  public TextEditActivity_ViewBinding(TextEditActivity target) {
    // Without a given root, the lookup runs over the activity window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TextEditActivity_ViewBinding(TextEditActivity target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.edt_text, "field 'editText'", CustomFontEditText.class);
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'btnDone'", ImageView.class);
    target.icClose = Utils.findRequiredViewAsType(source, R.id.ic_close, "field 'icClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    TextEditActivity target = this.target;
    // A second unbind throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.btnDone = null;
    target.icClose = null;
  }
}
