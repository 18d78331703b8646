/*
 * Hosts one editable photo slot: a ZoomImageView that shows the picture, with overlay views for
 * adding, removing, changing, flipping and rotating it. The constructor reads the styled
 * attributes first, then builds and stacks the children in initView, then applies oval or corner
 * rounding. Because of that order, every attribute field must already hold its value when initView
 * runs. checkImageAddedStatus keeps the placeholder, frame and control visibility in step with
 * whether the ZoomImageView holds an image. focus and unFocus show or hide the controls and work
 * with the shared PhotoEditor and the hosting EditActivity, so setPhotoEditor must be called
 * before focus runs or the remove button is tapped.
 */
package com.obrinex.storymaker.screens.edit;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrinex.storymaker.R;
import com.obrinex.storymaker.util.FileUtil;
import com.obrinex.storymaker.util.LabeledImageView;
import com.obrinex.storymaker.util.PhotoEditor;
import com.obrinex.storymaker.util.PhotoEditorView;
import com.obrinex.storymaker.util.Util;

public class EditImageView extends RelativeLayout {
    /**
     * Values compared against addImagePos: CENTER centres the add icon and shows the tap guide,
     * and LEFT pins it to the start edge with the guide hidden.
     */
    private static final int CENTER = 0;
    private static final int LEFT = 1;
    private static final int TOP = 2;
    /**
     * Values compared only against removeImagePos; they share numbers with the add-position
     * constants, but the two sets are never mixed.
     */
    private static final int TOP_RIGHT = 0;
    private static final int TOP_LEFT = 1;

    private ZoomImageView zoomImageView;
    /**
     * Kept here and forwarded to the ZoomImageView by setLock.
     */
    private boolean isLock = false;
    private TextView tapGuide;
    /**
     * Cached flag written by checkImageAddedStatus and read by focus and unFocus; isImageAdded()
     * ignores it and asks the ZoomImageView directly, and setImageAdded changes it without
     * touching any visibility.
     */
    private boolean isImageAdded = false;
    /**
     * A value of -1, the attribute default, means "not set", so the per-corner radii are used
     * instead.
     */
    private int roundRadius = 0;
    private int roundTopLeft = 0;
    private int roundTopRight = 0;
    private int roundBottomLeft = 0;
    private int roundBottomRight = 0;
    private ImageView icRemoveImage, icRotateImage, icFlipImage, icChangeImage;

    private String roundedStatus;

    private boolean isOval = false;

    private int removeImagePos = 0; // 0 => top right, 1 => top left
    private int addImagePos = 0; // 0 => center, 1 => left
    private ImageView imageAdd;
    private PhotoEditor photoEditor;

    private boolean isDisplayFrame = true;
    /**
     * Stays -1 until setImgIndex is called, and the change button does nothing while it is -1.
     */
    private int imgIndex = -1; // index of image view in list;
    private Context context;
    private View frame;
    private View verticalLine, horizontalLine;

    public void setPhotoEditor(PhotoEditor photoEditor) {
        this.photoEditor = photoEditor;
    }

    public void setImgIndex(int imgIndex) {
        this.imgIndex = imgIndex;
    }

    public EditImageView(Context context) {
        this(context, null);
    }

