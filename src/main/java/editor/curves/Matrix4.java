/*
 * Holds a 4x4 float matrix in row-major order, which starts as the identity with ones at indices
 * 0, 5, 10 and 15.
 */
package editor.curves;

import java.util.Arrays;

public final class Matrix4 {
    public final float[] values = new float[16];

    public Matrix4() {
        Arrays.fill(values, 0f);
        values[15] = 1f;
        values[10] = 1f;
        values[5] = 1f;
        values[0] = 1f;
    }

    /**
     * Multiplies on the right, this = this × other, with other also row-major and at least 16
     * long. Results go to a temporary array, so later sums still read the original values.
     */
    public final void multiply(float[] other) {
        float[] result = new float[16];
        for (int row = 0; row < 4; row++) {
            int rowBase = row * 4;
            for (int col = 0; col < 4; col++) {
                float sum = values[rowBase] * other[col];
                sum += values[rowBase + 1] * other[col + 4];
                sum += values[rowBase + 2] * other[col + 8];
                sum += values[rowBase + 3] * other[col + 12];
                result[rowBase + col] = sum;
            }
        }
        System.arraycopy(result, 0, this.values, 0, 16);
    }
}
