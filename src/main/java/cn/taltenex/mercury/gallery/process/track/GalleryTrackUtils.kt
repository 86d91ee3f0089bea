/*
 * Records gallery transfer state in a Storage and reports it as analytics events. The object
 * resolves its own Storage and AppAnalytics from the application component when it is first
 * touched. The push methods write a transfer error code or version name into a Storage. Each
 * report method first fills in the paired device type, then builds a GalleryEvent from the
 * Storage, and tracks it only if the builder returns non-null. Nested enums sharing the ErrorCode
 * interface supply the numeric codes, grouped by range.
 */
package cn.taltenex.mercury.gallery.process.track

import app.analytics.AppAnalytics
import app.dialog4.ServiceProvider
import app.misc.AppComponentProvider
import app.misc.LocalizedStrings
import app.storage.Storage
import com.blankj.utilcode.util.Utils
import cn.taltenex.mercury.connectivity.ConnectivityComponent
import timber.log.Timber

object GalleryTrackUtils {
    private const val TAG = "TransferTrackUtils"
    /**
     * Backs the overloads that take no Storage argument: popTransferErrorCode(), pushVersionCode,
     * report(event) and reportWithMsg.
     */
    private val storage: Storage

    /**
     * Kotlin runs initializers in declaration order, so this block resolves storage before the
     * appAnalytics initializer below runs; both read the same component from Utils.getApp().
     */
    init {
        val appComponent = AppComponentProvider.resolveComponent(Utils.getApp())
        storage = (appComponent as ServiceProvider).bluetoothMediatorProvider
    }

    /**
     * Used only by report(event) and reportWithMsg; the other report methods track through the
     * AppAnalytics passed in by the caller.
     */
    private val appAnalytics: AppAnalytics = (AppComponentProvider.resolveComponent(
        Utils.getApp()) as ServiceProvider).noteTransferRepositoryProvider

    @JvmStatic
    fun pushTransferErrorCode(storage: Storage, event: ResultCode) {
        // Timber.tag applies only to the next log call on this thread, so it has to stay directly
        // before the log line it labels; the same pairing recurs in every method below.
        Timber.tag(TAG)
        Timber.i("pushTransferErrorCode:${event},${event.code}")
        // Only the numeric code is stored, not the enum; getEnumByCode can turn it back into an
        // ErrorCode.
        setTransferErrorCode(storage, event.code)
    }

    fun popTransferErrorCode(): Int? {
        // The package qualifier selects the top-level function rather than this object's
        // popTransferErrorCode(storage) member, which would otherwise win overload resolution.
        val int = cn.taltenex.mercury.gallery.process.track.popTransferErrorCode(storage)
        Timber.tag(TAG)
        Timber.i("popTransferErrorCode:${int}")
        return int
    }

    @JvmStatic
    fun pushVersionCode(versionName: String) {
        setVersionName(storage, versionName)
    }

    // 统计前补充当前连接设备的类型
    private fun beforeReport(storage: Storage) {
        // The type is written only when none is stored, so a type already in storage is kept even
        // if another device is connected now. If there is no current device, null flows through to
        // setPairDeviceType.
        val pairDeviceType = cn.taltenex.mercury.gallery.process.track.getPairDeviceType(storage)
        if (pairDeviceType == null) {
            val appContext = Utils.getApp()
            val connectionProvider = LocalizedStrings.getEntryPoint(ConnectivityComponent.ConnEntryPoint::class.java, appContext).deviceManager().currentDevice.value
            val pairDeviceType2 = connectionProvider?.type?.value
            setPairDeviceType(storage, pairDeviceType2)
        }
    }


    @JvmStatic
    fun reportTransferSuccess(appAnalytics: AppAnalytics, storage: Storage) {
        Timber.tag(TAG)
        Timber.i("reportSuccess")
        beforeReport(storage)
        // The returned code is discarded; the call is made only for its effect on storage before
        // the event is built.
        cn.taltenex.mercury.gallery.process.track.popTransferErrorCode(storage)
        // build may return null, in which case nothing is tracked and nothing is logged.
        GalleryEvent.Builder().build(storage, ResultCode.SUCCESS)?.let {
            appAnalytics.track(it)
        }
    }

    @JvmStatic
    fun reportTransferFail(appAnalytics: AppAnalytics, storage: Storage, event: ResultCode) {
        Timber.tag(TAG)
        Timber.i("reportFail:${event}")
        // 统计前补充当前连接设备的类型
        beforeReport(storage)
        cn.taltenex.mercury.gallery.process.track.popTransferErrorCode(storage)
        GalleryEvent.Builder().build(storage, event)?.let {
            appAnalytics.track(it)
        }
    }

