/*
 * Shows a bottom-sheet panel for one note that lets the user start speech-to-text, a rewrite or a
 * translation, or follow a task already running. The note comes from the intent and is reloaded. A
 * state saved per note timestamp in SpsUtil decides whether the transcribing view, the failure
 * view or a selection view opens. NoteSTTHolder draws the views and reports taps through
 * uiListener, which sends the confirm tap to upload, rewrite or translation. noteStateListener is
 * registered with NoteStateChecker in onCreate and removed in onDestroy, and moves the holder
 * between views as task updates arrive.
 */
package cn.taltenex.mercury.notes.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import app.dialog4.BaseActivity
import extensions.onClick
import cn.taltenex.mercury.notes.R
import cn.taltenex.mercury.notes.ui.holder.NoteSTTHolder
import cn.taltenex.mercury.record.RecordApplicationLike
import cn.taltenex.mercury.record.data.NoteState
import cn.taltenex.mercury.record.data.note.LocalNoteItem
import cn.taltenex.mercury.record.data.note.LocalNoteManager
import cn.taltenex.mercury.record.net.AIProviderFactory
import cn.taltenex.mercury.record.net.ISttProvider
import cn.taltenex.mercury.record.net.NoteStateChecker
import cn.taltenex.mercury.record.net.OnNoteStateListener
import cn.taltenex.mercury.record.util.LanguageUtil
import cn.taltenex.mercury.record.util.SpsUtil
import app.glasses.layout.FrameContentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import toasts.toast
import cn.taltenex.mercury.notes.ui.doTranslation as doTranslationTask

class NoteSTTActivity : BaseActivity() {
    private var isRewrite: Boolean = false // 是否改写笔记
    private var translation: Boolean = false // 是否翻译笔记
    /**
     * Set in onCreate before initViews, because the holder is built with it.
     */
    lateinit var noteItem: LocalNoteItem // 笔记项
    lateinit var holder: NoteSTTHolder // 笔记处理器
    internal var fromList: Boolean = false //是否是列表调用
    internal var aiSummary: Boolean = false // 是否是ai总结
    companion object {
        const val ORIGIN_NO_CHANGE: Int = 1
        const val ORIGIN_HAS_CHANGE: Int = 2
    }

    private lateinit var binding: FrameContentBinding // 视图绑定对象

    /**
     * Resolved once when the activity is constructed, and used only for cancelling an upload or a
     * transcription task.
     */
    val sttProvider: ISttProvider = AIProviderFactory.getSttProvider() // 获取语音转文字提供商

    // 创建Activity时调用此方法,初始化UI布局和视图联动
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Slides the panel in from the bottom, matching the top-to-bottom exit applied in onPause
        // and onBackPressed.
        overridePendingTransition(R.anim.transi_bottom_top_in, 0)
        binding = FrameContentBinding.inflate(layoutInflater)
        
        setContentView(binding.root) // 设置布局

        // 从intent获取笔记项、笔记项来源和是否改写的标志
        noteItem = intent.getSerializableExtra("item") as LocalNoteItem
        isRewrite = intent.getBooleanExtra("rewrite", false)
        // The reloaded item replaces the deserialized one, so every later read uses what
        // LocalNoteManager returns.
        noteItem = LocalNoteManager.reload(noteItem) // 重新加载笔记项
        fromList = intent.getBooleanExtra("list", false)
        aiSummary = intent.getBooleanExtra("aiSummary", false)

        Timber.i("isRewrite: $isRewrite")
        Timber.i("aiSummary: $aiSummary")

        translation = intent.getBooleanExtra("translation", false)
        Timber.i("selectLanguage: $translation")

        // Must run before the listener is added, because the listener callbacks use the lateinit
        // holder.
        initViews() // 初始化视图

