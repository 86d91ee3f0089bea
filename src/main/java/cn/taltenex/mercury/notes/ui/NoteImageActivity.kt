/*
 * Shows the images of one note in a vertical list: a tap opens NoteGalleryActivity at that image,
 * and a long press opens a popup to save the image to the album or delete it. onCreate binds the
 * views by hand, reads the note from the "item" extra, then runs initViews and refresh. The
 * long-press listener stores the chosen path in selectedFile, and the popup's save and delete
 * actions read it later. After a delete, or a RESULT_OK back from the gallery, the activity sets
 * RESULT_OK, reloads the note through LocalNoteManager and finishes once no images are left.
 * onDestroy dismisses any open dialog or popup.
 */
package cn.taltenex.mercury.notes.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog4.BaseActivity
import cn.taltenex.mercury.notes.ui.adapter.NoteImageAdapter
import cn.taltenex.mercury.notes.ui.util.NotesShareUtil
import cn.taltenex.mercury.record.data.note.LocalNoteItem
import cn.taltenex.mercury.record.data.note.LocalNoteManager
import databinding.ActivityNoteImageBinding
import app.dialog3.MessageDialog
import ext.ViewFinder
import ext.setOnClick
import java.io.File
import timber.log.Timber
import toast.showToastResource
import cn.taltenex.mercury.R

class NoteImageActivity : BaseActivity() {

    /**
     * The gallery is started with this code, and onActivityResult refreshes only when a result
     * arrives with this code and RESULT_OK.
     */
    private val requestCodeRefresh = 1000
    private lateinit var binding: ActivityNoteImageBinding
    /**
     * Holds the long-pressed image's path, which performSave and performDelete read; it stays
     * empty until the first long press.
     */
    private var selectedFile: String = ""
    private lateinit var noteItem: LocalNoteItem
    private lateinit var adapter: NoteImageAdapter
    /**
     * Kept so a second delete dialog is not stacked on a visible one, and so onDestroy can dismiss
     * it.
     */
    private var dialog: DialogFragment? = null
    private var popupWindow: PopupWindow? = null

    private val imageOpListener = object : NoteImageAdapter.ImageOpListener {
        // The whole note and the tapped index go to the gallery so it can open at that image; the
        // path is only logged.
        override fun onClick(path: String?, index: Int) {
            Timber.d("OnClick $path")
            val intent = Intent(this@NoteImageActivity, NoteGalleryActivity::class.java)
            intent.putExtra("item", noteItem)
            intent.putExtra("index", index)
            startActivityForResult(intent, requestCodeRefresh);
        }

        override fun onLongClick(
            path: String?,
            index: Int,
            anchor: View,
            x: Int,
            y: Int
        ) {
            Timber.d("onLongClick $path ($x,$y)")
            // This must be set before the popup appears, since its buttons act on selectedFile
            // rather than on the path given here.
            selectedFile = path!!
            showPopupWindow(anchor, x, y)
        }
    }

    private fun initViews() {
        // A tap on the root finishes the activity; item taps go to the adapter's listener instead.
        binding.root.setOnClick {
            finish()
        }

        binding.backButton.setOnClick {
            finish()
        }

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        adapter = NoteImageAdapter()
        adapter.setListener(imageOpListener)
        val animator = DefaultItemAnimator()
        // Removal animations last 300 ms, so a deleted image slides out once refresh updates the
        // adapter.
        animator.removeDuration = 300
        binding.recyclerView.itemAnimator = animator
        binding.recyclerView.adapter = adapter
    }