    @JvmStatic
    fun reportTransferLastEvent(appAnalytics: AppAnalytics, storage: Storage) {
        // 统计前补充当前连接设备的类型
        beforeReport(storage)
        // Unlike the success and fail reports, this passes no result code and pops nothing, so the
        // builder works only from what storage already holds.
        GalleryEvent.Builder().build(storage)?.let {
            Timber.tag(TAG)
            Timber.i("reportLastEvent:${it}, ${it.resultCode}")
            appAnalytics.track(it)
        }
    }

    /**
     * Same flow as report(event) below, but with the caller's AppAnalytics and Storage instead of
     * the object's own.
     */
    @JvmStatic
    fun report(appAnalytics: AppAnalytics, storage: Storage, event: ErrorCode) {
        beforeReport(storage)
        GalleryEvent.Builder().build(storage, event)?.let {
            Timber.tag(TAG)
            Timber.i("reportLastEvent:${it}, ${it.resultCode}")
            appAnalytics.track(it)
        }
    }

    @JvmStatic
    fun report(event: ErrorCode) {
        Timber.tag(TAG)
        Timber.w("report:${event}")
        beforeReport(storage)
        GalleryEvent.Builder().build(storage, event)?.let {
            Timber.tag(TAG)
            Timber.i("reportLastEvent:${it}, ${it.resultCode}")
            appAnalytics.track(it)
        }
    }

    // 返回当前调用栈信息
    @JvmStatic
    fun getCaller(): String {
        // Frame 0 of the trace is getCaller itself, and the caller follows it; contentToString
        // renders the array as "[frame, frame, ...]".
        val throwable = Throwable()
        return throwable.stackTrace.contentToString()
    }

    @JvmStatic
    fun popTransferErrorCode(storage: Storage): Int? {
        // Without the package qualifier this call would resolve to this same member and recurse.
        val int = cn.taltenex.mercury.gallery.process.track.popTransferErrorCode(storage)
        Timber.tag(TAG)
        Timber.i("popTransferErrorCode:${int}")
        return int
    }


    /**
     * Only ResultCode and then AlgoErrorCode are scanned, linearly and in that order. For example,
     * 31003 returns ERROR_ALGO_VIDEO_DECODE_ERROR_31003. A WifiCode, WifiTimeCode, IpObtainCode or
     * VideoTimeCode value such as 30100 falls through to ERROR_UNKNOWN (39999).
     */
    @JvmStatic
    fun getEnumByCode(code: Int): ErrorCode {
        // 从 ResultCode 中查找匹配项
        ResultCode.entries.firstOrNull { it.code == code }?.let {
            return it
        }
        // 如果没找到，从 AlgoErrorCode 中查找匹配项
        AlgoErrorCode.entries.firstOrNull { it.code == code }?.let {
            return it
        }
        // 如果都没找到，返回一个默认值（例如，UNKNOWN）
        return ResultCode.ERROR_UNKNOWN
    }

    /**
     * 构建错误码，将算法类型、错误码拼接
     */
    fun buildErrorCode(errorCode: Int, algoType: Int): String {
        // A leading 1 is followed by algoType zero-padded to three digits and errorCode
        // zero-padded to five. For example, algoType 2 and errorCode 31005 give "100231005". The
        // widths are minimums, so a six-digit errorCode produces a longer string rather than a
        // truncated one.
        return String.format("%1d%03d%05d", 1, algoType, errorCode)
    }

    @JvmStatic
    fun reportWithMsg(event: ErrorCode, msg:String) {
        Timber.tag(TAG)
        Timber.w("report:${event}, msg: $msg")
        beforeReport(storage)
        // Same as report(event), except msg is handed to the builder along with the code.
        GalleryEvent.Builder().build(storage, event, msg)?.let {
            Timber.tag(TAG)
            Timber.i("reportLastEvent:${it}, ${it.resultCode}")
            appAnalytics.track(it)
        }
    }

    // 枚举类，用于表示错误码
    enum class ResultCode(override val code: Int, override val errorMsg: String) : ErrorCode {

        /**
         * 30000 is the success code, the 300xx entries are failures, and ERROR_UNKNOWN (39999) is
         * the fallback that getEnumByCode returns.
         */
        SUCCESS(30000, "传输成功"),

        // 等待条件超时
        ERROR_CONDITION_WAIT_FIT_TIMEOUT_30001(30001, "等待传输条件超时"),

        // 获取mac地址
        ERROR_MAC_ADDRESS_GOT_TIMEOUT_30002(30002, "获取眼镜mac超时"),
        ERROR_MAC_ADDRESS_NULL_30003(30003, "获取眼镜mac为null"),

