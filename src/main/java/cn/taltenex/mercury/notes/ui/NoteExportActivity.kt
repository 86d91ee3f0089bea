/*
 * Lets the user export a saved note by sharing its audio, a generated .docx, or a zip of both.
 * onCreate binds the layout by hand, loads the note from the intent and reloads it, and then
 * initViews wires the click handlers. The doc and zip options run their work on the IO dispatcher
 * through Runnables that call the companion's static functions. Those functions post
 * progress-overlay and share calls back to the main thread with runOnUiThread. Both paths use the
 * one overlay and read the activity's noteItem, so it must be set before any click is handled.
 */
package cn.taltenex.mercury.notes.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import app.dialog4.BaseActivity
import cn.taltenex.mercury.MyApplication
import cn.taltenex.mercury.notes.ui.util.NotesShareUtil
import cn.taltenex.mercury.notes.util.NoteDocUtil
import cn.taltenex.mercury.notes.util.NoteFileZipUtil
import cn.taltenex.mercury.record.data.note.LocalNoteItem
import cn.taltenex.mercury.record.data.note.LocalNoteManager
import cn.taltenex.mercury.record.util.FilesUtil
import databinding.NoteExportBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import app.misc.ViewClicks
import cn.taltenex.mercury.R
import misc.ViewLookup
import java.io.File

class NoteExportActivity : BaseActivity() {
    /**
     * Assigned in onCreate only after every required view is found; initViews and the companion
     * helpers read it.
     */
    private lateinit var binding: NoteExportBinding

    /**
     * Set from the "item" extra and then replaced with the reloaded copy; both export paths read
     * its timestamp, display name and audio path.
     */
    private lateinit var noteItem: LocalNoteItem

    /**
     * Wraps the static doc export, bound to this activity, so a click handler can run it inside a
     * coroutine on the IO dispatcher.
     */
    private val generateDocRunnable = Runnable { runGenerateDoc(this) }

    private val generateZipRunnable =
        Runnable { runGenerateZip(this) }

