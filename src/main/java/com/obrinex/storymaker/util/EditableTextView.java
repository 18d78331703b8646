/*
 * Turns a FrameLayout into a movable, styled text sticker by inflating layout_add_text into
 * itself: a TextView framed by a dashed border and four handle icons. Every constructor runs init,
 * which inflates the layout, prepares the shared dashed-stroke drawable, looks up the child views
 * and then hides the handles. The attribute constructor then routes custom XML attributes through
 * the public setters. Once setMultiTouchListener is called, a single tap runs focusToTranslate,
 * which clears focus elsewhere through the PhotoEditor and then shows the border and handles. A
 * double tap hands the view to EditActivity for text editing, and the setters store the values
 * their getters return.
 */
package com.obrinex.storymaker.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.obrinex.storymaker.R;
import com.obrinex.storymaker.screens.edit.EditActivity;

public class EditableTextView extends FrameLayout {
    private static String TAG = EditableTextView.class.getSimpleName();
    /**
     * A value of -1 in these int fields marks an attribute as absent, and the attribute
     * constructor skips the matching setter when it sees it.
     */
    private int mMaxLine = -1;
    private int mLines = -1;
    private int mTextSize = -1;
    /**
     * Holds a color resource id, not a resolved color value.
     */
    private int mTextColor = -1;
    private int mFontFamilyResId = -1;
    private String mEllipsize = "";
    private String mTextContent = "";
    private String mTextStyle = "";
    /**
     * The string form of the current color, which getColor returns; it is filled either from a
     * color resource read as a string or straight from setTextColor(String).
     */
    private String mTextColorString;
    /**
     * Unlike the fields above, this one starts at 0 rather than -1, so without a gravity attribute
     * the constructor's -1 check still passes and applies gravity 0.
     */
    private int mTextGravity;
    ImageView icClose, icRotate, icExpand, icEdit;
    TextView textView;
    FrameLayout border;
    Resources resources;
    private float letterSpacing = 0, lineSpacing = 0;
    FrameLayout root;
    private Context context;
    private MultiTouchListener multiTouchListener;
    private PhotoEditor photoEditor;
    private PhotoEditorView photoEditorView;
    /**
     * A single drawable shared by draw and redraw: its paint is reconfigured in place and
     * installed as the border background whenever the view gains focus.
     */
    private ShapeDrawable draw = new ShapeDrawable();
    private final static int UNFOCUS = 0;
    private final static int FOCUS_TO_TRANSLATE = 1;
    private final static int FOCUS = 2;
    /**
     * Reset to UNFOCUS by unFocusTextView when its argument is true.
     */
    private int lastFocus = UNFOCUS;

