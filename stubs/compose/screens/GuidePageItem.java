// Stand-in for Compose foundation's FlingCalculator.FlingInfo under an invented name: the start velocity
// of a fling, the distance it travels and its duration in milliseconds.
package compose.screens;

public final class GuidePageItem {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public GuidePageItem(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }
}
