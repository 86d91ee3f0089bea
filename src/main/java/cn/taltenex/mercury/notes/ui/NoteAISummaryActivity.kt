/*
 * Shows a note's AI summary as a sectioned list with tabs, and runs, translates and edits that
 * summary. onCreate reloads the note, works out currentLanguage, builds the views through
 * initViews, registers the AI provider and note-state listeners, and then picks the first screen
 * from the note's summaryCode in initState. Summary and translation runs go through the shared
 * AIWholeProvider, and their results arrive in aiListener. That listener either hands the returned
 * summary to updateSummaryList or rereads the stored one with handleAiSummary, so both paths end
 * in renderSummaryList on the main thread. The list and the tab row steer each other: a tapped tab
 * scrolls to the first item of its section, and scrolling selects the matching tab under the
 * tabFollowsList flag while also sliding the app bar in or out.
 */
package cn.taltenex.mercury.notes.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lifecycle.ToastUtils
import app.dialog4.BaseActivity
import cn.taltenex.mercury.notes.R
import cn.taltenex.mercury.notes.analytics.AnalyticsRecordEventHelper
import cn.taltenex.mercury.notes.analytics.RecordTypeString
import cn.taltenex.mercury.notes.ui.adapter.NoteAiSummaryAdapter
import cn.taltenex.mercury.notes.ui.dataItems.KeyWordsTextItem
import cn.taltenex.mercury.notes.ui.dataItems.PointsTextItem
import cn.taltenex.mercury.notes.ui.dataItems.SummaryTextItem
import cn.taltenex.mercury.notes.ui.dataItems.TodoTextItem
import cn.taltenex.mercury.notes.ui.fragment.AISummaryFragment
import cn.taltenex.mercury.notes.ui.holder.ActivityAiSummaryHolder
import cn.taltenex.mercury.notes.ui.holder.NoteAIHolder
import cn.taltenex.mercury.notes.ui.util.AutoResizeLayoutUtil
import cn.taltenex.mercury.notes.ui.util.RecordDialogUtil
import cn.taltenex.mercury.notes.util.NoteFileUtil
import cn.taltenex.mercury.record.RecordApplicationLike
import cn.taltenex.mercury.record.data.note.LocalNoteItem
import cn.taltenex.mercury.record.data.note.LocalNoteManager
import cn.taltenex.mercury.record.data.subtitle.NoteSubtitleLoader
import cn.taltenex.mercury.record.net.AIProviderFactory
import cn.taltenex.mercury.record.net.AIWholeProvider
import cn.taltenex.mercury.record.net.NoteStateChecker
import cn.taltenex.mercury.record.net.TranslateChecker
import cn.taltenex.mercury.record.net.request.AiSummary
import cn.taltenex.mercury.notes.ui.updateSummaryList as renderSummaryList
import cn.taltenex.mercury.record.net.request.MeetingContentKt.parseAiSummaryJsonWithGson
import cn.taltenex.mercury.record.util.LanguageUtil
import cn.taltenex.mercury.record.util.SpsUtil
import com.google.android.material.tabs.TabLayout
import app.glasses.layout.TabListBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.misc.WindowUtils as WindowHelper
import extensions.onClick
import analytics2.CrashReporter
import threading.runOnMainThread
import java.util.Locale

/**
 * Expects an Intent extra "item" holding a serialized LocalNoteItem; onCreate casts it with no
 * null check, so a launch without it fails there.
 */
class NoteAISummaryActivity : BaseActivity()
{
    companion object
    {
        // Request code for every NoteSTTActivity launch from this page; onActivityResult compares
        // results against it.
        const val REQUEST_CODE_TRANSCRIBE = 0

        const val REQUEST_CODE_TRANSLATION = 0
    }

    /**
     * Holder over the title bar, created in initViews; openSummaryEditor dereferences it with !!,
     * so the editor can only open after initViews has run.
     */
    private var topHolder: NoteAIHolder? = null

    private var currentTab = -1

    /** True while the list's scroll selects its section's tab, so onTabSelected leaves the list where it is. */
    private var tabFollowsList = false

    /**
     * Taken once from the factory; aiListener is added to it in onCreate and removed in onDestroy,
     * and isRunning is checked before every run or translation started here.
     */
    private val aiProvider: AIWholeProvider = AIProviderFactory.getAIProvider()

    lateinit var binding: TabListBinding

    /**
     * Replaced by LocalNoteManager.reload at several points, some of them on background threads
     * (handleAiSummary, the provider and note-state callbacks), so code reading it later sees the
     * latest reloaded copy.
     */
    lateinit var noteItem: LocalNoteItem

