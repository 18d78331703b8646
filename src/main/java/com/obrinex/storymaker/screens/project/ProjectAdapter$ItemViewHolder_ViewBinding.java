/*
 * Connects one project list item's views to its holder. The constructor finds each required view
 * in the item layout, stores it in a holder field, and sends clicks and long presses on the image
 * to the holder's handlers. unbind may be called once: it empties the holder fields and removes
 * both listeners from the stored image view.
 */
package com.obrinex.storymaker.screens.project;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.storymaker.R;

public class ProjectAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ProjectAdapter.ItemViewHolder target;

  /**
   * Kept so that unbind can remove the listeners from the same view they were set on.
   */
  private View view2131362267;

  public ProjectAdapter$ItemViewHolder_ViewBinding(final ProjectAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item, "field 'item', method 'onClick', and method 'onLongClick'");
    target.item = Utils.castView(view, R.id.item, "field 'item'", ImageView.class);
    view2131362267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clickedView) {
        target.onLongClick(clickedView);
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true;
      }
    });
    target.viewSelect = Utils.findRequiredView(source, R.id.view_select, "field 'viewSelect'");
    target.icSelect = Utils.findRequiredViewAsType(source, R.id.ic_select, "field 'icSelect'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ProjectAdapter.ItemViewHolder target = this.target;
    // target also marks whether binding is active, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.viewSelect = null;
    target.icSelect = null;

    view2131362267.setOnClickListener(null);
    view2131362267.setOnLongClickListener(null);
    view2131362267 = null;
  }
}
