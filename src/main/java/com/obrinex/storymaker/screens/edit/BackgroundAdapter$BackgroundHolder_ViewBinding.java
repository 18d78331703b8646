/*
 * Connects a BackgroundHolder to its item views. The constructor finds the color item and the
 * chosen marker, stores both in the holder and routes clicks on the color item to the holder's
 * onClick. unbind reverses all of this and may run only once.
 */
package com.obrinex.storymaker.screens.edit;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.storymaker.R;

public class BackgroundAdapter$BackgroundHolder_ViewBinding implements Unbinder {
  private BackgroundAdapter.BackgroundHolder target;

  private View view7f0a01dc;

  @UiThread
  public BackgroundAdapter$BackgroundHolder_ViewBinding(final BackgroundAdapter.BackgroundHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_color, "field 'viewColor' and method 'onClick'");
    target.viewColor = view;
    this.view7f0a01dc = view;
    view.setOnClickListener(new  DebouncingOnClickListener() {  
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.viewChosen = Utils.findRequiredView(source, R.id.view_chosen, "field 'viewChosen'");
  }

  @Override
  public void unbind() {
    BackgroundAdapter.BackgroundHolder target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new  IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewColor = null;
    target.viewChosen = null;

    // Detaching the click listener drops the wrapper that still refers to the holder.
    this.view7f0a01dc.setOnClickListener(null);
    this.view7f0a01dc = null;
  }
}