    private fun performDelete() {
        showDeleteDialog(selectedFile)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun performSave() {
        NotesShareUtil.saveImageToAlbum(this, selectedFile)
        showToastResource(
            this, R.string.global_toast_message_saved,
            resources.getDrawable(R.mipmap.wifi_state_collector_image_2),
            4
        )
    }

    private fun refresh() {
        // The reloaded item replaces noteItem, so later gallery launches get the current image
        // list; if it is empty, for example after deleting the last image, the activity finishes.
        noteItem = LocalNoteManager.reload(noteItem)
        adapter.refresh(noteItem)
        if (noteItem.imagePathList.size == 0) {
            finish()
        }
    }

    private fun showDeleteDialog(file: String) {
        // A repeat delete request while the dialog is showing is ignored.
        if (dialog != null && dialog!!.isVisible) {
            return
        }
        dialog = null
        dialog = MessageDialog().apply {
            arguments = bundleOf(
                "title" to this@NoteImageActivity.getString(R.string.global_gesture_long_click_to_delete_picture),
                "subtitle" to this@NoteImageActivity.getString(R.string.global_delete_this_picture),
                "textConfirm" to this@NoteImageActivity.getString(R.string.global_delete),
                "textCancel" to this@NoteImageActivity.getString(R.string.global_cancel)
            )
            // The image file is deleted only on confirm, after the dialog is dismissed and its
            // field cleared.
            onConfirm = {
                this@NoteImageActivity.dialog!!.dismiss()
                this@NoteImageActivity.dialog = null
                File(file).delete()
                showToastResource(
                    this@NoteImageActivity, R.string.global_toast_message_deleted,
                    this@NoteImageActivity.resources.getDrawable(R.mipmap.wifi_state_collector_image_2),
                    4
                )
                // The result has to be set before refresh() may finish the activity
                setResult(RESULT_OK)
                refresh()
            }
            onCancel = {
                this@NoteImageActivity.dialog!!.dismiss()
                this@NoteImageActivity.dialog = null
            }
            isCancelable = true
        }
        dialog!!.show(supportFragmentManager, "delete_dialog")
    }

    @SuppressLint("InflateParams")
    private fun showPopupWindow(rootView: View, x: Int, y: Int) {
        // Only one popup is kept: an open one is dismissed before a new one replaces it.
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow!!.dismiss()
            popupWindow = null
        }
        val popupView = LayoutInflater.from(this).inflate(R.layout.note_image_popup_pad, null)
        val deleteView = popupView.findViewById<View>(R.id.delete)!!
        val saveView = popupView.findViewById<View>(R.id.save)!!

        saveView.setOnClick {
            popupWindow?.dismiss()
            performSave()
        }

        deleteView.setOnClick {
            popupWindow?.dismiss()
            performDelete()
        }

        // -2 is WRAP_CONTENT for both width and height.
        popupWindow = PopupWindow(popupView, -2, -2).apply {
            isOutsideTouchable = true
        }
        // NO_GRAVITY places the popup at the x, y the listener reported for the long press.
        popupWindow?.showAtLocation(rootView, Gravity.NO_GRAVITY, x, y)
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The change is passed on as this activity's own result, then the list is reloaded.
        if (requestCode == requestCodeRefresh && resultCode == RESULT_OK) {
            Timber.d("need to refresh in NoteImageActivity")
            setResult(RESULT_OK)
            refresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.note_image_activity, null, false)
        // Bind the views, reporting the first one missing from the layout
        var missingId = R.id.back_icon
        // missingId is moved forward before each lookup, so if side_list is absent the exception
        // names side_list and not back_icon.
        val backButton = ViewFinder.findViewById(R.id.back_icon, view) as ImageView?
        if (backButton != null) {
            missingId = R.id.side_list
            val recyclerView = ViewFinder.findViewById(R.id.side_list, view) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.fifth_label
                // fifth_label is only checked for presence; the binding keeps the root, back
                // button and list.
                if ((ViewFinder.findViewById(R.id.fifth_label, view) as TextView?) != null) {
                    val layout = view as LinearLayout
                    binding = ActivityNoteImageBinding(layout, backButton, recyclerView)
                    setContentView(layout)
                    // noteItem must be set here, before initViews and refresh use it.
                    noteItem = intent.getSerializableExtra("item") as LocalNoteItem
                    initViews()
                    refresh()
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        // dismissAllowingStateLoss avoids a failed commit if the state has already been saved.
        if (dialog != null) {
            dialog?.dismissAllowingStateLoss()
            dialog = null
        }
        if (popupWindow != null) {
            popupWindow?.dismiss()
            popupWindow = null
        }
        super.onDestroy()
    }

}
