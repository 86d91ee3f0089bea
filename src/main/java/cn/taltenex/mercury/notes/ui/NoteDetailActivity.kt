/*
 * Shows one saved recording note: it plays the note's audio, keeps a center area and a bottom
 * control bar in step with playback, and offers image, share, rename, delete, speech-to-text and
 * AI summary actions. onCreate finds every view by id and builds the binding objects by hand. It
 * reads the LocalNoteItem from the "item" extra, then wires NoteDetailCenterHolder and
 * NoteDetailBottomHolder to two listener objects that drive playHelper and start other activities.
 * updateNoteItem reloads the note from LocalNoteManager and reads the state that SpsUtil keeps per
 * note timeStamp; from these it picks the bottom bar mode and may post an in-progress or failure
 * popup once per state. A java.util.Timer runs NoteDetailTimerTask every 100 ms, and
 * noteStateListener stays registered with NoteStateChecker from onCreate until onDestroy, which
 * also cancels the timer, releases the player and dismisses popups and dialogs.
 */
package cn.taltenex.mercury.notes.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.dialog4.BaseActivity
import bundles.BundleBuilder
import cn.taltenex.mercury.notes.ui.holder.NoteDetailBottomHolder
import cn.taltenex.mercury.notes.ui.holder.NoteDetailCenterHolder
import cn.taltenex.mercury.notes.ui.holder.NoteDetailCenterListener
import cn.taltenex.mercury.notes.ui.util.MediaPlayerHelper
import cn.taltenex.mercury.notes.ui.util.NotesShareUtil
import cn.taltenex.mercury.notes.ui.widget.ScrollerAudioWaveView
import cn.taltenex.mercury.notes.util.AudioWaveformGenerator
import cn.taltenex.mercury.record.data.note.LocalNoteItem
import cn.taltenex.mercury.record.data.note.LocalNoteManager
import cn.taltenex.mercury.record.net.AIProviderFactory
import cn.taltenex.mercury.record.net.ISttProvider
import cn.taltenex.mercury.record.net.NoteStateChecker
import cn.taltenex.mercury.record.util.EstimatedTimeUtil
import cn.taltenex.mercury.record.util.SpsUtil
import com.amap.api.col._3nl.J0_2
import com.amap.api.col._3nl.N_2
import app.glasses.layout.ActivityNoteDetailBinding
import app.glasses.layout.LabelBinding
import app.glasses.layout.NoteBottomController
import app.glasses.layout.NoteDetailNormalBinding
import databinding.AppViewHolder
import app.dialog3.MessageDialog
import java.io.File
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import app.lifecycle.ToastUtils
import vip.VipChecker
import app.misc.ViewClicks
import cn.taltenex.mercury.R
import viewutil.ViewFinder

/**
 * 语记文件详情页
 */

class NoteDetailActivity : BaseActivity() {

    /**
     * One Timer per activity instance; onDestroy cancels it, and a cancelled Timer cannot schedule
     * anything again.
     */
    private var timer = Timer()
    var playHelper = MediaPlayerHelper() // 播放控制组件
    val sttProvider: ISttProvider = AIProviderFactory.getSttProvider()
    /**
     * Built with this activity during construction; a TimerTask can be scheduled only once, so
     * initPlay must run at most once per instance or scheduling throws IllegalStateException.
     */
    private var timerTask = NoteDetailTimerTask(this) // 定时器任务
    /**
     * Request codes that onActivityResult uses to tell the AI summary result from the
     * speech-to-text result; for each, only RESULT_OK is acted on.
     */
    private val requestCodeAI = 2000
    private val requestNoteSTTCode = 17
    /**
     * Set to true before the share, rename, delete or AI screens open when the note has subtitles;
     * the next onResume then skips its reload once and clears the flag.
     */
    private var isHasSubtitleShare = false
    /**
     * The current dialogs and popups are kept here so a second open is blocked or replaces the old
     * one, and so onDestroy can dismiss whatever is still showing.
     */
    private var dialogDelete: DialogFragment? = null
    private var dialogDeleteImage: DialogFragment? = null
    private var popupWindow: PopupWindow? = null
    internal var popupIng: PopupWindow? = null
    private var popupFail: PopupWindow? = null
    private var popupImage: PopupWindow? = null
    /**
     * Replaced by each LocalNoteManager.reload, so code should read this field again rather than
     * hold on to an older reference.
     */
    internal lateinit var noteItem: LocalNoteItem
    internal lateinit var binding: ActivityNoteDetailBinding

    /**
     * Nullable; stays null until a waveform generator is assigned, and cancelGenerateWave calls
     * cancel on it only when it is set.
     */
    internal var decoder: AudioWaveformGenerator? = null

    internal lateinit var centerHolder: NoteDetailCenterHolder
    internal lateinit var bottomHolder: NoteDetailBottomHolder

