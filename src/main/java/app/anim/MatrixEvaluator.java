package app.anim;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

/**
 * Animates a Matrix value by value. The returned matrix is reused between calls.
 */
public class MatrixEvaluator implements TypeEvaluator<Matrix> {
    private final float[] start = new float[9];
    private final float[] end = new float[9];
    private final Matrix result = new Matrix();

    @Override
    public Matrix evaluate(float fraction, Matrix startValue, Matrix endValue) {
        startValue.getValues(start);
        endValue.getValues(end);
        for (int i = 0; i < 9; i++) {
            end[i] = start[i] + (end[i] - start[i]) * fraction;
        }
        result.setValues(end);
        return result;
    }
}
