/*
 * Binds PurchaseActivity's views and clicks. The constructor finds each view by id under a root
 * view, writes it into the activity's field, and sends clicks on three views to onViewClicked
 * along with the clicked view. The clickable views are also kept here so unbind can detach their
 * listeners and clear the activity's fields. Unbind works once; a second call throws.
 */
package com.obrinex.storymaker.screens;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.storymaker.R;

public class PurchaseActivity_ViewBinding implements Unbinder {
  private PurchaseActivity target;

  private View btnBuyNowView;

  private View txtBuyNowClickView;

  private View imgCloseView;

  @UiThread
  public PurchaseActivity_ViewBinding(PurchaseActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the layout the
    // activity has already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseActivity_ViewBinding(final PurchaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error message.
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtPriceSale = Utils.findRequiredViewAsType(source, R.id.txt_price_sale, "field 'txtPriceSale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy_now, "field 'btnBuyNow' and method 'onViewClicked'");
    target.btnBuyNow = Utils.castView(view, R.id.btn_buy_now, "field 'btnBuyNow'", ConstraintLayout.class);
    btnBuyNowView = view;
    // The debouncing listener ignores further clicks until the current click has been handled on
    // the main loop, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_buy_now, "field 'txtBuyNow' and method 'onViewClicked'");
    target.txtBuyNow = Utils.castView(view, R.id.txt_buy_now, "field 'txtBuyNow'", TextView.class);
    txtBuyNowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // imgClose has no field on the activity and gets only a listener. Since all three views share
    // onViewClicked, that method must tell them apart using the view it receives.
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onViewClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail here rather than clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPrice = null;
    target.txtPriceSale = null;
    target.btnBuyNow = null;
    target.txtBuyNow = null;

    // Removing the listeners drops the anonymous classes' captured reference to target, so views
    // that outlive the activity no longer keep it reachable.
    btnBuyNowView.setOnClickListener(null);
    btnBuyNowView = null;
    txtBuyNowClickView.setOnClickListener(null);
    txtBuyNowClickView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
