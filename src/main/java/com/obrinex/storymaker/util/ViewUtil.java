package com.obrinex.storymaker.util;

import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Helper utility for multi-touch distance, mid point and rotation
 *
 */
public final class ViewUtil {

    /**
     * Return distance between two points
     * @param event motion event from view
     * @return distance between two points
     */
    public static float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     *  Calculate the mid point of the first two fingers
     *
     * @param point mid point
     * @param event motion event from view
     */
    public static void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Calculate the degree to be rotated by.
     *
     * @param event motion event from view
     * @return Degrees to be rotated
     */
    public static float rotation(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }
}