    /**
     * A language code string from LanguageUtil; it preselects the translate dialog and picks the
     * locale of the "translation finished" toast, and updateCurrentLanguage recomputes it after
     * each reload.
     */
    var currentLanguage = LanguageUtil.getLanguageCode(0)

    /**
     * Receives finished summary and translation runs from aiProvider; parts of it run off the main
     * thread, which is why view changes are wrapped in runOnMainThread.
     */
    private val aiListener = object : AIWholeProvider.AIListener
    {
        override fun onResult(state: Int, isTranslate: Boolean, summaryResult: AiSummary?)
        {
            // State 2 (STATE_SUCCESS) is a finished run, of a translation when isTranslate and of
            // the summary otherwise; any other state is a failed run.
            if (isTranslate)
            {
                if (state == 2)
                {
                    // A finished translation shows the AiSummary passed in directly, without
                    // rereading the file; updateSummaryList does its own switch to the main
                    // thread.
                    updateSummaryList(summaryResult)
                    // Reloads the note so updateCurrentLanguage reads the summarytoLanguage stored
                    // by the translation, making the toast below use the new target language.
                    noteItem = LocalNoteManager.reload(noteItem)

                    updateCurrentLanguage()
                    if (state == 2)
                    {
                        runOnMainThread {
                            holder.showResultUI()
                            // The language button, off while the translation ran, takes the next one.
                            enableTranslation(true)
                            // The toast text is looked up in currentLanguage's locale through
                            // getStringByLocale, so it appears in the language just translated to,
                            // not in the app's locale.
                            ToastUtils.showToast(
                                this@NoteAISummaryActivity,
                                getStringByLocale(
                                    this@NoteAISummaryActivity,
                                    R.string._translation_finished, currentLanguage
                                )
                            )
                        }
                    }
                } else
                {
                    // After a failed translation the button is enabled again, and the stored
                    // summary is reread so the page returns to whatever language it holds.
                    runOnMainThread { enableTranslation(true) }

                    //load current selected language
                    handleAiSummary()
                }
            } else
            {
                // The summary path (isTranslate false) handles both outcomes inside a single
                // main-thread block.
                runOnMainThread {
                    if (state == 2)
                    {
                        // The summaryResult argument is not used here; handleAiSummary rereads the
                        // summary file that the run saved.
                        handleAiSummary()
                        holder.showResultUI()
                        enableTranslation(true)
                    } else
                    {
                        // Any state other than 2 ends in the error screen with the generic summary
                        // error text.
                        holder.showErrorUI()
                        holder.updateErrorText(getString(R.string.summary_error_msg))
                    }
                }
            }
        }
    }

    /**
     * Reacts to note-state changes for any note, but both item callbacks act only when the
     * timestamp matches the note shown on this page.
     */
    private val noteStateListener = object : NoteStateChecker.NoteStateListener
    {
        @SuppressLint("UseCompatLoadingForDrawables")
        override fun onItemSuccess(timeStamp: Long)
        {
            // Other notes' results are ignored here by comparing timestamps.
            if (timeStamp == noteItem.timeStamp)
            {
                noteItem = LocalNoteManager.reload(noteItem)

                updateCurrentLanguage()

                runOnMainThread {
                    holder.showResultUI()
                }

                CrashReporter.putConvertResult(1) // 1 is success, 0 is error
            }
        }

        override fun onItemFail(timeStamp: Long, message: String)
        {
            if (timeStamp == noteItem.timeStamp)
            {
                runOnMainThread {
                    holder.showErrorUI()

                    val errorString = getString(R.string.summary_error_msg)

                    holder.updateErrorText(errorString)
                }

                CrashReporter.putConvertResult(0) // 1 is success, 0 is error
            }
        }

        override fun onRoundFinish()
        {
        }
    }

    lateinit var holder: ActivityAiSummaryHolder

    /**
     * false dims the language button to 30% opacity and clears clickable and focusable; true
     * restores full opacity and both flags.
     */
    internal fun enableTranslation(enable: Boolean)
    {
        Timber.d("enableTranslation = $enable")
        if (enable)
        {
            binding.tabState.tvLanguage.isClickable = true
            binding.tabState.tvLanguage.isFocusable = true
            binding.tabState.tvLanguage.alpha = 1f
        } else
        {
            binding.tabState.tvLanguage.isClickable = false
            binding.tabState.tvLanguage.isFocusable = false
            binding.tabState.tvLanguage.alpha = 0.3f
        }
    }

