// Stand-in for Lottie's GammaEvaluator (com.airbnb.lottie.utils.GammaEvaluator) under an invented name:
// lerp(start, fraction, end) blends two ARGB colours in linear light, as GammaEvaluator.evaluate does.
package common;

import com.airbnb.lottie.utils.GammaEvaluator;

public class ColorMath {
    public ColorMath() {}
    public static int lerp(int p0, float p1, int p2) { return GammaEvaluator.evaluate(p1, p0, p2); }
}
