/*
 * Draws an image clipped to an oval, an evenly rounded rectangle or a per-corner rounded rectangle
 * over a light fill, and lets the user move and zoom it by touch. Each size change rebuilds the
 * clip path and a matching hit region. It then rescales the bitmap to cover the view and creates a
 * fresh ZoomImageManager that holds the bitmap and its matrix. onDraw paints through that manager.
 * Touches go to it only once an image has been added, and moves are skipped while locked.
 */
package com.obrinex.storymaker.screens.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obrinex.storymaker.R;
import com.obrinex.storymaker.util.Util;
import com.obrinex.storymaker.util.ZoomImageManager;

public class ZoomImageView extends View {
    private Paint paint, backgroundPaint;
    private ZoomImageManager zoomImageManager;
    /**
     * Filled from the clip path in onSizeChanged; a touch-down reaches the manager's clickImage
     * only inside it.
     */
    private Region region;
    private Bitmap bitmap;
    private int width, height;
    private Path path;
    private RectF rect;
    private boolean isAddedImage = false;
    private EditImageView editImageView;
    private boolean isLock = false;

    private boolean isTouching = false;
    private boolean roundedStatus = false;//Check if view is round
    private int roundRadius = 0;
    private int roundTopLeft = 0;
    private int roundTopRight = 0;
    private int roundBottomLeft = 0;
    private int roundBottomRight = 0;
    /**
     * isOval takes priority over roundedStatus in onSizeChanged; if neither is set, the four
     * per-corner radii are used.
     */
    private boolean isOval = false;

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, EditImageView editImageView) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.editImageView = editImageView;
        init();
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr, EditImageView editImageView) {
        super(context, attrs, defStyleAttr);
        this.editImageView = editImageView;
        init();
    }

    public ZoomImageView(Context context, AttributeSet attrs, EditImageView editImageView) {
        super(context, attrs);
        this.editImageView = editImageView;
        init();

        context.getTheme().obtainStyledAttributes(attrs, R.styleable.EditImageView
                , 0, 0).recycle();
    }

    public ZoomImageView(Context context, EditImageView editImageView) {
        super(context);
        this.editImageView = editImageView;
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clipping first keeps both the fill and the bitmap inside the chosen shape.
        canvas.clipPath(path);

        canvas.drawRect(0, 0, width, height, backgroundPaint);
        canvas.drawBitmap(zoomImageManager.getBitmap(), zoomImageManager.getMatrix(), paint);
    }

    private void init() {
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_gray);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.parseColor("#F4F8FC"));

        region = new Region();
        path = new Path();
    }

    public ZoomImageManager getZoomImageManager() {
        return zoomImageManager;
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        isAddedImage = true;
        // Rescaling builds a new zoomImageManager from this bitmap at the current size, replacing
        // the manager that held the previous image.
        resizeImage(width, height);
        invalidate();
    }

    public void removeImage() {
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_gray);
        // Unlike setImageBitmap, this keeps the current manager and swaps only its bitmap, with no
        // rescale or invalidate.
        zoomImageManager.setBitmap(bitmap);
        isAddedImage = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        path.reset();
        if (isOval) {
            rect = new RectF(0, 0, width, height);
            path.addOval(rect, Path.Direction.CW);
        } else if (roundedStatus) {
            rect = new RectF(0, 0, width, height);
            path.addRoundRect(rect, roundRadius, roundRadius, Path.Direction.CW);
        } else {
            rect = new RectF(0, 0, width, height);

            path = Util.drawRoundRectPath(width, height, roundTopLeft, roundTopRight, roundBottomLeft, roundBottomRight);
        }


        RectF bounds = new RectF();
        path.computeBounds(bounds, true);

        // Clipping to the path's bounding box makes the region cover exactly the pixels inside the
        // shape.
        region.setPath(path, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));

        if (bitmap != null) {
            resizeImage(this.width, this.height);
        }
    }

    public void setRoundRadius(int roundRadius) {
        this.roundRadius = roundRadius;
        // Only this overload turns on roundedStatus; the per-corner setter just stores the radii.
        // Both take effect at the next onSizeChanged, where the path is built.
        roundedStatus = true;
    }

    public void setRoundRadius(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        this.roundTopLeft = topLeft;
        this.roundTopRight = topRight;
        this.roundBottomLeft = bottomLeft;
        this.roundBottomRight = bottomRight;
    }

    public void setOval(boolean isOval) {
        this.isOval = isOval;
    }

    private void resizeImage(int width, int height) {
        // Scales the bitmap to cover the view while keeping its aspect ratio. For example, a
        // 1000x800 view and a 1000x400 bitmap give scaledHeight 400. That is under 800, so
        // scaledWidth becomes 800*1000/400 = 2000 and the result is 2000x800.
        if (width > height) {
            float scaledHeight = ((float) width * bitmap.getHeight() / bitmap.getWidth());
            float scaledWidth = width;
            if (scaledHeight < height) {
                scaledWidth = ((float) height * width / scaledHeight);
                scaledHeight = height;
            }

            bitmap = Bitmap.createScaledBitmap(bitmap, (int) scaledWidth, (int) scaledHeight, true);
        } else {
            float scaledWidth = ((float) height * bitmap.getWidth() / bitmap.getHeight());
            float scaledHeight = height;
            if (scaledWidth < width) {
                scaledHeight = ((float) width * height / scaledWidth);
                scaledWidth = width;
            }

            bitmap = Bitmap.createScaledBitmap(bitmap, (int) scaledWidth, (int) scaledHeight, true);
        }
        zoomImageManager = new ZoomImageManager(bitmap, width, height, this, editImageView);
        zoomImageManager.setPosition(width, height);
    }

    public boolean isAddedImage() {
        return isAddedImage;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isAddedImage) {
            // Masking drops the pointer-index bits so that secondary-pointer down and up events
            // match the cases below.
            int action = event.getAction() & MotionEvent.ACTION_MASK;

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    if (region.contains((int) event.getX(), (int) event.getY())) {
                        zoomImageManager.clickImage(event);
                    }
                    isTouching = true;
                    break;
                case MotionEvent.ACTION_UP:
                    // There is no break here, so a final finger lift also runs the pointer-up
                    // handling below.
                    isTouching = false;
                case MotionEvent.ACTION_POINTER_UP:
                    zoomImageManager.pointUp();
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    zoomImageManager.pointDown(event);
                    break;

                case MotionEvent.ACTION_MOVE:
                    // While locked, drags are still consumed, but the image neither moves nor
                    // redraws.
                    if (!isLock) {
                        zoomImageManager.move(event);
                        invalidate();
                    }

                    break;
            }
            // Returning true keeps the rest of the gesture coming to this view; with no image
            // added, false lets the events pass elsewhere.
            return true;
        }
        return false;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean isLock) {
        this.isLock = isLock;
    }
}
