// Stand-in for Lottie's LottieDrawable under an invented name: the drawable that hosts a composition's
// contents; it is the real LottieDrawable.
package app.scene;

import com.airbnb.lottie.LottieDrawable;

public class SceneType extends LottieDrawable {
}
