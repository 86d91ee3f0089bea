/*
 * Lets the user edit a note's display name on a small editor screen. onCreate inflates the layout
 * and checks that the back button, name input and confirm button exist. It then builds the
 * FloatEditorState binding, reads the LocalNoteItem from the "item" intent extra, and only then
 * calls initViews, which needs both. On confirm, the trimmed name goes into the note's metadata
 * and is sent to the provider from AIProviderFactory.getSttProvider when the note has a task ID.
 * It is then saved through LocalNoteManager, and the screen finishes with RESULT_OK.
 */
package cn.taltenex.mercury.notes.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import cn.taltenex.mercury.record.data.note.LocalNoteItem
import cn.taltenex.mercury.record.data.note.LocalNoteManager
import cn.taltenex.mercury.record.net.AIProviderFactory
import databinding.FloatEditorState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.lifecycle.ToastUtils
import app.misc.ViewClicks
import cn.taltenex.mercury.R
import views.ViewFinder

class NoteRenameActivity : AppCompatActivity() {
    lateinit var binding: FloatEditorState
    lateinit var noteItem: LocalNoteItem

    private fun initViews() {
        // Closing from the root or the back button sets no result, so the caller gets the default
        // RESULT_CANCELED.
        ViewClicks.addDoubleClickListener(binding.root) { finish() }
        ViewClicks.addDoubleClickListener(binding.backButton) { finish() }
        ViewClicks.addDoubleClickListener(binding.confirmButton) {
            lifecycleScope.launch {
                val title = binding.nameInput.text.toString().trim()
                // The name is set on the in-memory item first, so both the remote update and the
                // local save below receive the new title.
                noteItem.metaData.displayName = title

                // Notes without a task ID skip the remote call and are only saved locally.
                if (!TextUtils.isEmpty(noteItem.metaData.taskId)) {
                    // 更新远端的资料
                    withContext(Dispatchers.IO) {
                        val ret = AIProviderFactory.getSttProvider().updateTaskData(
                            noteItem,
                            noteItem.metaData.language,
                            noteItem.metaData.toLanguage,
                            noteItem.hasAiSummary(),
                            noteItem.metaData.taskId
                        )
                        // An empty return value from updateTaskData counts as failure.
                        if (TextUtils.isEmpty(ret)) {
                            // 更新远端的资料不成功
                            withContext(Dispatchers.Main) {
                                ToastUtils.showToastResource(
                                    this@NoteRenameActivity,
                                    R.string.note_rename_failed,
                                    this@NoteRenameActivity.resources.getDrawable(
                                        R.mipmap.wifi_state_collector_image,
                                    ),
                                    4,
                                )

                                setResult(RESULT_OK)
                                finish()
                            }
                        }
                    }
                }

                LocalNoteManager.updateMetaData(noteItem)
                setResult(RESULT_OK)
                finish()
            }
        }
        // The text is set before the watcher is added, so this initial text does not trigger the
        // watcher, and the confirm button keeps its layout state until the first edit.
        binding.nameInput.setText(noteItem.metaData.displayName)
        binding.nameInput.requestFocus()

        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Trimming makes input of only spaces count as empty. For "  " the button is
                // disabled and dimmed to 0.4 alpha.
                val hasText = s.toString().trim().isNotEmpty()
                binding.confirmButton.isEnabled = hasText
                if (hasText) {
                    binding.confirmButton.alpha = 1.0f
                } else {
                    binding.confirmButton.alpha = 0.4f
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Together with the next line, this lets the layout show through a transparent status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.TRANSPARENT

        // 绑定布局中的视图，缺少时报出缺少的视图 ID
        val view = layoutInflater.inflate(R.layout.note_rename_activity, null, false)
        // missingId always holds the ID of the lookup about to run and advances after each view is
        // found. If the back button exists but name_input does not, it still holds name_input when
        // the exception is thrown.
        var missingId = R.id.back_button
        val backButton = ViewFinder.findChildViewById(R.id.back_button, view) as ImageView?
        if (backButton != null) {
            missingId = R.id.name_input
            val nameInput = ViewFinder.findChildViewById(R.id.name_input, view) as EditText?
            if (nameInput != null) {
                missingId = R.id.note_rename_activity_confirm_button
                val confirmButton = ViewFinder.findChildViewById(R.id.note_rename_activity_confirm_button, view) as TextView?
                if (confirmButton != null) {
                    val layout = view as FrameLayout
                    binding = FloatEditorState(layout, backButton, nameInput, confirmButton, layout)
                    setContentView(layout)

                    // This must be set before initViews, which reads noteItem. If the extra is
                    // absent, the cast of null to the non-null type throws.
                    noteItem = intent.getSerializableExtra("item") as LocalNoteItem
                    initViews()
                    return
                }
            }
        }
        // This is reached only when one of the three lookups returned null, and the message names
        // that view's resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
