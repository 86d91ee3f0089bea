// Stand-in for Lottie's LottieValueCallback under an invented name: getValue(start, end) is the value it
// gives for the current frame between a keyframe's start and end values.
package callback;

public interface ValueCallback {
    Object getValue(Object startValue, Object endValue);
}
