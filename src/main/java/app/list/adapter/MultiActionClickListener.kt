/*
 * Serves clicks for many screens through one View.OnClickListener keyed by an integer type code.
 * Each branch casts the two untyped fields, viewItem and activity, to the objects its screen
 * supplied. It then opens viewers, invokes adapter callbacks, stores a setting, dismisses dialogs
 * or popups, launches a media picker, or switches a chat log into selection mode. Two constructors
 * fix the code: 13 for an adapter plus a name, and 1 for an adapter plus a reminder. The third
 * constructor takes any code, and an unlisted code falls to the ChatLogFragment branch. A code
 * paired with the wrong argument types fails with a ClassCastException only when the view is
 * clicked.
 */
package app.list.adapter

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import androidx.appcompat.widget.SwitchCompat
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import app.apps.AppListAdapter2
import app.countdown.CountdownManager
import app.countdown.CountdownModel
import app.dialog.ActionDialog
import app.dispatch.DispatchLambda
import app.dispatch.LambdaDispatcher
import app.feedback.FeedbackFragment
import app.camera.TaskScheduler
import app.glasses.layout.FlowBridge
import app.history.ui.HistoryItemViewHolder
import app.lifecycle.showToastResource
import app.mars.glasses.RememberDataComparator
import app.popup.ActionPopup
import app.popup.BasePopup
import app.settings.SettingsPanel
import app.query.SwitchRowBinding
import app.misc.LegalDocuments
import cn.taltenex.mercury.R
import cn.taltenex.mercury.connectivity.GeneralStatusRepository
import cn.taltenex.mercury.gallery.internal.InternalPreviewPagerAdapter
import cn.taltenex.mercury.main.ai.chatlog.ChatLogActivity
import cn.taltenex.mercury.main.ai.chatlog.ChatLogFragment
import cn.taltenex.mercury.main.mars.MarsGlassesFragment
import cn.taltenex.mercury.notes.ui.adapter.NoteDetailSubtitleAdapter
import cn.taltenex.mercury.notes.ui.holder.NoteDetailCenterNormalHolder
import cn.taltenex.mercury.notes.ui.holder.NotesToolbarHelper
import cn.taltenex.mercury.record.data.note.LocalNoteItem
import cn.taltenex.mercury.remember.MemoListActivity
import cn.taltenex.mercury.remember.activity.ImageViewerActivity
import cn.taltenex.mercury.remember.entity.RememberData
import com.youth.banner.adapter.BannerAdapter
import kotlin.jvm.internal.Ref

class MultiActionClickListener: View.OnClickListener {
    val type: Int
    val viewItem: Any?
    val activity: Any?

    constructor(
        adapter: RecordListAdapter,
        position: Int,
        extraName: String
    ) {
        // Branch 13 expects the adapter in viewItem and the name in activity.
        this.type = 13
        this.viewItem = adapter
        this.activity = extraName
    }

    constructor(
        adapter: RecordListAdapter,
        rememberData: RememberData
    ) {
        // This layout is the reverse of code 13: the reminder goes into viewItem and the adapter
        // into activity, as branch 1 reads them.
        this.type = 1
        this.viewItem = rememberData
        this.activity = adapter
    }

    constructor(
        viewItem: Any?,
        activity: Any?,
        type: Int
    ) {
        this.type = type
        this.viewItem = viewItem
        this.activity = activity
    }

