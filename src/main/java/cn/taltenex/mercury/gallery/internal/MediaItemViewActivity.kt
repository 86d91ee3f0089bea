/*
 * Shows a swipeable viewer of media items, with a top action bar and bottom buttons for share,
 * save, favorite, edit and delete; subclasses fill the data through initData and react to
 * deletions through refreshAfterDelete. initView binds the views and listeners, and initViewPager
 * hooks page changes so each selection updates mCurrentSelectMediaItem, mCurrentMediaItemPosition
 * and the action views. updateView reloads mMediaItemList from viewModel.mediaItems. Nearly every
 * action reads mCurrentSelectMediaItem through !!, so a page must be selected, or updateView must
 * have run, before a button is tapped. Saving passes a permission gate and then collects a
 * view-model flow held in saveToPhoneJob; sharing can start a FileObserver that saves the item
 * once after the shared file is modified.
 */
package cn.taltenex.mercury.gallery.internal

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.FileObserver
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import cn.taltenex.mercury.gallery.R
import cn.taltenex.mercury.gallery.database.DatabaseAction
import cn.taltenex.mercury.gallery.model.MediaItem
import cn.taltenex.mercury.gallery.pinchview.DisplayUtils
import cn.taltenex.mercury.gallery.utils.EditUtils
import cn.taltenex.mercury.gallery.utils.ShareUtils
import cn.taltenex.mercury.gallery.utils.TimeUtils
import cn.taltenex.mercury.gallery.view.dialog.AlgoProcessDialog
import cn.taltenex.mercury.gallery.view.dialog.ConfirmDialog
import cn.taltenex.mercury.gallery.view.dialog.SingleDeleteDialogFragment
import cn.taltenex.mercury.gallery.view.dialog.SingleSaveDialogFragment
import cn.taltenex.mercury.gallery.view.preview.PreviewConstraintLayout
import cn.taltenex.mercury.gallery.view.preview.ViewContainer
import cn.taltenex.mercury.gallery.view.viewpager.GalleryViewPager
import G7.K_2
import G7.c_2
import G7.q_2
import G7.u_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile
import app.misc.ViewHelpers
import app.misc.k4_2
import zf.d_2
import java.io.File
import java.lang.ref.WeakReference

/**
 * Abstract base viewer. It is registered as the click listener for every bottom action and for the
 * back button, so all of them are routed through onClick.
 */
