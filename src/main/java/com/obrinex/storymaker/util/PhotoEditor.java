/*
 * Tracks the story's photo slots, texts and stickers and wires their listeners, so that focusing
 * one item goes through unFocusAll to clear the rest. Stickers are added centred in the
 * PhotoEditorView and can be rolled back to the count last saved by pressStickerDone.
 */
package com.obrinex.storymaker.util;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.obrinex.storymaker.screens.edit.EditActivity;
import com.obrinex.storymaker.screens.edit.EditImageView;

import java.util.ArrayList;
import java.util.List;

// Keeps the story's photo slots, texts and stickers, and their focus.
public class PhotoEditor {
    private static final int STICKER_SIZE_DP = 120;

    private final Context context;
    private final PhotoEditorView photoEditorView;
    private final List<EditImageView> editImageViews = new ArrayList<>();
    private final List<EditableTextView> textViews = new ArrayList<>();
    private final List<StickerView> stickers = new ArrayList<>();
    // stickers kept by "Done"; the ones after them are still being placed
    private int doneStickers = 0;

    public PhotoEditor(PhotoEditorView photoEditorView) {
        this.photoEditorView = photoEditorView;
        this.context = photoEditorView.getContext();
    }

    public PhotoEditorView getPhotoEditorView() {
        return photoEditorView;
    }

    public List<EditImageView> getEditImageViews() {
        // Returns the live list, not a copy, so callers' changes affect the editor.
        return editImageViews;
    }

    public List<EditableTextView> getTextViews() {
        return textViews;
    }

    public void addEditView(EditImageView editImageView) {
        // Each slot's index is its position in add order, starting at 0, and is captured by the
        // tap handler below.
        int index = editImageViews.size();
        editImageView.setImgIndex(index);
        editImageView.setPhotoEditor(this);
        // Taps reach the slot itself only while it is empty: its ZoomImageView takes them once it holds a photo
        editImageView.setOnClickListener(v -> {
            if (!editImageView.isImageAdded() && context instanceof EditActivity) {
                ((EditActivity) context).gotoLibrary(index);
            }
        });
        editImageViews.add(editImageView);
    }

    public void addTextView(EditableTextView textView) {
        textView.setPhotoEditor(this);
        textView.setMultiTouchListener(new MultiTouchListener(context));
        textView.setOnClickListener(v -> textView.focusToTranslate());
        textView.icEdit.setOnClickListener(v -> textView.focusTextView());
        textView.icClose.setOnClickListener(v -> {
            // Closing a text hides it and drops it from the list, so later unFocusAll calls skip
            // it; this handler does not remove the view from its parent.
            textView.setVisibility(View.GONE);
            textViews.remove(textView);
            unFocusAll(true);
        });
        textViews.add(textView);
    }

    public void addSticker(int resId) {
        StickerView sticker = new StickerView(context, this);
        sticker.setImageResource(resId);
        // Each sticker is a 120dp square, converted to pixels for this screen, centred in the
        // editor view.
        int size = Util.dp2Px(STICKER_SIZE_DP, context.getResources());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        photoEditorView.addView(sticker, params);
        stickers.add(sticker);
        // Other items lose focus with the text tools left open, then the new sticker takes the
        // focus.
        unFocusAll(false);
        sticker.focus();
    }

    public StickerView getFinalSticker() {
        return stickers.isEmpty() ? null : stickers.get(stickers.size() - 1);
    }

    public void pressStickerDone() {
        // Marks every current sticker as kept.
        doneStickers = stickers.size();
    }

    public void removeUndoneStickers() {
        // Pops the newest stickers until only the kept count remains: with 2 kept and 5 present,
        // the last 3 leave the layout.
        while (stickers.size() > doneStickers) {
            photoEditorView.removeView(stickers.remove(stickers.size() - 1));
        }
    }

    public void removeBlurView() {
        // Only clears the image; the blur view stays in the layout.
        photoEditorView.getBlurView().setImageDrawable(null);
    }

    // hideTools: also closes the text tools (a tap outside any text)
    public void unFocusAll(boolean hideTools) {
        for (EditImageView editImageView : editImageViews) {
            editImageView.unFocus();
        }
        for (EditableTextView textView : textViews) {
            textView.unFocusTextView(hideTools);
        }
        for (StickerView sticker : stickers) {
            sticker.unFocus();
        }
        if (hideTools && context instanceof EditActivity) {
            ((EditActivity) context).hideEditText();
        }
    }
}
