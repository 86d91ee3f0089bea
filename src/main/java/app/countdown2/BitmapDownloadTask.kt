/*
 * Fetches a bitmap by URL. It asks the Glide-backed cache first, then downloads over HTTP, and if
 * the download fails with an I/O error it asks the cache once more.
 */
package app.countdown2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import timber.log.Timber
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun downloadBitmap(imageCache: ImageCache, url: String): Bitmap? {
    // loadImageFromGlide receives the continuation and may return the bitmap at once or suspend
    // and resume it later; a null result means a cache miss.
    return try {
        // 首先尝试从缓存加载
        val cachedBitmap = suspendCoroutineUninterceptedOrReturn<Bitmap?> { ImageCache.loadImageFromGlide(imageCache, url, it) }
        if (cachedBitmap != null) {
            return cachedBitmap
        }
        
        // 缓存中没有，则下载
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            // Connect and read each time out after 10 seconds, which surfaces as an IOException.
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.doInput = true
            connection.connect()
            
            val input = connection.inputStream
            // decodeStream returns null for data it cannot decode, so a non-image response yields
            // null rather than an exception.
            val bitmap = input.use { BitmapFactory.decodeStream(it) }
            
            bitmap
        } finally {
            // Runs on success and on failure, releasing the connection either way.
            connection.disconnect()
        }
    } catch (e: IOException) {
        // Only IOException is caught here; other exceptions propagate to the caller.
        Timber.e(e, "下载图片失败: $url")
        // 下载失败，尝试再次从缓存加载
        return suspendCoroutineUninterceptedOrReturn<Bitmap?> { ImageCache.loadImageFromGlide(imageCache, url, it) }
    }
}
