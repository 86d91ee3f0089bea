/*
 * Loads an image for a view in three steps. It gets the bitmap on the IO dispatcher, saves it on
 * IO, then reports on Main by running a foreground-flag coroutine against rootLayout.
 */
package app.countdown2

import app.dispatch.LambdaDispatcher
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadImage(
    imageCache: ImageCache,
    url: String,
    rootLayout: LambdaDispatcher
) {
    try {
        // 使用IO线程下载/加载图片
        val bitmap = withContext(Dispatchers.IO) {
            downloadBitmap(imageCache, url)
        }
        
        // A null bitmap means neither the cache nor the download produced one; only the clear-flag
        // step runs and saving is skipped.
        if (bitmap == null) {
            // withContext invokes each step object as a suspend block, so it runs on the named
            // dispatcher.
            withContext(Dispatchers.Main, ClearForegroundFlagCoroutine(rootLayout, null) as suspend (Any?) -> Unit)
            return
        }
        
        // 在IO线程保存图片
        val saved = withContext(Dispatchers.IO, SaveImageToGalleryCoroutine(imageCache, bitmap, null) as suspend (Any?) -> Boolean)
        
        // 切换到主线程处理结果
        withContext(Dispatchers.Main, UpdateForegroundFlagCoroutine(rootLayout, saved, null) as suspend (Any?) -> Unit)
        
    } catch (e: Exception) {
        // Any exception from the steps above, including the save, leads to the reset step on Main.
        Timber.e(e, "下载图片失败")
        // 在主线程降级处理
        withContext(Dispatchers.Main, ResetForegroundFlagCoroutine(rootLayout, null) as suspend (Any?) -> Unit)
    }
}
