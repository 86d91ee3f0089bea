/*
 * Shows a note's AI-generated summary and lets the user generate, regenerate, copy, edit and save
 * it, switching views through FragmentAiSummaryHolder. setValue has to run before the view is
 * created, because onCreateView binds the layout, builds the holder and calls initViews, which
 * reads noteItem and parentHolder. onCreateView then registers aiListener with the AI provider,
 * and onDestroyView removes it. tryLoadAI asks the provider for a summary, and aiListener shows
 * the stored result or an error. handleCancel compares the field with the stored summary and may
 * open a save-or-discard dialog, reporting the outcome through a DialogDsl.
 */
package cn.taltenex.mercury.notes.ui.fragment

import app.query.SwitchRowBinding
import kotlin.jvm.internal.Lambda

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import app.dialog3.TextDialogFragment
import app.dialog4.BaseFragment
import app.glasses.layout.FragmentAiSummaryBinding
import app.lifecycle.ToastUtils
import com.google.gson.Gson
import extensions.onClick as setClickListener
import viewutil.ViewFinder
import bundle.BundleUtil
import cn.taltenex.mercury.R

import cn.taltenex.mercury.notes.ui.NoteAISummaryActivity
import cn.taltenex.mercury.notes.ui.holder.FragmentAiSummaryHolder
import cn.taltenex.mercury.notes.ui.holder.NoteAIHolder
import cn.taltenex.mercury.notes.ui.util.DialogDsl
import cn.taltenex.mercury.notes.util.ClipboardUtil
import cn.taltenex.mercury.notes.util.NoteFileUtil
import cn.taltenex.mercury.record.data.note.LocalNoteItem
import cn.taltenex.mercury.record.data.note.LocalNoteManager
import cn.taltenex.mercury.record.net.AIProviderFactory
import cn.taltenex.mercury.record.net.AIWholeProvider
import cn.taltenex.mercury.record.net.request.AiSummary
import cn.taltenex.mercury.record.net.request.MeetingContent
import cn.taltenex.mercury.record.net.request.MeetingContentKt.parseAiSummaryJsonWithGson
import cn.taltenex.mercury.record.util.SpsUtil

class AISummaryFragment : BaseFragment() {

