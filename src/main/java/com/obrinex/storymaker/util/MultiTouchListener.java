/*
 * Turns a view's touch stream into direct edits of its translation, scale and rotation, and passes
 * taps, double taps and long presses from a GestureDetector to an OnGestureControl. onTouch keeps
 * the last one-finger point and two-finger vector between events. OnEditting hears true on each
 * applied edit and false when the gesture ends.
 */
package com.obrinex.storymaker.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

// Drags a view with one finger, scales and rotates it with two; reports click, double click and long click.
public class MultiTouchListener implements View.OnTouchListener {
    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_SCALE = 10f;

    private final GestureDetector gestureDetector;
    private OnGestureControl onGestureControl;
    private OnEditting onEditting;
    private boolean isFocus = false;
    /**
     * Last one-finger point, and last finger vector with its length, in parent coordinates; null
     * marks that the next event only sets a new baseline.
     */
    private float[] lastPoint;
    private Vector2D lastVector;
    private float lastSpan;

    public MultiTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (onGestureControl != null) onGestureControl.onClick();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (onGestureControl != null) onGestureControl.onDoubleClick();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (onGestureControl != null) onGestureControl.onLongClick();
            }
        });
    }

    public void setOnGestureControl(OnGestureControl onGestureControl) {
        this.onGestureControl = onGestureControl;
    }

    public void setOnEditting(OnEditting onEditting) {
        this.onEditting = onEditting;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Fed every event first so the detector sees whole gestures; returning true below keeps
        // events from the view's own touch handling.
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastPoint = toParent(view, event, 0);
                if (onGestureControl != null) onGestureControl.onTouch();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A new finger changes the pair, so the first two-finger move only records a
                // baseline instead of jumping.
                lastVector = null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    twoFingers(view, event);
                } else if (lastPoint != null) {
                    float[] point = toParent(view, event, 0);
                    // Delta in parent space; e.g. a finger from (100, 200) to (110, 195) moves the
                    // view 10 right and 5 up.
                    float dx = point[0] - lastPoint[0];
                    float dy = point[1] - lastPoint[1];
                    if (dx != 0 || dy != 0) {
                        startEditting();
                        view.setTranslationX(view.getTranslationX() + dx);
                        view.setTranslationY(view.getTranslationY() + dy);
                    }
                    lastPoint = point;
                } else {
                    lastPoint = toParent(view, event, 0);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // After a finger lifts, index 0 may be another finger, so the one-finger path
                // restarts from a fresh point.
                lastPoint = null;
                lastVector = null;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastPoint = null;
                lastVector = null;
                if (onEditting != null) onEditting.onEditting(false);
                break;
        }
        return true;
    }

    private void twoFingers(View view, MotionEvent event) {
        float[] a = toParent(view, event, 0);
        float[] b = toParent(view, event, 1);
        Vector2D vector = new Vector2D(b[0] - a[0], b[1] - a[1]);
        float span = vector.length();
        // Coinciding fingers give no usable vector, and a zero span stored as lastSpan would make
        // the next ratio divide by zero.
        if (span == 0) return;
        if (lastVector != null) {
            startEditting();
            // Scales by the change in finger distance: at scale 1 with spans 100 then 150 it
            // becomes 1.5, clamped to 0.5..10. Rotation adds the angle Vector2D.getAngle gives
            // between the old and new finger vectors.
            float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, view.getScaleX() * span / lastSpan));
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setRotation(view.getRotation() + Vector2D.getAngle(lastVector, vector));
        }
        lastVector = vector;
        lastSpan = span;
    }

    // The event's point in the parent's coordinates, so the view's own scale and rotation don't distort it
    private float[] toParent(View view, MotionEvent event, int index) {
        float[] point = {event.getX(index), event.getY(index)};
        // The view's matrix includes its translation, so the mapped point stays steady while the
        // view moves under the finger.
        view.getMatrix().mapPoints(point);
        return point;
    }

    // A moved or turned item becomes the focused one
    private void startEditting() {
        if (!isFocus && onGestureControl != null) onGestureControl.onClick();
        if (onEditting != null) onEditting.onEditting(true);
    }

    public interface OnGestureControl {
        void onClick();

        void onLongClick();

        void onDoubleClick();

        void onTouch();
    }

    public interface OnEditting {
        void onEditting(boolean isEditting);
    }
}
