// Stand-in for Compose animation-core's VectorizedAnimationSpec under an invented name (plain stand-in
// runtime): timestamp = getDurationNanos(initial, target, initialVelocity), sample =
// getValueFromNanos(playTime, ...), transform = getVelocityFromNanos(playTime, ...), lerp =
// getEndVelocity(initial, target, initialVelocity); isActive = isInfinite.
package app.compose;

public interface ModelWriter {
    long timestamp(SceneType initialValue, SceneType targetValue, SceneType initialVelocity);

    SceneType sample(long playTimeNanos, SceneType initialValue, SceneType targetValue, SceneType initialVelocity);

    SceneType transform(long playTimeNanos, SceneType initialValue, SceneType targetValue, SceneType initialVelocity);

    SceneType lerp(SceneType initialValue, SceneType targetValue, SceneType initialVelocity);
}
