/*
 * Writes processed NV21 data as a JPEG at the data's outputPath, then tags that file with GPS and
 * orientation EXIF data, all on the IO dispatcher. The JPEG must exist before any ExifInterface
 * opens it. Each EXIF step opens its own ExifInterface and saves, so the file is rewritten once
 * for location and once for orientation. readExifData and getImageOrientation only read back and
 * log. Success is reported after all steps; any exception is reported as an encode error and
 * rethrown.
 */
package cn.taltenex.mercury.gallery.process.image

import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.location.Location
import androidx.exifinterface.media.ExifInterface
import cn.taltenex.mercury.gallery.process.AsyncPipe
import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils
import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils.AlgoErrorCode.ERROR_ALGO_IMG_ENCODE_ERROR_31007
import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils.AlgoErrorCode.ERROR_ALGO_IMG_ENCODE_SUCCESS_31008
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class JpegEncodePipe : AsyncPipe<ProcessedData, File> {
    override suspend fun process(data: ProcessedData): File =
        withContext(Dispatchers.IO) {
            try {
                Timber.d("JpegEncodePipe.process(${data.outputPath})")
                val file = File(data.outputPath)
                saveNv21AsJpegToFile(data.data, data.width, data.height, file)

                //location
                saveLocationToExif(
                    file.absolutePath,
                    data.captureInfo.mediaTimestamp,
                    data.captureInfo.location
                )

                // imageOrientation is in degrees; setImageOrientation turns it into an EXIF
                // orientation constant.
                setImageOrientation(file.absolutePath, data.captureInfo.imageOrientation)

                readExifData(file.absolutePath)

                Timber.d("exif,2orientation=${getImageOrientation(file.absolutePath)}")

                GalleryTrackUtils.report(ERROR_ALGO_IMG_ENCODE_SUCCESS_31008)
                
                return@withContext file
            } catch (e: Exception) {
                Timber.e("JpegEncodePipe error:${e.message}")
                GalleryTrackUtils.report(ERROR_ALGO_IMG_ENCODE_ERROR_31007)
                throw e
            }
        }

    /**
     * Formats the absolute value of a coordinate as EXIF rational degrees, minutes and seconds,
     * leaving the sign to the reference tag. For example, 31.2304 gives about
     * 31/1,13/1,49440/1000, with seconds kept in thousandths.
     */
    private fun dec2DMS(coordinate: Double): String {
        var value = coordinate
        if (value > 0) {
            // nothing
        } else {
            value = -value
        }
        val sb = StringBuilder()
        sb.append(value.toInt()).append("/1,")
        val v2 = (value - value.toInt()) * 60
        sb.append(v2.toInt()).append("/1,")
        val v3 = (v2 - v2.toInt()) * 60000
        sb.append(v3.toInt()).append("/1000")
        return sb.toString()
    }

    /**
     * BigDecimal comparison matches only an exact zero; any nonzero value, however small, counts
     * as a real coordinate.
     */
    private fun isZero(v: Double): Boolean {
        val bigDecimal = BigDecimal.valueOf(v)
        return bigDecimal.compareTo(BigDecimal.ZERO) == 0
    }

    /**
     * Reads back the GPS tags just saved and only logs them; the file is not changed.
     */
    private fun readExifData(filePath: String) {
        val exifInterface = ExifInterface(filePath)

        val latitude = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE)
        val longitude = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE)
        val latitudeRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF)
        val longitudeRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF)

        Timber.d("Latitude: $latitude $latitudeRef, Longitude: $longitude $longitudeRef")
    }

    private fun saveLocationToExif(filePath: String, timestamp: Long, location: Location?) {
        if (location == null) {
            Timber.i("location is null")
            return
        }
        // A fix at exactly (0,0) is treated as no location, and no GPS tags are written.
        if (isZero(location.latitude) && isZero(location.longitude)) {
            Timber.i("Ignore Location(latitude=${location.latitude},longitude=${location.latitude})")
            return
        }
        try {
            val exif = ExifInterface(filePath)
            /** GPSInfo */
            exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, dec2DMS(location.latitude))
            exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, dec2DMS(location.longitude))
            // The sign picks the hemisphere, so a latitude of exactly 0 is written as S and a
            // longitude of exactly 0 as W.
            if (location.latitude > 0) {
                exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N") // 北纬
            } else {
                exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "S") // 南纬
            }

            if (location.longitude > 0) {
                exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E") // 东经
            } else {
                exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "W") // 西经
            }

            exif.setAltitude(location.altitude)

            // Time and date are written in UTC.
            val date = Date(timestamp)
            // Date(timestamp) reads mediaTimestamp as epoch milliseconds; a value in seconds would
            // give a wrong time.
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar.time = date

            exif.setAttribute(
                ExifInterface.TAG_GPS_TIMESTAMP,
                // ExifInterface takes the GPS time only as "hh:mm:ss" and drops any other form.
                String.format(Locale.US, "%02d:%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND))
            )

            // The date stamp uses the EXIF yyyy:MM:dd form in the same UTC zone as the time stamp,
            // so both describe one instant.
            val simpleDateFormat = SimpleDateFormat("yyyy:MM:dd", Locale.getDefault())
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            exif.setAttribute(ExifInterface.TAG_GPS_DATESTAMP, simpleDateFormat.format(date))

            // Nothing reaches the file until saveAttributes. Only IOException is caught here, so a
            // failed GPS write is logged and the pipe goes on; other exceptions reach process.
            exif.saveAttributes()

            Timber.d("Location(latitude=${location.latitude},longitude=${location.longitude}) saved")


            val gpsLatitude = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE)

        } catch (e: IOException) {
            Timber.w(e, "loc2Exif error")
        }
    }

    /**
     * Returns the stored EXIF orientation constant, or ORIENTATION_NORMAL when the tag is absent.
     */
    fun getImageOrientation(imagePath: String): Int {
        val exif = ExifInterface(imagePath)
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        return orientation
    }

    /**
     * Only 90, 180 and 270 map to rotations. 0, negative values or 360 fall back to
     * ORIENTATION_NORMAL, and the constant is stored as its decimal string.
     */
    fun setImageOrientation(imagePath: String, desiredDegrees: Int) {
        // 创建 ExifInterface 实例
        val exif = ExifInterface(imagePath)

        // 根据旋转角度设置 EXIF 方向
        val newOrientation = when (desiredDegrees) {
            90 -> ExifInterface.ORIENTATION_ROTATE_90
            180 -> ExifInterface.ORIENTATION_ROTATE_180
            270 -> ExifInterface.ORIENTATION_ROTATE_270
            else -> ExifInterface.ORIENTATION_NORMAL
        }

        // 设置 EXIF 方向
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, newOrientation.toString())
        // This save rewrites the JPEG a second time, after the GPS save.
        exif.saveAttributes()
    }

    /**
     * With null strides, YuvImage reads the NV21 bytes as rows packed at width. The whole frame is
     * compressed at quality 96.
     */
    private suspend fun saveNv21AsJpegToFile(nv21Data: ByteArray, width: Int, height: Int, outputFile: File) {
        // The nested withContext stays on the same IO dispatcher, and use closes the stream even
        // if compression throws.
        withContext(Dispatchers.IO) {
            FileOutputStream(outputFile).use { fos ->
                val yuvImage = YuvImage(nv21Data, ImageFormat.NV21, width, height, null)
                yuvImage.compressToJpeg(Rect(0, 0, width, height), 96, fos)
                fos.flush()
            }
        }
    }
}