    /**
     * Fades the app bar out while sliding it up by its own height over 300 ms, and sets it GONE
     * only when the animation ends.
     */
    private fun hideAppBarLayout()
    {
        // 开始移动动画
        binding.appBarLayout.animate()
            .alpha(0f)
            .translationY(-binding.appBarLayout.height.toFloat())
            .setDuration(300) // 动画持续时间（毫秒）
            .setListener(object : AnimatorListenerAdapter()
            {
                override fun onAnimationEnd(animation: Animator)
                {
                    // 动画结束后完全隐藏 appBarLayout
                    binding.appBarLayout.visibility = View.GONE
                }
            })
            .start()

    }

    /**
     * The crop is posted so it runs after layout, when the app bar and root have real heights;
     * INVISIBLE hides the bar while keeping its size in the layout.
     */
    private fun initAppBarLayoutBackground()
    {
        // crop the part of the page background that lies behind the app bar
        binding.appBarLayout.post { applyAppBarBackground() }
        binding.appBarLayout.visibility = View.INVISIBLE
    }

    /** The crop described at initAppBarLayoutBackground, run once the app bar has been laid out. */
    fun applyAppBarBackground()
    {
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.title_bg)
            val appBarHeight = binding.appBarLayout.height

            // Worked example: title_bg 2000 px high, app bar 300 px and root 1500 px give ratio
            // 0.2 and a crop height of 400 px; a top margin of 75 px gives paddingRatio 0.05 and
            // pageOffset 100, so bitmap rows 100 to 500 are used.
            val ratio = appBarHeight / binding.root.height.toFloat()

            val bitmapHeight = (bitmap.height * ratio).toInt()

            val layoutParams: ViewGroup.LayoutParams = binding.appBarLayout.getLayoutParams()

            val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams

            val paddingTop = (marginLayoutParams?.topMargin ?: 0).toFloat()

            var paddingRatio = paddingTop / binding.root.height
            val pageOffset = (bitmap.height * paddingRatio).toInt()

            // Bitmap.createBitmap throws if pageOffset + bitmapHeight exceeds the bitmap's height,
            // which holds only while the top margin plus the bar's height fit within the root's
            // height.
            val finalBitmap = Bitmap.createBitmap(bitmap, 0, pageOffset, bitmap.width, bitmapHeight)
            val bitmapDrawable: Drawable = BitmapDrawable(finalBitmap)

