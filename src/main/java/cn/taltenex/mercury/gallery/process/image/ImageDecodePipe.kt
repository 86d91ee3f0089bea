/*
 * Decodes each raw image file of a capture into an NV21 file beside it, then builds the
 * DecodedData for the next stage, all on the IO dispatcher. process maps every input through
 * decodeHeicToNv21File, which decodes with BitmapFactory into ARGB_8888 and passes the bitmap to
 * the file-writing bitmapToNv21. The decodeHeicToNv21 and bytes-returning bitmapToNv21 pair runs
 * the same conversion in memory. Success or failure is reported through GalleryTrackUtils, and any
 * exception is rethrown after the error report.
 */
package cn.taltenex.mercury.gallery.process.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import cn.taltenex.mercury.gallery.process.AsyncPipe
import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils
import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils.AlgoErrorCode.ERROR_ALGO_IMG_DECODE_ERROR_31009
import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils.AlgoErrorCode.ERROR_ALGO_IMG_DECODE_SUCCESS_31010
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber

class ImageDecodePipe : AsyncPipe<RawData, DecodedData> {

    override suspend fun process(data: RawData): DecodedData = withContext(Dispatchers.IO) {
        try {
            Timber.d("HeicDecodePipe.process($data)")

            // Every .nv21 output goes into the first file's folder. An empty file list makes
            // first() throw, which is caught below, reported and rethrown.
            val parentDir = data.files.first().parentFile
                ?: throw IllegalArgumentException("parent file not found")

            // The JPEG path is built from the grandparent folder: inputs in /a/b/x.heic give
            // /a/b/x.nv21 and an output of /a/IMG_<imageTitle>.jpeg.
            val parentParentDir = parentDir.parent
                ?: throw IllegalArgumentException("parent-parent file not found")

            // Results are sorted by NV21 file name, so yuvFilePaths follows name order, not input
            // order. Width and height come from the first file after sorting, and the other files'
            // sizes are not compared.
            val decodedFileList = data.files.map {
                val nv21File = File(parentDir.path + File.separator + it.nameWithoutExtension + ".nv21")
                decodeHeicToNv21File(it, nv21File)
            }.sortedBy { it.first.name }

            GalleryTrackUtils.report(ERROR_ALGO_IMG_DECODE_SUCCESS_31010)

            return@withContext DecodedData(
                id = data.id,
                yuvFilePaths = decodedFileList.map { it.first.path },
                width = decodedFileList.first().second,
                height = decodedFileList.first().third,
                captureInfo = data.captureInfo,
                distortionBinPath = data.distortionBinPath,
                sensorTxtPath = data.sensorTxtPath,
                outputPath = parentParentDir + File.separator
                        + "IMG_" + data.captureInfo.imageTitle + ".jpeg",
            )
        } catch (e: Exception) {
            Timber.e("ImageDecodePipe decode error:${e.message}")
            // Every failure, whether path, decode or conversion, reports the error code before
            // rethrowing, so the caller still receives the exception.
            GalleryTrackUtils.report(ERROR_ALGO_IMG_DECODE_ERROR_31009)
            throw e
        }
    }

    /**
     * Decodes one file at full size, writes it as NV21 and returns the output file with the
     * bitmap's width and height. BitmapFactory returns null when it cannot decode, and !! turns
     * that into a NullPointerException.
     */
    private fun decodeHeicToNv21File(path: File, outputNv21File: File): Triple<File, Int, Int> {
        Timber.d("decodeHeicToNv21File($path)")
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        val bitmap = BitmapFactory.decodeFile(path.path, options)!!

        bitmapToNv21(bitmap, outputNv21File)
        return Triple(outputNv21File, bitmap.width, bitmap.height)
    }

    /**
     * Same decode as decodeHeicToNv21File, but the NV21 bytes stay in memory and are returned with
     * the size.
     */
    private fun decodeHeicToNv21(path: File): Triple<ByteArray, Int, Int> {

        Timber.d("decodeHEICToNv21() --> $path")

        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        val bitmap = BitmapFactory.decodeFile(path.path, options)!!

        val nv21Data = bitmapToNv21(bitmap)
        return Triple(nv21Data, bitmap.width, bitmap.height)
    }

    /**
     * Builds NV21 as a full Y plane of width*height bytes followed by interleaved chroma pairs,
     * one per 2x2 block. For 4x2 pixels, ySize is 8, uvSize 4 and the array 12 bytes; row 0 at
     * columns 0 and 2 fills the two pairs.
     */
    private fun bitmapToNv21(bitmap: Bitmap): ByteArray {
        val width = bitmap.width
        val height = bitmap.height
        if (width % 2 != 0) {
            throw IllegalArgumentException("Width must be even for NV21 format")
        }
        val ySize = width * height
        val uvSize = ySize / 2
        val totalSize = ySize + uvSize
        val nv21 = ByteArray(totalSize)
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        var yIndex = 0
        var uvIndex = ySize

        for (row in 0 until height) {
            for (col in 0 until width) {
                val idx = row * width + col
                val pixelColor = pixels[idx]
                val red = (pixelColor shr 16) and 0xFF
                val green = (pixelColor shr 8) and 0xFF
                val blue = pixelColor and 0xFF
                // toByte keeps the low 8 bits, so a luma of 200 is stored as -56 with the same
                // unsigned bit pattern.
                nv21[yIndex++] = (0.299 * red + 0.587 * green + 0.114 * blue).toInt().toByte()
                // Chroma comes from the top-left pixel of each 2x2 block only, not an average of
                // the four.
                if (row % 2 == 0 && col % 2 == 0) {
                    // The bound check keeps both bytes of a pair inside the array. V is written
                    // before U, the order NV21 uses.
                    if (uvIndex < totalSize - 1) {
                        nv21[uvIndex++] = (0.5 * red - 0.419 * green - 0.081 * blue + 128).toInt()
                            .toByte()
                        nv21[uvIndex++] = (-0.169 * red - 0.331 * green + 0.5 * blue + 128).toInt()
                            .toByte()
                    }
                }
            }
        }
        return nv21
    }

    private fun bitmapToNv21(bitmap: Bitmap, outputNv21File: File) {

        val width = bitmap.width
        val height = bitmap.height
        if (width % 2 != 0) {
            throw IllegalArgumentException("Width must be even for NV21 format")
        }
        val ySize = width * height
        val uvSize = ySize / 2
        val totalSize = ySize + uvSize
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        // Recycling right after copying the pixels frees the bitmap's memory before the NV21 array
        // is allocated. Its pixels cannot be read after this point.
        bitmap.recycle()

        var yIndex = 0
        var uvIndex = ySize

        val nv21 = ByteArray(totalSize)

        for (row in 0 until height) {
            for (col in 0 until width) {
                val idx = row * width + col
                val pixelColor = pixels[idx]
                val red = (pixelColor shr 16) and 0xFF
                val green = (pixelColor shr 8) and 0xFF
                val blue = pixelColor and 0xFF
                nv21[yIndex++] = (0.299 * red + 0.587 * green + 0.114 * blue).toInt().toByte()
                if (row % 2 == 0 && col % 2 == 0) {
                    if (uvIndex < totalSize - 1) {
                        nv21[uvIndex++] = (0.5 * red - 0.419 * green - 0.081 * blue + 128).toInt()
                            .toByte()
                        nv21[uvIndex++] = (-0.169 * red - 0.331 * green + 0.5 * blue + 128).toInt()
                            .toByte()
                    }
                }
            }
        }

        // use closes the stream even if the write throws.
        FileOutputStream(outputNv21File).use {
            it.write(nv21)
            it.flush()
        }
    }
}