    /**
     * Callbacks from the center area. Both seek callbacks call updateByTime right after moving the
     * player, so the center view shows the new position at once.
     */
    private val centerListener = object : NoteDetailCenterListener {
        override fun onSeek(position: Long) {
            Timber.d("onSeek $position")
            // The Long position is narrowed with toInt() for the Int overload of
            // MediaPlayerHelper.seekTo.
            playHelper.seekTo(position.toInt())
            centerHolder.updateByTime(noteItem, playHelper)
        }

        override fun onSeekPercent(percent: Double) {
            Timber.d("onSeekPercent $percent")
            // This callback takes a fraction, not a position, so it goes through the Double
            // overload of seekTo.
            playHelper.seekTo(percent)
            centerHolder.updateByTime(noteItem, playHelper)
        }

        override fun onImageClick(noteItem: LocalNoteItem, index: Int) {
            Timber.d("onImageClick: $index")
            // The gallery receives the whole note and the tapped image index, under the extras
            // "item" and "index".
            var intent = Intent(this@NoteDetailActivity, NoteGalleryActivity::class.java)
            intent.putExtra("item", noteItem)
            intent.putExtra("index", index)
            startActivity(intent)
        }

        override fun onImageLongClick(path: String, view: View, x: Int, y: Int) {
            Timber.d("onImageLongClick: $path $x $y")
            // The x and y of the long press are passed straight through as the popup's window
            // coordinates.
            showPopupWindowImage(view, x, y, path)
        }
    }