    private lateinit var holder: FragmentAiSummaryHolder
    private lateinit var parentHolder: NoteAIHolder
    private lateinit var binding: FragmentAiSummaryBinding
    private lateinit var noteItem: LocalNoteItem
    /**
     * Taken from the factory when the fragment is constructed. tryLoadAI checks isRunning on it,
     * so a request made while one is already running only shows the loading view and waits for
     * that running job's result.
     */
    private val aiProvider = AIProviderFactory.getAIProvider()
    /**
     * The save dialog while it is open, and null otherwise. Its confirm and cancel callbacks clear
     * it, and so does onDestroyView.
     */
    private var dialog: DialogFragment? = null
    /**
     * Maps provider states to views: 2 shows the summary, 0 shows the failure text and 1 the
     * no-content text. Any other state shows the error view and leaves its text as it was.
     */
    private val aiListener = object : AIWholeProvider.AIListener {
        override fun onResult(state: Int, fromCache: Boolean, aiSummary: AiSummary) {
            // State 2 is a result. The note is reloaded first so aiSummaryPath points at the
            // summary the provider just wrote. The file is read on the callback's thread and only
            // the field and UI updates are posted to the main thread.
            if (state == 2) {
                val reloaded = LocalNoteManager.reload(noteItem)
                val text = NoteFileUtil.load(reloaded.aiSummaryPath).let { if (it.isEmpty()) it else parseAiSummaryJsonWithGson(it).meetingContent.meetingSummary }
                ToastUtils.runOnMainThread(this) {
                    noteItem = reloaded
                    currentText = text
                    holder.showResultUI(text)
                }
            } else {
                ToastUtils.runOnMainThread(this) {
                    holder.showErrorUI()
                    when (state) {
                        0 -> {
                            holder.updateErrorText(getString(R.string.ai_summary_failed))
                        }

                        1 -> {
                            holder.updateErrorText(getString(R.string.ai_summary_no_content))
                        }

                        else -> {}
                    }
                }
            }
        }
    }
    /**
     * The last summary text shown or saved. The edit field's watcher compares against it to decide
     * whether saving is offered.
     */
    private var currentText: String? = null

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initViews() {
        binding.retryButton.setClickListener { // try to reload
            tryLoadAI()
        }
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // NoteAISummaryActivity.
        binding.transcribeButton.setClickListener {  // finish and run speech-to-text
            with(activity as NoteAISummaryActivity) {
                finishAndDoSTT()
            }
        }
        binding.startButton.setClickListener {
            tryLoadAI()
        }
        // Enters edit mode with saving disabled; the text watcher enables it only once the field
        // differs from currentText.
        binding.bottomBar.editButton.setClickListener {  // edit
            parentHolder.showEditBar()
            parentHolder.enableSaveText(false)
            setEditable(true)
        }
        binding.summaryEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun afterTextChanged(s: Editable?) {
                // For example, with currentText "abc", typing "abcd" enables save, and deleting
                // back to "abc" disables it again.
                parentHolder.enableSaveText(s != null && s.toString() != currentText)
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })
        binding.bottomBar.copyButton.setClickListener {   // copy
            ClipboardUtil.shareText(context, binding.summaryEdit.editableText.toString())
            context?.apply {
                ToastUtils.showToast(
                    this,
                    getString(R.string.copied),
                    resources.getDrawable(R.mipmap.wifi_state_collector_image_2),
                    4
                )
            }
        }
        // Locking the field first hides the keyboard before the loading view replaces the result.
        binding.bottomBar.regenerateButton.setClickListener {
            setEditable(false)
            tryLoadAI()  // reload
        }
        // On the very first use the intro view is shown and the flag is stored, so generation
        // waits for the start button. On later opens a stored summary is shown directly, and a
        // note without one starts generation at once.
        requireContext().let {
            if (!SpsUtil.hasUseAi(it)) {
                holder.showFirstUI()
                SpsUtil.setUseAi(requireContext(), true)
            } else {
                if (noteItem.hasAiSummary()) {
                    val summaryText = loadSummary()
                    currentText = summaryText
                    holder.showResultUI(summaryText)
                } else {
                    tryLoadAI()
                }
            }
        }
    }

    /**
     * Locks the field, writes the summary file and makes the trimmed text the new currentText. For
     * example, "  hi " is saved and remembered as "hi".
     */
    private fun internalSave() {
        setEditable(false)
        val text = binding.summaryEdit.editableText.toString().trim()
        // Stored as the summary's JSON with the text as its meeting_summary, which the page reads; while none is
        // stored (null), typed text starts a summary of its own, and an empty field leaves the file empty.
        val stored: AiSummary? = parseAiSummaryJsonWithGson(NoteFileUtil.load(noteItem.aiSummaryPath))
        val summary = stored ?: AiSummary(listOf(), MeetingContent("", listOf(), "", listOf(), listOf()), listOf())
        // The target file is looked up by the note's timestamp, not read from
        // noteItem.aiSummaryPath.
        LocalNoteManager.getAiSummaryFile(noteItem.timeStamp).also {
            // The copy keeps every other field of the stored summary and replaces only
            // meetingContent.meetingSummary.
            NoteFileUtil.save(it, if (stored == null && text.isEmpty()) text else Gson().toJson(summary.copy(meetingContent = summary.meetingContent.copy(meetingSummary = text))))
        }
        currentText = text
    }

    /** The stored summary's words as its page shows them (meeting_summary); "" while none is stored. */
    private fun loadSummary(): String =
        NoteFileUtil.load(noteItem.aiSummaryPath).let { if (it.isEmpty()) it else parseAiSummaryJsonWithGson(it).meetingContent.meetingSummary }

    /**
     * Discards edits by locking the field and putting back the text from the stored summary file.
     */
    private fun reload() {
        setEditable(false)
        val text = loadSummary()
        binding.summaryEdit.setText(text)
    }

    /**
     * Passing true makes the field focusable, moves the cursor to the start, focuses it and opens
     * the keyboard. Passing false removes focusability and hides the keyboard if the input method
     * is active.
     */
    private fun setEditable(editable: Boolean) {
        if (editable) {
            binding.summaryEdit.also {
                it.isFocusable = true
                it.isFocusableInTouchMode = true
                it.setSelection(0)
                it.requestFocus()
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).
                showSoftInput(it, 0)
            }
        } else {
            binding.summaryEdit.also {
                it.isFocusable = false
                it.isFocusableInTouchMode = false
                val inputMethodManager =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (inputMethodManager.isActive) {
                    inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
                }
            }
        }
    }

    /**
     * Without a subtitle no request is made: the saved state for the note's timestamp picks the
     * in-progress view when it is 1 and the not-done view otherwise, including when no state is
     * stored. With a subtitle the loading view is shown and the result arrives later through
     * aiListener.
     */
    private fun tryLoadAI() {
        if (!noteItem.hasSubtitle()) {
            requireContext().let {
                val state = SpsUtil.getState(it, noteItem.timeStamp)
                if (state?.state == 1) {
                    holder.showInProgressUI()
                } else {
                    holder.showNotDoneUI()
                }
            }
            return
        }
        holder.showLoadingUI(noteItem)
        if (aiProvider.isRunning()) return
        aiProvider.runAI(noteItem)
    }

    /**
     * 处理关闭操作.
     * @param dsl 配置关闭结果回调.
     */
    fun handleCancel(dsl: (DialogDsl.() -> Unit) = {}) {
        // The caller's block is applied first, so every outcome below reports through the
        // configured DialogDsl.
        val dialogDsl = DialogDsl()
        dsl.invoke(dialogDsl)
        // While the save dialog is already visible the call returns without reporting any outcome,
        // so repeated close requests do not stack dialogs.
        if (dialog?.isVisible == true) {
            return
        }
        val rawText = loadSummary()
        val newText = binding.summaryEdit.editableText.toString()
        // Compares against the stored summary, not currentText, so untrimmed or unsaved edits count as a
        // change.
        if (rawText == newText) {   // 没有变化
            setEditable(false)
            // There is nothing to save, so the field is locked and success is reported straight
            // away.
            dialogDsl.run(true)
        } else {
            dialog = null
            val title = getString(R.string.ai_summary_save_title)
            val ok = getString(R.string.ai_summary_save_changes)
            val notSave = getString(R.string.not_save)
            dialog = TextDialogFragment().apply {
                arguments = BundleUtil.bundleOf(
                    "title" to title,
                    "textCancel" to notSave,
                    "textConfirm" to ok
                )
                // Confirm dismisses the dialog, returns the parent to its normal bar, saves the
                // edited text and reports true.
                onConfirm = object : Lambda<Unit>(0), () -> Unit { override fun invoke() {
                    this@AISummaryFragment.dialog!!.dismiss()
                    this@AISummaryFragment.dialog = null
                    // 执行这边的保存逻辑
                    parentHolder.showNormalBar()
                    internalSave()
                    dialogDsl.run(true)
                } }
                // Cancel dismisses the dialog, returns to the normal bar, restores the stored text
                // into the field and reports false.
                onCancel = object : Lambda<Unit>(0), () -> Unit { override fun invoke() {
                    this@AISummaryFragment.dialog!!.dismiss()
                    this@AISummaryFragment.dialog = null
                    parentHolder.showNormalBar()
                    // 执行这边的取消逻辑
                    reload()
                    dialogDsl.run(false)
                } }
            }
            dialog!!.isCancelable = true
            dialog!!.show(
                parentFragmentManager,
                "save_dialog"
            )
        }
    }

    /**
     * Saves without asking; switching the parent's bars is left to the caller.
     */
    fun handleSave() {
        internalSave()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With a null parent the root's layout_ attributes are not turned into layout params here.
        val view = inflater.inflate(R.layout.ai_summary_fragment, null, false)
        // bind the bottom bar first, then every view of the layout; a missing one fails with its id
        val bottomView = ViewFinder.findChildViewById(R.id.bottom_view, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bottom_view))
        val copyLayout = ViewFinder.findChildViewById(R.id.copy_layout, bottomView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + bottomView.resources.getResourceName(R.id.copy_layout))
        val editLayout = ViewFinder.findChildViewById(R.id.edit_layout, bottomView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + bottomView.resources.getResourceName(R.id.edit_layout))
        val regenerateLayout = ViewFinder.findChildViewById(R.id.regenerate_layout, bottomView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + bottomView.resources.getResourceName(R.id.regenerate_layout))
        val bottomBar = SwitchRowBinding(bottomView as FrameLayout, copyLayout, editLayout, regenerateLayout, 17)
        val contentLayout = ViewFinder.findChildViewById(R.id.ai_summary_fragment_content_layout, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ai_summary_fragment_content_layout))
        val contentText = ViewFinder.findChildViewById(R.id.content_text, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.content_text))
        val errorLayout = ViewFinder.findChildViewById(R.id.error_layout, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.error_layout))
        val retryButton = ViewFinder.findChildViewById(R.id.retry_button, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.retry_button))
        val transcribeButton = ViewFinder.findChildViewById(R.id.transcribe_button, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.transcribe_button))
        val inProgressLayout = ViewFinder.findChildViewById(R.id.in_progress_layout, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.in_progress_layout))
        val loadingLayout = ViewFinder.findChildViewById(R.id.loading_layout, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loading_layout))
        val loadingImage = ViewFinder.findChildViewById(R.id.ai_summary_fragment_loading_image, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ai_summary_fragment_loading_image))
        val loadingText = ViewFinder.findChildViewById(R.id.ai_summary_fragment_loading_text, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ai_summary_fragment_loading_text))
        val notDoneLayout = ViewFinder.findChildViewById(R.id.not_done_layout, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.not_done_layout))
        val resultLayout = ViewFinder.findChildViewById(R.id.ai_summary_fragment_view, view) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ai_summary_fragment_view))
        val summaryEdit = ViewFinder.findChildViewById(R.id.summary_edit, view) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.summary_edit))
        val startButton = ViewFinder.findChildViewById(R.id.start_button, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.start_button))
        binding = FragmentAiSummaryBinding(
            view as ConstraintLayout,
            bottomBar,
            contentLayout,
            contentText,
            errorLayout,
            retryButton,
            transcribeButton,
            inProgressLayout,
            loadingLayout,
            loadingImage,
            loadingText,
            notDoneLayout,
            resultLayout,
            summaryEdit,
            startButton
        )
        // The holder must exist before initViews, which immediately picks a view state through it.
        holder = FragmentAiSummaryHolder(binding)
        initViews()
        // Registered after initViews, so results from a job that is already running reach a fully
        // bound view.
        aiProvider.addListener(aiListener)
        return binding.root
    }

    /**
     * The dialog is dismissed so its callbacks cannot act on this view after it is gone. The
     * listener is removed after the holder is released, so results arriving later do not reach
     * this fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
        dialog = null
        holder.release()
        aiProvider.removeListener(aiListener)
    }

    /**
     * Has to be called before onCreateView. It keeps the parent's holder for the edit and normal
     * bars, and stores the note as LocalNoteManager reloads it, so a summary written earlier is
     * visible.
     */
    fun setValue(holder: NoteAIHolder, noteItem: LocalNoteItem) {
        parentHolder = holder
        this.noteItem = noteItem
        this.noteItem = LocalNoteManager.reload(noteItem)
    }
}
