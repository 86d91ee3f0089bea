// Stand-in for Lottie's ContentModel under an invented name: a parsed shape model that builds the drawable
// content for a layer of a drawable (toContent); models with nothing to draw build null.
package app.content;

import app.drawing.DrawingContent;
import app.layer.LayerContext;
import app.scene.SceneType;

public interface Content {
    DrawingContent createContent(SceneType drawable, LayerContext layer);
}
