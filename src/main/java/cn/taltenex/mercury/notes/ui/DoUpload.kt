/*
 * Submits a note for transcription, optionally with translation, then logs an analytics event
 * whose name depends on whether a translation target was chosen. On success it saves a pending
 * NoteState. When opened from the list, it then shows an estimated-time toast and closes.
 * Otherwise it returns RESULT_OK and closes. With no token, the holder's failure UI is shown. The
 * toast is a custom styled TextView whose message picks translation or transcription wording and
 * minutes or seconds from the estimated conversion time.
 */
package cn.taltenex.mercury.notes.ui

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import cn.taltenex.mercury.MyApplication
import cn.taltenex.mercury.R
import cn.taltenex.mercury.notes.analytics.AnalyticsRecordEventHelper
import cn.taltenex.mercury.notes.analytics.RecordTypeString
import cn.taltenex.mercury.record.data.NoteState
import cn.taltenex.mercury.record.util.EstimatedTimeUtil
import cn.taltenex.mercury.record.util.LanguageUtil
import cn.taltenex.mercury.record.util.SpsUtil
import display.DisplayUtils
import timber.log.Timber

fun NoteSTTActivity.doUpload(
    selectedLanguage: Int,
    selectTranslationIndex: Int
) {
    val token = sttProvider.upload(noteItem, selectedLanguage, selectTranslationIndex, false)
    val seconds = (noteItem.metaData.duration / 1000).toInt()
    val duration = if (seconds == 0) 1 else seconds
    // An index of -1 means no translation, which selects the plain event name and an empty target
    // language code.
    if (selectTranslationIndex != -1) {
        val tolag = LanguageUtil.getLanguageCode(selectTranslationIndex)
        AnalyticsRecordEventHelper.INSTANCE.logConvertTxtEvent(
            "submit_transcribe_translate",
            RecordTypeString.INSTANCE.getRecordTypeStr(
                noteItem.metaData.type
            ),
            duration,
            LanguageUtil.getLanguageCode(selectedLanguage),
            tolag
        )
    } else {
        AnalyticsRecordEventHelper.INSTANCE.logConvertTxtEvent(
            "submit_transcribe",
            RecordTypeString.INSTANCE.getRecordTypeStr(
                noteItem.metaData.type
            ),
            duration,
            LanguageUtil.getLanguageCode(selectedLanguage),
            ""
        )
    }
    Timber.i("doUpload() token：$token")
    // Returning here skips saving the state even when the upload produced a token.
    if (isFinishing) {
        return
    }
    if (token != null) {
        val state = NoteState(noteItem.timeStamp, selectedLanguage, token, 1)
        state.toLanguage = selectTranslationIndex
        SpsUtil.saveState(this, state)
        // The list path sets no result; closing happens inside showTransformingPopup after the
        // toast is shown.
        if (fromList) {
            Timber.i("need to show toast to notify user")
            runOnUiThread { showTransformingPopup(state) }
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    } else {
        runOnUiThread {
            showUploadFailure()
        }
    }
}

private fun NoteSTTActivity.showUploadFailure() {
    holder.showUploadFailureUI()
}

/**
 * A null state or a toLanguage of -1 selects the transcription wording instead of the translation
 * wording.
 */
internal fun NoteSTTActivity.showTransformingPopup(noteState: NoteState?) {
    val textBuilder = SpannableStringBuilder()
    val color = MyApplication.instance.getColor(R.color.def_white_20_in_night_black)
    // The estimate is computed from the note's duration in seconds, and its result is compared in
    // seconds below.
    var listTextInfo =
        EstimatedTimeUtil.INSTANCE.getConvertTextTime(noteItem.metaData.duration / 1000f)
    val transformingText: String = if (noteState != null && noteState.toLanguage != -1) {
        Timber.i("Need to showPopupTransforming noteState.toLanguage ：" + noteState.toLanguage)
        // Estimates of 60 or more fill the {0} placeholder with the value divided by 60 in the
        // minutes string, and smaller ones use the raw value in the seconds string.
        if (listTextInfo >= 60) {
            getString(R.string.cancel_translation_m).replace(
                "{0}",
                (listTextInfo / 60).toString()
            )
        } else {
            getString(R.string.cancel_translation_s).replace(
                "{0}",
                listTextInfo.toString()
            )
        }
    } else {
        if (listTextInfo >= 60) {
            getString(R.string.cancel_convert_text_m).replace(
                "{0}",
                (listTextInfo / 60).toString()
            )
        } else {
            getString(R.string.cancel_convert_text_s).replace(
                "{0}",
                listTextInfo.toString()
            )
        }
    }
    textBuilder.append(transformingText)
    // The message is parsed as HTML, so markup inside the string resources is rendered rather than
    // shown as text.
    val resultTitle = Html.fromHtml(textBuilder.toString(), Html.FROM_HTML_MODE_LEGACY)
    val drawableRes = R.drawable.ic_convert_loading


    val drawable = resources.getDrawable(drawableRes, null)
    val tv = TextView(this)

    tv.setText(resultTitle)
    tv.setCompoundDrawablePadding(
        DisplayUtils.dp2px(4)
    )
    val shape = GradientDrawable()
    shape.setColor(Color.parseColor("#F2353535"))
    shape.setCornerRadius(
        DisplayUtils.dp2pxF(16f).toFloat()
    )
    tv.setBackground(shape)
    tv.setPadding(
        DisplayUtils.dp2pxF(16f),
        0,
        DisplayUtils.dp2pxF(16f),
        0
    )
    tv.setMinHeight(
        DisplayUtils.dp2px(42)
    )
    tv.setMaxWidth(
        DisplayUtils.dp2px(327)
    )
    tv.setTextColor(Color.WHITE)
    // The text size is set after the appearance style is applied, so the 14 sp size replaces any
    // size the style defines.
    tv.setTextAppearance(R.style.text_sec12)
    tv.setTextSize(14.0f)
    tv.setGravity(Gravity.CENTER_VERTICAL)
    // The loading icon is placed to the left of the text, with 4 dp padding between them, only
    // when the drawable loaded.
    if (drawable != null) {
        tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
    // The toast uses the application context, so it is not tied to the activity being finished
    // below.
    val toast = Toast(getApplicationContext())
    toast.setView(tv)
    toast.setDuration(Toast.LENGTH_SHORT)
    // The toast sits at the bottom of the screen, raised 108 dp from the edge.
    toast.setGravity(Gravity.BOTTOM, 0, DisplayUtils.dp2px(108))
    toast.show()

    // The activity is closed right after the toast is shown, without setting a result.
    finish()
}