        ERROR_PERMISSION_DENIED_30004(30004, "传输权限不足"),

        // socket连接失败
        ERROR_SOCKET_CONNECT_TIMEOUT_30005(30005, "socket连接超时"),
        ERROR_SOCKET_CONNECT_FAIL_30006(30006, "socket连接失败"),

        // 热点连接失败
        ERROR_HOTSPOT_CONNECT_FAIL_30007(30007, "hotspot连接失败"),
        ERROR_P2P_CONNECT_FAIL_30008(30008, "p2p连接失败"),
        ERROR_P2P_WAIT_TIMEOUT_30009(30009, "等待p2p连接失败"),

        ERROR_BLE_DISCONNECTED_30010(30019, "ble连接失败"),
        ERROR_USER_STOP_30011(30011, "用户取消传输"),

        // 文件传输错误
        ERROR_FILE_TRANSFER_ERROR_30012(30012, "文件传输失败"),

        // 传输条件不满足
        ERROR_TRANSFER_CONDITION_NOT_FIT_30013(30013, "传输条件不足"),

        // 解压失败
        ERROR_TRANSFER_DECOMPRESS_ERROR_30014(30014, "文件解压失败"),


        ERROR_LAN_CONNECT_FAIL_30015(30015, "lan连接失败"),



        ERROR_UNKNOWN(39999, "未知错误"); // 默认的未知错误码
    }

    // 枚举类，用于表示wifi传输码
    enum class WifiCode(override val code: Int, override val errorMsg: String) : ErrorCode {

        // P2P传输成功
        CODE_WIFI_P2P_SUCCESS_30100(30100, "P2P传输成功"),
        // P2P传输失败
        CODE_WIFI_P2P_FAIL_30101(30101, "P2P传输失败"),

        // P2P建连成功
        CODE_WIFI_P2P_CONNECT_SUCCESS_30102(30102, "P2P建连成功"),

        // P2P建连失败
        CODE_WIFI_P2P_CONNECT_FAILED_30103(30103, "p2p建连失败"),

        // P2P socket连接成功
        CODE_WIFI_P2P_SOCKET_CONNECT_SUCCESS_30104(30104, "p2p socket连接成功"),

        // P2P socket连接失败
        CODE_WIFI_P2P_SOCKET_CONNECT_FAILED_30105(30105, "p2p socket连接失败"),

        // 热点传输成功
        CODE_WIFI_HOTSPOT_SUCCESS_30106(30106, "hotspot传输成功"),
        // 热点传输失败
        CODE_WIFI_HOTSPOT_FAILED_30107(30107, "hotspot传输失败"),

        // 热点建连成功
        CODE_WIFI_HOTSPOT_CONNECT_SUCCESS_30108(30108, "hotspot建连成功"),

        // 热点建连失败
        CODE_WIFI_HOTSPOT_CONNECT_FAILED_30109(30109, "hotspot建连失败"),

        // 热点socket连接成功
        CODE_WIFI_HOTSPOT_SOCKET_CONNECT_SUCCESS_30110(30110, "hotspot socket连接成功"),

        // 热点socket建连失败
        CODE_WIFI_HOTSPOT_SOCKET_CONNECT_FAILED_30111(30111, "hotspot socket建连失败"),


        // lan连接传输成功
        CODE_WIFI_LAN_SUCCESS_30112(30112, "lan传输成功"),
        CODE_WIFI_LAN_FAIL_30113(30113, "lan传输失败"),
        CODE_WIFI_LAN_CONNECT_SUCCESS_30114(30114, "lan建连成功"),
        CODE_WIFI_LAN_CONNECT_FAIL_30115(30115, "lan建连失败"),
        CODE_WIFI_LAN_SOCKET_CONNECT_SUCCESS_30116(30116, "lan socket连接成功"),
        CODE_WIFI_LAN_SOCKET_CONNECT_FAILED_30117(30117, "lan socket连接失败"),

        // ap unavailable
        CODE_WIFI_AP_UNAVAILABLE_30118(30118, "ap unavailable"),

        CODE_WIFI_P2P_CONNECT_FAIL_30119(30119, "p2p connect fail")

    }

    // 枚举类，用于表示wifi传输时长码
    enum class WifiTimeCode(override val code: Int, override val errorMsg: String) : ErrorCode {
        // P2P建连时长
        CODE_WIFI_P2P_CONNECT_TIME_30300(30300, "p2p建连时长"),

        // HOTSPOT建连时长
        CODE_WIFI_HOTSPOT_CONNECT_TIME_30301(30301, "hotspot建连时长"),