            binding.appBarLayout.background = bitmapDrawable
    }

    /**
     * Makes the empty-state text start a summary run; tryLoadAI binds the same view to a
     * transcription launch in its not-done case instead.
     */
    internal fun initButtonStartSummaryEvent()
    {
        binding.emptyState.text.onClick {
            startSummaryEvent()
        }
    }

    /**
     * Only summaryCode values 1, 3, 5 and -1 change the screen here: the first three show the
     * error text named in each branch, -1 starts a run, and any other value leaves the screen as
     * initViews set it.
     */
    private fun initState(item: LocalNoteItem)
    {
        val code = item.metaData.summaryCode

        when (code)
        {
            1 ->
            {
                holder.showErrorUI()
                val errorString = getString(R.string.error_message_ai_summary_not_content)
                holder.updateErrorText(errorString)
            }

            3 ->
            {
                holder.showErrorUI()
                val errorString = getString(R.string.error_file)
                holder.updateErrorText(errorString)
            }
            5 ->
            {
                holder.showErrorUI()
                val errorString = getString(R.string.error_translate)
                holder.updateErrorText(errorString)
            }
            -1 ->
            {
                // Starts a run with the loading UI, or sends the note to NoteSTTActivity first if
                // it has no taskId.
                startSummaryEvent()
            }
        }
    }

    /**
     * Tapping a tab scrolls the list so that the first item of that tab's section sits at the top.
     */
    internal fun initTabListener()
    {
        //tab切换事件监听
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener
        {
            override fun onTabSelected(tab: TabLayout.Tab?)
            {
                val id = tab!!.id
                Timber.d("onTabSelected tab!!.position " + tab.position)
                // Set while setTabSelected selects a tab in response to scrolling, so the list is
                // not moved back to the start of the section the user scrolled into.
                if (tabFollowsList) return

                when (id)
                {
                    // Each branch looks up the first item of its section's class in the adapter's
                    // list and scrolls there with offset 0; if the adapter or layout manager has
                    // another type, the whole callback returns.
                    R.id.key_point_tab ->
                    {
                        val recyclerView = binding.rvAiSummary
                        val adapter =
                            recyclerView.adapter as? NoteAiSummaryAdapter ?: return

                        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

                        val targetPosition =
                            adapter.dataList.indexOfFirst { it is KeyWordsTextItem } //找到类型 T 的项

                        // A section that has no items in the list (indexOfFirst gives -1) leaves
                        // the list where it is.
                        if (targetPosition != -1)
                        {
                            // 立即滚动到目标位置，不带动画
                            layoutManager.scrollToPositionWithOffset(targetPosition, 0)
                        }

                    }

                    R.id.summarize_tab ->
                    {

                        val recyclerView = binding.rvAiSummary
                        val adapter =
                            recyclerView.adapter as? NoteAiSummaryAdapter ?: return

                        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

                        val targetPosition = adapter.dataList.indexOfFirst { it is SummaryTextItem } //找到类型 T 的项

                        if (targetPosition != -1)
                        {
                            // 立即滚动到目标位置，不带动画
                            layoutManager.scrollToPositionWithOffset(targetPosition, 0)
                        }
                    }

                    R.id.main_points_tab ->
                    {
                        val recyclerView = binding.rvAiSummary
                        val adapter =
                            recyclerView.adapter as? NoteAiSummaryAdapter ?: return

                        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

                        val targetPosition = adapter.dataList.indexOfFirst { it is PointsTextItem } //找到类型 T 的项

                        if (targetPosition != -1)
                        {
                            // 立即滚动到目标位置，不带动画
                            layoutManager.scrollToPositionWithOffset(targetPosition, 0)
                        }
                    }

                    R.id.todo_tab ->
                    {
                        val recyclerView = binding.rvAiSummary
                        val adapter =
                            recyclerView.adapter as? NoteAiSummaryAdapter ?: return

                        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

                        val targetPosition = adapter.dataList.indexOfFirst { it is TodoTextItem } //找到类型 T 的项

                        if (targetPosition != -1)
                        {
                            // 立即滚动到目标位置，不带动画
                            layoutManager.scrollToPositionWithOffset(targetPosition, 0)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?)
            {
            }

            override fun onTabReselected(tab: TabLayout.Tab?)
            {

            }
        })
    }


    /**
     * holder must be created before the hasAiSummary branch below, because handleAiSummary,
     * showResultUI and tryLoadAI all go through it.
     */
    private fun initViews()
    {
        binding.loadingBar.indeterminateDrawable
            .setColorFilter(this.getColor(R.color.loading_color),
                PorterDuff.Mode.SRC_IN)

        //title
        binding.tabState.titleLayout.setBackgroundColor(Color.TRANSPARENT)

        binding.tabState.ibBack.onClick {
            // While the summary editor is open, back closes it through the editor (it asks first about unsaved edits).
            val editor = supportFragmentManager.findFragmentById(R.id.note_ai_summary_editor) as AISummaryFragment?
            if (editor == null) finish() else editor.handleCancel { onResult { if (it) closeSummaryEditor() } }
        }

        // The summary's editing: the title bar's edit entry opens AISummaryFragment over the summary (the bar's
        // NoteAIHolder is its parent holder), the save entry saves what was typed.
        topHolder = NoteAIHolder(binding.tabState)
        // The edit and save entries are looked up from the root view; save passes through to the
        // open editor fragment and does nothing when none is open.
        binding.root.findViewById<View>(R.id.note_ai_summary_edit).onClick { openSummaryEditor() }
        binding.root.findViewById<View>(R.id.note_ai_summary_save).onClick {
            (supportFragmentManager.findFragmentById(R.id.note_ai_summary_editor) as AISummaryFragment?)?.handleSave()
        }

        // The language button starts dimmed; the branches below and showWaitTranslationView decide
        // whether it is enabled.
        enableTranslation(false)

        binding.tabState.tvLanguage.onClick {

            AnalyticsRecordEventHelper.INSTANCE.logClickEvent("ai_summary_translate",
                RecordTypeString.INSTANCE.getRecordTypeStr(noteItem.metaData.type))
            // The dialog opens on currentLanguage; on OK the loading UI is shown before
            // startTranslateEvent, which may instead leave for NoteSTTActivity when the note has
            // no taskId.
            RecordDialogUtil.showTranslateDialog(
                this@NoteAISummaryActivity, currentLanguage,
                object : RecordDialogUtil.SummarytoLanguageCallback
                {
                    override fun onSelectLanguageOk(languageCode: String)
                    {
                        holder.showLoadingUI(noteItem)

                        currentLanguage = languageCode
                        startTranslateEvent(languageCode)
                    }
                })
        }

        holder = ActivityAiSummaryHolder(binding)

        if (noteItem.hasAiSummary())
        {

            handleAiSummary()

            holder.showResultUI()

            // If a translation is still recorded for this note's timestamp, the button stays off
            // and bodyLayout is shown, the same view showWaitTranslationView and a showWait
            // transcription result reveal.
            if (TranslateChecker.containTranslation(noteItem.metaData.timestamp.toString()))
            {
                enableTranslation(false)

                binding.bodyLayout.visibility = View.VISIBLE
            } else
            {
                enableTranslation(true)
            }
        } else
        {
            tryLoadAI()
        }

        // check if translation is unfinished
        showWaitTranslationView()

        // Scrolling keeps the tab row and the app bar in step with the list's first visible item.
        val singleOnScrollListener: RecyclerView.OnScrollListener =
            object : RecyclerView.OnScrollListener()
            {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
                {
                    Timber.d("onScrolled :dx = $dx  dy = $dy")

                    //in some situation dx and dy are 0
                    if (dx == 0 && dy == 0) return

                    val layoutManager = binding.rvAiSummary.layoutManager as LinearLayoutManager

                    val firstVisibleItemPosition = (layoutManager).findFirstVisibleItemPosition()

                    if (firstVisibleItemPosition < 0) return

                    Timber.d("onScrolled : firstVisibleItemPosition = $firstVisibleItemPosition")

                    val adapter = binding.rvAiSummary.adapter as NoteAiSummaryAdapter

                    val item = adapter.dataList[firstVisibleItemPosition]

                    if (item is SummaryTextItem)
                    {
                        setTabSelected(R.id.summarize_tab)
                    } else if (item is PointsTextItem)
                    {
                        setTabSelected(R.id.main_points_tab)
                    } else if (item is TodoTextItem)
                    {
                        setTabSelected(R.id.todo_tab)
                    } else
                    {
                        setTabSelected(R.id.key_point_tab)
                    }

                    val appbarLayoutVisible = (binding.appBarLayout.visibility == View.VISIBLE)

                    // With one tab or none the app bar is left as it is; the tab selection above
                    // still runs.
                    if (binding.tabLayout.tabCount <= 1) return

                    // Example: with the first visible item at position 3 the hidden bar slides in;
                    // scrolling back until position 0 is first slides it out again.
                    if (firstVisibleItemPosition >= 1)
                    {
                        if (!appbarLayoutVisible)
                        {
                            showAppBarLayout()
                        }
                    } else
                    {
                        if (appbarLayoutVisible)
                        {
                            hideAppBarLayout()
                        }
                    }
                }
            }

        binding.rvAiSummary.addOnScrollListener(singleOnScrollListener)
    }

    /**
     * reified T lets the `is T` check run at runtime; scrolls, without animation, to the first
     * list item that is a T, and returns silently when the adapter or layout manager is of another
     * type.
     */
    private inline fun <reified T> scrollRecyToItem(recyclerView: RecyclerView)
    {
        val adapter =
            recyclerView.adapter as? NoteAiSummaryAdapter ?: return

        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

        val targetPosition =
            adapter.dataList.indexOfFirst { it is T } //找到类型 T 的项

        if (targetPosition != -1)
        {
            // 立即滚动到目标位置，不带动画
            layoutManager.scrollToPositionWithOffset(targetPosition, 0)
        }
    }

    /**
     * Called as the list scrolls: selecting a different tab fires onTabSelected, which here leaves
     * the list where the scroll put it (a tab the user taps scrolls the list to the first item of its
     * section). Selecting the tab that is already selected fires onTabReselected instead.
     */
    private fun setTabSelected(tabId: Int)
    {
        // 获取 Tab 的数量
        val tabCount = binding.tabLayout.tabCount

        // 遍历所有的 Tab 找到 id 匹配的 Tab
        for (i in 0 until tabCount)
        {
            // The first tab whose id matches is selected; if no tab has that id, nothing changes.
            val tab = binding.tabLayout.getTabAt(i)
            if (tab?.id == tabId)
            {
                // 找到目标 Tab，选中它
                tabFollowsList = true
                tab.select()
                tabFollowsList = false
                break
            }
        }
    }

    /**
     * Resets the bar to transparent and one bar-height above its place before animating it down
     * and in over 300 ms, mirroring hideAppBarLayout.
     */
    private fun showAppBarLayout()
    {
        binding.appBarLayout.visibility = View.VISIBLE
        binding.appBarLayout.alpha = 0f
        binding.appBarLayout.translationY = -binding.appBarLayout.height.toFloat()

        // Each method sets its own end listener on the view's animator, so this animation ends by
        // setting VISIBLE rather than by running the hide's GONE.
        binding.appBarLayout.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(300)
            .setListener(object : AnimatorListenerAdapter()
            {
                override fun onAnimationEnd(animation: Animator)
                {
                    // 确保 appBarLayout 在动画结束后依然可见
                    binding.appBarLayout.visibility = View.VISIBLE
                }
            })
            .start()
    }

    /**
     * Reads the stored note state on the IO dispatcher and touches views only on Main; state 1
     * disables translation and reveals bodyLayout.
     */
    private fun showWaitTranslationView()
    {
        CoroutineScope(Dispatchers.IO).launch {

            val state = SpsUtil.getState(RecordApplicationLike.appContext, noteItem.timeStamp)

            withContext(Dispatchers.Main) {
                if (state != null && state.state == 1)
                {
                    enableTranslation(false)
                    binding.bodyLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Fetches a string in the locale of a LanguageUtil code: the code for 1 maps to en-US, the
     * code for 0 to zh-CN, and any other code is parsed as a BCP 47 tag.
     */
    fun getStringByLocale(
        context: Context,
        messageId: Int,
        languageCode: String
    ): String
    {
        // A copy of the configuration is changed, so the activity's own resources keep their
        // locale.
        val configuration = Configuration(resources.configuration)
        Timber.d("getStringByLocale  languageCode = $languageCode")

        if (languageCode == LanguageUtil.getLanguageCode(1))
        {
            configuration.setLocale(Locale("en", "US"))
        } else if (languageCode == LanguageUtil.getLanguageCode(0))
        {
            configuration.setLocale(Locale("zh", "CN"))
        } else
        {
            configuration.setLocale(Locale.forLanguageTag(languageCode))
        }

        val configurationContext = context.createConfigurationContext(configuration)
        return configurationContext.resources.getString(messageId)
    }

    /**
     * Needs a transcription task first: with an empty taskId the note goes to NoteSTTActivity with
     * aiSummary true, otherwise the translation to languageCode starts on aiProvider.
     */
    internal fun startTranslateEvent(languageCode: String)
    {
        if (TextUtils.isEmpty(noteItem.metaData.taskId)) //case: transcription not start
        {
            val intent = Intent(
                this@NoteAISummaryActivity,
                NoteSTTActivity::class.java
            )
            intent.putExtra("item", noteItem)
            intent.putExtra("aiSummary", true)

            startActivityForResult(intent, REQUEST_CODE_TRANSCRIBE)
        } else
        {
            // While the provider is busy, the request is dropped and the loading UI shown by the
            // caller remains until the running job reports back.
            if (!aiProvider.isRunning)
            {
                aiProvider.runAITranslate(noteItem, languageCode)

                val language = LanguageUtil.getLanguageCode(noteItem.metaData.language)
                val recordType = RecordTypeString.INSTANCE.getRecordTypeStr(noteItem.metaData.type)

                // Logs the code for the note's recording language as source and the chosen code as
                // target.
                AnalyticsRecordEventHelper.INSTANCE.logAISummaryEvent(
                    "ai_summary_translate", recordType,
                    NoteSubtitleLoader.getSubtitleTextLength(noteItem.subtitlePath),
                    language, languageCode
                )
            }
        }
    }

    /**
     * Picks the screen for a note without a stored summary from whether it has a subtitle and
     * taskId and from the stored note state.
     */
    internal fun tryLoadAI()
    {
        val noteState = SpsUtil.getState(this, noteItem.timeStamp)

        Timber.d("====noteState = $noteState  noteItem = $noteItem")

        if (noteItem.hasSubtitle() && (!TextUtils.isEmpty(noteItem.metaData.taskId)))
        {
            // State 1 with language 0 or 1 shows transcription in progress; any other language is
            // copied into the note's metaData before showFirstUI, and no start button is bound in
            // that case.
            if (noteItem.hasSubtitle() && (noteState != null && noteState.state == 1))
            {
                when (noteState.language)
                {
                    0, 1 ->
                    {
                        holder.showTranscriptionInProgressUI()
                    }

                    else ->
                    {
                        noteItem.metaData.language = noteState.language

                        holder.showFirstUI(noteItem)
                    }
                }
            } else
            {
                holder.showFirstUI(noteItem)
                initButtonStartSummaryEvent()
            }
        } else if (noteState != null && noteState.state == 1)
        {
            when (noteState.language)
            {
                0, 1 ->
                {
                    holder.showTranscriptionInProgressUI()
                }

                else ->
                {
                    holder.showFirstUI(noteItem)
                }
            }
        } else
        {
            // With neither a finished transcription nor state 1, the empty-state text sends the
            // note to NoteSTTActivity with aiSummary false.
            holder.showNotDoneUI()

            binding.emptyState.text.onClick {
                val intent = Intent(
                    this@NoteAISummaryActivity,
                    NoteSTTActivity::class.java
                )
                intent.putExtra("item", noteItem)
                intent.putExtra("aiSummary", false)

                startActivityForResult(intent, REQUEST_CODE_TRANSCRIBE)
            }
        }

    }

    /**
     * With summarytoLanguage -1 the language follows the recording: 0 gives the code for 0 and any
     * other value the code for 1, so language 2 becomes the code for 1; otherwise
     * summarytoLanguage itself is converted.
     */
    private fun updateCurrentLanguage()
    {
        Timber.d("noteItem.metaData.summarytoLanguage = " + noteItem.metaData.summarytoLanguage)

        val summarytoLanguage = noteItem.metaData.summarytoLanguage
        if (summarytoLanguage == -1)
        {
            currentLanguage =
                if (noteItem.metaData.language == 0)
                {
                    LanguageUtil.getLanguageCode(0)
                } else
                {
                    LanguageUtil.getLanguageCode(1)
                }
        } else
        {
            currentLanguage = LanguageUtil.getLanguageCode(summarytoLanguage)
        }

        Timber.d("updateCurrentLanguage = $currentLanguage")
    }

    /**
     * Order matters: the note must be loaded and currentLanguage set before initViews, which may
     * start loading or show the summary, and initState runs last because it uses holder.
     */
    override fun onCreate(savedInstanceState: Bundle?)
    {

        // Window setup runs before super.onCreate and setContentView.
        WindowHelper.configureWindow(this, false)
        super.onCreate(savedInstanceState)

        //binding
        binding = TabListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 获取 Intent 中传递的 NoteItem
        val intent = intent
        noteItem = intent.getSerializableExtra("item") as LocalNoteItem

        // The extra's copy may be stale, so the stored version is loaded before anything reads it.
        noteItem = LocalNoteManager.reload(noteItem)
        updateCurrentLanguage()

        initViews()

        aiProvider.addListener(aiListener)

        AutoResizeLayoutUtil.assistActivity(this)

        NoteStateChecker.addListener(noteStateListener)


        this.initAppBarLayoutBackground()

        initState(noteItem)
    }

    /**
     * Removes the two listeners onCreate registered, so neither provider calls back into this
     * activity after it is destroyed.
     */
    override fun onDestroy()
    {
        aiProvider.removeListener(aiListener)

        NoteStateChecker.removeListener(noteStateListener)

        super.onDestroy()
    }

    /**
     * Shows the editor container and save entry, then attaches a new AISummaryFragment with the
     * title bar holder and current note.
     */
    private fun openSummaryEditor()
    {
        // This page is the AI summary in use, so the editor opens on the summary, not on its first-use page.
        SpsUtil.setUseAi(this, true)
        val editor = AISummaryFragment()
        editor.setValue(topHolder!!, noteItem)
        binding.root.findViewById<View>(R.id.note_ai_summary_editor).visibility = View.VISIBLE
        binding.root.findViewById<View>(R.id.note_ai_summary_save).visibility = View.VISIBLE
        // commitNow attaches the fragment before returning, so the back and save handlers find it
        // through findFragmentById right away.
        supportFragmentManager.beginTransaction().replace(R.id.note_ai_summary_editor, editor).commitNow()
    }

    /**
     * Reverses openSummaryEditor, then rereads the summary so the list shows what the editor
     * stored.
     */
    private fun closeSummaryEditor()
    {
        supportFragmentManager.findFragmentById(R.id.note_ai_summary_editor)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitNow()
        }
        binding.root.findViewById<View>(R.id.note_ai_summary_editor).visibility = View.GONE
        binding.root.findViewById<View>(R.id.note_ai_summary_save).visibility = View.GONE
        // The page shows the summary as the editor left it stored.
        handleAiSummary()
    }

    /**
     * Returns RESULT_OK to whoever started this page, then closes it.
     */
    fun finishAndDoSTT()
    {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * bodyLayout is hidden first and reshown only for a successful transcription result carrying
     * showWait true; a successful result without it closes this page, and every result re-enables
     * the language button.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)

        binding.bodyLayout.visibility = View.GONE
        if (requestCode == REQUEST_CODE_TRANSCRIBE && resultCode == RESULT_OK && data != null
            && data.getBooleanExtra("showWait", false))
        {
            binding.bodyLayout.visibility = View.VISIBLE
        } else if (requestCode == REQUEST_CODE_TRANSCRIBE && resultCode == RESULT_OK)
        {
            // end current activity.
            this@NoteAISummaryActivity.finish()
        }
        enableTranslation(true)
    }

    /**
     * Starts a summary run, or sends the note to NoteSTTActivity when it has no taskId yet,
     * returning without showing the loading UI.
     */
    private fun startSummaryEvent(isShowLoading: Boolean = true)
    {
        if (TextUtils.isEmpty(noteItem.metaData.taskId)) //case: not transcribe yet. 跳转 noteSTTActivity 进行total transcription stt
        {
            val intent = Intent(
                this@NoteAISummaryActivity,
                NoteSTTActivity::class.java
            )
            intent.putExtra("item", noteItem)
            intent.putExtra("aiSummary", false)

            startActivityForResult(intent, REQUEST_CODE_TRANSCRIBE)
            return
        }

        if (isShowLoading) holder.showLoadingUI(noteItem)

        // A run already in progress is not restarted, and no analytics event is logged for this
        // call.
        if (!aiProvider.isRunning)
        {
            aiProvider.runAI(noteItem)

            val language: String
            val currrntlanguage: String

            val summarytoLanguage = noteItem.metaData.language

            // Example: recording language 3 logs the code for 3 and the code for 0; language 1
            // logs the code for 1 twice.
            if (summarytoLanguage == 0 || summarytoLanguage == 1)
            {
                language = LanguageUtil.getLanguageCode(summarytoLanguage)

                currrntlanguage = language
            } else
            {
                language = LanguageUtil.getLanguageCode(summarytoLanguage)

                currrntlanguage = LanguageUtil.getLanguageCode(0)
            }

            val recordType = RecordTypeString.INSTANCE.getRecordTypeStr(noteItem.metaData.type)

            AnalyticsRecordEventHelper.INSTANCE.logAISummaryEvent(
                "ai_summary", recordType,
                NoteSubtitleLoader.getSubtitleTextLength(noteItem.subtitlePath),
                language, currrntlanguage
            )
        }
    }

    /**
     * Runs on the IO dispatcher: reloads the note, refreshes currentLanguage, reads and parses the
     * stored summary file, and passes it on to updateSummaryList.
     */
    fun handleAiSummary()
    {
        CoroutineScope(Dispatchers.IO).launch {
            //load data
            noteItem = LocalNoteManager.reload(noteItem)

            //update language
            updateCurrentLanguage()

            val resultAiSummary =
                NoteFileUtil.load(noteItem.aiSummaryPath)

            Timber.i("handleAiSummary resultAiSummary: $resultAiSummary")

            // Expects the file at aiSummaryPath to load as non-null text; with null, the !! throws
            // inside this coroutine and the list keeps its current content.
            val aiSummary: AiSummary? = parseAiSummaryJsonWithGson(resultAiSummary!!)

            Timber.i("handleAiSummary aiSummary: $aiSummary")

            updateSummaryList(aiSummary)
        }
    }

    /**
     * A null summary changes nothing; otherwise the list is rebuilt on the main thread from a
     * copy, leaving the passed object unchanged.
     */
    fun updateSummaryList(aiSummary: AiSummary?)
    {
        if (aiSummary == null) return

        CoroutineScope(Dispatchers.Main).launch {
            //handle data
            //去除空行
            val points =
                aiSummary.meetingContent.meetingPoints.filter {

                    // Empty points are dropped.
                    it.isNullOrEmpty().not()
                }

            // To-dos are filtered like points, so null or empty entries never reach the list.
            val todos = aiSummary.meetingToDos.filter {
                it.isNullOrEmpty().not()
            }

            val taskInfo = aiSummary.meetingContent

            // Strips '#' and double newlines from the title. For example, "# Title\n\nBody"
            // becomes " TitleBody". The list and tabs are built from the cleaned summary by
            // SummaryListUpdate's renderSummaryList.
            renderSummaryList(aiSummary.copy(
                meetingContent = taskInfo.copy(meetingTopic = taskInfo.meetingTopic.replace("#", "").replace("\n\n", ""),
                    meetingPoints = points), meetingToDos = todos))
        }
    }
}
