// Stand-in for Lottie's animation.content.Content under an invented name: the real interface (a piece of
// drawable content with a name, told the contents before and after it).
package app.drawing;

public interface DrawingContent extends com.airbnb.lottie.animation.content.Content {
}
