package cn.taltenex.mercury.notes.ui.util;

import android.view.animation.Interpolator;

/** Cubic ease-in-out: slow at both ends. COMMON is the one the notes screens use. */
public class EaseCubicInterpolator implements Interpolator {
    public static final EaseCubicInterpolator COMMON = new EaseCubicInterpolator();

    @Override
    public float getInterpolation(float t) {
        return t < 0.5f ? 4f * t * t * t : 1f - (float) Math.pow(-2f * t + 2f, 3) / 2f;
    }
}
