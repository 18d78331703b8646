/*
 * Wires EditActivity's bound fields and click handler to views in its window. Each required view
 * is found by id and cast where its field needs a specific type. Each clickable view gets a
 * debouncing listener that calls EditActivity.onClick. unbind undoes this by nulling the fields
 * and removing each listener, which is why every view that received a listener is also kept in a
 * field.
 */
package com.obrinex.storymaker.screens.edit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.storymaker.R;
import com.obrinex.storymaker.util.PhotoEditorView;

public class EditActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target tells a second unbind that the bindings are already
     * cleared.
     */
    private EditActivity target;

    /**
     * Each of these fields keeps the view found for one clicked id in the constructor
     * (view7f090105 holds R.id.ic_back), so unbind can remove its listener.
     */
    private View view7f090105;

    private View view7f090106;

    private View view7f090109;

    private View view7f09010a;

    private View view7f09010b;

    private View view7f09010d;

    private View view7f09010e;

    private View view7f09010f;

    private View view7f090110;

    private View view7f090113;

    private View view7f090118;

    private View view7f090116;

    public EditActivity_ViewBinding(EditActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public EditActivity_ViewBinding(final EditActivity target, View source) {
        // Every id must be in the layout, because findRequiredView throws, naming the field or
        // method, when one is missing.
        this.target = target;

        View view;
        target.photoEditorView = Utils.findRequiredViewAsType(source, R.id.photo_editor_view, "field 'photoEditorView'", PhotoEditorView.class);
        // btnText is both a field and a click source, so it is found once, cast to TextView for
        // the field, and then given the listener.
        view = Utils.findRequiredView(source, R.id.btn_text, "field 'btnText' and method 'onClick'");
        target.btnText = Utils.castView(view, R.id.btn_text, "field 'btnText'", TextView.class);
        view7f090109 = view;
        // The listener passes the clicked view on, so onClick can switch on its id. The debouncing
        // base ignores a tap that follows another too closely.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same pattern as btnText: one lookup serves both the TextView field and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_background, "field 'btnBackground' and method 'onClick'");
        target.btnBackground = Utils.castView(view, R.id.btn_background, "field 'btnBackground'", TextView.class);
        view7f09010b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These seven views are fields only, with no listener, so no extra reference is kept for
        // them.
        target.layoutText = Utils.findRequiredViewAsType(source, R.id.layout_text, "field 'layoutText'", LinearLayout.class);
        target.pagerText = Utils.findRequiredViewAsType(source, R.id.pager_text, "field 'pagerText'", ViewPager.class);
        target.layoutBackground = Utils.findRequiredViewAsType(source, R.id.layout_background, "field 'layoutBackground'", LinearLayout.class);
        target.listBackground = Utils.findRequiredViewAsType(source, R.id.list_background, "field 'listBackground'", RecyclerView.class);
        target.layoutSticker = Utils.findRequiredViewAsType(source, R.id.layout_sticker, "field 'layoutSticker'", LinearLayout.class);
        target.layoutStickerCategory = Utils.findRequiredViewAsType(source, R.id.layout_sticker_category, "field 'layoutStickerCategory'", LinearLayout.class);
        target.listSticker = Utils.findRequiredViewAsType(source, R.id.list_sticker, "field 'listSticker'", RecyclerView.class);
        // From here on the views are click sources only: no activity field is set, just the
        // listener and the stored reference.
        view = Utils.findRequiredView(source, R.id.ic_back, "method 'onClick'");
        view7f090105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        view7f090106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sticker, "method 'onClick'");
        view7f09010a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_text, "method 'onClick'");
        view7f09010d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_font, "method 'onClick'");
        view7f09010e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_color, "method 'onClick'");
        view7f09010f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_text_done, "method 'onClick'");
        view7f090110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_background_done, "method 'onClick'");
        view7f090113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sticker_done, "method 'onClick'");
        view7f090118 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sticker_cancel, "method 'onClick'");
        view7f090116 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read and cleared first, so a repeated call throws before touching any field.
        EditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the field references leaves the activity without pointers to its views.
        target.photoEditorView = null;
        target.btnText = null;
        target.btnBackground = null;
        target.layoutText = null;
        target.pagerText = null;
        target.layoutBackground = null;
        target.listBackground = null;
        target.layoutSticker = null;
        target.layoutStickerCategory = null;
        target.listSticker = null;

        // Each stored view loses its listener before its reference is dropped. The listener
        // captures the activity, so removing it breaks the view's link back to the activity.
        view7f090105.setOnClickListener(null);
        view7f090105 = null;
        view7f090106.setOnClickListener(null);
        view7f090106 = null;
        view7f090109.setOnClickListener(null);
        view7f090109 = null;
        view7f09010a.setOnClickListener(null);
        view7f09010a = null;
        view7f09010b.setOnClickListener(null);
        view7f09010b = null;
        view7f09010d.setOnClickListener(null);
        view7f09010d = null;
        view7f09010e.setOnClickListener(null);
        view7f09010e = null;
        view7f09010f.setOnClickListener(null);
        view7f09010f = null;
        view7f090110.setOnClickListener(null);
        view7f090110 = null;
        view7f090113.setOnClickListener(null);
        view7f090113 = null;
        view7f090118.setOnClickListener(null);
        view7f090118 = null;
        view7f090116.setOnClickListener(null);
        view7f090116 = null;
    }
}