    @Override
    protected void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        // Only logs the new size; the layout behaviour stays the superclass's.
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
        Log.d("CheckZoomPress", "width " + newWidth + " height " + newHeight);
    }

    /**
     * The listener must be set before taps do anything. Its double-tap branch casts the context to
     * EditActivity without a type check, so this view must be hosted by that activity. The
     * editing, long-click and touch callbacks are left empty, so only tap and double tap have
     * effect.
     */
    public void setMultiTouchListener(final MultiTouchListener multiTouchListener) {
        this.multiTouchListener = multiTouchListener;
        this.multiTouchListener.setOnEditting(new MultiTouchListener.OnEditting() {
            @Override
            public void onEditting(boolean isEditting) {
            }
        });

        this.multiTouchListener.setOnGestureControl(new MultiTouchListener.OnGestureControl() {
            @Override
            public void onClick() {
                focusToTranslate();
            }

            @Override
            public void onLongClick() {
            }

            @Override
            public void onDoubleClick() {
                ((EditActivity) context).moveToEditText(EditableTextView.this, false);
            }

            @Override
            public void onTouch() {

            }
        });
        // The same listener instance becomes this view's touch handler, so its gesture callbacks
        // fire for touches on the whole frame.
        this.setOnTouchListener(this.multiTouchListener);
    }

    public void setPhotoEditor(PhotoEditor photoEditor) {
        this.photoEditor = photoEditor;
    }

    public EditableTextView(Context context) {
        super(context);
        init();
    }

    /**
     * Attributes are read only when present; each setter then runs only for values that differ
     * from their "absent" marker. The font is applied before the style because setTextStyle
     * derives its typeface from the current one, so bold or italic lands on the chosen font. An
     * exception from any setter skips all later ones, and the finally block still recycles the
     * TypedArray.
     */
    public EditableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

        TypedArray ta = getContext().getTheme()
                .obtainStyledAttributes(attrs, R.styleable.EditableTextView, 0, 0);
        try {

            if (ta.hasValue(R.styleable.EditableTextView_textSizeDimen)) {
                mTextSize = ta.getDimensionPixelSize(R.styleable.EditableTextView_textSizeDimen, -1);
            }
            if (ta.hasValue(R.styleable.EditableTextView_textColorRes)) {
                mTextColor = ta.getResourceId(R.styleable.EditableTextView_textColorRes, -1);
                // The color resource is also read as a string so that getColor can report it.
                mTextColorString = getResources().getString(mTextColor);
            }
            if (ta.hasValue(R.styleable.EditableTextView_textContent)) {
                mTextContent = ta.getString(R.styleable.EditableTextView_textContent);
            }
            if (ta.hasValue(R.styleable.EditableTextView_textFont)) {

                mFontFamilyResId = ta.getResourceId(R.styleable.EditableTextView_textFont, -1);
            }
            if (ta.hasValue(R.styleable.EditableTextView_textStyleName)) {
                mTextStyle = ta.getString(R.styleable.EditableTextView_textStyleName);
            }
            if (ta.hasValue(R.styleable.EditableTextView_textGravity)) {
                mTextGravity = ta.getInt(R.styleable.EditableTextView_textGravity, -1);
            }
            if (ta.hasValue(R.styleable.EditableTextView_textMaxLine)) {
                mMaxLine = ta.getInt(R.styleable.EditableTextView_textMaxLine, -1);
            }
            if (ta.hasValue(R.styleable.EditableTextView_textLines)) {
                mLines = ta.getInt(R.styleable.EditableTextView_textLines, -1);
            }
            if (ta.hasValue(R.styleable.EditableTextView_textEllipsize)) {
                mEllipsize = ta.getString(R.styleable.EditableTextView_textEllipsize);
            }
            if (ta.hasValue(R.styleable.EditableTextView_textLetterSpacing)) {
                letterSpacing = ta.getFloat(R.styleable.EditableTextView_textLetterSpacing, 0);
            }


            if (mMaxLine != -1) {
                setMaxLine(mMaxLine);
            }
            if (mLines != -1) {
                setLines(mLines);
            }
            if (mEllipsize != null) {
                // Only "end" is mapped; any other ellipsize value leaves truncation unchanged.
                switch (mEllipsize) {
                    case "end":
                        setEllipsize(TextUtils.TruncateAt.END);
                        break;
                    default:
                }
            }
            if (mTextSize != -1) {
                setTextSize(mTextSize);
            }

            if (mTextColor != -1) {
                setTextColor(mTextColor);
            }

            if (mTextContent != null && !TextUtils.isEmpty(mTextContent)) {
                setTextContent(mTextContent);
            }

            if (mFontFamilyResId != -1) {
                setFontFamily(mFontFamilyResId);
            }

            if (mTextStyle != null && !TextUtils.isEmpty(mTextStyle)) {
                setTextStyle(mTextStyle);
            }

            if (mTextGravity != -1) {
                setTextGravity(mTextGravity);
            }


            if (letterSpacing != 0) {
                setLetterSpacing(letterSpacing);
            }

        } catch (Exception e) {
            Log.e("EditableTextView", "Cannot apply the text attributes", e);
        } finally {

            ta.recycle();
        }


    }

    public EditableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public EditableTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
    }

    /**
     * draw must run before unFocusTextView, because draw is what inflates the layout and assigns
     * the child views that unFocusTextView touches.
     */
    private void init() {
        context = getContext();
        resources = context.getResources();

        draw(1);
        unFocusTextView(true);
    }


    /**
     * The stroke width is 5 divided by the scale factor: draw(1) gives 5 px and draw(2) gives 2.5
     * px. The dash pattern is 5 px on, 10 px off. The drawable is not attached to the border here;
     * focusToTranslate or redraw attach it.
     */
    public void draw(float focus) {
        inflate(context, R.layout.layout_add_text, this);

        Paint paint = draw.getPaint();
        paint.setColor(Color.parseColor("#919191"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5f * 1 / focus);

        PathEffect effects = new DashPathEffect(new float[]{5, 10}, 0);
        paint.setPathEffect(effects);

        border = findViewById(R.id.border);
        icClose = findViewById(R.id.ic_close);
        icEdit = findViewById(R.id.ic_edit);
        icExpand = findViewById(R.id.ic_expand);
        icRotate = findViewById(R.id.ic_rotate);
        textView = findViewById(R.id.tv_custom);
    }

    /**
     * Scales all four handles by the factor and divides a 2 px stroke by it, so redraw(2) doubles
     * the icon size with a 1 px stroke, and redraw(0.5) halves the icons with a 4 px stroke. It
     * then installs the border at once, with a longer 8 px dash.
     */
    public void redraw(float focus) {

        icClose.setScaleX(focus);
        icClose.setScaleY(focus);
        icExpand.setScaleX(focus);
        icExpand.setScaleY(focus);
        icEdit.setScaleX(focus);
        icEdit.setScaleY(focus);
        icRotate.setScaleX(focus);
        icRotate.setScaleY(focus);

        Paint paint = draw.getPaint();
        paint.setColor(Color.parseColor("#919191"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f * 1 / focus);

        PathEffect effects = new DashPathEffect(new float[]{8, 10}, 0);
        paint.setPathEffect(effects);
        border.setBackground(draw);

    }


    /**
     * photoEditor must already be set, since it is dereferenced without a check. Other items are
     * unfocused first (with false) so that this view ends up as the only focused one. An open
     * sticker dialog is then closed and its sticker finalized and unfocused, before the activity
     * shows text editing for this view.
     */
    public void focusToTranslate() {
        photoEditor.unFocusAll(false);
        if (multiTouchListener != null) {
            multiTouchListener.setFocus(true);
        }
        if (context instanceof EditActivity) {
            if (((EditActivity) context).isStickerOpen()) {
                ((EditActivity) context).turnOffStickerDialog();
                photoEditor.pressStickerDone();
                if (photoEditor.getFinalSticker() != null) {
                    photoEditor.getFinalSticker().unFocus();
                }
            }

            ((EditActivity) context).showEditText(this);
        }
        // Reattaches the shared dashed drawable that unFocusTextView removed, then reveals the
        // handles.
        border.setBackground(draw);

        icClose.setVisibility(VISIBLE);
        icEdit.setVisibility(VISIBLE);
        icRotate.setVisibility(VISIBLE);
        icExpand.setVisibility(VISIBLE);
        textView.setVisibility(VISIBLE);

    }

    /**
     * Clears the border background and hides the handles while keeping the text visible. Passing
     * true also resets lastFocus; passing false leaves it unchanged.
     */
    public void unFocusTextView(boolean isLeftBar) {
        border.setBackgroundResource(0);
        if (isLeftBar) lastFocus = UNFOCUS;
        icClose.setVisibility(GONE);
        icEdit.setVisibility(GONE);
        icRotate.setVisibility(GONE);
        icExpand.setVisibility(GONE);
        if (multiTouchListener != null) {
            multiTouchListener.setFocus(false);
        }
        textView.setVisibility(VISIBLE);
    }

    public void focusTextView() {
        if (context instanceof EditActivity) {
            ((EditActivity) context).moveToEditText(this, false);
        }
    }


    /**
     * Stores the raw value even when it is -1. A real size is passed through Util.px2Sp and
     * applied as sp, while -1 falls back to 14 sp.
     */
    public void setTextSize(int textSize) {
        mTextSize = textSize;
        if (textSize != -1) {
            float pxValue = Util.px2Sp(textSize, getContext().getResources());

            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, pxValue);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
    }

    public int getTextSize() {
        return mTextSize;
    }

    /**
     * Below Lollipop nothing is stored either, so the getter keeps returning the previous value.
     */
    public void setLetterSpacing(float letterSpacing) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.letterSpacing = letterSpacing;
            textView.setLetterSpacing(letterSpacing);
        }

    }

    public float getLetterSpacing() {
        return letterSpacing;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
        // Adds the given amount as extra spacing with a multiplier of 1, so a value of 0 restores
        // default line spacing.
        textView.setLineSpacing(lineSpacing, 1);
    }

    public float getLineSpacing() {
        return lineSpacing;
    }

    /**
     * An id of -1 loads notoserifregular but still records -1. If font loading throws, the
     * exception is swallowed and both the typeface and the stored id stay as they were.
     */
    public void setFontFamily(int fontId) {
        try {
            Typeface tf = fontId != -1 ? ResourcesCompat.getFont(getContext(), fontId)
                    : ResourcesCompat.getFont(getContext(), R.font.notoserifregular);
            this.textView.setTypeface(tf);
            mFontFamilyResId = fontId;
        } catch (Exception e) {
        }
    }

    public void setCappitalize(boolean cappitalize) {
        textView.setAllCaps(cappitalize);
    }

    public int getFontResId() {
        return mFontFamilyResId;
    }

    /**
     * The style is applied on top of the current typeface and is not stored anywhere. Any string
     * other than "bold" or "italic", as well as null or empty, resets the typeface to normal.
     */
    @SuppressLint("WrongConstant")
    public void setTextStyle(String textStyle) {
        if (textStyle != null && !TextUtils.isEmpty(textStyle)) {
            switch (textStyle) {
                case "bold":

                    textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                    break;
                case "italic":

                    textView.setTypeface(textView.getTypeface(), Typeface.ITALIC);
                    break;
                default:
                    textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
            }
        } else {
            textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
        }
    }

    /**
     * -1 is ignored and keeps both the stored gravity and the displayed gravity.
     */
    public void setTextGravity(int gravity) {
        if (gravity != -1) {
            mTextGravity = gravity;
            textView.setGravity(gravity);
        }

    }

    public int getTextGravity() {
        return mTextGravity;
    }

    /**
     * Expects a color resource id. With -1 it shows R.color.black but leaves mTextColorString as
     * it was.
     */
    public void setTextColor(int textColor) {
        if (textColor != -1) {
            mTextColorString = getResources().getString(textColor);
            textView.setTextColor(getContext().getResources().getColor(textColor));
        } else {
            textView.setTextColor(getContext().getResources().getColor(R.color.black));
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as a name
     * it does not know or a malformed hex value.
     */
    public void setTextColor(String textColor) {
        mTextColorString = textColor;
        textView.setTextColor(Color.parseColor(textColor));
    }

    public String getColor() {
        return mTextColorString;
    }

    public void setTextContent(String text) {
        if (text != null && !TextUtils.isEmpty(text)) {
            textView.setText(text);
        } else {
            textView.setText("");
        }
    }

    /**
     * Reads from the TextView rather than a field, so it reflects whatever text was last set.
     */
    public String getTextContent() {
        return textView.getText().toString();
    }

    /**
     * 0 is ignored here and in setLines, leaving the previous limit in place.
     */
    public void setMaxLine(int maxLine) {
        if (maxLine != 0) {
            textView.setMaxLines(maxLine);
        }
    }

    public void setLines(int lines) {
        if (lines != 0) {
            textView.setLines(lines);
        }
    }

    /**
     * A null value is ignored, so truncation cannot be cleared through this method.
     */
    public void setEllipsize(TextUtils.TruncateAt ellipsize) {
        if (ellipsize != null) {
            textView.setEllipsize(ellipsize);
        }
    }


}
