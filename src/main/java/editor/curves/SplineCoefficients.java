/*
 * Holds a fixed 5 by 2 array of doubles, zero-filled on creation.
 */
package editor.curves;

public final class SplineCoefficients {
    public final double[][] coefficients = new double[5][2];
}
