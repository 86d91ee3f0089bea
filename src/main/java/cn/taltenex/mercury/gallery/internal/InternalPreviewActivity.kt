/*
 * Shows a full-screen pager of media items from one tab, opening at the item whose id came in the
 * launch intent. onCreate reads the tab and id from the extras, has the inherited view model load
 * that tab, and copies its list into the local list the pager adapter is built on. It then keeps
 * collecting the view model's list, closing the screen when the list is empty and refreshing it
 * otherwise. Pause, resume and destroy are forwarded to the adapter, and a connection listener
 * added in onCreate is removed in onDestroy. Launching goes through the companion method, which
 * drops repeat launches within 1000 ms.
 */
package cn.taltenex.mercury.gallery.internal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.taltenex.mercury.gallery.R
import cn.taltenex.mercury.gallery.model.MediaItem
import cn.taltenex.mercury.gallery.x3.data.PreviewDataHelper
import connection.ConnectedEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import app.misc.ScaleUtils
import app.misc.WindowUtils

@AndroidEntryPoint
class InternalPreviewActivity : Hilt_InternalPreviewActivity() {

    private val dataHelper: PreviewDataHelper by lazy { PreviewDataHelper() }

    private fun initMember() {
        mIntent = getIntent()
        if (mIntent?.extras == null) {
            Timber.w("initData: getExtras null !")
            finish()
            return
        }
        // A missing "tab" key falls back to "all", and a missing id reads as 0 from the Bundle.
        this.mTab = mIntent!!.extras!!.getString("tab", "all")
        this.mMediaItemId = mIntent!!.extras!!.getInt("media_item_id")
    }

