/*
 * Moves a point along each keyframe's precomputed Path, using PathMeasure to turn progress into a
 * distance along that path. Every keyframe must be a PathKeyframe. Unless a path is missing or a
 * callback is set, the returned PointF is one shared instance that each call overwrites.
 */
package animation;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import callback.ValueCallback;

import java.util.ArrayList;

import com.airbnb.lottie.value.Keyframe;

public final class PathKeyframeAnimation extends KeyframeAnimationBase {
    public PathKeyframe lastPathKeyframe;
    public final PointF point;
    public final float[] pos;
    public final PathMeasure pathMeasure;

    /** The keyframe list as KeyframeFactory hands it over. */
    public PathKeyframeAnimation(java.util.List list) {
        this(list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
    }

    public PathKeyframeAnimation(ArrayList arrayList) {
        super(arrayList);
        this.point = new PointF();
        this.pos = new float[2];
        this.pathMeasure = new PathMeasure();
    }

    @Override
    public final Object getValue(final Keyframe keyframe, final float progress) {
        final PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        final Path path = pathKeyframe.path;
        if (path == null) {
            // Here the keyframe's own start object is returned, not the shared point.
            return (PointF) keyframe.startValue;
        }
        final ValueCallback callback = this.valueCallback;
        if (callback != null) {
            pathKeyframe.endFrame.getClass();
            final Object endValue = pathKeyframe.endValue;
            this.getLinearProgress();
            PointF pointF3 = (PointF) callback.getValue(pathKeyframe.startValue, endValue);
            return pointF3;
        } else {
            PathMeasure pathMeasure = this.pathMeasure;
            // PathMeasure is reset only when the keyframe changes, so repeated calls within one
            // keyframe reuse the measured path.
            if (this.lastPathKeyframe != pathKeyframe) {
                pathMeasure.setPath(path, false);
                this.lastPathKeyframe = pathKeyframe;
            }
            // Example: a path 100 long at progress 0.3 gives the position 30 along it; the tangent
            // is not requested.
            float distance = pathMeasure.getLength() * progress;
            float[] pos = this.pos;
            pathMeasure.getPosTan(distance, pos, null);
            PointF pointF3 = this.point;
            pointF3.set(pos[0], pos[1]);
            return pointF3;
        }
    }
}
