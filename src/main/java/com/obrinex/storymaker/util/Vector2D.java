package com.obrinex.storymaker.util;

import android.graphics.PointF;

/**
 * Helper class to calculate angle to rotate between two vectors
 *
 */
class Vector2D extends PointF {

    Vector2D() {
        super();
    }

    public Vector2D(float x, float y) {
        super(x, y);
    }

    /**
     * Calculate angle to rotate from vector1 to vector2
     *
     * @param v1 vector 1
     * @param v2 vector 2
     * @return Angle to rotate between two vectors
     */
    static float getAngle(Vector2D v1, Vector2D v2) {

        v1.normalize();
        v2.normalize();

        double angleVector1 = Math.atan2(v1.y, v1.x);
        double angleVector2 = Math.atan2(v2.y, v2.x);

        double diff = angleVector2 - angleVector1;

        // return angle in degree
        return (float) (diff * (180 / Math.PI));
    }

    /**
     * Normalize vector
     */
    private void normalize() {
        float length = (float) Math.sqrt(x * x + y * y);
        x /= length;
        y /= length;
    }

}
