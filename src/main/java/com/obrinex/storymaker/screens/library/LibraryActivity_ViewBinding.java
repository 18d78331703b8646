/*
 * Binds the library screen's views into a LibraryActivity and wires its back button to the
 * activity's onClick, then undoes this on unbind. The constructor looks up each view by id under a
 * root view and stores it in the activity's fields. Unbind clears those fields and the click
 * listener, and it may run only once per binding.
 */
package com.obrinex.storymaker.screens.library;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.storymaker.R;
import com.facebook.ads.NativeAdLayout;

public class LibraryActivity_ViewBinding implements Unbinder {
  private LibraryActivity target;

  private View view7f0a0179;

  public LibraryActivity_ViewBinding(LibraryActivity target) {
    // With no root given, the lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LibraryActivity_ViewBinding(final LibraryActivity target, View source) {
    this.target = target;

    View view;
    target.listImages = Utils.findRequiredViewAsType(source, R.id.list_images, "field 'listImages'", RecyclerView.class);
    target.photoAlert = Utils.findRequiredViewAsType(source, R.id.txt_image_null, "field 'photoAlert'", TextView.class);
    target.layoutBannerAds = Utils.findRequiredViewAsType(source, R.id.layoutBannerAds, "field 'layoutBannerAds'", RelativeLayout.class);
    target.nativeAdLayout = Utils.findRequiredViewAsType(source, R.id.native_banner_ad_container, "field 'nativeAdLayout'", NativeAdLayout.class);
    // The back button view is kept in view7f0a0179 so that unbind can later detach the click
    // listener from it.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.ic_back, "field 'btnBack'", ImageView.class);
    view7f0a0179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LibraryActivity target = this.target;
    // A second unbind finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listImages = null;
    target.photoAlert = null;
    target.layoutBannerAds = null;
    target.nativeAdLayout = null;
    target.btnBack = null;

    view7f0a0179.setOnClickListener(null);
    view7f0a0179 = null;
  }
}
