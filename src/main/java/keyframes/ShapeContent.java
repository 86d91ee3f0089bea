/*
 * Bundles a MediaAdapter with animated transform properties: position, scale, rotation, skew, skew
 * angle, anchor point, opacity and a second KeyframeFactory track. All fields are final and set
 * once. It produces no drawing content, since createContent always returns null.
 */
package keyframes;

import app.content.Content;
import app.drawing.DrawingContent;
import app.layer.LayerContext;
import app.media.MediaAdapter;
import app.scene.SceneType;

public final class ShapeContent implements Content {
    public final PointKeyframeAnimatable anchorPoint;
    public final PointKeyframeAnimatable opacity;
    public final AnimatableValue position;
    public final PointKeyframeAnimatable rotation;
    public final KeyframeFactory scale;
    public final KeyframeFactory secondaryKeyframes;
    public final PointKeyframeAnimatable skew;
    public final PointKeyframeAnimatable skewAngle;
    public final MediaAdapter transform;

    /**
     * The arguments are assigned in order to position, scale, rotation, secondaryKeyframes, skew,
     * skewAngle, anchorPoint and opacity. Both KeyframeFactory parameters share a type, as do the
     * five point tracks, so swapped arguments still compile.
     */
    public ShapeContent(MediaAdapter mediaAdapter, AnimatableValue animatableValue, KeyframeFactory keyframeFactory, PointKeyframeAnimatable pointKeyframeAnimatable, KeyframeFactory keyframeFactory2, PointKeyframeAnimatable pointKeyframeAnimatable2, PointKeyframeAnimatable pointKeyframeAnimatable3, PointKeyframeAnimatable pointKeyframeAnimatable4, PointKeyframeAnimatable pointKeyframeAnimatable5) {
        this.transform = mediaAdapter;
        this.position = animatableValue;
        this.scale = keyframeFactory;
        this.rotation = pointKeyframeAnimatable;
        this.secondaryKeyframes = keyframeFactory2;
        this.skew = pointKeyframeAnimatable2;
        this.skewAngle = pointKeyframeAnimatable3;
        this.anchorPoint = pointKeyframeAnimatable4;
        this.opacity = pointKeyframeAnimatable5;
    }

    @Override // app.content.Content
    public final DrawingContent createContent(SceneType sceneType, LayerContext layerContext) {
        // Always null, so callers get no DrawingContent from this type and must handle a null
        // result.
        return null;
    }
}