    public EditImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each missing dimension falls back to -1 so the rounding branch below can tell set
        // attributes from unset ones.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.EditImageView, 0, 0);
        try {
            addImagePos = a.getInteger(R.styleable.EditImageView_addImagePosition, 0);
            removeImagePos = a.getInteger(R.styleable.EditImageView_removeImagePosition, 0);
            roundRadius = a.getDimensionPixelSize(R.styleable.EditImageView_roundRadius, -1);

            roundTopLeft = a.getDimensionPixelSize(R.styleable.EditImageView_roundTopLeft, -1);
            roundTopRight = a.getDimensionPixelSize(R.styleable.EditImageView_roundTopRight, -1);
            roundBottomLeft = a.getDimensionPixelSize(R.styleable.EditImageView_roundBottomLeft, -1);
            roundBottomRight = a.getDimensionPixelSize(R.styleable.EditImageView_roundBottomRight, -1);
            isOval = a.getBoolean(R.styleable.EditImageView_isOval, false);
            isDisplayFrame = a.getBoolean(R.styleable.EditImageView_displayFrame, true);
        } catch (Exception e) {
        } finally {
            // Runs in finally, so the array is always released and the children are always built,
            // even if reading an attribute throws; any fields not yet read keep their defaults.
            a.recycle();
            initView(context);
            // Rounding precedence is oval first, then a single radius, then per-corner values. For
            // example, isOval false with roundRadius 12px calls setRoundRadius(12) and ignores the
            // corner attributes. With nothing set, all four corners are passed as -1.
            if (isOval) {
                zoomImageView.setOval(isOval);
            } else if (roundRadius != -1) {
                zoomImageView.setRoundRadius(roundRadius);
            } else {
                zoomImageView.setRoundRadius(roundTopLeft, roundTopRight, roundBottomLeft, roundBottomRight);
            }
        }
    }

    /**
     * view is a plain shape shown only by savingNoImages; bgDotted is the dotted outline shown
     * while the slot is empty and the frame is enabled.
     */
    private View view, bgDotted;

    private void initView(Context context) {
        Resources res = context.getResources();
        this.context = context;
        view = new View(context);
        RelativeLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);
        // isOval has already been read here because initView runs after attribute parsing.
        if (isOval) {
            view.setBackgroundResource(R.drawable.shape_circle);
        } else {
            view.setBackgroundResource(R.drawable.shape_rect);
        }

        verticalLine = new View(context);
        // Two-pixel guide lines start hidden and are toggled only by the show and hide methods.
        RelativeLayout.LayoutParams verticalLineParams = new LayoutParams(2, LayoutParams.MATCH_PARENT);
        verticalLine.setLayoutParams(verticalLineParams);
        verticalLine.setBackgroundColor(res.getColor(R.color.gray));
        verticalLine.setVisibility(GONE);

        horizontalLine = new View(context);
        RelativeLayout.LayoutParams horizontalLineParams = new LayoutParams(LayoutParams.MATCH_PARENT, 2);
        horizontalLine.setLayoutParams(horizontalLineParams);
        horizontalLine.setBackgroundColor(res.getColor(R.color.gray));
        horizontalLine.setVisibility(GONE);


        frame = new View(context);
        RelativeLayout.LayoutParams frameParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        frame.setLayoutParams(frameParams);
        frame.setBackgroundResource(R.drawable.bg_focus_image);
        if (!isDisplayFrame) {
            frame.setVisibility(GONE);
        }
        // The ZoomImageView receives this layout as its parent reference.
        zoomImageView = new ZoomImageView(context, this);
        zoomImageView.setId(R.id.edt_img);
        RelativeLayout.LayoutParams zoomImageParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        zoomImageView.setLayoutParams(zoomImageParams);

        imageAdd = new ImageView(context);
        imageAdd.setId(generateViewId());
        imageAdd.setImageResource(R.drawable.ic_add_photo);
        RelativeLayout.LayoutParams imageAddParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // LEFT centres the icon vertically at the start edge with a 30dp margin, and CENTER
        // centres it in the parent. Any other value adds no position rule, so the icon sits at the
        // top-start default.
        if (addImagePos != CENTER) {
            if (addImagePos == LEFT) {
                imageAddParams.addRule(RelativeLayout.CENTER_VERTICAL);
                imageAddParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                imageAddParams.setMargins(Util.dp2Px(30, res), 0, 0, 0);
            }
        } else {
            imageAddParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        }

        tapGuide = new TextView(context);
        tapGuide.setText("Tap to add photo");
        tapGuide.setTextColor(Color.parseColor("#1684FC"));
        tapGuide.setTextSize(12);
        LayoutParams tapGuideParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tapGuideParams.addRule(CENTER_HORIZONTAL);
        // The tap guide is placed by imageAdd's generated id, so imageAdd must get its id before
        // this rule is built.
        tapGuideParams.addRule(BELOW, imageAdd.getId());
        tapGuide.setLayoutParams(tapGuideParams);

        if (addImagePos != CENTER) {
            tapGuide.setVisibility(GONE);
        }

        imageAdd.setLayoutParams(imageAddParams);

        icRemoveImage = new LabeledImageView(context, "Remove");
        icRemoveImage.setId(generateViewId());
        icRemoveImage.setImageResource(R.drawable.ic_close_item);
        icRemoveImage.setBackgroundResource(R.drawable.bg_shadow_circle);
        LayoutParams removeImageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        icChangeImage = new LabeledImageView(context, "Change");
        icChangeImage.setId(generateViewId());
        icChangeImage.setImageResource(R.drawable.ic_change_image);
        icChangeImage.setBackgroundResource(R.drawable.bg_shadow_circle);
        LayoutParams changeImageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        icFlipImage = new LabeledImageView(context, "Flip");
        icFlipImage.setId(generateViewId());
        icFlipImage.setImageResource(R.drawable.ic_flip_image);
        icFlipImage.setBackgroundResource(R.drawable.bg_shadow_circle);
        LayoutParams flipImageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        icRotateImage = new LabeledImageView(context, "Rotate");
        icRotateImage.setId(generateViewId());
        icRotateImage.setImageResource(R.drawable.ic_rotate_image);
        icRotateImage.setBackgroundResource(R.drawable.bg_shadow_circle);
        LayoutParams rotateImageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);


        // TOP_RIGHT puts remove at top-end, change at top-start, flip at bottom-start and rotate
        // at bottom-end. TOP_LEFT puts remove at top-start, change at bottom-start, flip at
        // top-end and rotate at bottom-end. Any other value leaves all four buttons without
        // position rules.
        if (removeImagePos != TOP_RIGHT) {
            if (removeImagePos == TOP_LEFT) {
                removeImageParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                removeImageParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                removeImageParams.setMargins(Util.dp2Px(8, res), Util.dp2Px(8, res), 0, 0);

                changeImageParams.addRule(ALIGN_PARENT_BOTTOM);
                changeImageParams.addRule(ALIGN_PARENT_START);
                changeImageParams.setMargins(Util.dp2Px(8, res), 0, 0, Util.dp2Px(8, res));

                flipImageParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                flipImageParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                flipImageParams.setMargins(0, Util.dp2Px(8, res), Util.dp2Px(8, res), 0);

                rotateImageParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                rotateImageParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                rotateImageParams.setMargins(0, 0, Util.dp2Px(8, res), Util.dp2Px(8, res));
            }
        } else {
            removeImageParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            removeImageParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            removeImageParams.setMargins(0, Util.dp2Px(8, res), Util.dp2Px(8, res), 0);

            changeImageParams.addRule(ALIGN_PARENT_START);
            changeImageParams.addRule(ALIGN_PARENT_TOP);
            changeImageParams.setMargins(Util.dp2Px(8, res), Util.dp2Px(8, res), 0, 0);

            flipImageParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            flipImageParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            flipImageParams.setMargins(Util.dp2Px(8, res), 0, 0, Util.dp2Px(8, res));

            rotateImageParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            rotateImageParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            rotateImageParams.setMargins(0, 0, Util.dp2Px(8, res), Util.dp2Px(8, res));
        }


        icRemoveImage.setLayoutParams(removeImageParams);
        icChangeImage.setLayoutParams(changeImageParams);
        icFlipImage.setLayoutParams(flipImageParams);
        icRotateImage.setLayoutParams(rotateImageParams);

        //bg dotted line
        bgDotted = new View(context);
        // bgDotted gets no layout params, so RelativeLayout supplies its default ones when it is
        // added.
        bgDotted.setBackgroundResource(R.drawable.dotted);
        if (!isDisplayFrame) {
            bgDotted.setVisibility(GONE);
        }
        // add view
        addView(view);
        // Children draw in the order they are added: image over the placeholder, frame over the
        // image, controls over the frame, and the guide lines on top of everything.
        addView(zoomImageView);
        addView(frame);
        addView(imageAdd);
        addView(tapGuide);
        addView(icRemoveImage);
        addView(icChangeImage);
        addView(icFlipImage);
        addView(icRotateImage);
        addView(bgDotted);
        addView(verticalLine);
        addView(horizontalLine);

        // The placeholder stays hidden except while savingNoImages is in effect.
        view.setVisibility(GONE);

        // Syncs the controls and placeholders with the image state as soon as all children exist.
        checkImageAddedStatus();

        // Needs photoEditor to be set. It deletes the temp image, drops the blur view if one is
        // present, clears the image, resyncs visibility and then ends image tracking on the
        // hosting EditActivity.
        icRemoveImage.setOnClickListener(v -> {
            photoEditorView = photoEditor.getPhotoEditorView();
            FileUtil.deleteTempImage(context);
            if(photoEditorView.hasBlurView()) {
                photoEditor.removeBlurView();
            }
            zoomImageView.removeImage();
            checkImageAddedStatus();
            ((EditActivity) context).closeImageTracking();
        });

        icFlipImage.setOnClickListener(v -> {
            zoomImageView.getZoomImageManager().getBitmap();
            // A scale of (-1, 1) about the view centre mirrors the image horizontally; a second
            // tap restores it.
            zoomImageView.getZoomImageManager().getMatrix().postScale(-1, 1, getWidth() / 2.f, getHeight() / 2);
            zoomImageView.invalidate();
        });

        icChangeImage.setOnClickListener(v -> {
            // Opens the library only when hosted by EditActivity and after setImgIndex has given a
            // real index.
            if (context instanceof EditActivity && imgIndex != -1) {
                ((EditActivity) context).gotoLibrary(imgIndex);
            }
        });

        icRotateImage.setOnClickListener(v -> {
            // Rotation builds up on the matrix 90 degrees at a time about the view centre, so four
            // taps return the image to its start angle.
            zoomImageView.getZoomImageManager().getMatrix().postRotate(90, getWidth() / 2.f, getHeight() / 2.f);
            zoomImageView.invalidate();
        });
    }

    public void showVerticalLine() {
        verticalLine.setVisibility(VISIBLE);
    }

    public void hideVerticalLine() {
        verticalLine.setVisibility(GONE);
    }

    public void showHorizontalLine() {
        horizontalLine.setVisibility(VISIBLE);
    }

    public void hideHorizontalLine() {
        horizontalLine.setVisibility(GONE);
    }

    /**
     * Resyncs right after setting the bitmap so the add icon gives way to the edit controls.
     */
    public void setImageBitmap(Bitmap bitmap) {
        zoomImageView.setImageBitmap(bitmap);
        checkImageAddedStatus();
    }

    /**
     * Leaves only the plain placeholder shape visible in place of the image, icons, guide text and
     * dotted outline; the frame and guide lines are left as they are.
     */
    public void savingNoImages() {
        view.setVisibility(VISIBLE);
        zoomImageView.setVisibility(GONE);
        imageAdd.setVisibility(GONE);
        tapGuide.setVisibility(GONE);
        icRemoveImage.setVisibility(GONE);
        icFlipImage.setVisibility(GONE);
        icChangeImage.setVisibility(GONE);
        icRotateImage.setVisibility(GONE);
        bgDotted.setVisibility(GONE);

    }

    /**
     * Undoes savingNoImages into the empty-slot look: add icon shown, tap guide only for CENTER,
     * controls hidden, and the dotted outline only when the frame is enabled.
     */
    public void restartImagesView() {
        view.setVisibility(GONE);
        zoomImageView.setVisibility(VISIBLE);
        imageAdd.setVisibility(VISIBLE);
        if (addImagePos == CENTER) tapGuide.setVisibility(VISIBLE);
        icRemoveImage.setVisibility(GONE);
        icFlipImage.setVisibility(GONE);
        icChangeImage.setVisibility(GONE);
        icRotateImage.setVisibility(GONE);
        if (isDisplayFrame) {
            bgDotted.setVisibility(VISIBLE);
        }
    }

    /**
     * When an image is present, the controls and the frame are shown and the add prompt and dotted
     * outline are hidden. When the slot is empty, the reverse applies. The frame and outline
     * change only when isDisplayFrame is true.
     */
    private void checkImageAddedStatus() {
        if (zoomImageView.isAddedImage()) {
            isImageAdded = true;
            icRemoveImage.setVisibility(VISIBLE);
            icFlipImage.setVisibility(VISIBLE);
            icChangeImage.setVisibility(VISIBLE);
            icRotateImage.setVisibility(VISIBLE);
            imageAdd.setVisibility(GONE);
            tapGuide.setVisibility(GONE);
            if (isDisplayFrame) {
                bgDotted.setVisibility(GONE);
                frame.setVisibility(VISIBLE);
            }
        } else {
            isImageAdded = false;
            icRemoveImage.setVisibility(GONE);
            icFlipImage.setVisibility(GONE);
            icChangeImage.setVisibility(GONE);
            icRotateImage.setVisibility(GONE);
            imageAdd.setVisibility(VISIBLE);
            if (addImagePos == CENTER) {
                tapGuide.setVisibility(VISIBLE);
            }
            if (isDisplayFrame) {
                frame.setVisibility(GONE);
                bgDotted.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Clears focus from everything in the editor first, then shows the frame or the dotted outline
     * depending on the cached flag. It closes any open sticker dialog and unfocuses the final
     * sticker, and finally shows all four controls, even for an empty slot.
     */
    public void focus() {
        photoEditor.unFocusAll(true);
        if (isImageAdded) {
            if (isDisplayFrame) {
                frame.setVisibility(VISIBLE);
            }
        } else {
            if (isDisplayFrame) {
                bgDotted.setVisibility(VISIBLE);
            }
        }
        if (context instanceof EditActivity) {
            if (((EditActivity) context).isStickerOpen()) {
                ((EditActivity) context).turnOffStickerDialog();
            }
            photoEditor.pressStickerDone();
            if (photoEditor.getFinalSticker() != null)
                photoEditor.getFinalSticker().unFocus();
        }
        icRemoveImage.setVisibility(VISIBLE);
        icFlipImage.setVisibility(VISIBLE);
        icChangeImage.setVisibility(VISIBLE);
        icRotateImage.setVisibility(VISIBLE);
    }

    /**
     * Hides the controls; the frame is hidden only when an image is present, and the dotted
     * outline is left as it is.
     */
    public void unFocus() {
        if (isImageAdded) {
            if (isDisplayFrame) {
                frame.setVisibility(GONE);
            }
        }
        icRemoveImage.setVisibility(GONE);
        icFlipImage.setVisibility(GONE);
        icChangeImage.setVisibility(GONE);
        icRotateImage.setVisibility(GONE);
    }

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
        zoomImageView.setLock(isLock);
    }

    /**
     * Reads the live state from the ZoomImageView, so the result can differ from the cached
     * isImageAdded field.
     */
    public boolean isImageAdded() {
        return zoomImageView.isAddedImage();
    }

    public void setImageAdded(boolean imageAdded) {
        isImageAdded = imageAdded;
    }

    /**
     * Set from the PhotoEditor each time the remove button is tapped.
     */
    private PhotoEditorView photoEditorView;
}
