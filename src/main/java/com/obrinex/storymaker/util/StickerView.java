/*
 * An image view that draws a dashed frame while focused and hands its touches to a
 * MultiTouchListener. That listener's first tap or edit makes this sticker the only focused item
 * via PhotoEditor.unFocusAll.
 */
package com.obrinex.storymaker.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatImageView;

// A sticker on the story: an image that is dragged, scaled and rotated, with a dashed frame while focused.
public class StickerView extends AppCompatImageView {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final MultiTouchListener multiTouchListener;
    private boolean isFocus = false;

    public StickerView(Context context, PhotoEditor photoEditor) {
        super(context);
        // Padding of 4dp insets the image from the frame drawn at the view edges.
        int padding = Util.dp2Px(4, getResources());
        setPadding(padding, padding, padding, padding);
        borderPaint.setColor(Color.parseColor("#919191"));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(Util.dp2Px(1, getResources()));
        // Dashes of 8 pixels with gaps of 10.
        borderPaint.setPathEffect(new DashPathEffect(new float[]{8, 10}, 0));

        multiTouchListener = new MultiTouchListener(context);
        multiTouchListener.setOnGestureControl(new MultiTouchListener.OnGestureControl() {
            @Override
            public void onClick() {
                // Clearing all items first also unfocuses this sticker, so focus must follow it.
                photoEditor.unFocusAll(true);
                focus();
            }

            @Override
            public void onLongClick() {
            }

            @Override
            public void onDoubleClick() {
            }

            @Override
            public void onTouch() {
            }
        });
        setOnTouchListener(multiTouchListener);
    }

    public void focus() {
        isFocus = true;
        // The listener's flag stops later edits from re-running the click focus.
        multiTouchListener.setFocus(true);
        invalidate();
    }

    public void unFocus() {
        isFocus = false;
        multiTouchListener.setFocus(false);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isFocus) {
            // Insets the rectangle by half the stroke width so the whole stroke falls inside the
            // view bounds instead of half being clipped.
            float half = borderPaint.getStrokeWidth() / 2;
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, borderPaint);
        }
    }
}