    @Suppress("UNCHECKED_CAST")
    override fun onClick(it: View) {
        when(type){
            0->{
                val rememberData = viewItem as RememberData
                val viewHolder = activity as ReminderViewHolder
                // A null image list counts as empty, so no viewer opens.
                val thumbnailRaw = rememberData.imageUrl ?: emptyList()
                if (thumbnailRaw.isNotEmpty()) {
                    val context = viewHolder.tertiaryIcon.context
                    LegalDocuments.openImageViewer(context, thumbnailRaw)
                }
            }
            1->{
                // The data-class copy gives firstAction its own RememberData instance rather than
                // the one held by the row.
                val rememberData = (viewItem as RememberData).copy()
                val extractedData = activity as RecordListAdapter
                (extractedData.firstAction as (RememberData) -> Unit).invoke(rememberData)
            }
            2->{
                val panel = viewItem as SettingsPanel
                val binding = activity as SwitchRowBinding
                panel.handleSwitchClick()
                // Reads the switch state after the panel has handled the click and stores it as
                // the volume-combine setting.
                GeneralStatusRepository.setVolumeCombine((binding.switchView as SwitchCompat).isChecked)
            }
            3->{
                val ui = viewItem as MarsGlassesFragment
                val manager = activity as CountdownManager
                // Uses the repository's current countdown list. When findEarliestCountdown returns
                // null, for example on an empty list, no dialog is shown.
                val earliest = MarsGlassesFragment.findEarliestCountdown(manager.repository.value as List<CountdownModel>)
                if(earliest!=null){
                    val pos = ui.requireContext()
                    val dispatch = DispatchLambda(ui,earliest,10)
                    ActionDialog(pos,dispatch).show()
                }
            }
            4->{
                val photos = viewItem as ArrayList<RememberData>
                val ui = activity as MarsGlassesFragment
                // sortedWith returns a new list, so photos keeps its order. Only the first element
                // under RememberDataComparator(ui, 1) is opened, and an empty list opens nothing.
                photos.sortedWith(RememberDataComparator(ui, 1))
                    .firstOrNull()
                    ?.let { latest ->
                        val context = ui.requireContext()
                        val intent = Intent(context, MemoListActivity::class.java).apply {
                            putExtra("memo_id", latest.id)
                        }
                        ui.startActivity(intent)
                    }
            }
            5->{
                val checked = viewItem as Ref.BooleanRef
                val dialog = activity as Dialog
                // The flag suppresses one dismissal. A click while it is true only clears it, and
                // the next click, with the flag now false, closes the dialog.
                if (!checked.element) {
                    dialog.dismiss()
                }
                checked.element = false
            }
            6->{
                val popup: BasePopup = viewItem as ActionPopup
                val clickListener = activity as View.OnClickListener
                // The wrapped listener gets the same view first; the popup is dismissed only after
                // it returns.
                clickListener.onClick(it)
                popup.dismiss(1)
            }
            7->{
                val adapter = viewItem as RecordListAdapter
                val onHistoryPopupAction = activity as HistoryItemViewHolder
                val position = onHistoryPopupAction.adapterPosition
                // NO_POSITION means the holder is no longer bound to a row, for example during
                // removal. Indexing items with -1 would throw.
                if (position == RecyclerView.NO_POSITION) return
                val item = adapter.items[position]
                (adapter.secondAction as (Any?) -> Unit).invoke(item)
            }
            8->{
                val videoView = activity as PlayerView
                InternalPreviewPagerAdapter.onVideoViewClick(viewItem as InternalPreviewPagerAdapter, videoView, it)
            }
            9->{
                val imageItem = activity as NoteDetailSubtitleAdapter.ImageItem
                NoteDetailSubtitleAdapter.onImageClick(viewItem as NoteDetailSubtitleAdapter, imageItem, it)
            }
            10->{
                (viewItem as NoteDetailCenterNormalHolder).openImagePreview(activity as LocalNoteItem, it)
            }
            11->{
                NotesToolbarHelper.onToolbarClick(viewItem as FlowBridge, activity as NotesToolbarHelper.ToolbarListener, it)
            }
            12->{
                val viewHolder = activity as RecyclerView.ViewHolder
                // Forwards the click to the whole row so the row's own listener handles it.
                viewHolder.itemView.performClick()
            }
            13->{
                val adapter = viewItem as RecordListAdapter
                val extraName = activity as String
                (adapter.firstAction as TaskScheduler).run {
                    // Only the name "temp" acts; any other name makes the click do nothing.
                    if ("temp" == extraName) {
                        val fastCompare = target as FeedbackFragment
                        // The limit is nine attachments. With 8 paths the picker opens; with 9 or
                        // more a toast is shown instead.
                        if (fastCompare.mPhotoPathList.size >= 9) {
                            fastCompare.requireActivity().showToastResource(R.string.send_message_error_3)
                        } else {
                            val i = Intent(Intent.ACTION_GET_CONTENT)
                            // The wildcard type together with EXTRA_MIME_TYPES restricts the
                            // chooser to images and videos, and several can be picked at once.
                            i.setType("*/*")
                            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                            i.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                            fastCompare.resultLauncher.launch(Intent.createChooser(i, "image_and_video"))
                        }
                    }
                }
            }
            14-> {
                val device = viewItem as AppListAdapter2
                val data = activity as CountdownModel
                (device.items as LambdaDispatcher).invoke(data)
            }
            15->{
                val activity = viewItem as ChatLogActivity
                val popupWindow = this.activity as PopupWindow
                // Branch 15 turns on edit mode, refreshes every row and shows the bottom bar. It
                // then swaps the toolbar into a selection header.
                activity.setEditing(true)
                activity.chatAdapter.notifyDataSetChanged()
                activity.binding.bottomBar.visibility = View.VISIBLE
                // Selection starts empty, so the title shows a count of 0. resetSelection at the
                // end clears the view model's selection to match.
                val selectedCount = 0
                activity.toolBarBinding.toolbar.title = activity.getString(
                    R.string.bottom_action_bar_selected_num,
                    selectedCount
                )
                activity.toolBarBinding.toolbar.visibility = View.VISIBLE
                activity.toolBarBinding.actionText.visibility = View.VISIBLE
                activity.toolBarBinding.actionText.text = activity.getString(R.string.cancel)
                // The popup closes only after the toolbar has been switched.
                popupWindow.dismiss()
                activity.isPaused = true
                activity.viewModel.resetSelection()
            }
            else->{
                // Performs the same steps as branch 15 on a ChatLogFragment. Here the extra view
                // is set INVISIBLE, so it keeps its layout space, and the state text shows the
                // cancel label.
                val fragment = viewItem as ChatLogFragment
                val popupWindow = activity as PopupWindow
                fragment.setEditMode(true)
                fragment.chatAdapter.notifyDataSetChanged()
                fragment.binding.bottomPanel.visibility = View.VISIBLE
                val selectedCount = 0
                (fragment.toolBarBinding.store as MaterialToolbar).title = fragment.getString(
                    R.string.bottom_action_bar_selected_num,
                    selectedCount
                )
                (fragment.toolBarBinding.store as MaterialToolbar).visibility = View.VISIBLE
                (fragment.toolBarBinding.extra as TextView).visibility = View.INVISIBLE
                (fragment.toolBarBinding.state as TextView).visibility = View.VISIBLE
                (fragment.toolBarBinding.state as TextView).text = fragment.getString(R.string.cancel)
                popupWindow.dismiss()
                fragment.isRefreshing = true
                fragment.chatStateViewModel.resetSelection()
            }
        }
    }
}