    companion object {

        @JvmStatic
        fun runGenerateDoc(activity: NoteExportActivity) {
            // This runs on a background coroutine, so the overlay change is posted to the main
            // thread; the finally block posts the matching hide on success or failure.
            activity.runOnUiThread { showDocProgress(activity) }

            try {
                Timber.tag("NoteExportActivity")
                Timber.i("in generate doc")

                val startTime = System.currentTimeMillis()

                MyApplication.instance.externalCacheDir
                val docPath = LocalNoteManager.getDocFile(activity.noteItem.timeStamp).absolutePath

                NoteDocUtil.createDoc(activity.noteItem, docPath)

                // The logged cost is measured from before the path lookup and createDoc, so it
                // covers doc generation.
                val createDocTime = startTime
                val endTime = System.currentTimeMillis()
                val cost = endTime - createDocTime

                Timber.tag("NoteExportActivity")
                Timber.i("Create doc cost time: %s", cost)

                val docFile = File(docPath)

                // The share copy sits beside the generated doc and takes the note's display name,
                // e.g. displayName "Meeting" gives <doc folder>/Meeting.docx.
                val shareFileName =
                    "${docFile.parentFile!!.absolutePath}${File.separator}${activity.noteItem.metaData.displayName}.docx"
                val shareFile = File(shareFileName)

                // An earlier export with the same name is deleted first so the renamed doc takes
                // its place.
                if (shareFile.isFile && shareFile.exists()) {
                    shareFile.delete()
                }

                docFile.renameTo(shareFile)

                activity.runOnUiThread { shareDocFile(activity, shareFile) }
            } catch (e: Exception) {
                // Any failure is only logged; nothing is shared, and the finally block still hides
                // the overlay.
                Timber.tag("NoteExportActivity")
                Timber.e(e, "failed to create doc file")
            } finally {
                activity.runOnUiThread { hideDocProgress(activity) }
            }
        }

        /**
         * The doc and zip exports show and hide the same overlay, so the two show/hide pairs have
         * the same effect.
         */
        @JvmStatic
        fun showDocProgress(activity: NoteExportActivity) {
            activity.binding.progressLayout.visibility = View.VISIBLE
        }

        @JvmStatic
        fun hideDocProgress(activity: NoteExportActivity) {
            activity.binding.progressLayout.visibility = View.GONE
        }

        @JvmStatic
        fun shareDocFile(activity: NoteExportActivity, file: File) {
            NotesShareUtil.shareFile(activity, file.absolutePath)
        }

        @JvmStatic
        fun showZipProgress(activity: NoteExportActivity) {
            activity.binding.progressLayout.visibility = View.VISIBLE
        }

        @JvmStatic
        fun hideZipProgress(activity: NoteExportActivity) {
            activity.binding.progressLayout.visibility = View.GONE
        }

        @JvmStatic
        fun shareZipFile(activity: NoteExportActivity, file: String?) {
            // The only shown caller passes the zip path it built, so the value is never null
            // there.
            NotesShareUtil.shareFile(activity, file!!)
        }

        /**
         * Builds a folder under the external cache holding the doc and a copy of the audio, zips
         * it into the cache root and shares the archive. The progress overlay is hidden from the
         * copy callback, or directly when setup fails.
         */
        @JvmStatic
        fun runGenerateZip(activity: NoteExportActivity) {
            activity.runOnUiThread { showZipProgress(activity) }

            try {
                val noteDocPath = LocalNoteManager.getDocFile(activity.noteItem.timeStamp).absolutePath

                // The doc is created in its usual location first and then moved into the staging
                // folder below.
                NoteDocUtil.createDoc(activity.noteItem, noteDocPath)

                // Timing starts after doc creation, so the logged zip cost covers folder setup,
                // the audio copy and zipping.
                val noteStartTime = System.currentTimeMillis()
                val noteFolderPath = LocalNoteManager.getNoteFolder(activity.noteItem.metaData.timestamp).absolutePath

                val cacheDir = MyApplication.instance.externalCacheDir
                // Per-note staging folder, e.g. timestamp 1700 gives <external
                // cache>/share/note_1700; a null external cache dir throws here and ends in the
                // catch.
                val shareDir =
                    "${cacheDir!!.absolutePath}${File.separator}share${File.separator}note_${activity.noteItem.metaData.timestamp}"

                var shareDirFile = File(shareDir)

                // Clearing an earlier staging folder keeps stale files from a previous export out
                // of the archive.
                if (shareDirFile.exists()) {
                    FilesUtil.deleteDirectory(shareDirFile)
                }

                val mkShareDirResult = shareDirFile.mkdirs()
                // This function has no finally block, so each exit path hides the overlay itself.
                if (!mkShareDirResult) {
                    activity.runOnUiThread { hideZipProgress(activity) }
                    return
                }

                val noteDocFile = File(noteDocPath)
                val shareDocPath =
                    "${shareDirFile.absolutePath}${File.separator}${activity.noteItem.metaData.displayName}.docx"
                val targetDocFile = File(shareDocPath)
                // Moving rather than copying leaves the doc only in the staging folder, under the
                // display name.
                noteDocFile.renameTo(targetDocFile)

                val noteAudioFile = File(activity.noteItem.audioPath)
                val shareAudioPath =
                    "${shareDirFile.absolutePath}${File.separator}${activity.noteItem.metaData.displayName}.mp3"
                val targetAudioFile = File(shareAudioPath)
                // The archive is built only after the audio copy reports success; on failure
                // nothing is shared, but the overlay is still hidden.
                FilesUtil.copyFiles(noteAudioFile, targetAudioFile, object : FilesUtil.Callback {
                    override fun callback(isSuccess: Boolean) {
                        if (isSuccess) {
                            val targetZipPath =
                                File(cacheDir, "${activity.noteItem.metaData.displayName}.zip").absolutePath

                            val targetZipFile = File(targetZipPath)
                            if (targetZipFile.isFile && targetZipFile.exists()) {
                                targetZipFile.delete()
                            }

                            NoteFileZipUtil.zipFolder(shareDir, targetZipPath)


                            val createZipTime = noteStartTime
                            val endTime = System.currentTimeMillis()
                            val cost = endTime - createZipTime

                            Timber.i("Zip cost time: $cost")

                            activity.runOnUiThread { shareZipFile(activity, targetZipPath) }
                        }
                        activity.runOnUiThread { hideZipProgress(activity) }
                    }
                })
            } catch (e: Exception) {
                Timber.e(e, "Zip Failed")
                activity.runOnUiThread { hideZipProgress(activity) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bind the layout's views; a missing required view aborts with its resource name.
        val view = layoutInflater.inflate(R.layout.note_export_activity, null, false)
        // missingId is advanced before each lookup, so when a lookup returns null the exception
        // names that view; e.g. if doc_layout is absent, the message carries its resource name.
        var missingId = R.id.audio_layout
        val audioLayout = ViewLookup.findChildViewById(R.id.audio_layout, view) as LinearLayout?
        if (audioLayout != null) {
            missingId = R.id.back_button
            val closeImage = ViewLookup.findChildViewById(R.id.back_button, view) as ImageView?
            if (closeImage != null) {
                missingId = R.id.doc_layout
                val docLayout = ViewLookup.findChildViewById(R.id.doc_layout, view) as LinearLayout?
                if (docLayout != null) {
                    missingId = R.id.app_detail_fragment_loading_bar
                    // The loading bar is only checked for presence and is not passed to the
                    // binding.
                    if ((ViewLookup.findChildViewById(R.id.app_detail_fragment_loading_bar, view) as ProgressBar?) != null) {
                        missingId = R.id.progress_layout
                        val progressLayout = ViewLookup.findChildViewById(R.id.progress_layout, view) as FrameLayout?
                        if (progressLayout != null) {
                            val rootLayout = view as FrameLayout
                            val zipLayout = ViewLookup.findChildViewById(R.id.zip_layout, view) as LinearLayout?
                            if (zipLayout != null) {
                                binding = NoteExportBinding(
                                    rootLayout,
                                    audioLayout,
                                    closeImage,
                                    docLayout,
                                    progressLayout,
                                    rootLayout,
                                    zipLayout
                                )

                                setContentView(rootLayout)

                                // A missing extra, or one of another type, makes this cast throw.
                                val item = intent.getSerializableExtra("item") as LocalNoteItem
                                noteItem = item
                                // Exports read whatever reload returns rather than the copy that
                                // came in the intent.
                                noteItem = LocalNoteManager.reload(noteItem)

                                // Handlers are attached only after noteItem is set, because the
                                // export paths read it.
                                initViews()
                                return
                            }
                            // Reached only when zip_layout is absent, so its ID is set after the
                            // lookup rather than before.
                            missingId = R.id.zip_layout
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private fun initViews() {
        // Tapping the root or the close button ends the activity.
        ViewClicks.onClick(binding.rootLayout) {
            finish()
        }

        ViewClicks.onClick(binding.closeImage) {
            finish()
        }

        ViewClicks.onClick(binding.audioLayout) {
            Timber.i("Audio clicked")
            // Audio is shared straight from the note item, with no background work and no progress
            // overlay.
            NotesShareUtil.shareFile(this, noteItem)
        }


        ViewClicks.onClick(binding.docLayout) {
            Timber.i("Doc clicked")
            // Each tap launches a new IO coroutine tied to the activity's lifecycle scope.
            lifecycleScope.launch(Dispatchers.IO) { generateDocRunnable.run() }
        }

        ViewClicks.onClick(binding.zipLayout) {
            Timber.i("Zip clicked")
            lifecycleScope.launch(Dispatchers.IO) { generateZipRunnable.run() }
        }
    }
}
