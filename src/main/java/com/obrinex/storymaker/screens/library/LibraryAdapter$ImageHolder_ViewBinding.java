/*
 * Connects an ImageHolder to its item view. The constructor looks up the preview ImageView and the
 * layout_item view, and sends clicks on layout_item to itemClick through a debouncing listener.
 * unbind undoes these links.
 */
package com.obrinex.storymaker.screens.library;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.storymaker.R;

public class LibraryAdapter$ImageHolder_ViewBinding implements Unbinder {
  private LibraryAdapter.ImageHolder target;

  private View view7f0a0206;

  public LibraryAdapter$ImageHolder_ViewBinding(final LibraryAdapter.ImageHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing from the item layout
    // or has the wrong type, so the layout must define both views.
    target.imagePreview = Utils.findRequiredViewAsType(source, R.id.imagePreview, "field 'imagePreview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_item, "method 'itemClick'");
    view7f0a0206 = view;
    // DebouncingOnClickListener drops clicks that come too quickly after one it has just handled,
    // so a fast double tap opens the editor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
  }

  @Override
  public void unbind() {
    LibraryAdapter.ImageHolder target = this.target;
    // A second call to unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePreview = null;

    view7f0a0206.setOnClickListener(null);
    view7f0a0206 = null;
  }
}
