/*
 * Drives an import status overlay through its states (connecting, connection failed, waiting,
 * ready to import, importing, paused, finished, error) by switching the visibility of fixed views
 * on binding and filling in their texts. Each show method sets the full visibility pattern itself,
 * so the states can be called in any order. The connecting state alone starts a repeating
 * coroutine that animates the message. Most other states cancel that coroutine and clear
 * animationScope, so it runs only while the connecting panel is up. The finish state also
 * schedules a delayed fade-out on the main-thread handler.
 */
package cn.taltenex.mercury.notes.ui.holder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import cn.taltenex.mercury.MyApplication
import cn.taltenex.mercury.gallery.R
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine
import cn.taltenex.mercury.gallery.view.dialog.idToString
import cn.taltenex.mercury.notes.ui.util.EaseCubicInterpolator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import layout.LocationStreamController

import timber.log.Timber

/**
 * 导入UI状态管理辅助类
 */
class NoteImportUIHelper(
    private val binding: LocationStreamController,
    private val scope: CoroutineScope
) {
    /**
     * Bound to the main looper, so the delayed fade-out in showImportFinishUI runs on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Non-null only while the connecting-message loop runs; showConnectingPanel replaces it and
     * most other states cancel it and set it back to null.
     */
    private var animationScope: CoroutineScope? = null

    /**
     * 显示连接中面板
     */
    fun showConnectingPanel() {
        binding.f.visibility = View.VISIBLE
        binding.q.visibility = View.GONE
        binding.d.visibility = View.VISIBLE
        binding.c.visibility = View.GONE
        binding.o.visibility = View.GONE
        binding.j.visibility = View.GONE
        binding.p.visibility = View.VISIBLE
        binding.v.visibility = View.GONE
        binding.i.visibility = View.GONE
        binding.k.visibility = View.GONE

        // Any earlier loop is cancelled first, so calling this twice never leaves two loops
        // writing to binding.u.
        animationScope?.cancel()
        // The scope takes scope's context plus a fresh SupervisorJob, so calling cancel() on
        // animationScope stops only this loop.
        animationScope = CoroutineScope(scope.coroutineContext + SupervisorJob())
        // Every 250 ms the text is rewritten; on a LAN transfer the tip is rebuilt through
        // lanConnectTip on each tick, and otherwise the connect message gets a growing run of
        // dots.
        animationScope!!.launch {
            var step = 0
            while (isActive) {
                delay(250)
                // 点的数量在1到3之间变化
                step %= 3
                step++
                if (TransferStateMachine.curTransferMethod == TransferStateMachine.TransitionMethod.LAN) {
                    binding.u.text = this@NoteImportUIHelper.lanConnectTip
                } else {
                    binding.u.text =
                        MyApplication.instance.getString(R.string.gallery_connect_msg) + " " + ".".repeat(step)
                }
            }

        }
    }

    /**
     * A new SpannableString is built on each read: the LAN sub-message is inserted into the tip
     * template, and only that inserted part is coloured.
     */
    private val lanConnectTip: SpannableString
        get() {
            Timber.d("getLanConnectTip")
            val msgLan = idToString(R.string.gallery_is_connecting_by_lan_sub_msg)
            val msgText = String.format(
                idToString(R.string.note_wifi_lan_connect_tip), msgLan
            )
            // The match is case-sensitive and finds the first occurrence in the formatted text.
            val subMsgStart = msgText.indexOf(msgLan, 0, false)
            val spanMsg: SpannableString = SpannableString(msgText)
            // The span is applied only when the sub-message starts after index 0; if it is not
            // found (-1) or opens the text (0), the tip stays uncoloured.
            if (subMsgStart > 0) {
                spanMsg.setSpan(
                    ForegroundColorSpan(Color.parseColor("#99FFFFFF")),
                    subMsgStart,
                    subMsgStart + msgLan.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            Timber.d("getLanConnectTip end")
            return spanMsg
        }

    /**
     * 显示连接失败面板
     */
    fun showConnectFailPanel() {
        binding.f.visibility = View.VISIBLE
        binding.q.visibility = View.GONE
        binding.d.visibility = View.GONE
        binding.c.visibility = View.VISIBLE
        binding.o.visibility = View.GONE
        binding.j.visibility = View.GONE
        binding.p.visibility = View.GONE
        binding.v.visibility = View.GONE
        binding.i.visibility = View.GONE
        binding.k.visibility = View.GONE
        // Dropping the scope stops the connecting animation, so the failure panel's text is not
        // overwritten.
        animationScope?.cancel()
        animationScope = null
    }

    /**
     * Unlike the other states, this one does not touch binding.i and does not cancel
     * animationScope, so a running connecting loop keeps updating binding.u.
     */
    fun showWaitingPanel() {
        binding.f.visibility = View.VISIBLE
        binding.q.visibility = View.GONE
        binding.d.visibility = View.GONE
        binding.c.visibility = View.GONE
        binding.o.visibility = View.GONE
        binding.j.visibility = View.GONE
        binding.v.visibility = View.VISIBLE
        binding.p.visibility = View.VISIBLE
        binding.k.visibility = View.GONE
    }

    fun showPreImportUI(totalItemsToImport: Int) {
        binding.f.visibility = View.VISIBLE
        binding.q.visibility = View.VISIBLE
        binding.d.visibility = View.GONE
        binding.c.visibility = View.GONE
        binding.o.visibility = View.GONE
        binding.j.visibility = View.GONE
        binding.p.visibility = View.GONE
        binding.v.visibility = View.GONE
        binding.i.visibility = View.GONE
        binding.k.visibility = View.GONE

        // "{0}" is replaced as literal text rather than by a format call; with 12 items the
        // template's "{0}" becomes "12".
        binding.r.text =
            MyApplication.instance.getString(R.string.note_import_tip_template).replace("{0}",
                totalItemsToImport.toString())
        animationScope?.cancel()
        animationScope = null
    }

    /**
     * 显示暂停状态UI
     */
    fun showImportPausedUI(currentCount: Int, totalCount: Int) {
        binding.f.visibility = View.VISIBLE
        binding.q.visibility = View.GONE
        binding.d.visibility = View.GONE
        binding.c.visibility = View.GONE
        binding.o.visibility = View.GONE
        binding.j.visibility = View.GONE
        binding.p.visibility = View.GONE
        binding.v.visibility = View.GONE
        binding.i.visibility = View.GONE
        binding.k.visibility = View.VISIBLE
        // Shows progress as current over total, e.g. "7/20". animationScope is left as it is.
        binding.l.text = "$currentCount/$totalCount"
    }

    /**
     * 显示导入完成UI
     */
    fun showImportFinishUI(totalImported: Int) {
        binding.f.visibility = View.VISIBLE
        binding.q.visibility = View.GONE
        binding.d.visibility = View.GONE
        binding.c.visibility = View.GONE
        binding.o.visibility = View.GONE
        binding.j.visibility = View.VISIBLE
        binding.v.visibility = View.GONE
        binding.i.visibility = View.GONE
        binding.k.visibility = View.GONE
        binding.p.visibility = View.GONE
        binding.n.text =
            MyApplication.instance.getString(R.string.note_import_tip_finish_template).replace("{0}",
                totalImported.toString())
        // After 2000 ms binding.f fades from alpha 1 to 0 over 1000 ms. It is then set to GONE and
        // its alpha is restored to 1, so a later show call makes it visible at full opacity.
        // Exceptions inside the runnable and the listener are swallowed.
        handler.postDelayed({
            // 淡出动画效果：持续1000ms，使用EaseCubicInterpolator插值器
            try {
                val fadeOut = ObjectAnimator.ofFloat(binding.f, "alpha", 1f, 0f)
                fadeOut.duration = 1000
                fadeOut.interpolator = EaseCubicInterpolator.COMMON
                fadeOut.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        try {
                            binding.f.visibility = View.GONE
                            binding.f.alpha = 1.0f // 重置alpha值
                        } catch (ignored: Exception) {
                            //ignored
                        }
                    }
                })
                fadeOut.start()
            } catch (ignored: Exception) {
                //ignored
            }
        },2000)
        animationScope?.cancel()
        animationScope = null
    }

    /**
     * 显示导入错误UI
     */
    @SuppressLint("SetTextI18n")
    fun showImportErrorUI(successCount: Int, totalCount: Int) {
        binding.f.visibility = View.VISIBLE
        binding.q.visibility = View.GONE
        binding.d.visibility = View.GONE
        binding.c.visibility = View.GONE
        binding.o.visibility = View.GONE
        binding.j.visibility = View.GONE
        binding.v.visibility = View.GONE
        binding.i.visibility = View.VISIBLE
        binding.k.visibility = View.GONE
        binding.p.visibility = View.GONE

        // With successCount 8 and totalCount 10, the text reads the result label, a space, 8 with
        // the success word, a full-width comma, then 2 with the fail word.
        binding.h.text =
            MyApplication.instance.getString(R.string.note_import_presult)
                .toString() + " " + successCount + MyApplication.instance
                .getString(R.string.note_import_tip_success) + "，" + (totalCount - successCount) + MyApplication.instance
                .getString(R.string.note_import_tip_fail)
        animationScope?.cancel()
        animationScope = null
    }

    /**
     * 显示导入中UI
     */
    fun showImportingUI(currentCount: Int, totalCount: Int) {
        binding.f.visibility = View.VISIBLE
        binding.q.visibility = View.GONE
        binding.d.visibility = View.GONE
        binding.c.visibility = View.GONE
        binding.o.visibility = View.VISIBLE
        binding.j.visibility = View.GONE
        binding.p.visibility = View.VISIBLE
        binding.v.visibility = View.GONE
        binding.i.visibility = View.GONE
        binding.k.visibility = View.GONE

        // Puts the count in binding.s and the fraction in binding.b, e.g. 3 of 10 gives "3/10" and
        // 0.3. With totalCount 0, float division yields NaN or Infinity rather than throwing.
        binding.s.text = "$currentCount/$totalCount"
        binding.b.updatePercent(currentCount.toFloat() / totalCount)
        animationScope?.cancel()
        animationScope = null
    }

    /**
     * 隐藏导入UI
     * 恢复在淡出动画中被修改的alpha值
     */
    fun hideImportUI() {
        // Only binding.f and binding.p are hidden. The inner views keep their last visibility
        // until the next show call sets them.
        binding.f.visibility = View.GONE
        binding.p.visibility = View.GONE
        // Resets alpha in case the fade-out left it below 1.
        binding.f.alpha = 1.0f// 重置alpha值为完全不透明
    }

    companion object {
        /**
         * Puts the connecting tip back in full after its text view was laid out (R8's DispatchRunnable
         * kind 23): the LAN tip on a LAN transfer, the plain connecting message otherwise.
         */
        @JvmStatic
        fun updateTruncatedText(helper: NoteImportUIHelper) {
            // Unlike the loop in showConnectingPanel, the non-LAN branch writes the connect
            // message without any dots.
            if (TransferStateMachine.curTransferMethod == TransferStateMachine.TransitionMethod.LAN) {
                helper.binding.u.text = helper.lanConnectTip
            } else {
                helper.binding.u.text = MyApplication.instance.getString(R.string.gallery_connect_msg)
            }
        }
    }
}
