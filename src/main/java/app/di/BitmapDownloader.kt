/*
 * Opens an HttpURLConnection to the given URL and decodes the response body into a Bitmap,
 * returning null if any exception is thrown.
 */
package app.di

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import zf.d_2

class BitmapDownloader(private val url: String) {
    suspend fun download(): Bitmap? {
        var connection: HttpURLConnection? = null
        try {
            val urlConnection = URL(url)
            connection = urlConnection.openConnection() as HttpURLConnection
            connection.apply {
                doInput = true
                connect()
            }
            val input: InputStream = connection.inputStream
            // use closes the stream after decoding; decodeStream returns null for data it cannot
            // decode.
            return input.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            d_2.a.b("下载图片失败: ${e.message}")
        } finally {
            // Runs on both success and failure, after the return value has been computed.
            connection?.disconnect()
        }
        return null
    }
}