    /**
     * Callbacks from the bottom bar. The to-text and AI actions start other activities for a
     * result; the remaining actions only control playHelper.
     */
    private val bottomOpListener = object : NoteDetailBottomHolder.BottomOpListener {
        override fun onClickToText() {
            val state = SpsUtil.getState(this@NoteDetailActivity, noteItem.timeStamp)

            // When the failure bar is showing and the stored state is 3, the bar is hidden before
            // speech-to-text opens; the stored state itself is left as it is.
            if (binding.bottom.failLayout.visibility == View.VISIBLE && state != null && state.state == 3) {
                binding.bottom.failLayout.visibility = View.GONE
            }
            val intent = Intent(this@NoteDetailActivity, NoteSTTActivity::class.java)
            // rewrite is added only when the note has a language other than -1, has subtitles, and
            // its state is null or any value but 1. For example, with subtitles and state 3,
            // rewrite=true is sent; with state 1, it is not.
            if (noteItem.metaData.language != -1 && noteItem.hasSubtitle()) {
                if (state == null || state.state != 1) {
                    intent.putExtra("rewrite", true)
                }
            }
            intent.putExtra("item", noteItem)

            // The outcome comes back in onActivityResult under requestNoteSTTCode.
            startActivityForResult(intent, requestNoteSTTCode)
        }

        override fun onClickForward() {
            playHelper.forward()
        }

        override fun onClickBackward() {
            playHelper.backward()
        }

        override fun onClickPlayPause() {
            // showPlayIcon(true) shows the play icon after pausing; showPlayIcon(false) switches
            // it back once playback resumes.
            if (playHelper.isPlaying()) {
                playHelper.pause()
                bottomHolder.showPlayIcon(true)
            } else {
                playHelper.resume()
                bottomHolder.showPlayIcon(false)
            }
        }

        override fun onClickAI() {
            if (noteItem.hasSubtitle()) {
                isHasSubtitleShare = true
            }
            val intent = Intent(this@NoteDetailActivity, NoteAISummaryActivity::class.java)
            intent.putExtra("item", noteItem)
            startActivityForResult(intent, requestCodeAI)
        }

        // This Int seek moves only the player; unlike the center listener's seeks, it does not
        // refresh the center view.
        override fun onSeek(i: Int) {
            playHelper.seekTo(i)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestNoteSTTCode && resultCode == RESULT_OK) {
            // toLanguage is read before the reload, so the center view is rebuilt only when the
            // reloaded note carries a different value; an unchanged value skips updateOnce.
            val toLanguage = noteItem.metaData.toLanguage
            noteItem = LocalNoteManager.reload(noteItem)
            if (toLanguage != noteItem.metaData.toLanguage) {
                centerHolder.updateOnce(noteItem)
            }
            return
        }
        if (requestCode == requestCodeAI && resultCode == RESULT_OK) {
            Timber.d("Need to Start STT with AISummary")
            // An OK result from the AI screen opens speech-to-text with aiSummary=true. That
            // activity is started without a request code, so its return is not handled here.
            val intent = Intent(this, NoteSTTActivity::class.java)
            intent.putExtra("item", noteItem)
            intent.putExtra("aiSummary", true)
            startActivity(intent)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun showPopupWindowImage(view: View, x: Int, y: Int, path: String) {
        // Any long-press menu that is still open is dismissed and dropped before a new one is
        // inflated, so at most one is ever showing.
        if (popupImage != null && popupImage!!.isShowing) {
            popupImage?.dismiss()
            popupImage = null
        }

        // 填充布局
        val popupBinding = LayoutInflater.from(this).inflate(R.layout.popup_binding, null)

        // Save and Delete each dismiss the popup first and then act on the same image path.
        val labelSave = popupBinding.findViewById<View>(R.id.label_save)
        val labelDelete = popupBinding.findViewById<View>(R.id.label_delete)

        // 设置点击事件
        ViewClicks.setClick(labelSave) {
            Timber.d("Image Save Clicked")
            popupImage?.dismiss() // 关闭PopupWindow

            // The save runs on the main thread, and the toast is shown after the call returns.
            NotesShareUtil.saveImageToAlbum(this,path)
            ToastUtils.showToastResource(
                this,
                R.string.notes_image_saved,
                resources.getDrawable(R.mipmap.wifi_state_collector_image_2),
                4
            )
        }
        ViewClicks.setClick(labelDelete) {
            Timber.d("Image Delete Clicked")
            popupImage?.dismiss() // 关闭PopupWindow

            showDeleteImageDialog(path)
        }

        // 创建PopupWindow
        popupImage = PopupWindow(
            popupBinding,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // Outside touches dismiss the popup. It is shown with NO_GRAVITY at the given x and y, so
        // its top-left corner lands at the long-press point.
        popupImage?.isOutsideTouchable = true

        // 显示PopupWindow
        popupImage?.showAtLocation(view, Gravity.NO_GRAVITY, x, y)
    }

    private fun showDeleteImageDialog(path: String) {
        // Only a dialog that is visible right now blocks a new one; any older reference is dropped
        // and replaced below.
        if (dialogDeleteImage != null && dialogDeleteImage!!.isVisible) {
            // 弹框已显示则不重复创建
            return
        }
        dialogDeleteImage = null

        val title = getString(R.string.notes_delete_image_title)
        val subtitle = getString(R.string.notes_delete_image_message)
        val confirmButtonText = getString(R.string.notes_delete_image)
        val cancelText = getString(R.string.notes_delete_image_cancel)

        // 创建Bundle并传递参数
        val bundle = BundleBuilder.of(
            "title" to title,
            "subtitle" to subtitle,
            "textCancel" to cancelText,
            "textConfirm" to confirmButtonText,
        )

        // MessageDialog gets its texts from the bundle keys above; its onConfirm and onCancel
        // lambdas are assigned before show is called.
        val messageDialog = MessageDialog()
        messageDialog.arguments = bundle

        // This handler deletes the image file and then reloads the note, so the image list no
        // longer shows it. onCancel only closes the dialog.
        messageDialog.onConfirm = {
            dialogDeleteImage?.dismiss()
            dialogDeleteImage = null

            // 删除
            val file = File(path)
            file.delete()

            updateNoteItem()

            // 显示提示弹窗
            ToastUtils.showToastResource(
                this,
                R.string.notes_image_deleted,
                resources.getDrawable(R.mipmap.wifi_state_collector_image_2),
                4
            )
        }

        messageDialog.onCancel = {
            dialogDeleteImage?.dismiss()
            dialogDeleteImage = null
        }

        dialogDeleteImage = messageDialog

        // Because the dialog is cancelable, a back press can close it without running either
        // lambda; the isVisible check above then still lets a new dialog open.
        dialogDeleteImage!!.isCancelable = true // 设置可取消
        dialogDeleteImage!!.show(supportFragmentManager, "delete_dialog")
    }

    private fun cleanFailState() {
        val state = SpsUtil.getState(this, noteItem.timeStamp)
        if (binding.bottom.failLayout.visibility == View.VISIBLE && state != null && state.state == 3) {
            Timber.d("cleanFailState noteState:$noteItem")
            SpsUtil.clearState(this@NoteDetailActivity, noteItem.timeStamp)
            setResult(RESULT_OK)
        }
    }

    /**
     * Builds the binding objects by hand from note_detail_activity. Every required view is looked
     * up by id, and any missing one throws through missingView with the resource name, before
     * anything is shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent and not attached; it becomes the content view only after all
        // bindings are built.
        val rootView = layoutInflater.inflate(R.layout.note_detail_activity, null, false)

        // 缺少必需视图时抛出异常
        fun missingView(parent: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        val anchorView = ViewFinder.findChildViewById(R.id.anchor_view, rootView)
            ?: missingView(rootView, R.id.anchor_view)
        val backView = ViewFinder.findChildViewById(R.id.back_icon, rootView) as ImageView?
            ?: missingView(rootView, R.id.back_icon)

        // 底部操作栏
        val bottomView = ViewFinder.findChildViewById(R.id.bottom_view, rootView)
            ?: missingView(rootView, R.id.bottom_view)
        val aiLayout = ViewFinder.findChildViewById(R.id.ai_layout, bottomView) as LinearLayout?
            ?: missingView(bottomView, R.id.ai_layout)
        val backwardIcon = ViewFinder.findChildViewById(R.id.backward_icon, bottomView) as ImageView?
            ?: missingView(bottomView, R.id.backward_icon)
        val retryIcon = ViewFinder.findChildViewById(R.id.back_button, bottomView) as ImageView?
            ?: missingView(bottomView, R.id.back_button)
        val startText = ViewFinder.findChildViewById(R.id.start_text, bottomView) as TextView?
            ?: missingView(bottomView, R.id.start_text)
        val endText = ViewFinder.findChildViewById(R.id.end_text, bottomView) as TextView?
            ?: missingView(bottomView, R.id.end_text)
        val failLayout = ViewFinder.findChildViewById(R.id.fail_layout, bottomView) as ConstraintLayout?
            ?: missingView(bottomView, R.id.fail_layout)
        // The result is not kept; this lookup only makes onCreate fail early if the view is absent
        // from the layout.
        ViewFinder.findChildViewById(R.id.note_detail_activity_view_2, bottomView) as TextView?
            ?: missingView(bottomView, R.id.note_detail_activity_view_2)
        val forwardIcon = ViewFinder.findChildViewById(R.id.forward_icon, bottomView) as ImageView?
            ?: missingView(bottomView, R.id.forward_icon)
        ViewFinder.findChildViewById(R.id.note_detail_activity_view_3, bottomView) as ImageView?
            ?: missingView(bottomView, R.id.note_detail_activity_view_3)
        val playPauseIcon = ViewFinder.findChildViewById(R.id.play_pause_icon, bottomView) as ImageView?
            ?: missingView(bottomView, R.id.play_pause_icon)
        val seekBar = ViewFinder.findChildViewById(R.id.seek_bar, bottomView) as SeekBar?
            ?: missingView(bottomView, R.id.seek_bar)
        val seekLayout = ViewFinder.findChildViewById(R.id.progress_layout, bottomView) as FrameLayout?
            ?: missingView(bottomView, R.id.progress_layout)
        val messageText = ViewFinder.findChildViewById(R.id.text, bottomView) as TextView?
            ?: missingView(bottomView, R.id.text)
        val toTextLayout = ViewFinder.findChildViewById(R.id.to_text_layout, bottomView) as LinearLayout?
            ?: missingView(bottomView, R.id.to_text_layout)
        val menuFunctions = ViewFinder.findChildViewById(R.id.menu_functions, bottomView) as LinearLayout?
            ?: missingView(bottomView, R.id.menu_functions)
        // The arguments are positional and must follow NoteBottomController's constructor order;
        // swapping two views of the same type would still compile but bind the wrong view.
        val bottom = NoteBottomController(
            bottomView as ConstraintLayout, aiLayout, backwardIcon, retryIcon,
            startText, endText, failLayout, forwardIcon, playPauseIcon,
            seekBar, seekLayout, messageText, toTextLayout, menuFunctions
        )

        // Checked for presence only, like the other lookups whose result is discarded.
        ViewFinder.findChildViewById(R.id.container, rootView) as FrameLayout?
            ?: missingView(rootView, R.id.container)
        val moreView = ViewFinder.findChildViewById(R.id.more_view, rootView) as ImageView?
            ?: missingView(rootView, R.id.more_view)

        // 中间内容区域
        val centerView = ViewFinder.findChildViewById(R.id.tabs_layout, rootView)
            ?: missingView(rootView, R.id.tabs_layout)
        val waveView = ViewFinder.findChildViewById(R.id.wave_view, centerView) as ScrollerAudioWaveView?
            ?: missingView(centerView, R.id.wave_view)
        val cursorTimeText = ViewFinder.findChildViewById(R.id.cursor_time_text, centerView) as TextView?
            ?: missingView(centerView, R.id.cursor_time_text)
        ViewFinder.findChildViewById(R.id.note_detail_activity_view, centerView) as FrameLayout?
            ?: missingView(centerView, R.id.note_detail_activity_view)
        val cursorImage = ViewFinder.findChildViewById(R.id.cursor_image, centerView) as ImageView?
            ?: missingView(centerView, R.id.cursor_image)
        val cursorLine = ViewFinder.findChildViewById(R.id.cursor_line, centerView)
            ?: missingView(centerView, R.id.cursor_line)
        val infoText = ViewFinder.findChildViewById(R.id.info_text, centerView) as TextView?
            ?: missingView(centerView, R.id.info_text)
        val contentLayout = ViewFinder.findChildViewById(R.id.note_detail_activity_content_layout, centerView) as FrameLayout?
            ?: missingView(centerView, R.id.note_detail_activity_content_layout)
        val imagesLayout = ViewFinder.findChildViewById(R.id.images_layout, centerView) as FrameLayout?
            ?: missingView(centerView, R.id.images_layout)
        val firstImage = ViewFinder.findChildViewById(R.id.first_image, centerView) as ImageView?
            ?: missingView(centerView, R.id.first_image)
        val secondImage = ViewFinder.findChildViewById(R.id.second_image, centerView) as ImageView?
            ?: missingView(centerView, R.id.second_image)
        val thirdImage = ViewFinder.findChildViewById(R.id.third_image, centerView) as ImageView?
            ?: missingView(centerView, R.id.third_image)
        val imageCountText = ViewFinder.findChildViewById(R.id.image_count_text, centerView) as TextView?
            ?: missingView(centerView, R.id.image_count_text)
        val imageListView = ViewFinder.findChildViewById(R.id.image_list_view, centerView)
            ?: missingView(centerView, R.id.image_list_view)
        val imageListLayout = imageListView as LinearLayout
        // These three checks are scoped to imageListView; the same ids are checked again under
        // labelList further down.
        ViewFinder.findChildViewById(R.id.note_detail_activity_view_4, imageListView) as ImageView?
            ?: missingView(imageListView, R.id.note_detail_activity_view_4)
        ViewFinder.findChildViewById(R.id.note_detail_activity_view_5, imageListView) as RecyclerView?
            ?: missingView(imageListView, R.id.note_detail_activity_view_5)
        ViewFinder.findChildViewById(R.id.note_detail_activity_view_6, imageListView) as TextView?
            ?: missingView(imageListView, R.id.note_detail_activity_view_6)
        val imageListBinding = N_2(imageListLayout, imageListLayout, 19)
        // tabs_layout must be a ScrollView, or this cast throws ClassCastException; the same
        // ScrollView is passed twice to NoteDetailNormalBinding.
        val centerScroll = centerView as ScrollView
        val textContainer = ViewFinder.findChildViewById(R.id.text_container, centerView)
            ?: missingView(centerView, R.id.text_container)
        val containerText = ViewFinder.findChildViewById(R.id.text, textContainer) as TextView?
            ?: missingView(textContainer, R.id.text)
        val textBinding = J0_2(textContainer as LinearLayout, containerText, 17)
        // Lookups from here on are scoped to labelContainer, so its R.id.text is a different view
        // from the one inside textContainer or bottomView.
        val labelContainer = ViewFinder.findChildViewById(R.id.title_view_holder_title_text, centerView)
            ?: missingView(centerView, R.id.title_view_holder_title_text)
        val labelText = ViewFinder.findChildViewById(R.id.text, labelContainer) as TextView?
            ?: missingView(labelContainer, R.id.text)
        val labelList = ViewFinder.findChildViewById(R.id.label_list, labelContainer)
            ?: missingView(labelContainer, R.id.label_list)
        ViewFinder.findChildViewById(R.id.note_detail_activity_view_4, labelList) as ImageView?
            ?: missingView(labelList, R.id.note_detail_activity_view_4)
        ViewFinder.findChildViewById(R.id.note_detail_activity_view_5, labelList) as RecyclerView?
            ?: missingView(labelList, R.id.note_detail_activity_view_5)
        ViewFinder.findChildViewById(R.id.note_detail_activity_view_6, labelList) as TextView?
            ?: missingView(labelList, R.id.note_detail_activity_view_6)
        val labelBinding = LabelBinding(labelContainer as LinearLayout, labelText)
        val centerIcon = ViewFinder.findChildViewById(R.id.center_icon, centerView) as ImageView?
            ?: missingView(centerView, R.id.center_icon)
        // These arguments are also positional; their order must match NoteDetailNormalBinding's
        // constructor.
        val center = NoteDetailNormalBinding(
            centerScroll, waveView, cursorTimeText, cursorImage,
            cursorLine, infoText, contentLayout, imagesLayout,
            firstImage, secondImage, thirdImage, imageCountText, imageListBinding,
            centerScroll, textBinding, labelBinding, centerIcon
        )

        // 侧边区域
        val sideView = ViewFinder.findChildViewById(R.id.side_view, rootView)
            ?: missingView(rootView, R.id.side_view)
        val sideIcon = ViewFinder.findChildViewById(R.id.side_icon, sideView) as ImageView?
            ?: missingView(sideView, R.id.side_icon)
        val sideList = ViewFinder.findChildViewById(R.id.side_list, sideView) as RecyclerView?
            ?: missingView(sideView, R.id.side_list)
        val sideLayout = sideView as ConstraintLayout
        val sideTitle = ViewFinder.findChildViewById(R.id.side_title, sideView) as TextView?
            ?: missingView(sideView, R.id.side_title)
        val side = AppViewHolder(sideLayout, sideIcon, sideList, sideLayout, sideTitle)

        // The root must be a LinearLayout. binding has to be assigned before initViews, which
        // reads it right away.
        binding = ActivityNoteDetailBinding(rootView as LinearLayout, anchorView, backView, bottom, moreView, center, side)
        setContentView(rootView)

        // The "item" extra is required; if it is missing or is not a LocalNoteItem, this cast
        // throws.
        noteItem = intent.getSerializableExtra("item") as LocalNoteItem
        // Order matters here. initViews creates the holders that initPlay's completion listener
        // and updateNoteItem use, and all three steps need noteItem to be set.
        initViews()
        initPlay()
        mayGenerateWave()

        // Registered here and removed in onDestroy; noteStateListener was already built during
        // construction.
        NoteStateChecker.addListener(noteStateListener)
    }

    /**
     * Starts playback of noteItem.audioPath at once. It then schedules timerTask to run first with
     * no delay and then every 100 ms on the Timer's own background thread, not the main thread.
     */
    private fun initPlay() {
        // 播放控制器
        playHelper.play(noteItem.audioPath)

        // 播放完成的监听
        playHelper.setCompletionListener {
            // When playback completes, the player is paused and rewound to 0, so the next play
            // press starts from the beginning.
            playHelper.pause()
            playHelper.seekTo(0)
            centerHolder.updatePlayComplete(noteItem, playHelper)

            // 显示播放图标
            bottomHolder.showPlayIcon(true)
        }

        // 启动定时器，每100毫秒执行一次任务
        timer.scheduleAtFixedRate(timerTask, 0, 100)
    }

    /**
     * Wires the back and more buttons, creates both holders, aligns the cursor image with the wave
     * view, and ends with a first updateNoteItem.
     */
    private fun initViews() {
        ViewClicks.setClick(binding.back) { finish() }
        ViewClicks.setClick(binding.more) {
            showMorePopupWindow()
        }

        centerHolder = NoteDetailCenterHolder(this, binding, centerListener)
        bottomHolder = NoteDetailBottomHolder(binding.bottom, bottomOpListener, noteItem)
        // initViews runs before initPlay, so this reads the player before play() has been called.
        bottomHolder.showPlayIcon(!playHelper.isPlaying())
        // The cursor image's bottom margin is copied from the wave view's cursorBottomMargin, cut
        // to a whole number by toInt(); for example, 12.8 becomes 12. The image's layout params
        // must be FrameLayout.LayoutParams.
        val layoutParams = binding.center.cursorImage.layoutParams
        (layoutParams as FrameLayout.LayoutParams).bottomMargin =
            binding.center.waveView.cursorBottomMargin.toInt()
        binding.center.cursorImage.layoutParams = layoutParams

        // This needs centerHolder and bottomHolder to be set already, since both are lateinit.
        updateNoteItem()
    }

    @SuppressLint("InflateParams")
    private fun showMorePopupWindow() {
        // A menu that is still open is dismissed and replaced, so only one ever shows.
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow?.dismiss()
            popupWindow = null
        }

        val popupBinding =
            LayoutInflater.from(this).inflate(R.layout.note_detail_activity_layout, null)

        val labelShare = popupBinding.findViewById<View>(R.id.label_share)
        val labelRename = popupBinding.findViewById<View>(R.id.label_rename)
        val labelDelete = popupBinding.findViewById<View>(R.id.delete_view)

        ViewClicks.setClick(labelShare) {
            popupWindow?.dismiss()
            if (noteItem.hasSubtitle()) {
                isHasSubtitleShare = true
            }
            NotesShareUtil.shareNote(this@NoteDetailActivity, noteItem)
        }

        ViewClicks.setClick(labelRename) {
            popupWindow?.dismiss()

            // Rename is refused with a toast when the note has a taskId and VipChecker.isVip() is
            // false; notes without a taskId go straight to NoteRenameActivity.
            if (!TextUtils.isEmpty(noteItem.metaData.taskId) && !VipChecker.isVip()) {
                ToastUtils.showToastResource(
                    this,
                    R.string.notes_vip_only,
                    resources.getDrawable(R.mipmap.wifi_state_collector_image),
                    4
                )
            } else {
                if (noteItem.hasSubtitle()) {
                    isHasSubtitleShare = true
                }
                val intent = Intent(this@NoteDetailActivity, NoteRenameActivity::class.java)
                intent.putExtra("item", noteItem)
                startActivity(intent)
            }
        }

        ViewClicks.setClick(labelDelete) {
            popupWindow?.dismiss()
            if (noteItem.hasSubtitle()) {
                isHasSubtitleShare = true
            }
            showDeleteDialog()
        }

        popupWindow = PopupWindow(
            popupBinding,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        popupWindow?.isOutsideTouchable = true
        // Shown as a drop-down anchored under the more button.
        popupWindow?.showAsDropDown(binding.more)
    }

    private fun showDeleteDialog() {
        // As with the image dialog, only a currently visible dialog blocks a new one.
        if (dialogDelete != null && dialogDelete!!.isVisible) {
            // 弹框已显示则不重复创建
            return
        }
        dialogDelete = null

        val title = getString(R.string.notes_delete_title)
        val subtitle = getString(R.string.notes_delete_message)
        val confirmButtonText = getString(R.string.notes_delete)
        val cancelText = getString(R.string.notes_delete_cancel)

        // 创建Bundle并传递参数
        val bundle = BundleBuilder.of(
            "title" to title,
            "subtitle" to subtitle,
            "textCancel" to cancelText,
            "textConfirm" to confirmButtonText,
        )

        val messageDialog = MessageDialog()
        messageDialog.arguments = bundle

        // This handler performs the delete. onCancel below only closes the dialog.
        messageDialog.onConfirm = {
            dialogDelete?.dismiss()
            dialogDelete = null

            if (!TextUtils.isEmpty(noteItem.metaData.taskId)) {
                // For a note with a taskId, the player is released, deleteNoteData is launched on
                // Dispatchers.IO in lifecycleScope, and the activity finishes without waiting for
                // it.
                playHelper.release()
                lifecycleScope.launch(Dispatchers.IO) {
                    deleteNoteData()
                }
                // 显示提示弹窗
                ToastUtils.showToastResource(
                    this@NoteDetailActivity,
                    R.string.notes_deleted,
                    resources.getDrawable(R.mipmap.wifi_state_collector_image_2),
                    4
                )
                finish()
            } else {
                if (TextUtils.isEmpty(noteItem.metaData.taskId)) {
                    // For a note without a taskId, LocalNoteManager.deleteNote runs on the main
                    // thread, keyed by timeStamp; deleteSttTask is then launched on IO before the
                    // activity finishes.
                    playHelper.release()
                    // 删除语记
                    LocalNoteManager.deleteNote(noteItem.timeStamp)

                    lifecycleScope.launch(Dispatchers.IO) {
                        deleteSttTask()
                    }
                    // 显示提示弹窗
                    ToastUtils.showToastResource(
                        this@NoteDetailActivity,
                        R.string.notes_deleted,
                        resources.getDrawable(R.mipmap.wifi_state_collector_image_2),
                        4
                    )
                    finish()
                }
            }
        }

        messageDialog.onCancel = {
            dialogDelete?.dismiss()
            dialogDelete = null
        }

        dialogDelete = messageDialog

        dialogDelete!!.isCancelable = true // 设置可取消
        dialogDelete!!.show(supportFragmentManager, "note_delete")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any further runs of timerTask; a run that is already in progress may
        // still complete.
        timer.cancel()
        playHelper.release()

        // Every popup is dismissed so no popup window stays attached to the destroyed activity.
        popupWindow?.dismiss()
        popupWindow = null
        popupIng?.dismiss()
        popupIng = null
        popupFail?.dismiss()
        popupFail = null
        popupImage?.dismiss()
        popupImage = null

        // isAdded limits the dismiss to dialog fragments that are still attached to the fragment
        // manager.
        if (dialogDelete != null && dialogDelete!!.isAdded) {
            dialogDelete!!.dismiss()
        }
        if (dialogDeleteImage != null && dialogDeleteImage!!.isAdded) {
            dialogDeleteImage!!.dismiss()
        }

        dialogDelete = null
        dialogDeleteImage = null

        cancelGenerateWave()

        NoteStateChecker.removeListener(noteStateListener)
    }

    /**
     * Reloads the note on every resume, including the first one after onCreate, unless
     * isHasSubtitleShare was set before leaving. The flag is then reset, so only one resume is
     * ever skipped.
     */
    override fun onResume() {
        super.onResume()
        if (!isHasSubtitleShare) {
            updateNoteItem()
        }
        isHasSubtitleShare = false
    }

    /**
     * Reloads the note, refreshes the center view once and shows the play bar. It then chooses the
     * bottom bar mode from the note's language, its subtitles and the stored state.
     */
    internal fun updateNoteItem() {
        noteItem = LocalNoteManager.reload(noteItem)
        centerHolder.updateOnce(noteItem)
        bottomHolder.showPlayBar(true)
        val language = noteItem.metaData.language
        val state = SpsUtil.getState(this, noteItem.timeStamp)

        // With a language other than -1 and subtitles, state 1 shows the in-progress mode and any
        // other state shows the language button. Without both, a null state shows the plain
        // to-text button.
        if (language != -1 && noteItem.hasSubtitle()) {
            // 已经转译过
            if (state != null && state.state == 1) {
                bottomHolder.showTransforming()
                // notified is saved through SpsUtil, so each state's popup shows once even across
                // visits. If showing throws, notified stays false and the next call tries again.
                if (!state.notified) {
                    try {
                        showPopupTransforming()
                        state.notified = true
                        SpsUtil.saveState(this, state)
                    } catch (e: Exception) {
                    }
                }
            } else {
                bottomHolder.showToTextLanguage(language)
            }
        } else {
            if (state == null) {
                // 无状态
                bottomHolder.showToTextNone()
            } else {
                if (state.state == 1) {
                    bottomHolder.showTransforming()
                    if (!state.notified) {
                        try {
                            showPopupTransforming()
                            state.notified = true
                            SpsUtil.saveState(this, state)
                        } catch (e: Exception) {
                        }
                    }
                } else if (state.state == 3 || state.state == 7) {
                    // States 3 and 7 show the plain to-text button plus the failure bar. Any other
                    // non-null state besides 1 leaves the bottom bar as showPlayBar set it.
                    bottomHolder.showToTextNone()
                    if (!state.notified) {
                        try {
                            showPopupTransformFail()
                            state.notified = true
                            SpsUtil.saveState(this, state)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Builds the click handler for the failure bar's retry button; it captures the activity so
         * each tap works on the note loaded at that moment.
         */
        fun retryTransformFailClick(activity: NoteDetailActivity): (View) -> Unit {
            return {
                activity.binding.bottom.failLayout.visibility = View.GONE

                // The state is read when the button is tapped, not when the handler is built, and
                // it is passed to retryNote even if it is null.
                val state = SpsUtil.getState(activity, activity.noteItem.timeStamp)
                // 启动重新转译
                activity.lifecycleScope.launch(Dispatchers.Default) {
                    // Launched on Dispatchers.Default in the activity's lifecycleScope.
                    activity.sttProvider.retryNote(
                        activity,
                        activity.noteItem,
                        state
                    )
                }
            }
        }
    }

    @SuppressLint("DefaultLocale")
    private fun showPopupTransforming() {
        Timber.d("Need to showPopupTransforming")

        // Posting to anchorView runs the popup work from the message queue after the current call
        // returns, once the views have been laid out.
        binding.anchorView.post { runTransformingPopup() }
    }

    private fun showPopupTransformFail() {
        Timber.d("Need to showPopupTransformFail")

        binding.anchorView.post { runTransformFailPopup() }
    }

    /**
     * Closes any in-progress or failure popup, fills in the estimated-time message, and places the
     * new popup above menuFunctions, or below it if there is no room.
     */
    fun runTransformingPopup() {
        try {
            if (popupIng != null && popupIng!!.isShowing) {
                popupIng?.dismiss()
                popupIng = null
            }

            if (popupFail != null && popupFail!!.isShowing) {
                popupFail?.dismiss()
                popupFail = null
            }

            val popupBinding =
                LayoutInflater.from(this).inflate(R.layout.note_detail_activity_2, null)

            val message = popupBinding.findViewById<TextView>(R.id.text)

            val state = SpsUtil.getState(this, noteItem.timeStamp)
            Timber.d("Need to showPopupTransforming noteState：$state")
            Timber.d("Need to showPopupTransforming noteState.toLanguage ：" + state?.toLanguage.toString())

            // The duration is divided by 1000 to turn milliseconds into seconds before
            // EstimatedTimeUtil turns it into an estimate.
            val durationS = noteItem.metaData.duration / 1000.0f
            val durationSInt = EstimatedTimeUtil.INSTANCE.getConvertTextTime(durationS)

            var messageString: String
            // A state with a toLanguage other than -1 picks the translate strings; otherwise the
            // transcribe strings are used. Each has a minutes form and a seconds form.
            if (state != null && state.toLanguage != -1) {
                Timber.d("Need to showPopupTransforming noteState.toLanguage ：" + state.toLanguage)

                // The minutes text is built first and is replaced by the seconds text when the
                // estimate is under 60. For example, an estimate of 45 puts 45 into the seconds
                // string, while 60 or more puts the estimate divided by 60 into {0}.
                messageString = getString(R.string.notes_translate_estimate_minutes)

                messageString = messageString.replace(
                    "{0}",
                    (durationSInt / 60).toString()
                )

                Timber.d("stringTimeText ：$durationSInt")

                if (durationSInt < 60) {
                    messageString = getString(R.string.notes_translate_estimate_seconds)
                    messageString = messageString.replace(
                        "{0}",
                        durationSInt.toString()
                    )
                }

                // The resource text is parsed as HTML with FROM_HTML_MODE_LEGACY, so any markup in
                // it is rendered as styled text.
                message.text = Html.fromHtml(messageString, Html.FROM_HTML_MODE_LEGACY)
            } else {
                messageString = getString(R.string.notes_transcribe_estimate_minutes)
                messageString = messageString.replace(
                    "{0}",
                    (durationSInt / 60).toString()
                )

                if (durationSInt < 60) {
                    messageString = getString(R.string.notes_transcribe_estimate_seconds)
                    messageString = messageString.replace(
                        "{0}",
                        durationSInt.toString()
                    )
                }

                message.text = Html.fromHtml(messageString, Html.FROM_HTML_MODE_LEGACY)
            }

            popupIng = PopupWindow(
                popupBinding,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Outside touches do not dismiss this popup.
            popupIng?.isOutsideTouchable = false

            // 测量弹窗准确尺寸
            popupBinding.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )


            // 获取menuFunctions在屏幕上的位置
            val location = IntArray(2)
            // The on-screen position is meaningful only after layout, which the post in
            // showPopupTransforming waits for.
            binding.bottom.menuFunctions.getLocationOnScreen(location)

            // 获取状态栏高度
            val statusBarId = binding.bottom.menuFunctions.context.resources
                .getIdentifier("status_bar_height", "dimen", "android")
            // The status bar height comes from the platform dimen status_bar_height, or is 0 when
            // that identifier is not found.
            val statusBarHeight = if (statusBarId > 0) {
                binding.bottom.menuFunctions.context.resources.getDimensionPixelSize(statusBarId)
            } else {
                0
            }
            val value = TypedValue()
            resources.getValue(R.dimen.note_detail_activity_size, value, true)
            // note_detail_activity_size is read as a raw TypedValue and turned into pixels using
            // the display metrics.
            val distance = TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics)

            // 计算Y坐标时考虑状态栏高度
            val popupY = if (location[1] - popupBinding.measuredHeight - statusBarHeight + distance < 0) {
                // This branch is used when the popup would start above the top of the screen. For
                // example, with the menu at y 1800, a popup 200 high, a status bar of 80 and a
                // distance of 20, 1800-200-80+20 gives 1540, so the popup sits above the menu.
                // With the menu at y 100 the result is -160, so y becomes 100 plus the menu height
                // plus 20, below the menu.
                location[1] + binding.bottom.menuFunctions.height + distance
            } else {
                location[1] - popupBinding.measuredHeight - statusBarHeight + distance
            }

            // 显示PopupWindow
            popupIng?.showAtLocation(
                binding.bottom.menuFunctions,
                Gravity.NO_GRAVITY,
                location[0],
                popupY
            )

        } catch (e: Exception) {
            // 避免崩溃
        }
        // Launched after the try block, so it runs even when building or showing the popup threw.
        lifecycleScope.launch(Dispatchers.IO) {
            hideTransformingAfterDelay()
        }
    }

    /**
     * Swaps the in-progress popup for the failure bar and binds the retry handler again on every
     * call.
     */
    fun runTransformFailPopup() {
        try {
            if (popupIng != null && popupIng!!.isShowing) {
                popupIng?.dismiss()
                popupIng = null
            }

            // 显示笔记转译失败的状态信息
            if (binding.bottom.failLayout.visibility != View.VISIBLE) {
                binding.bottom.failLayout.visibility = View.VISIBLE
            }

            // 添加再次尝试
            ViewClicks.setClick(
                binding.bottom.retry,
                retryTransformFailClick(this@NoteDetailActivity)
            )
        } catch (e: Exception) {
        }
    }


    /**
     * Set during construction, after the fields declared above it.
     */
    private val noteStateListener = NoteDetailStateListener(this)


    /**
     * Skips waveform generation when the note has subtitles; otherwise generateWave runs on
     * Dispatchers.IO in lifecycleScope.
     */
    private fun mayGenerateWave() {
        if (noteItem.hasSubtitle()) {
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            generateWave()
        }
    }

    private fun cancelGenerateWave() {
        decoder?.cancel()
    }
}
