package app.misc;

import android.graphics.Matrix;

/**
 * Scale factors of a matrix, rotation included.
 */
public final class MatrixScales {
    private MatrixScales() {
    }

    /** A new array {scaleX, scaleY}. */
    public static float[] getScales(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return new float[]{
                (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]),
                (float) Math.hypot(values[Matrix.MSKEW_X], values[Matrix.MSCALE_Y])
        };
    }

    public static float getScale(Matrix matrix) {
        return getScales(matrix)[0];
    }
}
