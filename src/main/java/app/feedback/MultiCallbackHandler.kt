/*
 * Routes callbacks from many interfaces through one object that stores a target and an integer
 * kind. Most overrides cast target to the type they need, and where one interface serves several
 * sources they branch on kind, so a kind that does not match its target fails with a
 * ClassCastException at the cast. Activity results turn picked content Uris into file paths for
 * the feedback or create screen. Message-channel handlers unpack argument lists, call into the
 * target and reply with a list. The other overrides adapt map list clicks, permission results,
 * task completion, location search, bitmap replacement and time-to-index scaling.
 */
package app.feedback

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import app.crop.CropSession
import app.lifecycle.ToastUtils
import app.connectivity4.LocationManager2
import app.connectivity4.PermissionOrLocationCallback
import timber.log.Timber
import app.map.MapActionHandler
import util.FileUtils
import app.misc.ViewClicks
import cn.taltenex.mercury.R
import cn.taltenex.mercury.main.ai.chatlog.ChatBean
import cn.taltenex.mercury.main.ai.chatlog.PhotoViewActivity
import cn.taltenex.mercury.main.me.prirotor.PriroTorCreateActivity
import cn.taltenex.mercury.map.ali.AMapActivity
import cn.taltenex.mercury.map.ali.TipAddressBean
import com.amap.api.col._3nl.n3_2
import com.amap.api.maps.model.LatLng
import com.amap.api.navi.model.NaviPoi
import com.here.sdk.search.Place
import com.here.sdk.search.SearchCallback
import com.here.sdk.search.SearchError
import com.ralsadex.ttvs.component.upload.net.converters.GsonNullOnEmptyConverterFactory
import com.ralsadex.ttvs.tasks.OnCompleteListener
import com.ralsadex.ttvs.tasks.OnSuccessListener
import com.ralsadex.ttvs.tasks.OnTokenCanceledListener
import com.ralsadex.ttvs.tasks.Task
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.webviewflutter.SslErrorType
import org.json.JSONException
import org.json.JSONObject
import org.ralsadex.ttvs.tasks.CancellationTokenImpl
import org.ralsadex.ttvs.tasks.ContinuationWithExecutor
import org.ralsadex.ttvs.tasks.SuccessContinuationExecutor
import photo.editor.control.MasterImage
import java.io.File

