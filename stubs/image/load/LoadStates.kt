// Stand-in for Glide's Compose integration (com.bumptech.glide.integration.compose, not served by the registry)
// under the invented names the code uses: what a Glide request flow emits. LoadState is GlideFlowInstant, SuccessState
// its Resource (the loaded resource and where it came from), ErrorState its Placeholder (the drawable shown while
// loading or after a failure), LoadStatus the request's Status.
package image.load

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource

enum class LoadStatus { CLEARED, RUNNING, SUCCEEDED, FAILED }

sealed class LoadState {
    abstract val status: LoadStatus
}

class SuccessState(
    override val status: LoadStatus,
    val resource: Any?,
    val isFirstResource: Boolean,
    val dataSource: DataSource,
) : LoadState()

class ErrorState(override val status: LoadStatus, val placeholder: Drawable?) : LoadState()
