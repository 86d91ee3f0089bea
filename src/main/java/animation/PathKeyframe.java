/*
 * A keyframe that also holds the Path between its start and end points. The path is built once in
 * the constructor from the source keyframe's values and control points. It stays null when either
 * point is missing or both points coincide, and PathKeyframeAnimation then returns the start
 * point.
 */
package animation;

import android.graphics.Path;
import android.graphics.PointF;

import cache.Cache;

import composition.Composition;

import com.airbnb.lottie.value.Keyframe;

import utils.PathUtils;

public final class PathKeyframe extends Keyframe {
    public Path path;
    /**
     * Kept for its pathCp1 and pathCp2, which the super call does not copy.
     */
    public final Keyframe sourceKeyframe;

    public PathKeyframe(Composition composition, Keyframe source) {
        super(composition, source.startValue, source.endValue, source.interpolator, source.xInterpolator, source.yInterpolator,
                source.startFrame, source.endFrame);
        this.sourceKeyframe = source;
        this.createPath();
    }

    public final void createPath() {
        final Object endValue = this.endValue;
        final Object startValue = this.startValue;
        final boolean samePoint = endValue != null && startValue != null
                && ((PointF) startValue).equals(((PointF) endValue).x, ((PointF) endValue).y);
        if (startValue != null) {
            final Object end = this.endValue;
            if (end != null && !samePoint) {
                final PointF pointF = (PointF) startValue;
                final PointF pointF2 = (PointF) end;
                final Keyframe source = this.sourceKeyframe;
                final PointF pointF3 = source.pathCp1;
                final PointF pointF4 = source.pathCp2;
                final Cache pathCache = PathUtils.CACHE;
                Path path = new Path();
                path.moveTo(pointF.x, pointF.y);
                // Control points are offsets from their end points. For example, start (0,0), end
                // (10,0), cp1 (3,5) and cp2 (-3,5) give a curve with controls (3,5) and (7,5). Two
                // zero-length offsets fall back to a straight line.
                if (pointF3 != null && pointF4 != null && (pointF3.length() != 0.0f || pointF4.length() != 0.0f)) {
                    final float x = pointF.x + pointF3.x;
                    final float y = pointF.y + pointF3.y;
                    final float endX = pointF2.x + pointF4.x;
                    final float endY = pointF2.y + pointF4.y;

                    // both control points
                    path.cubicTo(x, y, endX, endY, pointF2.x, pointF2.y);
                } else {
                    path.lineTo(pointF2.x, pointF2.y);
                }
                this.path = path;
            }
        }
    }
}
