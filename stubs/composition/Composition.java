// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
// The one user (animation.PathKeyframe) hands it to Lottie's Keyframe: it is a Lottie composition.
package composition;

public class Composition extends com.airbnb.lottie.LottieComposition {
    public Composition() {}
}