        // LAN建连时长
        CODE_WIFI_LAN_CONNECT_TIME_30302(30302, "lan建连时长"),

        // P2P建连时长+传输时长
        CODE_WIFI_P2P_TOTAL_TIME_30303(30303, "p2p总时长"),

        // HOTSPOT建连时长+传输时长
        CODE_WIFI_HOTSPOT_TOTAL_TIME_30304(30304, "hotspot总时长"),

        // lan建连时长+传输时长
        CODE_WIFI_LAN_TOTAL_TIME_30305(30305, "lan总时长")
    }

    /**
     * Codes in the 30400 range describe how the glasses-side IP was obtained: null, fetched, or
     * taken from cache.
     */
    enum class IpObtainCode(override val code: Int, override val errorMsg: String) : ErrorCode {
        // 获取IP为null
        CODE_IP_OBTAIN_NULL_30400(30400, "获取眼镜端ip为null"),
        // 获取IP成功
        CODE_IP_OBTAIN_SUCCESS_30401(30401, "获取眼镜端ip成功"),
        // 使用缓存IP
        CODE_IP_USE_CACHE_IP(30402, "使用缓存ip")
    }

    /**
     * 视频相关时长code
     */
    enum class VideoTimeCode(override val code: Int, override val errorMsg: String) : ErrorCode {
        // video处理成功时长
        CODE_VIDEO_PROCESS_TOTAL_TIME_SUCCESS_30200(30200, "video处理成功总时长"),
        // video处理失败时长
        CODE_VIDEO_PROCESS_TOTAL_TIME_FAIL_30201(30201, "video处理失败总时长"),

        // video解码时间
        CODE_VIDEO_PROCESS_DECODE_TIME_SUCCESS_30202(30202, "video解码成功总时长"),
        // video解码时间
        CODE_VIDEO_PROCESS_DECODE_TIME_FAIL_30203(30203, "video解码失败总时长"),


        // video编码时间
        CODE_VIDEO_PROCESS_ENCODE_TIME_SUCCESS_30204(30204, "video编码成功总时长"),
        // video编码时间
        CODE_VIDEO_PROCESS_ENCODE_TIME_FAIL_30205(30205, "video编码失败总时长"),


        // video算法时间
        CODE_VIDEO_PROCESS_ALGO_TIME_SUCCESS_30206(30206, "video算法处理成功总时长"),
        // video算法时间
        CODE_VIDEO_PROCESS_ALGO_TIME_FAIL_30207(30207, "video算法处理失败总时长")
    }

    // 算法错误码
    enum class AlgoErrorCode(override val code: Int, override val errorMsg: String) : ErrorCode {
        /**
         * 31000 is overall success. Each stage then takes a pair of codes, odd for failure and
         * even for success: video encode 31001/31002, video decode 31003/31004, video algorithm
         * 31005/31006, and likewise for images up to 31011/31012.
         */
        ALGO_SUCCESS(31000, "算法执行成功"),

        // 视频编码
        ERROR_AlGO_VIDEO_ENCODE_ERROR_31001(31001, "视频编码失败"),
        ERROR_AlGO_VIDEO_ENCODE_SUCCESS_31002(31002, "视频编码成功"),

        // 视频解码
        ERROR_ALGO_VIDEO_DECODE_ERROR_31003(31003, "视频解码失败"),
        ERROR_ALGO_VIDEO_DECODE_SUCCESS_31004(31004, "视频解码成功"),

        // 视频算法
        ERROR_ALGO_VIDEO_ALGO_ERROR_31005(31005, "视频算法失败"),
        ERROR_ALGO_VIDEO_ALGO_SUCCESS_31006(31006, "视频算法成功"),

        // 图片编码
        ERROR_ALGO_IMG_ENCODE_ERROR_31007(31007, "图片编码失败"),
        ERROR_ALGO_IMG_ENCODE_SUCCESS_31008(31008, "图片编码成功"),

        // 图片解码
        ERROR_ALGO_IMG_DECODE_ERROR_31009(31009, "图片解码失败"),
        ERROR_ALGO_IMG_DECODE_SUCCESS_31010(31010, "图片解码成功"),

        // 图片算法
        ERROR_ALGO_IMG_ALGO_ERROR_31011(31011, "图片算法失败"),
        ERROR_ALGO_IMG_ALGO_SUCCESS_31012(31012, "图片算法成功"),


    }

    /**
     * Every nested enum implements this interface, so any of them can be passed to report or
     * reportWithMsg. code is the value getEnumByCode matches against, and errorMsg is a
     * human-readable label.
     */
    interface ErrorCode {
        val code: Int
        val errorMsg: String
    }
}
