/*
 * Builds analytics error events for image transfer and for the related WiFi, IP, video and
 * algorithm steps. GalleryEvent hands AnalyticsErrorEvent its event name, the transfer log
 * category, a message, and a code that GalleryTrackUtils.buildErrorCode combines from the result
 * code and the image-transfer connection code. Each nested subclass fixes the event name and
 * narrows the result-code type. Builder.build picks the subclass from the runtime type of the code
 * it gets, and fills the property map with device, phone and version details.
 */
package cn.taltenex.mercury.gallery.process.track

import app.storage.Storage
import android.os.Build
import app.connectivity3.ConnectionType
import app.connectivity3.LogCategory
import analytics3.AnalyticsErrorEvent

/**
 * The message is the code's errorMsg, followed by '#' and extraMsg only when extraMsg is not
 * empty. For example, errorMsg "fail" with extraMsg "3s" gives "fail#3s", and with "" gives
 * "fail".
 */
open class GalleryEvent(
  val eventName: String,
  val resultCode: GalleryTrackUtils.ErrorCode,
  val extraMsg: String,
  properties: Map<String, Any> = mutableMapOf()
) : AnalyticsErrorEvent(
  eventName,
  LogCategory.TRANSFER.categoryName,
  GalleryTrackUtils.buildErrorCode(resultCode.code, ConnectionType.IMG_TRANSFER.code),
  "${resultCode.errorMsg}${if (extraMsg.isNotEmpty()) "#$extraMsg" else ""}",
  properties,
) {
  /**
   * Keys for the properties map; Builder fills device_type, mobile_type and version_code.
   */
  companion object {
    const val PARAM_DEVICE_TYPE = "device_type"
    const val PARAM_ERROR_CODE = "transfer_error_code"
    const val MOBILE_TYPE = "mobile_type"
    const val VERSION_CODES = "version_code"
    const val PARAM_VERSION_NAME = "version_name"
  }

  /**
   * Always reports SUCCESS with an empty extra message.
   */
  class TransferSuccess(
    extras: Map<String, Any>
  ) : GalleryEvent(eventName = "TransferSuccess", resultCode = GalleryTrackUtils.ResultCode.SUCCESS, extraMsg = "", properties = extras)

  class TransferFailed(
    resultCode: GalleryTrackUtils.ResultCode,
    extras: Map<String, Any>
  ) : GalleryEvent(eventName = "TransferFailed", resultCode = resultCode, extraMsg = "", properties = extras)

  class AlgoEvent(
    resultCode: GalleryTrackUtils.AlgoErrorCode,
    extras: Map<String, Any>
  ) : GalleryEvent(eventName = "AlgoEvent", resultCode = resultCode, extraMsg = "", properties = extras)

  /**
   * The msg given here becomes extraMsg, so it ends up after '#' in the message; the same holds
   * for the three events below.
   */
  class VideoTimeEvent(
    resultCode: GalleryTrackUtils.VideoTimeCode,
    msg: String,
    extras: Map<String, Any>
  ) : GalleryEvent(eventName = "VideoTimeEvent", resultCode = resultCode, extraMsg = msg, properties = extras)

  class WifiTimeEvent(
    resultCode: GalleryTrackUtils.WifiTimeCode,
    msg: String,
    extras: Map<String, Any>
  ) : GalleryEvent(eventName = "WifiTimeEvent", resultCode = resultCode, extraMsg = msg, properties = extras)

  class WifiEvent(
    resultCode: GalleryTrackUtils.WifiCode,
    msg: String,
    extras: Map<String, Any>
  ) : GalleryEvent(eventName = "WifiEvent", resultCode = resultCode, extraMsg = msg, properties = extras)

  class IpObtainEvent(
    resultCode: GalleryTrackUtils.IpObtainCode,
    msg: String,
    extras: Map<String, Any>
  ) : GalleryEvent(eventName = "IpObtainEvent", resultCode = resultCode, extraMsg = msg, properties = extras)

  class Builder {
    fun build(
      storage: Storage,
      code: GalleryTrackUtils.ErrorCode? = null,
      msg: String = ""
    ): GalleryEvent? {
      // Falls back to "UnKnown" when no paired device type comes back from storage.
      val deviceType = popPairDeviceType(storage) ?: "UnKnown"
      val mobileType = "${Build.MANUFACTURER} ${Build.MODEL}"
      // Dispatch is on the runtime type of code. A null code, or an ErrorCode of any other type,
      // falls to else and yields no event, so callers must handle null.
      return when (code) {
        is GalleryTrackUtils.ResultCode -> {
          // Only the SUCCESS value becomes TransferSuccess; every other ResultCode is reported as
          // TransferFailed with the same device-type extra.
          if (code == GalleryTrackUtils.ResultCode.SUCCESS) {
            TransferSuccess(
              extras = mutableMapOf(PARAM_DEVICE_TYPE to deviceType)
            )
          } else {
            TransferFailed(
              resultCode = code,
              extras = mutableMapOf(PARAM_DEVICE_TYPE to deviceType)
            )

          }
        }
        is GalleryTrackUtils.AlgoErrorCode -> {
          // Algorithm and network events also carry the phone's manufacturer and model and the
          // version read from storage.
          AlgoEvent(
            resultCode = code,
            extras = mutableMapOf(
              PARAM_DEVICE_TYPE to deviceType,
              MOBILE_TYPE to mobileType,
              VERSION_CODES to getVersionName(storage).toString(),
            )
          )
        }

        is GalleryTrackUtils.VideoTimeCode -> {
          VideoTimeEvent(
            resultCode = code,
            msg = msg,
            extras = mutableMapOf(
              PARAM_DEVICE_TYPE to deviceType,
              MOBILE_TYPE to mobileType,
              VERSION_CODES to "test_update_algo",
            )
          )
        }

        is GalleryTrackUtils.WifiTimeCode -> {
          WifiTimeEvent(
            resultCode = code,
            msg = msg,
            extras = mutableMapOf(
              PARAM_DEVICE_TYPE to deviceType,
              MOBILE_TYPE to mobileType,
              VERSION_CODES to getVersionName(storage).toString(),
            )
          )
        }

        is GalleryTrackUtils.WifiCode -> {
          WifiEvent(
            resultCode = code,
            msg = msg,
            extras = mutableMapOf(
              PARAM_DEVICE_TYPE to deviceType,
              MOBILE_TYPE to mobileType,
              VERSION_CODES to getVersionName(storage).toString(),
            )
          )
        }

        is GalleryTrackUtils.IpObtainCode -> {
          IpObtainEvent(
            resultCode = code,
            msg = msg,
            extras = mutableMapOf(
              PARAM_DEVICE_TYPE to deviceType,
              MOBILE_TYPE to mobileType,
              VERSION_CODES to getVersionName(storage).toString(),
            )
          )
        }

        else -> {
          null
        }
      }
    }
  }
}
