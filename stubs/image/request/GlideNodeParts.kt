// Stand-in for Glide's Compose integration (com.bumptech.glide.integration.compose, not served by the registry)
// under the invented names the code uses: the image modifier node (GlideNode as ImageNode), its primary content
// (Primary: a drawable or a painter), its transitions (FetchState holds DoNotTransition and its factory) and the task
// that runs a transition (TransitionTask). The request states are the app's own image.request classes (RequestState is
// Result2, Loading is Pending, Failure is Blank, Success is Success).
package image.request

import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.ui.graphics.painter.Painter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** What the node draws: a drawable (shown through a painter of it) or a painter. */
sealed class Primary {
    abstract val painter: Painter?
}

class DrawablePrimary(val drawable: Drawable?) : Primary() {
    override val painter: Painter? = drawable?.let { U0.c_2(it) }
}

class PainterPrimary(override val painter: Painter) : Primary()

/** A transition between the placeholder and the loaded image (Glide's Transition). */
interface ImageTransition {
    /** Runs the transition, calling invalidate for each frame it draws. */
    suspend fun transition(invalidate: () -> Unit)

    fun stop()

    fun interface Factory {
        fun build(): ImageTransition
    }
}

/** DoNotTransition and its factory: the image shows at once. */
object FetchState {
    @JvmField
    val noTransition: ImageTransition = object : ImageTransition {
        override suspend fun transition(invalidate: () -> Unit) {}

        override fun stop() {}
    }

    @JvmField
    val noTransitionFactory: ImageTransition.Factory = ImageTransition.Factory { noTransition }
}

/**
 * GlideNode: the modifier node that shows a Glide request's result. The stand-in runtime draws it through the
 * view it is shown in (host), which is invalidated or laid out again when the node's content changes.
 */
class ImageNode(
    var transitionFactory: ImageTransition.Factory = FetchState.noTransitionFactory,
    var loadingPainter: Painter? = null,
    var errorPainter: Painter? = null,
) : ui.node.InvalidatableNode {
    var shouldAnimate: Boolean = true
    var transition: ImageTransition = FetchState.noTransition
    var placeholder: Painter? = null
    var placeholderBounds: Any? = null
    var primary: Primary? = null
        private set

    /** A fixed size (set by the node's size modifier) needs no new measure when the content changes. */
    var hasFixedSize: Boolean = false
    var host: View? = null

    fun updatePrimary(primary: Primary) {
        this.primary = primary
    }

    override fun invalidateDraw() {
        host?.invalidate()
    }

    override fun invalidateMeasurement() {
        host?.requestLayout()
    }
}

/** The coroutine that runs the node's transition, redrawing the node for each frame. */
class TransitionTask(private val node: ImageNode, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        node.transition.transition { ui.node.NodeUpdates.redraw(node) }
    }
}