        // 注册笔记状态监听器
        NoteStateChecker.addListener(noteStateListener)
        // Records which note this panel is showing, and onDestroy clears it.
        SpsUtil.saveShowSttActivityTimestamp(this, noteItem.timeStamp)
    }

    // 设置视图
    private fun initViews() {
        // The holder gets uiListener, so its buttons call back into onSelectClickOK and the cancel
        // and retry handlers below.
        holder = NoteSTTHolder(binding, uiListener, noteItem) // 初始化笔记处理器

        // 设置各种控件的点击事件
        binding.banner.closeButton.onClick {
            finish()
        }

        // 设置各种控件的点击事件
        binding.header.backButton.onClick {
            finish()
        }

        binding.tertiaryAction.icon.onClick {
            finish()
        }

        binding.footer.icon.onClick {
            finish()
        }

        binding.drawer.icon.onClick {
            finish()
        }

        binding.drawer.title.onClick {
            finish()
        }

        binding.primaryAction.close.onClick {
            // An empty result intent returns RESULT_OK without the showWait flag that the primary
            // button sets.
            val intent = Intent().apply {  }
            setResult(RESULT_OK, intent) // 设置结果
            finish() // 结束活动
        }

        // 设置内容控件的点击事件
        binding.root.onClick {
            // Tapping the background dismisses the panel, except while the secondary action
            // container is visible.
            if (binding.secondaryAction.container.visibility != View.VISIBLE) {
                finish() // 结束活动
            }
        }

        binding.primaryAction.primary.onClick {
            Timber.i("holder.translationLanguage: ${holder.translationLanguage}")
            Timber.i("noteItem.metaData.toLanguage: ${noteItem.metaData.toLanguage}")
            // If the chosen translation language matches the note's current toLanguage, nothing
            // new is started; the user gets a toast and the panel closes.
            if (holder.translationLanguage == noteItem.metaData.toLanguage) {
                val executionTextResource: Int = R.string.note_translation_language_exist
                toast(executionTextResource)

                // 设置结果
                val intent = Intent().apply {}
                setResult(RESULT_OK, intent)
                finish() // 结束活动
                return@onClick
            } else if (holder.translationLanguage == noteItem.metaData.toLanguage) {
                val executionTextResource: Int = R.string.note_translation_language_exist
                toast(executionTextResource)

                // 设置结果
                val intent = Intent().apply {}
                setResult(RESULT_OK, intent)
                finish() // 结束活动
            }

            // Forces onSelectClickOK down the translation branch, whatever the flag held before.
            translation = true

            uiListener.onSelectClickOK()

            // 设置结果
            val intent = Intent().apply {
                // Marks this RESULT_OK as the one that started a translation, unlike the other
                // exits.
                putExtra("showWait", true)
            }
            setResult(RESULT_OK, intent)
            finish()
        }

        // The saved state for this note's timestamp picks the first view. For example, state 1
        // shows progress, 3 or 7 shows the failure with its message, and null or 0 falls through
        // to the selection views.
        val noteState = SpsUtil.getState(this@NoteSTTActivity, noteItem.timeStamp) // 获取笔记状态
        Timber.i("noteState: $noteState")

        Timber.i("noteItem.hasSubtitle(): ${noteItem.hasSubtitle()}")
        if (noteState != null) {
            Timber.i("noteState.state: ${noteState.state}")
        }

        // 根据笔记状态显示不同内容
        if (noteState != null && noteState.state != 0) {
            when (noteState.state) {
                1 -> {
                    // 显示笔记正在转录UI
                    holder.showTransformUI(noteState)
                }
                3, 7 -> {
                    // 显示笔记转录失败UI
                    holder.showTransformFailureUI(noteState.message)
                }
                else -> {
                    Timber.i("Should NOT enter this")
                    Timber.i(noteState.toString())
                    // Any other non-zero state closes the panel at once.
                    finish()
                }
            }
            // Skips the selection views while a saved task state exists.
            return
        }

        // 没有转录状态
        Timber.i("initViews() selectLanguage: $translation")
        if (translation) {
            holder.showselectTSummaryranslationContainerUI() // 显示翻译选择UI
        } else {
            // A note that already has a subtitle opens on the rewrite view; one without opens on
            // the plain language selection.
            if (noteItem.hasSubtitle()) {
                holder.showRewriteUI()
            } else {
                holder.showSelectUI(null) // 显示选择UI
            }
        }
    }

    // 笔记状态监听器
    private val noteStateListener = object : OnNoteStateListener {
        // 在主线程中显示笔记转录失败的界面
        override fun onNoteStateFailure(message: String?) {
            // Listener callbacks are moved to the main thread before they touch views;
            // lifecycleScope drops them once the activity is destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
                holder.showTransformFailureUI(message)
            }
        }

        // 在主线程中结束活动
        override fun onNoteStateSuccess(message: String?) {
            lifecycleScope.launch(Dispatchers.Main) {
                finish() // 结束活动
            }
        }

        // 在主线程中显示笔记处理状态的界面
        override fun onNoteStateUpdate(message : String?, newState: NoteState) {
            lifecycleScope.launch(Dispatchers.Main) {
                holder.showTransformUI(newState)
            }
        }
    }

    private var uiListener = object : NoteSTTHolder.STTUIListener {
        // 取消重试
        override fun onCancelRetry() {
            finish()
        }

        // 取消上传
        override fun onUploadClickCancel() {
            sttProvider.cancelUpload() // 取消上传操作

            val executionTextResource: Int = R.string.upload_cancel
            toast(executionTextResource, resources.getDrawable(R.mipmap.icon_toast))

            finish()
        }

        // 上传失败后重试
        override fun onUploadFailureClickRetry() {
            holder.showSelectUI(null) // 显示选择UI
        }

        // 执行选择操作
        override fun onSelectClickOK() {
            Timber.i("onSelectClickOK translation：$translation")
            Timber.i("onSelectClickOK isRewrite：$isRewrite")
            if (translation) {
                doTranslation()
            } else {
                Timber.e("onSelectClickOK noteItem：${noteItem}")
                // An empty taskId means no transcription task has run for this note yet, so it is
                // uploaded; otherwise the existing task is rewritten.
                if (TextUtils.isEmpty(noteItem.metaData.taskId)) {
                    doUpload()
                } else {
                    doRewrite()
                }
            }
        }

        // 取消转录文本操作
        override fun onTransformClickCancel() {
            // With no saved state there is no task id to cancel, so the tap is ignored.
            val noteState = SpsUtil.getState(this@NoteSTTActivity, noteItem.timeStamp) ?: return
            // 取消转录文本任务
            lifecycleScope.launch(Dispatchers.IO) {
                // Cancels using the task id from the saved state, not from noteItem, then returns
                // to the main thread to toast and close.
                sttProvider.cancelTranscriptionTask(1, noteState.taskId) // 取消转录任务

                withContext(Dispatchers.Main) {
                    val executionTextResource: Int = R.string.rewrite_cancel
                    toast(executionTextResource)

                    finish()
                }
            }
        }

        // 重试转录文本操作
        override fun onTransformFailureClickRetry() {
            // Clearing the saved state stops the next opening from landing on the failure view
            // again.
            SpsUtil.clearState(this@NoteSTTActivity, noteItem.timeStamp) // 清除状态
            holder.showSelectUI(null) // 显示选择UI
        }
    }


    // 执行重写操作
    private fun doRewrite() {
        val selectedLanguage = holder.selectedLanguage
        // -1 means no language has been picked, so the tap does nothing.
        if (selectedLanguage == -1) {
            return
        }
        val origTranslationLanguage = holder.translationLanguage
        Timber.d("doRewrite() selectedLanguage:$selectedLanguage")
        Timber.d("doRewrite() translationLanguage:$origTranslationLanguage")
        Timber.d("doRewrite() noteItem.metaData.language:${noteItem.metaData.language}")
        Timber.d("doRewrite() noteItem.metaData.toLanguage:${noteItem.metaData.toLanguage}")
        // Same source language and no translation target means there is nothing to redo.
        // toLanguage is reset to -1 and saved, the toast fills {0} with the language name, and the
        // panel closes without starting a task.
        if (noteItem.metaData.language == selectedLanguage && origTranslationLanguage == -1) {
            noteItem.metaData.toLanguage = -1
            LocalNoteManager.updateMetaData(noteItem) // 更新元数据

            val executionTextResource: Int = R.string.retranscribe_start
            val executionText = getString(executionTextResource)
            val fullExecutionText = executionText.replace("{0}", LanguageUtil.languageToString(selectedLanguage))
            toast(fullExecutionText, resources.getDrawable(R.mipmap.icon_toast))

            setResult(RESULT_OK) // 设置结果
            finish() // 结束活动
            return
        }
        // Stores the chosen language index before the task starts.
        SpsUtil.setLastSttIndex(this@NoteSTTActivity, selectedLanguage) // 设置最后一次转录字符串索引

        val selectTranslationIndex = holder.translationLanguage
        Timber.d("doRewrite(): selectTranslationIndex：$selectTranslationIndex")
        // Shows progress at once with a locally built state of 1, the same value initViews maps to
        // the transcribing view, before any listener update arrives.
        holder.showTransformUI(NoteState(noteItem.timeStamp, selectedLanguage, noteItem.metaData.taskId, 1))
        Timber.d("doRewrite(): showUploadUI()")
        lifecycleScope.launch(Dispatchers.IO) {
            // This three-argument call runs on the IO dispatcher in lifecycleScope.
            doRewrite(selectedLanguage, origTranslationLanguage, selectTranslationIndex)
        } // 执行改写任务
    }

    // 执行翻译操作
    private fun doTranslation() {
        // Launched in RecordApplicationLike.defaultScope instead of lifecycleScope, so the
        // finish() that follows in the primary button handler does not cancel it through this
        // activity's lifecycle.
        RecordApplicationLike.defaultScope.launch {
            doTranslationTask() // 执行翻译任务
        } // 启动协程作用域
    }

    // 执行转录操作
    @SuppressLint("StringFormatMatches")
    private fun doUpload() {
        val selectedLanguage = holder.selectedLanguage
        if (selectedLanguage == -1) {
            return
        }
        if (noteItem.metaData.language == selectedLanguage && !TextUtils.isEmpty(noteItem.metaData.taskId)) {
            val executionTextResource: Int = R.string.retranscribe_start
            val executionText = getString(executionTextResource)
            val sameLanguageToastMsg = executionText.replace("{0}", LanguageUtil.languageToString(selectedLanguage))
            toast(sameLanguageToastMsg, ResourcesCompat.getDrawable(resources, R.mipmap.icon_toast, null))
            finish()
        }
        SpsUtil.setLastSttIndex(this@NoteSTTActivity, selectedLanguage) // 设置最后一次转录字符串索引
        val selectTranslationIndex = holder.translationLanguage
        Timber.d("selectTranslationIndex:$selectTranslationIndex")
        // The upload view gets true whenever a translation target was chosen, meaning
        // translationLanguage is not -1.
        holder.showUploadUI(selectTranslationIndex != -1) // 显示上传UI
        lifecycleScope.launch(Dispatchers.IO) {
            // The two-argument call runs on the IO dispatcher, with the language index and
            // translation index read just above.
            doUpload(selectedLanguage, selectTranslationIndex) // 执行上传任务
        } // 启动协程作用域
    }

    // 在Activity销毁时调用,移除笔记状态监听器
    override fun onDestroy() {
        super.onDestroy()
        // Stops NoteStateChecker from calling into this destroyed activity's holder.
        NoteStateChecker.removeListener(noteStateListener) // 移除笔记状态监听器
        val noteState = SpsUtil.getState(this@NoteSTTActivity, noteItem.timeStamp)
        Timber.i("onDestroy noteState?.state: ${noteState?.state}")

        if(binding.drawer.title.visibility == View.VISIBLE){
            // A saved state of 3 is dropped on exit only while the drawer title is visible. A
            // state of 7 or any other state is kept for the next opening.
            if(binding.drawer.title.visibility == View.VISIBLE && noteState != null && noteState?.state == 3){
                SpsUtil.clearState(this@NoteSTTActivity, noteItem.timeStamp) // 清除状态
            }
        }

        // Undoes the timestamp saved in onCreate.
        SpsUtil.clearShowSttActivityTimestamp(this@NoteSTTActivity)
    }

    // 在Activity暂停时调用
    override fun onPause() {
        super.onPause()
        // The exit slide is applied only when the activity is actually closing, not when another
        // screen covers it.
        if (isFinishing()) {
            overridePendingTransition(0, R.anim.transi_top_bottom_out)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(0, R.anim.transi_top_bottom_out)
    }
}
