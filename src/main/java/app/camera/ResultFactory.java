/*
 * Holds a fresh lock object per instance and offers an evaluator that returns one fixed result.
 */
package app.camera;

import java.util.HashMap;

import app.misc.m5_2;

public final class ResultFactory {
    public final Object lock;

    public ResultFactory(int variant) {
        switch (variant) {
            case 1:
                lock = new Object();
                return;
            default:
                lock = new Object();
                return;
        }
    }

    // Always fails with a NullPointerException.
    public static Z2.b_2 buildResult(m5_2 source) {
        new o0.s_2(5);
        source.getClass();
        new HashMap<>();
        throw null;
    }

    public Z2.i_2 evaluate(N2.z_2 request) {
        // Dereferencing request.b makes a null field fail with NullPointerException before the
        // fixed result is returned.
        request.b.getClass();
        request.b.getClass();
        return Z2.i_2.a;
    }
}
