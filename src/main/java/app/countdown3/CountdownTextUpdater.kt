/*
 * Counts down once per second on the retry dialog, showing the time left before connecting times
 * out. The starting seconds are estimated once from the expected byte total, the router's
 * searchState and the rate from lifecycleTimeout, and are then decremented on each tick. Each tick
 * builds colored hour, minute and second text and splices it into the timeout message shown in the
 * h view.
 */
package app.countdown3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.glass.PrompterMessageRouter
import app.lorromex.PrompterSettings.INSTANCE as PrompterSettings
import app.util.StringUtils
import kotlinx.coroutines.delay
import cn.taltenex.mercury.R

suspend fun RetryDialogFragment.countdownTextUpdater() {
    // Estimated seconds left; 5 when no transfer rate is known.
    var estimatedSeconds = 5
    // Without a nonzero rate the countdown stays at 5 seconds, which also avoids a division by
    // zero.
    val rate = PrompterMessageRouter.lifecycleTimeout.d() as Int?
    if (rate != null && rate != 0) {
        // For example, a fileZipByteSize2 of 1000 scales to 1330, and minus a searchState of 330
        // leaves 1000, which at a rate of 200 gives 5 seconds.
        val remainingTransferBytes = (PrompterSettings.fileZipByteSize2 * 1.33 - PrompterMessageRouter.searchState).toInt()
        estimatedSeconds = remainingTransferBytes / rate
    }
    var seconds = estimatedSeconds
    
    // Ends when the count reaches zero or when the fragment is no longer added, before getString
    // or requireContext would need it.
    while (seconds > 0 && isAdded) {
        val timeString = SpannableStringBuilder()
        
        SpannableString("")
        
        val preDisplayHour = seconds / 3600
        val preDisplayMinute = (seconds % 3600) / 60
        val preDisplaySecond = seconds % 60
        
        if (preDisplayHour > 0) {
            val hourString = StringUtils.concat(getString(R.string.hour_plural, preDisplayHour), " ")
            SpannableString(hourString).let {
                it.setSpan(ForegroundColorSpan(requireContext().getColor(R.color.white)), 0, preDisplayHour.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                it.setSpan(ForegroundColorSpan(requireContext().getColor(R.color.blue_light)), preDisplayHour.toString().length, hourString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                timeString.append(it)
            }
        }
        // Any hours force the minutes part to appear even at zero, so 7200 seconds reads as 2
        // hours 0 minutes 0 seconds.
        if (preDisplayMinute > 0 || preDisplayHour > 0) {
            val minuteString = StringUtils.concat(getString(R.string.minute_plural, preDisplayMinute), " ")
            SpannableString(minuteString).let {
                it.setSpan(ForegroundColorSpan(requireContext().getColor(R.color.white)), 0, preDisplayMinute.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                it.setSpan(ForegroundColorSpan(requireContext().getColor(R.color.blue_light)), preDisplayMinute.toString().length, minuteString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                timeString.append(it)
            }
        }
        
        SpannableString(getString(R.string.second_plural, preDisplaySecond)).let {
            it.setSpan(ForegroundColorSpan(requireContext().getColor(R.color.white)), 0, preDisplaySecond.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.setSpan(ForegroundColorSpan(requireContext().getColor(R.color.blue_light)), preDisplaySecond.toString().length, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            timeString.append(it as CharSequence)
        }
        
        // Formatting with a single U+FFFC placeholder marks where the time goes, so the styled
        // text can replace it with its spans intact. If the resource drops the placeholder, the
        // plain template is shown.
        val template = getString(R.string.connecting_will_timeout_in, "\uFFFC")
        val slot = template.indexOf('\uFFFC')
        (binding!!.h as android.widget.TextView).text = if (slot < 0) template else SpannableStringBuilder(template).replace(slot, slot + 1, timeString)
        
        delay(1000)
        seconds--
    }
}

/** Launched from the Java side as a coroutine block; the completion argument is unused. */
class CountdownTextUpdater(private val fragment: RetryDialogFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.countdownTextUpdater()
}