abstract class MediaItemViewActivity : Hilt_MediaItemViewActivity(), View.OnClickListener {
    companion object {
        const val EXTRA_DATA_MEDIA_ITEM_ID = "media_item_id"

        const val EXTRA_DATA_TAB = "tab"

        const val EXTRA_DATA_ALBUM_ID = "album_id"

        const val EXTRA_DATA_IS_SOFT = "is_soft"
        
        /**
         * With a limit of 1 the pager keeps one page on each side of the current page, so at most
         * three pages are alive at a time.
         */
        const val OFF_SCREEN_PAGE_LIMIT = 1

        /**
         * The save-permission dialog's confirm click, as the Java dialog listener (CallbackDispatcher)
         * calls it: the all-files permission screen on API 30 and later, the app's settings before.
         */
        @JvmStatic
        fun handleDialogYesClick(activity: MediaItemViewActivity, confirmDialog: ConfirmDialog) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.goAllFilePermissions()
            } else {
                activity.openAppSettings()
            }
            // The dialog is dismissed after the settings screen is launched, on both API branches.
            confirmDialog.dismiss()
        }

        /**
         * The action bar back button's touch handler in the form ActivityTouchListener (kind 3)
         * calls: on ACTION_DOWN the root layout is told to intercept dispatch; false lets the click
         * listener still handle the back press.
         */
        @JvmStatic
        fun onActionBarBackTouch(activity: MediaItemViewActivity, view: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                val parent = activity.mActionBar.parent
                if (parent is PreviewConstraintLayout) {
                    parent.interceptDispatch()
                }
            }
            return false
        }
    }

    @JvmField
    protected var mIntent: Intent? = null

    @JvmField
    protected var mCurrentMediaItemPosition = 0

    @JvmField
    protected var mInitMediaItemPosition = 0

    /**
     * Filled by updateView from the view model. onPageSelected indexes it with the pager position,
     * so its order is expected to match the pager pages.
     */
    @JvmField
    protected var mMediaItemList: MutableList<MediaItem> = ArrayList()

    @JvmField
    protected var mMediaItemViewPagerAdapter: InternalPreviewPagerAdapter? = null

    lateinit var mRootView: PreviewConstraintLayout

    @JvmField
    protected var mMediaItemViewPager: GalleryViewPager? = null

    var mMediaItemViewAction: LinearLayout? = null

    lateinit var mActionBar: View

    lateinit var mBackView: ImageView

    lateinit var mTopRightView: ImageView

    lateinit var mActionTitle1: TextView

    lateinit var mActionTitle2: TextView

    lateinit var mShareAction: TextView

    lateinit var mSaveGroup: TextView

    lateinit var mFavoriteGroup: TextView

    lateinit var mEditGroup: TextView

    lateinit var mDeleteGroup: TextView

    lateinit var mProcessingTipGroup: ViewGroup

    @JvmField
    protected var mTab: String = "all"

    @JvmField
    protected var mCurrentSelectMediaItem: MediaItem? = null

    @JvmField
    protected var mMediaItemId: Int = 0

    @JvmField
    protected var mInitMediaItemMimeType: String? = null

    /**
     * Current immersive state. setScreenAsImmersive returns early when the requested state equals
     * this value, so it must stay in step with the bars' real visibility.
     */
    var showScreenAsImmersive: Boolean =false

    /**
     * Set by observerFileChanged and cleared by stopObserverFileChanged. The save and edit actions
     * and onDestroy clear it first.
     */
    var fileObserver: FileObserver? = null

    /**
     * Set in initSpecialListener from the device manufacturer. When false, observerFileChanged
     * returns without watching anything.
     */
    private var listenCacheFileForSpecialDevice = false

    val viewModel: MediaItemViewModel by viewModels()

    /**
     * Assigned only for video saves in showLoadingDialog, and released in the save flow's
     * onCompletion.
     */
    private var loadingDialog: DialogFragment? = null

    private var isStop = false

    /**
     * Forwards foreground and background events to the two runnables below. A null runnable makes
     * that event do nothing.
     */
    @JvmField
    protected var appStatusChangedListener : K_2 = object : K_2 {
        override fun onForeground(activity: Activity) {
            foregroundRunnable?.run()
        }

        override fun onBackground(activity: Activity) {
            backgroundRunnable?.run()
        }

    }
    private var backgroundRunnable : Runnable? = null
    private var foregroundRunnable : Runnable? = null

    /**
     * saveToPhone cancels this before starting a new collection, so no more than one save flow is
     * collected at a time.
     */
    private var saveToPhoneJob :Job? =null

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only when the result is OK and the request code is 1000. It saves the current item
        // with a weak reference to the adapter, so mCurrentSelectMediaItem must be non-null here.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            EditUtils.saveMediaItem(mCurrentSelectMediaItem!!, WeakReference(mMediaItemViewPagerAdapter))
        }
    }

    /**
     * Called after a confirmed delete when more than one item was in the list; with a single item
     * the activity finishes instead.
     */
    abstract fun refreshAfterDelete()

    abstract fun initData()


    @SuppressLint("ClickableViewAccessibility")
    fun initView() {
        initSpecialListener()
        // The full-screen size is only computed when DisplayUtils has none stored, so a size
        // stored earlier is reused.
        if (DisplayUtils.getRealFullScreenSize() == null) {
            DisplayUtils.initFullScreenSize(this)
        }
        showScreenAsImmersive = false
        mRootView = findViewById(R.id.root_media_item_view)!!
        mMediaItemViewPager = findViewById(R.id.media_item_view_pager)
        mMediaItemViewAction = findViewById(R.id.media_item_view_action)
        mShareAction = findViewById(R.id.media_item_view_action_share_group)!!
        mSaveGroup = findViewById(R.id.media_item_view_action_save_group)!!
        mFavoriteGroup =
            findViewById(R.id.media_item_view_action_favorite_group)!!
        mEditGroup = findViewById(R.id.media_item_view_action_edit_group)!!
        mDeleteGroup = findViewById(R.id.media_item_view_action_delete_group)!!
        mProcessingTipGroup = findViewById(R.id.include_process)!!
        mShareAction!!.visibility = View.VISIBLE
        mSaveGroup!!.visibility = View.VISIBLE
        mEditGroup!!.visibility = View.VISIBLE
        mShareAction!!.setOnClickListener(this)
        mSaveGroup!!.setOnClickListener(this)
        mEditGroup!!.setOnClickListener(this)
        mFavoriteGroup!!.setOnClickListener(this)
        mDeleteGroup!!.setOnClickListener(this)
        // Registers the pager with the root layout through a ViewContainer.
        val container = ViewContainer()
        container.addViewToContainer(mMediaItemViewPager)
        mRootView.setViewContainer(container)

        mActionBar = findViewById(R.id.preview_action_bar)!!
        mBackView = mActionBar.findViewById(R.id.action_bar_back)!!

        // On ACTION_DOWN it makes the root layout intercept dispatch. Returning false leaves the
        // event unconsumed, so the click listener set below still receives the back tap.
        mBackView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val parent = mActionBar.parent
                if (parent is PreviewConstraintLayout) {
                    parent.interceptDispatch()
                }
            }
            false
        }


        mTopRightView = mActionBar.findViewById(R.id.action_bar_right)!!

        // Toggles through DatabaseAction and then picks the icon from isHCEnabled, read from the
        // same object after the toggle. Nothing happens when no item is selected.
        mTopRightView.setOnClickListener {
            val mediaItem = this.mCurrentSelectMediaItem
            if (mediaItem != null) {
                DatabaseAction.toggleHC(mediaItem as MediaItem)
                mTopRightView.setImageResource(if (mediaItem.isHCEnabled) R.drawable.ic_image_hc_on else R.drawable.ic_image_hc_off)
            }
        }
        mBackView.setOnClickListener(this)

        mActionTitle1 = mActionBar.findViewById(R.id.preview_action_bar_title_up)!!
        mActionTitle2 = mActionBar.findViewById(R.id.preview_action_bar_title_down)!!
    }

    fun initViewPager() {
        mMediaItemViewPager!!.offscreenPageLimit = OFF_SCREEN_PAGE_LIMIT
        mMediaItemViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The order matters. The new item is stored first, then the adapter hears
            // onItemUnselected with the old index before mCurrentMediaItemPosition is overwritten;
            // otherwise it would get the new index. For example, swiping from page 2 to 3 calls
            // onItemUnselected(2), updates the action views, then calls onItemSelected(3).
            override fun onPageSelected(position: Int) {
                DisplayUtils.reset()
                mCurrentSelectMediaItem = mMediaItemList[position]
                mMediaItemViewPagerAdapter?.onItemUnselected(mCurrentMediaItemPosition)
                mCurrentMediaItemPosition = position
                updateActionView()
                mMediaItemViewPagerAdapter?.onItemSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // dispatchToViewPager is cleared once the pager is idle or settling, so it stays
                // as it is only while a drag is in progress.
                if (state == ViewPager.SCROLL_STATE_IDLE ||
                    state == ViewPager.SCROLL_STATE_SETTLING
                ) {
                    DisplayUtils.dispatchToViewPager = false
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag is cleared and any active observer stopped, so no file event is handled after
        // destruction.
        listenCacheFileForSpecialDevice =false
        stopObserverFileChanged()
    }

    override fun onStart() {
        super.onStart()
        isStop = false
    }

    override fun onStop() {
        super.onStop()
        isStop = true
    }

    private fun initSpecialListener() {
        // The manufacturer is compared ignoring case.
        val isListenCacheForOppoCar = Build.MANUFACTURER.equals("OPPO", ignoreCase = true)
        listenCacheFileForSpecialDevice = isListenCacheForOppoCar
    }

    private fun observerFileChanged(sourcePath: String) {
        // Returns for videos or when the device flag is off; otherwise mCurrentSelectMediaItem
        // must be non-null.
        if (!listenCacheFileForSpecialDevice ||
            mCurrentSelectMediaItem!!.isVideo
        ) {
            return
        }
        val file = File(sourcePath)
        fileObserver = object : FileObserver(file) {
            override fun onEvent(event: Int, path: String?) {
                d_2.a.a("fileObserver onEvent: $event")
                // The event is compared with ==, so only a value exactly equal to MODIFY or DELETE
                // matches. A modification saves the currently selected item and stops watching, so
                // one share leads to at most one save; a deletion only stops watching.
                when (event) {
                    FileObserver.MODIFY -> {
                        EditUtils.saveMediaItem(mCurrentSelectMediaItem!!,WeakReference(mMediaItemViewPagerAdapter))
                        stopObserverFileChanged()
                    }
                    FileObserver.DELETE -> {
                        stopObserverFileChanged()
                    }
                }
            }
        }
        fileObserver!!.startWatching()
    }

    /**
     * Can be called when nothing is being watched, and always leaves fileObserver null.
     */
    fun stopObserverFileChanged() {
        if (fileObserver != null) {
            fileObserver!!.stopWatching()
        }
        fileObserver = null
    }

    /**
     * Immersive mode hides the bottom action row and the action bar and sets a black pager
     * background. Leaving it restores the views and the activity background color. The adapter is
     * told of the change in both directions.
     */
    fun setScreenAsImmersive(immersive: Boolean) {
        if (showScreenAsImmersive == immersive) {
            return
        }
        if (immersive) {
            mMediaItemViewPager!!.background =
                k4_2.a(this, R.color.black)
            mMediaItemViewAction!!.visibility = View.GONE
            mActionBar.visibility = View.GONE
            showScreenAsImmersive = true
        } else {
            mMediaItemViewPager!!.background = k4_2
                .a(this, R.color.activity_background_color)
            mMediaItemViewAction!!.visibility = View.VISIBLE
            mActionBar.visibility = View.VISIBLE
            showScreenAsImmersive = false
        }
        if (mMediaItemViewPagerAdapter!=null){
            mMediaItemViewPagerAdapter!!.onImmersiveModeChange(immersive)
        }
    }

    /**
     * Flips the current state, so each call alternates between immersive and normal.
     */
    fun showScreenAsImmersive() {
        setScreenAsImmersive(!showScreenAsImmersive)
    }

    /**
     * Reports this viewer's own immersive flag in place of the platform's window-level value.
     */
    override fun isImmersive(): Boolean = showScreenAsImmersive

    /**
     * Does nothing until an adapter exists. It replaces the list contents with the view model's
     * items but keeps the old position index. For example, if the list shrinks from 5 items to 3
     * while the position is 4, it returns early and mCurrentSelectMediaItem keeps its previous
     * value.
     */
    open fun updateView() {
        d_2.a.a("updateView")
        if(mMediaItemViewPagerAdapter==null){
            return
        }
        mMediaItemList.clear()
        mMediaItemList.addAll(viewModel.mediaItems.value)

        if(mCurrentMediaItemPosition>=mMediaItemList.size){
           d_2.a.m("IndexOutOfBoundsException - mCurrentMediaItemPosition=${mCurrentMediaItemPosition}, mMediaItemList.size=${mMediaItemList.size}")
           return
        }

        mCurrentSelectMediaItem =mMediaItemList[mCurrentMediaItemPosition]

        // The lookup runs in lifecycleScope and is cancelled with the activity. An item without a
        // localId ends the coroutine without touching the tip or the share button.
        lifecycleScope.launch {
            val localId = mCurrentSelectMediaItem?.localId ?: run {
                return@launch
            }

            val isProcessing  = viewModel.isPhotoAlgoExists(localId.toString())
            updateProcessStateTip(localId,isProcessing)
            // Sharing is disabled while a processing entry exists for the item.
            enableShare(!isProcessing)
        }

    }

    fun updateActionView() {
        // The processing tip and share state are updated asynchronously. The title, favorite, edit
        // and right-button updates below run at once, before this coroutine resumes.
        lifecycleScope.launch {
            val localId = mCurrentSelectMediaItem?.localId ?: run {
                return@launch
            }
            val isProcessing=viewModel.isPhotoAlgoExists(localId.toString())
            updateProcessStateTip(localId,isProcessing)
            enableShare(!isProcessing)
        }

        initTitle(mCurrentSelectMediaItem)
        initFavorite(mCurrentSelectMediaItem)
        initEdit(mCurrentSelectMediaItem)
        initRightButton()
    }

    fun initTitle(mediaItem: MediaItem?) {
        // dateTaken is split into a date line and an hour-minute line. A null item throws here.
        val mediaTimeStamp = mediaItem!!.dateTaken
        mActionTitle1.text =(TimeUtils.INSTANCE.getYearMonthDay(this, mediaTimeStamp))
        mActionTitle2.text =(TimeUtils.INSTANCE.getHourMinute(mediaTimeStamp))
    }

    /**
     * The button is shown only when the item has an HC file, with an icon that reflects
     * isHCEnabled. With no selected item the button is left as it was.
     */
    fun initRightButton() {
        val mediaItem = this.mCurrentSelectMediaItem
        if (mediaItem != null) {
            if (mediaItem.hasHCFile()) {
                ViewHelpers.show(mTopRightView)
                mTopRightView.setImageResource(if (mediaItem.isHCEnabled) R.drawable.ic_image_hc_on else R.drawable.ic_image_hc_off)
            } else {
                ViewHelpers.hide(mTopRightView)
            }
        }
    }

    fun initFavorite(mediaItem: MediaItem?) {
        setFavoriteGroup(mediaItem!!.isLocalFavorite)
    }

    fun initEdit(mediaItem: MediaItem?) {
        // Videos get a disabled edit button at 0.3 alpha; other items get an enabled button at
        // full alpha.
        mEditGroup!!.isEnabled = !mediaItem!!.isVideo
        if (mediaItem.isVideo) {
            mEditGroup!!.alpha = 0.3f
        } else {
            mEditGroup!!.alpha = 1.0f
        }
    }

    fun getInitMediaItemPosition(
        initMediaItemId: Int,
        mediaItemList: List<MediaItem>
    ): Int {
        // Linear search that returns the first index whose localId matches. It returns 0 when
        // nothing matches or the list is empty; for example, ids [7, 9, 12] give 1 for 9 and 0 for
        // 5.
        val mediaItemListSize = mediaItemList.size
        var mediaItem: MediaItem
        for (index in 0 until mediaItemListSize) {
            mediaItem = mediaItemList[index]
            if (mediaItem.localId == initMediaItemId) {
                return index
            }
        }
        return 0
    }

    private fun showDeletingDialog() {
        val dialogFragment = SingleDeleteDialogFragment()
        // The dialog is told whether the item is a video.
        dialogFragment.setForVideo(mCurrentSelectMediaItem!!.isVideo)
        dialogFragment.doOnConfirm {
            DatabaseAction.deleteLocalMediaItem(mCurrentSelectMediaItem!!)
            // The size is read before any refresh, so deleting the only remaining item closes the
            // viewer.
            if(mMediaItemList.size==1){
                //最后一个
                finish()
            }else{
                refreshAfterDelete()
            }
        }
        dialogFragment.show(supportFragmentManager,"delete")
    }

    private fun enableShare(enabled:Boolean){
        mShareAction.isEnabled = enabled
    }

    /**
     * Calls onAllowSave with true at once when no processing entry exists for the item. Otherwise
     * it shows AlgoProcessDialog and forwards the dialog's boolean. The UI work is done inside
     * withContext(Dispatchers.Main).
     */
    private fun updateShareAndSaveBtnOnAlgoState(onAllowSave:(Boolean)->Unit) {
        d_2.a.a("updateShareAndSaveBtnOnAlgoState")
        lifecycleScope.launch {
            val mediaItem  = mCurrentSelectMediaItem?: return@launch
            val algoProcessing = viewModel.isPhotoAlgoExists(mediaItem.localId.toString())
            withContext(Dispatchers.Main){
                if(algoProcessing){
                    val adp = AlgoProcessDialog()
                    adp.showAlgoProcessingDialog(this@MediaItemViewActivity){
                        onAllowSave(it)
                    }
                }else{
                    onAllowSave(true)
                }
            }
        }

    }

    /**
     * Hides the tip when nothing is processing. Otherwise it chooses video or photo text, worded
     * as processing or waiting by the matching view-model query, and sets a bottom margin from
     * c_2.e with 68 for videos and 30 for photos before showing the tip.
     */
    private suspend fun updateProcessStateTip(localId :Int, super_compute_image_process:Boolean){

            if(!super_compute_image_process){
                ViewHelpers.hide(this@MediaItemViewActivity.mProcessingTipGroup)
            }else{

                val mTipTextView =  mProcessingTipGroup.findViewById<TextView>(R.id.process_tip)!!
                if(mCurrentSelectMediaItem!!.isVideo){
                    ViewHelpers.setMargins(mProcessingTipGroup,0,0,c_2.e(68),7)
                    val tVideo = viewModel.isVideoAlgoProcessing(localId)
                    if(tVideo){
                        mTipTextView.text = getString(R.string.gallery_processing_video_tip)
                    }else{
                        mTipTextView.text = getString(R.string.gallery_wait_for_processing_video_tip)
                    }
                }else{
                    ViewHelpers.setMargins(mProcessingTipGroup,0,0,c_2.e(30),7)
                    val tPhoto = viewModel.isPhotoAlgoProcessing(localId)
                    if(tPhoto){
                        mTipTextView.text = getString(R.string.gallery_processing_image_tip)
                    }else{
                        mTipTextView.text = getString(R.string.gallery_wait_for_processing_image_tip)
                    }
                }
                ViewHelpers.show(mProcessingTipGroup)
            }

    }

    /**
     * The result comes back to systemSettingsLauncher, whose callback runs the save again.
     */
    private fun goAllFilePermissions(){
        val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
        systemSettingsLauncher.launch(intent)
    }

    private fun checkAllFilePermission():Boolean{
        return  Environment.isExternalStorageManager()
    }

    private  fun checkPermission():Boolean{
        return  true
    }

    private fun checkLegacyPermissions():Boolean{
        return u_2.c(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * On API 30 and later it goes straight to the explanation dialog. Earlier versions request
     * both storage permissions: an empty denied list saves, any denial shows the dialog.
     */
    private fun requestPermission(){

        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.R){
            showDialog()
        }else {
            val permissionRequest = u_2.d(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            permissionRequest.e = object : q_2 {
                override fun onGranted(permissionsList: List<String>) {
                }

                override fun onDenied(isDeniedForever: List<String>, deniedList: List<String>) {
                    if (deniedList.isEmpty()) {
                        saveToPhone()
                    } else {
                        showDialog()
                    }
                }

            }
            permissionRequest.e()
        }
    }

    private fun showDialog() {
        // The dialog offers settings on confirm; cancel only dismisses it.
        val confirmDialog  = ConfirmDialog(this ,false)
        confirmDialog.setTitle(getString(R.string.save_permission_title))
        confirmDialog.setContent(getString(R.string.save_permission_content))
        confirmDialog.setCancelText(getString(R.string.save_permission_cancel))
        confirmDialog.setConfirmText(getString(R.string.save_permission_settings))
        confirmDialog.setYesOnclickListener {
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
                goAllFilePermissions()
            }else{
                openAppSettings()
            }

            confirmDialog.dismiss()
        }
        confirmDialog.setNoOnclickListener {

            confirmDialog.dismiss()
        }
        confirmDialog.show()
    }

    /**
     * Opens this app's details page, addressed by a package URI built from packageName.
     */
    private fun openAppSettings(){
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        systemSettingsLauncher.launch(intent)
    }

    /**
     * Registered as a property initializer, so it is set up during construction, before the
     * activity starts, as the activity result API requires. The callback ignores the result code
     * and saves whenever checkPermission returns true.
     */
    private val systemSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if(checkPermission()){
            saveToPhone()
        }


    }

    private fun saveToPhone() {
        // Any previous save collection is cancelled first. The loading dialog is shown only for
        // videos.
        saveToPhoneJob?.cancel()
        if(mCurrentSelectMediaItem!!.isVideo){
            showLoadingDialog()
        }

        saveToPhoneJob =viewModel.saveFileToLocal(item = mCurrentSelectMediaItem!!)
            .onEach  { saveProgress ->
                d_2.a.a("save progress: ${saveProgress}")
            }
            .takeWhile {
                !(it != null && it.isCompleted)
            }
            .onCompletion {
                d_2.a.a("Save completed: ${it}")
                if (loadingDialog != null && loadingDialog!!.isResumed) {
                    loadingDialog!!.dismiss()
                    loadingDialog = null
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun setFavorite() {
        setLocalFavorite()
    }


    private fun setLocalFavorite() {
        // Works on a clone that carries over the favorite and sync state, flips isLocalFavorite,
        // updates the button at once and stores the clone. mCurrentSelectMediaItem itself is not
        // changed here.
        val mediaItem = mCurrentSelectMediaItem!!.clone()
        mediaItem.setFavoriteByCursor(mCurrentSelectMediaItem!!.favoriteState)
        mediaItem.setSyncByCursor(mCurrentSelectMediaItem!!.syncState)
        if (!mediaItem.isLocalFavorite) {
            d_2.a.a( "unfavor -> favor")
            mediaItem.isLocalFavorite = true
            setFavoriteGroup(true)
        } else {
            d_2.a.a("favor -> unfavor")
            mediaItem.isLocalFavorite=false
            setFavoriteGroup(false)
        }
        DatabaseAction.setLocalFavorite(mediaItem)
    }

    private fun setFavoriteGroup(favorite: Boolean) {
        d_2.a.a( "setFavoriteGroup() --> favorite=%b", favorite)
        val drawable: Drawable?
        if (favorite) {
            drawable = getDrawable(R.drawable.ic_op_cancel_favorite)
            mFavoriteGroup!!.text =(getString(R.string.cancel_favourite_button))
        } else {
            drawable = getDrawable(R.drawable.ic_op_favorite)
            mFavoriteGroup!!.text = (getString(R.string.favourite_button))
        }
        // Explicit bounds are needed because setCompoundDrawables uses the drawable's bounds as
        // given; without them the icon would have zero size.
        if (drawable != null) {
            drawable!!.setBounds(
                0,
                0, drawable!!.intrinsicWidth, drawable!!.intrinsicHeight
            )
            mFavoriteGroup!!.setCompoundDrawables(null, drawable, null, null)
        }
    }

    private fun showLoadingDialog() {
        // The fragment is kept in loadingDialog so the save flow's onCompletion can dismiss it.
        val dialogFragment = SingleSaveDialogFragment()
        loadingDialog = dialogFragment
        dialogFragment.show(supportFragmentManager,"saving")
    }


    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View) {
        // Each branch works on mCurrentSelectMediaItem, so a page must have been selected first.
        when (view.id) {
            R.id.media_item_view_action_share_group -> {
                // The callback's boolean decides whether to start watching the shared item's file.
                ShareUtils.shareMediaItem(
                    this,
                    mCurrentSelectMediaItem
                ) {
                    if (it) {
                        observerFileChanged(mCurrentSelectMediaItem!!.filePath)
                    }
                }
            }
            R.id.media_item_view_action_favorite_group -> {
                setFavorite()
            }


            R.id.media_item_view_action_delete_group -> {
                showDeletingDialog()
            }
            R.id.media_item_view_action_save_group -> {
                // Any active observer is stopped first, so a later change to a shared file does
                // not trigger an extra save after this action.
                stopObserverFileChanged()
                if(!checkPermission()){
                    requestPermission()
                }else{
                    updateShareAndSaveBtnOnAlgoState{ ok->
                        if(ok){
                            saveToPhone()
                        }
                    }


                }

            }
            R.id.media_item_view_action_edit_group -> {
                stopObserverFileChanged()
                // Editing is offered only for non-video items, matching the state initEdit gives
                // the button.
                if (!mCurrentSelectMediaItem!!.isVideo) {
                    EditUtils.editMediaItem(this, mCurrentSelectMediaItem)
                }
            }
            R.id.action_bar_back -> {
                onBackPressed()
            }

        }
    }
}