// One callback object for many sources; for callbacks shared by several sources, kind selects the behaviour.
class MultiCallbackHandler(@JvmField val target: Any, @JvmField val kind: Int) :
    j.b_2<Any?>, h3.m_2<h3.g_2>, BasicMessageChannel.Reply<Any?>, BasicMessageChannel.MessageHandler<Any?>,
    md.b_2<Bitmap>, G7.t_2, l8.c_2, OnSuccessListener<Any?>, OnCompleteListener<Any?>, sf.k_2<Ye.Q_2, Any?>,
    m3.f_2, SearchCallback, l8.a_2 {

    /**
     * Handles a picked-content result. Kind 0 means target is FeedbackFragment, and any other kind
     * means PriroTorCreateActivity. Results that are not RESULT_OK, or that carry no Intent, are
     * ignored.
     */
    override fun a(activityResult: Any?) {
        val result = activityResult as androidx.activity.result.ActivityResult
        when (kind) {
            0 -> {
                val fragment = target as FeedbackFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        val clipData = data.clipData
                        val uris = ArrayList<Uri>()
                        // When several items were picked they arrive in clipData, which takes
                        // precedence. data.data is read only when clipData is null, and a null Uri
                        // there leaves the list empty.
                        if (clipData != null) {
                            for (i in 0 until clipData.itemCount) {
                                uris.add(clipData.getItemAt(i).uri)
                            }
                        } else {
                            val uri = data.data
                            if (uri != null) {
                                uris.add(uri)
                            }
                        }
                        val paths = ArrayList<String>()
                        for (uri in uris) {
                            val activity = fragment.requireActivity()
                            val contentResolver = fragment.requireActivity().contentResolver
                            val file = FileUtils.getPath(activity, uri)?.let { File(it) }
                            // A Uri that cannot be resolved to a file adds no entry.
                            if (file != null) {
                                paths.add(file.path)
                            }
                        }
                        // problemPhotoVideo holds a bracketed list such as "[a.jpg, b.jpg]". The
                        // brackets are removed and the rest is split on commas, giving "a.jpg" and
                        // " b.jpg". Each piece is trimmed and mapped, the new paths are appended,
                        // duplicates are dropped after a second trim, and the result is stored
                        // again through FeedbackFragment.toJson.
                        if (fragment.problemPhotoVideo.length > 0) {
                            val combinedPaths = fragment.problemPhotoVideo.trim().removePrefix("[").removeSuffix("]")
                                .split(",")
                                .map { we.g_2.H(it.trim()) }
                                .toCollection(ArrayList())
                            combinedPaths.addAll(paths)
                            fragment.problemPhotoVideo = FeedbackFragment.toJson(
                                combinedPaths.map { it.trim() }.distinct().toCollection(ArrayList())
                            )
                        } else {
                            // With no earlier value the field takes ArrayList.toString, which
                            // produces the same bracketed, comma-and-space form, for example
                            // "[x.jpg, y.jpg]". An empty pick stores "[]".
                            fragment.problemPhotoVideo = paths.toString()
                        }
                        // Only the newly picked paths, de-duplicated, go to appendPhotos, not the
                        // combined list stored above.
                        fragment.appendPhotos(paths.map { it.trim() }.distinct().toCollection(ArrayList()))
                    }
                }
            }
            else -> {
                val activity = target as PriroTorCreateActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        val clipData = data.clipData
                        val uris = ArrayList<Uri>()
                        if (clipData != null) {
                            for (i in 0 until clipData.itemCount) {
                                uris.add(clipData.getItemAt(i).uri)
                            }
                        } else {
                            val uri = data.data
                            if (uri != null) {
                                uris.add(uri)
                            }
                        }
                        val paths = ArrayList<String>()
                        for (uri in uris) {
                            val contentResolver = activity.contentResolver
                            val file = FileUtils.getPath(activity, uri)?.let { File(it) }
                            Log.e("abc", "---" + file?.path)
                            if (file != null) {
                                paths.add(file.path)
                            }
                        }
                        // "temp" is a trailing placeholder entry. It is taken out before appending
                        // so that new paths land ahead of it. remove drops only its first
                        // occurrence.
                        if (activity.imagePaths.contains("temp")) {
                            activity.imagePaths.remove("temp")
                        }
                        activity.imagePaths.addAll(paths)
                        // The count is checked before trimming, so the toast also appears at
                        // exactly 9. Example: with 8 entries left after removing "temp" and 3 new
                        // paths the list holds 11 and the toast shows. With maxImageCount 9 the
                        // list is then cut to 9 and "temp" makes a tenth entry.
                        if (activity.imagePaths.size >= 9) {
                            ToastUtils.showToastResource(activity, R.string.feedback_images_max_nine_tips)
                        }
                        // "temp" is kept as the last entry after trimming to the allowed count
                        activity.imagePaths = ArrayList(activity.imagePaths.take(activity.maxImageCount))
                        activity.imagePaths.add("temp")
                    }
                }
            }
        }
    }

    /**
     * Replaces a crop session's bitmap unless the session is locked, in which case the incoming
     * bitmap is ignored. The outgoing bitmap is passed to the shared bitmap processor's putBitmap
     * before its reference is overwritten.
     */
    override fun accept(bitmap: Bitmap) {
        val session = target as CropSession
        if (!session.locked) {
            val oldBitmap = session.bitmap
            MasterImage.instance.bitmapProcessor.putBitmap(oldBitmap)
            session.bitmap = bitmap
        }
    }

    /**
     * Receives the result of a background permission request. Only isAllGranted is used: it is
     * logged and passed to the logging callback. backgroundRequested is reset to false whatever
     * the outcome.
     */
    override fun b(
        isAllGranted: Boolean,
        granted: ArrayList<String>,
        deniedForever: ArrayList<String>,
        denied: ArrayList<String>
    ) {
        val manager = target as LocationManager2
        Timber.d("isAllGranted: $isAllGranted")
        PermissionOrLocationCallback.LOG_BACKGROUND_PERMISSION.invoke(isAllGranted)
        manager.backgroundRequested = false
    }

    /**
     * Handles a click on a search tip in the map screen, reading the TipAddressBean at position
     * from adapter.b. endPoi is replaced only when the tip has a point, so a tip without one keeps
     * the previous destination. The tip list and search bar are hidden and the route card is
     * shown. The three action views are rebound to MapActionHandler kinds 0, 1 and 2, and
     * calculateRoute runs last, after these fields are set.
     */
    override fun c(adapter: j8.e_2<*, *>, view: View, position: Int) {
        val activity = target as AMapActivity
        val bean = adapter.b[position] as TipAddressBean
        activity.startName = bean.name
        activity.endName = bean.addressDetail
        activity.strategyName = bean.poiId
        if (bean.tip.point != null) {
            activity.endPoi = NaviPoi(
                "",
                LatLng(bean.tip.point.latitude, bean.tip.point.longitude), ""
            )
        }
        G7.c_2.z(activity)
        activity.binding.tipList.visibility = View.GONE
        activity.isFirstLocation = true
        val binding = activity.binding
        val routeInfo = binding.routeInfo
        (routeInfo.routeCard as CardView).visibility = View.VISIBLE
        routeInfo.placeName.text = bean.name
        binding.searchBar.visibility = View.GONE
        activity.selectTab()
        ViewClicks.setClickListener(activity.binding.mainAction, MapActionHandler(activity, 0))
        ViewClicks.setClickListener(activity.binding.routeInfo.firstAction as LinearLayout, MapActionHandler(activity, 1))
        ViewClicks.setClickListener(activity.binding.routeInfo.secondAction as LinearLayout, MapActionHandler(activity, 2))
        activity.calculateRoute()
    }

    /**
     * Delegates to GsonNullOnEmptyConverterFactory.convertNullIfEmpty, passing target, which must
     * itself be an sf.k_2 converter, together with the value.
     */
    override fun convert(value: Ye.Q_2): Any? {
        return GsonNullOnEmptyConverterFactory.convertNullIfEmpty(target as sf.k_2<Ye.Q_2, *>, value)
    }

    /**
     * Scales timeUs by metadata.e per second: it multiplies first, then integer-divides by
     * 1,000,000, and passes the result with bounds 0 and metadata.j - 1 to Q2.x_2.h. Example:
     * timeUs 2,500,000 with e = 1000 gives 2500 before that call. Multiplying first keeps the
     * fraction until the division, but the product must fit in a Long.
     */
    override fun d(timeUs: Long): Long {
        val metadata = target as m3.s_2
        return Q2.x_2.h(timeUs * metadata.e / 1000000L, 0L, metadata.j - 1L)
    }

    /**
     * Builds one h3.g_2 per track in the group, trackGroup.a of them. Each gets the renderer
     * index, the group, the track index, target and that track's formatSupport entry.
     * formatSupport needs at least trackGroup.a entries, or indexing throws.
     */
    override fun e(rendererIndex: Int, trackGroup: N2.U_2, formatSupport: IntArray): ha.d0_2<h3.g_2> {
        val builder = ha.K_2.m<h3.g_2>()
        for (trackIndex in 0 until trackGroup.a) {
            val support = formatSupport[trackIndex]
            val parameters = target as h3.j_2
            builder.a(h3.g_2(rendererIndex, trackGroup, trackIndex, parameters, support))
        }
        return builder.g()
    }

    /**
     * Returns true as soon as view is an instance of any class in the target array, checked in
     * array order. An empty array gives false.
     */
    @Suppress("UNCHECKED_CAST")
    fun f(view: View): Boolean {
        val classes = target as Array<Class<*>>
        for (cls in classes) {
            if (cls.isInstance(view)) {
                return true
            }
        }
        return false
    }

    /**
     * Handles a click on a child view of a chat image item, with the clicked view's id picking the
     * action. ic_dislike and view_3 toggle negative and positive feedback for the bean at
     * position. The handler view downloads bean.content, view_2 closes the activity, and any other
     * id does nothing.
     */
    override fun g(adapter: j8.e_2<*, *>, view: View, position: Int) {
        val activity = target as PhotoViewActivity
        val bean = adapter.b[position] as ChatBean
        val id = view.id
        if (id == R.id.ic_dislike) {
            activity.toggleFeedback(bean, position, ChatBean.FEEDBACK_TYPE_NEGATIVE)
        } else if (id == R.id.chat_image_adapter_view_3) {
            activity.toggleFeedback(bean, position, ChatBean.FEEDBACK_TYPE_POSITIVE)
        } else if (id == R.id.multi_callback_handler_view) {
            activity.viewModel.downloadImage(activity, bean.content)
        } else if (id == R.id.chat_image_adapter_view_2) {
            activity.finish()
        }
    }

    /**
     * Forwards a finished task to its continuation. Kind 15 uses ContinuationWithExecutor and
     * every other kind SuccessContinuationExecutor, so target must match the kind.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            15 -> ContinuationWithExecutor.propagateResult(target as ContinuationWithExecutor<*, *>, task)
            else -> SuccessContinuationExecutor.propagateResult(target as SuccessContinuationExecutor<*, *>, task)
        }
    }

    /**
     * Each kind expects message to be a positional argument list. The casts of the arguments sit
     * outside the try, so a malformed message throws instead of being answered. Inside the try,
     * success replies listOf(null) or listOf(result), and any Throwable is replaced by the list
     * app.misc.R3_2.c returns for it, so failures go back over the channel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            6 -> {
                val api = target as ld.s_2
                val args = message as List<Any?>
                val identifier = args[0] as Long
                val wrapped: List<Any?> = try {
                    (api.a.c as ld.b_2).a(identifier, ld.r_2(api))
                    listOf(null)
                } catch (exception: Throwable) {
                    app.misc.R3_2.c(exception)
                }
                reply.reply(wrapped)
            }
            7 -> {
                val api = target as ld.C_2
                val args = message as List<Any?>
                val identifier = args[0] as Long
                val value = args[1] as String
                val wrapped: List<Any?> = try {
                    (api.a.c as ld.b_2).a(identifier, ld.B_2(value, api))
                    listOf(null)
                } catch (exception: Throwable) {
                    app.misc.R3_2.c(exception)
                }
                reply.reply(wrapped)
            }
            8 -> {
                val args = message as List<Any?>
                val error = args[0] as SslError
                val type = args[1] as SslErrorType
                val wrapped: List<Any?> = try {
                    // The channel's SslErrorType is mapped to the platform SslError constant.
                    // UNKNOWN has no constant and throws inside the try, so the reply carries that
                    // IllegalArgumentException's wrapped form.
                    val errorCode = when (type) {
                        SslErrorType.DATE_INVALID -> SslError.SSL_DATE_INVALID
                        SslErrorType.EXPIRED -> SslError.SSL_EXPIRED
                        SslErrorType.ID_MISMATCH -> SslError.SSL_IDMISMATCH
                        SslErrorType.INVALID -> SslError.SSL_INVALID
                        SslErrorType.NOT_YET_VALID -> SslError.SSL_NOTYETVALID
                        SslErrorType.UNTRUSTED -> SslError.SSL_UNTRUSTED
                        SslErrorType.UNKNOWN ->
                            throw IllegalArgumentException("$type doesn't represent a native value.")
                    }
                    listOf(error.hasError(errorCode))
                } catch (exception: Throwable) {
                    app.misc.R3_2.c(exception)
                }
                reply.reply(wrapped)
            }
            9 -> {
                val api = target as ld.X0_2
                val args = message as List<Any?>
                val settings = args[0] as WebSettings
                val enabled = args[1] as Boolean
                val wrapped: List<Any?> = try {
                    api.a(settings, enabled)
                    listOf(null)
                } catch (exception: Throwable) {
                    app.misc.R3_2.c(exception)
                }
                reply.reply(wrapped)
            }
            else -> {
                // Every kind other than 6 to 9 lands here. It registers the process-wide
                // WebStorage instance under the given identifier.
                val api = target as ld.a1_2
                val args = message as List<Any?>
                val identifier = args[0] as Long
                val wrapped: List<Any?> = try {
                    (api.a.c as ld.b_2).a(identifier, WebStorage.getInstance())
                    listOf(null)
                } catch (exception: Throwable) {
                    app.misc.R3_2.c(exception)
                }
                reply.reply(wrapped)
            }
        }
    }

    /**
     * Receives a location search result. On success the first place's country code and state go to
     * the target callback. An error or an empty list calls nothing. With no error, list is
     * required to be non-null, and !! throws otherwise.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSearchCompleted(searchError: SearchError?, list: List<Place>?) {
        val onRegionFound = target as (String, String) -> Unit
        Timber.d("searchGeo->list.size=" + list?.size + ",searchError=" + searchError)
        if (searchError == null) {
            if (list!!.isNotEmpty()) {
                val address = list[0].address
                val countryCode = address.countryCode
                Timber.d("searchGeo->address=$address,countryCode=$countryCode")
                val state = address.state
                onRegionFound(countryCode, state)
            }
        }
    }

    /**
     * The result value is ignored: any success invokes onCanceled on the target.
     */
    override fun onSuccess(result: Any?) {
        (target as OnTokenCanceledListener).onCanceled()
    }

    /**
     * Kind 3 reads the "handled" flag from a JSONObject reply. It stays false when the reply is
     * null or the key is missing or not a boolean, since JSONException is caught and logged. A
     * reply that is not a JSONObject fails the cast. The flag then goes to j on the object wrapped
     * inside the CallbackAdapter target.
     */
    override fun reply(reply: Any?) {
        when (kind) {
            3 -> {
                var handled = false
                if (reply != null) {
                    try {
                        handled = (reply as JSONObject).getBoolean("handled")
                    } catch (e: JSONException) {
                        Log.e("KeyEventChannel", "Unable to unpack JSON message: $e")
                    }
                }
                ((target as app.di.CallbackAdapter).target as n3_2).j(handled)
            }
            else -> {
                // Handles the answer to a removeStrongReference call. A list of more than one item
                // is read as code, message and details, and reply[2] is read, so such a list must
                // hold at least three items. A list of zero or one item counts as success and logs
                // nothing. Any non-list reply, null included, is treated as a channel error and
                // logged with the identifier.
                val request = target as ld.h_2
                val identifier = request.b
                if (reply is List<*>) {
                    if (reply.size > 1) {
                        val code = reply[0] as String
                        val errorMessage = reply[1] as String
                        val details = reply[2] as String?
                        Result.failure<Unit>(ld.a_2(code, errorMessage, details))
                        Log.e(
                            "PigeonProxyApiRegistrar",
                            "Failed to remove Dart strong reference with identifier: $identifier"
                        )
                    }
                } else {
                    Result.failure<Unit>(
                        ld.a_2(
                            "channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference'.",
                            ""
                        )
                    )
                    Log.e(
                        "PigeonProxyApiRegistrar",
                        "Failed to remove Dart strong reference with identifier: $identifier"
                    )
                }
            }
        }
    }
}
