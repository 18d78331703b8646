/*
 * Keeps the transform Matrix used to draw one bitmap in a ZoomImageView and updates it from touch
 * events. clickImage starts a one-finger drag, pointDown starts a two-finger pinch and rotate,
 * move rebuilds the matrix from the snapshot taken when the gesture started, and pointUp ends the
 * gesture. getMatrix hands out the live matrix object, so callers see every change without
 * copying. setPosition must run before any drag move, because the bounds rectangle that move
 * shifts is only created there.
 */
package com.obrinex.storymaker.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.obrinex.storymaker.screens.edit.EditImageView;
import com.obrinex.storymaker.screens.edit.ZoomImageView;

public class ZoomImageManager {
    // these matrices will be used to move and zoom image
    private Matrix matrix;
    /**
     * Snapshot taken when a gesture starts; move resets matrix to it and then applies the total
     * movement since that point, so offsets do not pile up across events.
     */
    private Matrix savedMatrix;
    // these PointF objects are used to record the point(s) the user is touching
    private PointF startPoint;
    private PointF middle;
    private Bitmap bitmap;
    private int width;
    private int height;
    /**
     * Bitmap width at construction; setBitmap does not update it, and isExceedMin compares against
     * it.
     */
    private int initBitmapWidth;
    private ZoomImageView zoomImageView;
    private EditImageView editImageView;
    /**
     * Finger spacing recorded at pointDown; ZOOM is only entered when it is above 10, so the scale
     * division never divides by zero.
     */
    private float oldDistance = 1f;
    /**
     * The two pointers' x values and then their y values, recorded at pointDown; it is null
     * outside a two-finger gesture.
     */
    private float[] lastEvent = null;
    private float degree = 0f;
    private RectF imageRect;
    private int mode;
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    float MIN_SCALE = 0.5f;

    public ZoomImageManager(Bitmap bitmap, int width, int height, ZoomImageView zoomImageView, EditImageView editImageView) {
        this.matrix = new Matrix();
        this.savedMatrix = new Matrix();
        this.startPoint = new PointF();
        this.middle = new PointF();
        this.mode = NONE;
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
        this.zoomImageView = zoomImageView;
        this.editImageView = editImageView;
        this.initBitmapWidth = bitmap.getWidth();


    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        zoomImageView.invalidate();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public void setPosition(float width, float height) {
        if (width > height) {

            // When the target is wider than it is tall, the bitmap is centred vertically,
            // otherwise horizontally: with height 800 and a bitmap 1200 px tall, it moves up 200
            // px. postTranslate adds to the existing matrix, so each further call shifts it again.
            this.matrix.postTranslate(0, -(bitmap.getHeight() - height) / 2);

        } else {

            this.matrix.postTranslate(-(bitmap.getWidth() - width) / 2, 0);


        }
        imageRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    public void clickImage(MotionEvent event) {
        // Focuses the edit view before recording the drag start.
        editImageView.focus();
        this.savedMatrix.set(this.matrix);
        this.startPoint.set(event.getX(), event.getY());
        this.mode = DRAG;
        this.lastEvent = null;
    }

    public void pointUp() {
        this.mode = NONE;
        this.lastEvent = null;
    }

    public void pointDown(MotionEvent event) {
        this.oldDistance = ViewUtil.spacing(event);
        // A spacing of 10 px or less leaves the mode unchanged, but the pointer positions and the
        // starting angle below are still recorded.
        if (oldDistance > 10f) {
            this.savedMatrix.set(this.matrix);
            ViewUtil.midPoint(this.middle, event);
            this.mode = ZOOM;
        }
        this.lastEvent = new float[4];
        this.lastEvent[0] = event.getX(0);
        this.lastEvent[1] = event.getX(1);
        this.lastEvent[2] = event.getY(0);
        this.lastEvent[3] = event.getY(1);
        this.degree = ViewUtil.rotation(event);
    }

    public void move(MotionEvent event) {


        if (this.mode == DRAG) {
            this.matrix.set(this.savedMatrix);
            float translateX = event.getX() - this.startPoint.x;
            float translateY = event.getY() - this.startPoint.y;

            matrix.postTranslate(translateX, translateY);
            imageRect.left += translateX;
            imageRect.right += translateX;
            imageRect.top += translateY;
            imageRect.bottom += translateY;


        } else {
            if (this.mode == ZOOM) {

                float newDistance = ViewUtil.spacing(event);

                if (newDistance > 10f) {
                    this.matrix.set(this.savedMatrix);
                    // Ratio to the spacing at pointDown: 200 px growing to 300 px gives 1.5,
                    // applied about the midpoint captured at pointDown.
                    float scale = newDistance / this.oldDistance;

                    this.matrix.postScale(scale, scale, this.middle.x, this.middle.y);
                }
                // Because && binds tighter than ||, this runs with two pointers when lastEvent is
                // set, or with three pointers whether or not it is set.
                if (this.lastEvent != null && event.getPointerCount() == 2 || event.getPointerCount() == 3) {
                    // rotate around the center of the mapped bitmap bounds
                    float r = ViewUtil.rotation(event) - this.degree;
                    // The mapped bitmap bounds after scaling give the pivot, so the image turns
                    // about its current on-screen centre by the change in angle since pointDown.
                    RectF rect = new RectF(0, 0, this.bitmap.getWidth(), this.bitmap.getHeight());
                    this.matrix.mapRect(rect);
                    float centerX = rect.centerX();
                    float centerY = rect.centerY();
                    this.matrix.postRotate(r, centerX, centerY);


                }
            }
        }
    }

    /**
     * True when the current bitmap width divided by the construction width is below MIN_SCALE; 500
     * against 1000 gives exactly 0.5, which is not below 0.5.
     */
    private boolean isExceedMin() {
        float scale = (float) bitmap.getWidth() / initBitmapWidth;
        return scale < MIN_SCALE;
    }
}
