// Stand-in for Glide's Compose integration (com.bumptech.glide.integration.compose: GlideImage,
// placeholder, CrossFade) as Kotlin code calls it without the Compose compiler plugin (plain stand-in
// runtime): GlideImage emits an image node holding the model's image (a file path or uri
// decoded at thumbnail size), or the failure placeholder's drawable when it does not decode.
@file:JvmName("ComposeGlideKt")
package com.bumptech.glide.integration.compose

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.util.Size
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import java.io.File

@RequiresOptIn
annotation class ExperimentalGlideComposeApi

/** What to show while loading or after a failure: a drawable resource. */
class Placeholder(val resourceId: Int)

fun placeholder(resourceId: Int): Placeholder = Placeholder(resourceId)

/** The transition between placeholder and image. */
interface Transition {
    interface Factory
}

object CrossFade : Transition.Factory

fun GlideImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier.Companion,
    alignment: Any? = null,
    contentScale: Any? = null,
    alpha: Float = 1f,
    colorFilter: Any? = null,
    loading: Placeholder? = null,
    failure: Placeholder? = null,
    transition: Transition.Factory? = null,
    requestBuilderTransform: ((Any) -> Any)? = null
) {
    val context = LocalContext.current
    val image: Any? = decode(model) ?: (failure ?: loading)?.let { context.getDrawable(it.resourceId) }
    emitNode(modifier, { it.image = image })
}

private fun decode(model: Any?): Bitmap? {
    val path = model?.toString() ?: return null
    val file = File(path)
    if (!file.exists()) return null
    return try {
        BitmapFactory.decodeFile(path) ?: ThumbnailUtils.createVideoThumbnail(file, Size(256, 256), null)
    } catch (e: Exception) {
        null
    }
}