    override fun initData() {
        if (mIntent!!.extras == null) {
            Timber.w("initData: getExtras null !")
            finish()
            return
        }
        // The adapter is built over this local copy, not over the view model's flow, so later list
        // changes reach the pager only through updateView.
        mMediaItemList.clear()
        mMediaItemList.addAll(viewModel.mediaItems.value)

        Timber.i("mMediaItemList size: %d", mMediaItemList.size)

        mMediaItemViewPagerAdapter =
            InternalPreviewPagerAdapter(this, mMediaItemList, mMediaItemViewPager)
        mMediaItemViewPager!!.adapter = mMediaItemViewPagerAdapter


        Timber.i("clicked --> mMediaItemList size: %d", mMediaItemList.size)
        Timber.i("clicked --> mMediaItemId =  " + mMediaItemId)
        // An id of -1 or an empty list skips the lookup, so the pager starts without a chosen
        // item.
        if (mMediaItemId != -1 && !mMediaItemList.isEmpty()) {
            mInitMediaItemPosition = getInitMediaItemPosition(mMediaItemId, mMediaItemList)
            Timber.i("clicked --> mInitMediaItemPosition =  " + mInitMediaItemPosition)

            // The page jump is posted 100 ms later without animation, while the selected item,
            // position and mime type below are set at once.
            lifecycleScope.launch {
                delay(100)
                mMediaItemViewPager!!.setCurrentItem(mInitMediaItemPosition, false)
            }
            mCurrentSelectMediaItem = mMediaItemList[mInitMediaItemPosition]
            mCurrentMediaItemPosition = mInitMediaItemPosition
            mInitMediaItemMimeType = mCurrentSelectMediaItem!!.mimeType
        }

        // This fallback covers both no matched item and an item whose mime type is null.
        if (mInitMediaItemMimeType == null) {
            mInitMediaItemMimeType = "*/*"
        }

        mMediaItemViewPagerAdapter?.onItemSelected(mInitMediaItemPosition)
        initViewPager()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScaleUtils.applyDensityScale(this)
        setContentView(R.layout.activity_media_item_view)
        WindowUtils.setEdgeToEdge(this,false)
        initMember()

        initView()
        viewModel.initWith(mTab)
        initData()
        // This listener must be removed in onDestroy, which is done there.
        ConnectedEvent.instance.listeners.add(appStatusChangedListener)
        lifecycleScope.launch {
            // Collection runs from CREATED until destroy, so list changes are applied even while
            // the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.mediaItems.collectLatest { mediaList ->
                    if (mediaList.isEmpty()) {
                        finish()
                    } else {
                        updateView()
                    }
                }
            }
        }

    }

    override fun onDestroy() {
        mMediaItemViewPagerAdapter?.onDestroy()
        super.onDestroy()
        ConnectedEvent.instance.listeners.remove(appStatusChangedListener)
        // The density callback is unregistered from this activity and cleared, but only when
        // ScaleUtils holds one.
        ScaleUtils.densityCallback?.let {
            unregisterComponentCallbacks(it)
            ScaleUtils.densityCallback = null
        }
    }

    override fun onPause() {
        super.onPause()
        mMediaItemViewPagerAdapter?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mMediaItemViewPagerAdapter?.onResume()

    }

    override fun refreshAfterDelete() {
        // Example with 5 items: deleting at index 4 steps back to 3 without touching the list,
        // while deleting at index 2 removes the item, so index 2 now shows the former index 3.
        var currentItem = mMediaItemViewPager!!.currentItem
        if (currentItem == mMediaItemViewPagerAdapter!!.count - 1) {
            currentItem--
        } else {
            mMediaItemList.remove(this.mCurrentSelectMediaItem)
        }

        mMediaItemViewPagerAdapter!!.removeItem(this.mCurrentSelectMediaItem!!)
        mMediaItemViewPager!!.setCurrentItem(currentItem)

        mCurrentSelectMediaItem = mMediaItemList[currentItem]

        mMediaItemViewPager!!.requestFocus()
    }
    override fun updateView() {
        // deal with data list change
        val isFavoriteChange =  dataHelper.isFavoriteChange(mMediaItemList, viewModel.mediaItems.value)
        val newItemPos = dataHelper.findCurItemPosInNewDataList(mCurrentMediaItemPosition, mMediaItemList, viewModel.mediaItems.value)

        super.updateView()

        Timber.i("updateView, isFavoriteChange:$isFavoriteChange")

        if (mMediaItemViewPagerAdapter == null) return

        val len = mMediaItemList.size
        // This guards against a stale position. For example, position 3 with a 3-item list returns
        // before any view is touched.
        if (mCurrentMediaItemPosition < 0 || mCurrentMediaItemPosition >= len)
            return

        initTitle(mMediaItemList[mCurrentMediaItemPosition])
        initFavorite(mMediaItemList[mCurrentMediaItemPosition])
        initEdit(mMediaItemList[mCurrentMediaItemPosition])

        // When only favorite state changed, the pager is not refreshed and its page is kept.
        if(!isFavoriteChange) {
            mMediaItemViewPagerAdapter!!.notifyDataSetChanged()
            if(newItemPos != mCurrentMediaItemPosition) {
                mMediaItemViewPager?.setCurrentItem(newItemPos, false)
            }
        }

        initRightButton()
    }

    companion object {
        private const val INTERNAL_PREVIEW_INTERVAL = 1000
        const val TAG: String = "InternalPreviewActivity"
        private var mLastLaunchTime: Long = 0
        fun gotoInternalPreviewActivity(activity: Activity, tab: String, item: MediaItem) {
            val currentTimeMillis = System.currentTimeMillis()
            // Example: with the last launch at 10000, a call at 10500 is dropped, while one at
            // 11000 goes ahead. Only accepted launches update the stored time.
            if (currentTimeMillis > mLastLaunchTime && currentTimeMillis - mLastLaunchTime < INTERNAL_PREVIEW_INTERVAL) {
                Timber.i("gotoInternalPreviewActivity: false")
                return  //防止连击时多次创建InternalPreviewActivity
            }
            mLastLaunchTime = currentTimeMillis
            Timber.i("clicked --> item.localId =  " + item.localId)
            Timber.i("clicked --> tab =  " + tab)

            val intent = Intent(activity, InternalPreviewActivity::class.java)
            intent.putExtra("tab", tab)
            intent.putExtra("media_item_id", item.localId)
            activity.startActivity(intent)
        }
    }
}
