/*
 * Draws an image and a text label to its right within one view. Both constructors read the label
 * and its colour. init sets a 13sp paint and measures the label once. onMeasure widens the image's
 * own measured width by a 4dp gap plus the label width, and onDraw paints the text against the
 * right padding, centred vertically.
 */
package com.obrinex.storymaker.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.obrinex.storymaker.R;

// An image button that writes its word (android:text, in android:textColor) after its image,
// so that a button whose image is a plain shape still says what it does. Its width wraps both.
public class LabeledImageView extends AppCompatImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String label;
    private float labelWidth;

    public LabeledImageView(Context context, String label) {
        super(context);
        this.label = label;
        init(Color.BLACK);
    }

    public LabeledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabeledImageView);
        label = a.getString(R.styleable.LabeledImageView_android_text);
        int color = a.getColor(R.styleable.LabeledImageView_android_textColor, Color.BLACK);
        // The typed array is released once both values are read and before init runs.
        a.recycle();
        init(color);
    }

    private void init(int color) {
        paint.setColor(color);
        // The text size must be set before measureText below, or the stored width would match the
        // paint's default size.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        // FIT_START keeps the image at the left, so the extra width added in onMeasure stays free
        // for the label.
        setScaleType(ScaleType.FIT_START);
        labelWidth = paint.measureText(label);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Rounding the label width up keeps a fractional glyph width from clipping the last
        // letter.
        int room = Util.dp2Px(4, getResources()) + (int) Math.ceil(labelWidth);
        // resolveSize clamps the widened width to the parent's limit, so under an exact or at-most
        // spec the label can get less room. The height stays as the image measured it.
        setMeasuredDimension(resolveSize(getMeasuredWidth() + room, widthMeasureSpec), getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // ascent is negative, so this baseline centres the glyph box. Example: height 48, ascent
        // -12 and descent 3 give y = (48 + 12 - 3) / 2 = 28.5.
        float y = (getHeight() - paint.ascent() - paint.descent()) / 2;
        // The label ends exactly at the inner right edge.
        canvas.drawText(label, getWidth() - getPaddingRight() - labelWidth, y, paint);
    }
}
