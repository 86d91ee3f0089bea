/*
 * Shows a note's images in a full-screen pager and lets the user save or delete the image on the
 * current page. onCreate builds the binding from four looked-up views and reads the note and a
 * start index from the intent. It then calls initViews, which needs noteItem already set, and then
 * refresh. A confirmed delete removes the file, sets RESULT_OK and reloads the note, and the
 * screen closes once no image is left. A downward fling anywhere, seen through dispatchTouchEvent,
 * also closes the screen.
 */
package cn.taltenex.mercury.notes.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import app.dialog3.MessageDialog
import app.dialog4.BaseActivity
import app.glasses.R
import app.glasses.layout.ActivityNoteGalleryBinding
import app.lifecycle.ToastUtils
import timber.log.Timber
import app.misc.ViewFinder
import app.misc.getAppInstance
import ext.setOnClick
import app.misc2.BundleUtils
import cn.taltenex.mercury.notes.ui.adapter.NoteGalleryAdapter
import cn.taltenex.mercury.notes.ui.util.NotesShareUtil
import cn.taltenex.mercury.record.data.note.LocalNoteItem
import cn.taltenex.mercury.record.data.note.LocalNoteManager
import java.io.File

class NoteGalleryActivity : BaseActivity() {

    private lateinit var binding: ActivityNoteGalleryBinding
    private lateinit var adapter: NoteGalleryAdapter
    private var dialog: DialogFragment? = null
    private lateinit var noteItem: LocalNoteItem
    /**
     * Records the path picked for deletion; the dialog itself works from the path passed to
     * showDeleteDialog.
     */
    private var selectedFile: String = ""
    /**
     * The adapter gets this listener, and calling it closes the gallery.
     */
    private val listener = NoteGalleryAdapter.NoteGalleryListener { finish() }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initViews() {
        binding.saveButton.setOnClick {
            try {
                val index = binding.viewPager.currentItem
                // An index past the list end throws here; the catch below only logs it, so nothing
                // is saved and no toast is shown.
                val filepath = noteItem.imagePathList[index]
                NotesShareUtil.saveImageToAlbum(this, filepath)

                ToastUtils.showToastResource(
                    this,
                    app.glasses.R.string.note_button_saved,
                    this.resources.getDrawable(app.glasses.R.drawable.ic_success),
                    4
                )

            } catch (e: Exception) {
                Timber.e(e, "error in NoteGalleryActivity saveButton")
            }
        }

        binding.deleteButton.setOnClick {
            try {
                val index = binding.viewPager.currentItem
                val filepath = noteItem.imagePathList[index]
                this.selectedFile = filepath
                showDeleteDialog(filepath)
            } catch (e: Exception) {
                Timber.e(e, "error in NoteGalleryActivity deleteButton")
            }
        }

        // Needs noteItem already assigned, which onCreate does before calling initViews.
        adapter = NoteGalleryAdapter(noteItem)
        adapter.setListener(listener)
        binding.viewPager.adapter = this.adapter

        // Add a page change callback to update the page indicator
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Positions are zero-based, so position 0 of three images shows "1/3".
                binding.pageIndicator.text = "${position + 1}/${noteItem.imagePathList.size}"
            }
        })
    }

    private fun refresh() {
        // Replaces the held item with a reloaded one, so a path whose file was just deleted drops
        // out of the list before the adapter is refreshed.
        noteItem = LocalNoteManager.reload(noteItem)
        adapter.refresh(noteItem)
        val index = binding.viewPager.currentItem
        // Set here directly, because onPageSelected may not fire when the pager stays on the same
        // position after a reload.
        binding.pageIndicator.text = "${index + 1}/${noteItem.imagePathList.size}"

        // An empty list means nothing is left to show, so the gallery closes.
        if(noteItem.imagePathList.size == 0){
            finish()
        }
    }

    private fun showDeleteDialog(selectedFile: String) {
        // Stops a second dialog from opening while one is already on screen.
        if (dialog != null && dialog?.isVisible == true) {
            return
        }
        dialog = null
        val title = getString(R.string.note_dialog_delete_title)
        val subtitle = getString(R.string.note_dialog_delete)
        val textConfirm = getString(R.string.note_dialog_delete_confirm)
        val textCancel = getString(R.string.note_dialog_delete_cancel)

        val bundleOf = BundleUtils.bundleOf(
            "title" to title,
            "subtitle" to subtitle,
            "textCancel" to textCancel,
            "textConfirm" to textConfirm,
        )

        dialog = MessageDialog().apply {
            arguments = bundleOf
            // The file is deleted in the onConfirm handler; onCancel only dismisses.
            onConfirm = {
                this@NoteGalleryActivity.dialog!!.dismiss()
                this@NoteGalleryActivity.dialog = null
                val file = File(selectedFile)
                file.delete()
                ToastUtils.showToastResource(
                    this@NoteGalleryActivity,
                    app.glasses.R.string.note_button_delete,
                    this@NoteGalleryActivity.resources.getDrawable(app.glasses.R.drawable.ic_success),
                    4
                )
                setResult(RESULT_OK)
                refresh()
            }
            onCancel = {
                this@NoteGalleryActivity.dialog!!.dismiss()
                this@NoteGalleryActivity.dialog = null
            }
        }
        dialog!!.isCancelable = true
        dialog!!.show(supportFragmentManager, "delete_dialog")
    }

    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // Detect swipe down with threshold
            val threshold = 200
            // Screen y grows downward, so a fling from rawY 300 to 550 gives 250 > 200 and closes
            // the screen; horizontal page flings stay under the threshold and return false.
            if (e2.rawY - e1!!.rawY > threshold) {
                Timber.d("Swipe down")
                this@NoteGalleryActivity.finish()
                return true
            }

            return false
        }
    }

    /**
     * Built during field initialization with the application context, before onCreate runs.
     */
    private val gestureDetector = GestureDetector(getAppInstance(), gestureListener)

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Every event goes to the detector before normal dispatch, so a swipe down is seen even
        // over the pager. The detector's result is ignored, so children still get each event.
        gestureDetector.onTouchEvent(ev!!)
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.note_gallery_activity, null, false)
        // Look up each bound view; the last id tried names the missing one
        var missingId = R.id.delete_button
        val deleteButton = ViewFinder.findChildView(R.id.delete_button, view) as ImageView?
        if (deleteButton != null) {
            missingId = R.id.save_button
            val saveButton = ViewFinder.findChildView(R.id.save_button, view) as ImageView?
            if (saveButton != null) {
                missingId = R.id.title_view_holder_title_text
                val pageIndicator = ViewFinder.findChildView(R.id.title_view_holder_title_text, view) as TextView?
                if (pageIndicator != null) {
                    missingId = R.id.app_detail_fragment_view_pager
                    val viewPager = ViewFinder.findChildView(R.id.app_detail_fragment_view_pager, view) as ViewPager2?
                    if (viewPager != null) {
                        val root = view as FrameLayout
                        binding = ActivityNoteGalleryBinding(root, deleteButton, saveButton, pageIndicator, viewPager)
                        setContentView(root)

                        supportActionBar?.hide()

                        // The "item" extra must be a serialized LocalNoteItem, or this cast
                        // throws; "index" defaults to 0.
                        noteItem = intent.getSerializableExtra("item") as LocalNoteItem
                        val index = intent.getIntExtra("index", 0)

                        initViews()
                        refresh()

                        // Runs after refresh, so the pager already has the reloaded pages when it
                        // jumps to the start index.
                        binding.viewPager.currentItem = index
                        return
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message gives the resource name of that
        // view's id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
