/*
 * Backs a RecyclerView in one of three modes fixed at construction: reminder memos, file history
 * with date headers, or an image and video picker grid. The mode field steers every override,
 * deciding how host and each element of items are cast, which view types exist, and which layout
 * and binding run. Memo and history lists are refilled through submitMemos and submitHistory. Each
 * builds a new row list with inserted marker rows, diffs it against the current rows, swaps items
 * in place and dispatches the changes. In history mode the adapter also follows the view model's
 * selectionMode LiveData and rebinds every row when it changes, tying that observer to the
 * RecyclerView's attach and window state.
 */
package app.list.adapter

import N7.m_2
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import cn.taltenex.mercury.R
import cn.taltenex.mercury.remember.entity.MemoItem
import cn.taltenex.mercury.remember.entity.RememberData
import cn.taltenex.mercury.remember.viewmodel.RememberViewModel
import cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.daimajia.swipe.SwipeLayout
import app.glasses.ui2.ItemClickListener as IndexedClickListener
import app.history.ui.HistoryItemViewHolder
import app.history.ui.HistoryLongClickListener
import app.history.ui.HistorySwipeListener
import app.history.ui.TitleViewHolder
import ui.ImageLoadListener
import ui.ImageViewHolder
import playback.HistoryDefaults
import app.lorromex.PrompterSettings
import app.reminder.AddReminderFragment
import com.blankj.utilcode.util.StringUtils as ResourceUtils
import app.history.DateBucket as TimePeriod
import app.history.DateUtils2
import app.connectivity2.FileHistoryViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Rows are held as Any? so one adapter can carry MemoItem, FileHistory or String elements. Every
 * access casts according to mode, so an element of the wrong kind fails with a ClassCastException
 * during binding.
 */
class RecordListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 0 for memos, 1 for file history, and any other value (2 from the image constructor) for the
     * picker grid. It is set once by each constructor and never changed.
     */
    @JvmField
    val mode: Int

    /**
     * A RememberViewModel in mode 0, a FileHistoryViewModel in mode 1 and a FragmentActivity in
     * image mode. Binding casts it without checks, so it must match mode.
     */
    @JvmField
    val host: Any
    /**
     * This is the caller's list itself. submitMemos and submitHistory clear and refill it, so the
     * caller also sees the new rows, including inserted pointer and header rows.
     */
    @JvmField
    val items: ArrayList<Any?>
    @JvmField
    val firstAction: Any?
    @JvmField
    val secondAction: Function<*>
    /**
     * Left null only by the image constructor, the one constructor that does not pass it.
     */
    @JvmField
    var thirdAction: Any? = null

    /**
     * Any change of selectionMode rebinds every row, because each history row reads selectionMode
     * while binding to set checkbox visibility, swipe enabling and the dimming of the playing
     * file.
     */
    private val selectionModeObserver = Observer<Any?> { notifyDataSetChanged() }

    /**
     * Used only in mode 1. It keeps the forever-observer registered only while the RecyclerView is
     * attached to a window, so a list that is off the window stops receiving selectionMode
     * changes.
     */
    private val windowAttachListener = object : View.OnAttachStateChangeListener {
        // Re-adding on attach has no effect when the observer is already registered, because
        // LiveData ignores a repeated observeForever of the same observer.
        override fun onViewAttachedToWindow(v: View) {
            (host as FileHistoryViewModel).selectionMode.observeForever(selectionModeObserver)
        }

        // Without this removal the LiveData would keep holding the observer, and through it this
        // adapter, and would keep triggering notifyDataSetChanged while the list is detached.
        override fun onViewDetachedFromWindow(v: View) {
            (host as FileHistoryViewModel).selectionMode.removeObserver(selectionModeObserver)
        }
    }

    /**
     * 提醒列表
     *
     * @param viewModel RememberViewModel
     * @param list 记录数据集合
     */
    constructor(
        viewModel: RememberViewModel,
        list: ArrayList<Any?>,
        firstAction: Function<*>,
        secondAction: Function<*>,
        thirdAction: Function<*>
    ) : super() {
        this.mode = 0
        // The RememberViewModel computes each memo's next reminder time. That time is used both to
        // place the pointer row and to show the time on each row.
        this.host = viewModel
        this.items = list
        this.firstAction = firstAction
        this.secondAction = secondAction
        this.thirdAction = thirdAction
    }

    /**
     * 图片列表
     *
     * @param listUrls 图片地址列表
     * @param activity FragmentActivity
     * @param firstAction 点击回调
     */
    constructor(listUrls: ArrayList<Any?>, activity: FragmentActivity, firstAction: Function<*>) : super() {
        this.mode = 2
        this.items = listUrls
        this.host = activity
        this.firstAction = firstAction
        // Image mode has no second callback, so a no-op lambda fills the non-null field.
        this.secondAction = { _: Any? -> }
    }

    /**
     * 历史文件列表
     */
    constructor(
        viewModel: FileHistoryViewModel,
        list: ArrayList<Any?>,
        firstAction: Function<*>,
        thirdAction: Function<*>
    ) : super() {
        this.mode = 1
        this.host = viewModel
        this.items = list
        this.firstAction = firstAction
        this.secondAction = { _: Any? -> }
        this.thirdAction = thirdAction
        // Registered immediately, before any attach event, so selection changes are seen even if
        // rows are bound before the RecyclerView reaches a window. The attach listener later only
        // re-adds and removes it.
        viewModel.selectionMode.observeForever(selectionModeObserver)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Only history mode needs the window listener, because the other modes never read
        // selectionMode.
        if (mode == 1) recyclerView.addOnAttachStateChangeListener(windowAttachListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        if (mode == 1) {
            // Both the window listener and the observer are dropped here. After detaching from its
            // RecyclerView, the adapter no longer reacts to selectionMode until the constructor
            // path or a window attach registers it again.
            recyclerView.removeOnAttachStateChangeListener(windowAttachListener)
            (host as FileHistoryViewModel).selectionMode.removeObserver(selectionModeObserver)
        }
    }

    /**
     * 历史文件列表更新数据，并按时间插入分组标题
     *
     * @param newList 历史文件列表
     */
    fun submitHistory(newList: List<FileHistory>) {
        // Sorting newest first by lastModified is what places each header directly above the files
        // it introduces.
        val sortedList = newList.sortedByDescending { it.lastModified }
        val dataList = ArrayList<FileHistory>()
        // lastDate and lastPeriod change only when a header is emitted, while lastTime is updated
        // after every kept file. Compared together, they add a header whenever a file's bucket,
        // date string or time string differs from the file before it.
        var lastDate = ""
        var lastTime = ""
        var lastPeriod: TimePeriod? = null
        for (history in sortedList) {
            val period = DateUtils2.getDateBucket(history.lastModified)
            // Both patterns come from string resources and are formatted in the default locale, so
            // how finely files are grouped depends on those patterns. With a minute-level time
            // pattern, files saved at 10:15 and 10:15 share one header, while a file at 10:16
            // starts a new one.
            val date = SimpleDateFormat(ResourceUtils.getString(R.string.date, null), Locale.getDefault())
                .format(Date(history.lastModified))
            val time = SimpleDateFormat(ResourceUtils.getString(R.string.time, null), Locale.getDefault())
                .format(Date(history.lastModified))
            // Input rows already marked 2 are headers from an earlier build and are dropped, so
            // passing a list that already contains headers does not duplicate them.
            if (history.dataType != 2) {
                if (period != lastPeriod || date != lastDate || time != lastTime) {
                    // 时间段、日期或时间变化时插入分组标题
                    val timeTitle = when (DateUtils2.getDateBucket(history.lastModified)) {
                        TimePeriod.TODAY -> ResourceUtils.getString(R.string.history_today, null)
                        TimePeriod.YESTERDAY -> ResourceUtils.getString(R.string.history_yesterday, null)
                        TimePeriod.LAST_7_DAYS -> ResourceUtils.getString(R.string.history_last_7_days, null)
                    }
                    lastDate = date
                    lastPeriod = period
                    // A header is a copy of the file it precedes, with dataType 2 and timeTitle
                    // set, so it keeps that file's other fields. getItemViewType and
                    // onCreateViewHolder turn dataType 2 into the title layout.
                    dataList.add(history.copy(timeTitle = timeTitle, dataType = 2))
                }
                // Every kept file is re-marked with dataType 1, so it always gets the item layout
                // whatever value it arrived with.
                dataList.add(history.copy(dataType = 1))
                lastTime = time
            }
        }
        // The diff is computed while items still holds the old rows. Items is then replaced in
        // place, and only afterwards are updates dispatched. RecyclerView answers those
        // notifications by reading getItemCount and binding from items, so items must already hold
        // the new list.
        val diffResult = DiffUtil.calculateDiff(ItemDiffCallback(this, dataList, 1))
        // 更新数据源
        items.clear()
        items.addAll(dataList)
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    /**
     * 提醒列表更新数据
     *
     * @param newList 提醒列表
     * @param isToday 是否插入时间指针
     */
    fun submitMemos(
        newList: List<RememberData>,
        isToday: Boolean,
    ) {
        // Each RememberData is wrapped in a MemoItem with the default dataType. The caller's order
        // is kept, and the pointer is placed relative to that order.
        var dataList = newList.map { MemoItem(data = it) }.toMutableList()
        if (isToday) {
            // 找到第一个已过期的提醒的位置，没有已过期的提醒则不插入
            val currentTime = System.currentTimeMillis() // 获取当前时间戳
            // Example: three memos have next times 18:00, 09:00 and 08:00, and the clock reads
            // 12:00. The loop stops at index 1, so the pointer goes between the 18:00 memo and the
            // 09:00 memo. A memo whose next time is null is never treated as past.
            var pointerIndex = -1
            for ((index, memo) in dataList.withIndex()) {
                val time = (host as RememberViewModel).computeNextReminderTime(memo.data)
                if (null != time && time < currentTime) {
                    // 找到第一个已过期的提醒
                    pointerIndex = index
                    break
                }
            }
            // If every memo is upcoming, or none has a computed time, no pointer is added.
            // Otherwise the pointer is a MemoItem with an empty RememberData and dataType 2, which
            // maps to the item_point layout and binds nothing.
            if (pointerIndex != -1) {
                // 在第一个已过期的提醒之前插入时间指针
                dataList.add(
                    pointerIndex,
                    MemoItem(data = RememberData(), dataType = 2)
                )
            }
        }
        // Follows the same compute, swap and dispatch order as submitHistory, with 0 passed where
        // that method passes 1.
        val memoDiffCallback = ItemDiffCallback(this, dataList, 0)
        val diffResult = DiffUtil.calculateDiff(memoDiffCallback)
        // 更新数据源
        items.clear()
        items.addAll(dataList)
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Modes 0 and 1 map dataType 2 to view type 2 (pointer or header) and every other value to 1.
     * Other modes fall back to the base value 0, which onCreateViewHolder ignores.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            0 -> {
                val dataType = (items[position] as MemoItem).dataType
                when (dataType) {
                    1 -> 1
                    2 -> 2
                    else -> 1
                }
            }

            1 -> {
                val dataType = (items[position] as FileHistory).dataType
                when (dataType) {
                    1 -> 1
                    2 -> 2
                    else -> 1
                }
            }

            else -> super.getItemViewType(position)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches on mode first and then on the row's dataType, mirroring getItemViewType, so
        // each cast of holder matches the holder that onCreateViewHolder built for that type.
        when (mode) {
            0 -> {
                when ((items[position] as MemoItem).dataType) {
                    1 -> {
                        // 获取SwipeLayout
                        val swipeLayout: SwipeLayout = holder.itemView.findViewById(R.id.swipeLayout)

                        swipeLayout.c()

                        // 确保SwipeLayout启用
                        swipeLayout.setSwipeEnabled(true)

                        // 使用PullOut模式
                        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut)

                        // 设置右侧滑动
                        swipeLayout.setDragEdge(SwipeLayout.DragEdge.Right)

                        // 只允许右侧滑动
                        swipeLayout.setLeftSwipeEnabled(false)
                        // This swipe setup is reapplied on every bind, so a recycled view always
                        // ends up with a pull-out swipe from the right edge only.
                        swipeLayout.setRightSwipeEnabled(true)

                        swipeLayout.a(SwipeLayout.DragEdge.Left)
                        swipeLayout.a(SwipeLayout.DragEdge.Top)
                        swipeLayout.a(SwipeLayout.DragEdge.Bottom)

                        // Overwrites the private touch-slop field with 6 dp in pixels, so a
                        // shorter finger movement starts a swipe; at a density of 3.0 this gives
                        // 18 px. If the field is missing or cannot be set, the exception is
                        // swallowed and the library's default slop stays.
                        try {
                            // 通过反射减小触摸滑动阈值，使滑动更灵敏
                            val touchSlopField = swipeLayout.javaClass.getDeclaredField("mTouchSlop")
                            touchSlopField.isAccessible = true
                            val touchSlop =
                                (6 * swipeLayout.context.resources.displayMetrics.density).toInt() // 将默认值调小到6dp
                            touchSlopField.setInt(swipeLayout, touchSlop)
                        } catch (e: Exception) {
                            // 反射失败不影响基本功能
                        }

                        // Applies the same 6 dp slop inside the drag helper, which checks movement
                        // against its own slop before dragging. A null helper or a reflection
                        // failure leaves it unchanged.
                        try {
                            // 尝试获取mDragHelper对象并调整其敏感度
                            val mDragHelperField =
                                swipeLayout.javaClass.getDeclaredField("mDragHelper")
                            mDragHelperField.isAccessible = true
                            val mDragHelper = mDragHelperField.get(swipeLayout)
                            if (mDragHelper != null) {
                                val mTouchSlopField =
                                    mDragHelper.javaClass.getDeclaredField("mTouchSlop")
                                mTouchSlopField.isAccessible = true
                                mTouchSlopField.setInt(
                                    mDragHelper,
                                    (6 * swipeLayout.context.resources.displayMetrics.density).toInt()
                                )
                            }
                        } catch (e: Exception) {
                            // 反射失败不影响基本功能
                        }

                        // 添加滑动事件监听器，每个SwipeLayout只添加一次
                        if (swipeLayout.getTag(R.id.swipeLayout) != "swipe_listener_set") {
                            swipeLayout.setTag(R.id.swipeLayout, "swipe_listener_set")

                            val listeners = swipeLayout.h
                            val trackingListener = SwipeTrackingListener()

                            listeners.add(trackingListener)
                        }

                        val viewHolder = holder as ReminderViewHolder
                        val item = items[position] as MemoItem
                        val data = item.data

                        // 设置图片或图标
                        if ((data.imageUrl?.size ?: 0) > 0) {
                            // 处理图片加载和点击事件
                            viewHolder.iconView.let { imageView ->
                                Glide.with(imageView.context)
                                    .load(data.imageUrl?.get(0))
                                    .override(166, 122)
                                    .diskCacheStrategy(m_2.b)
                                    .transform(CenterCrop(), RoundedCorners(10))
                                    .into(imageView)

                                // 图片可见性和点击事件
                                imageView.visibility = View.VISIBLE
                                imageView.setOnClickListener(
                                    MultiActionClickListener(
                                        data,
                                        viewHolder,
                                        0
                                    )
                                )
                            }
                        } else {
                            // Hiding the icon here is needed because a recycled view may still
                            // show an earlier row's image.
                            viewHolder.iconView.visibility = View.GONE
                        }

                        // 设置基本内容
                        viewHolder.titleText.text = data.content

                        // 设置状态图标
                        val primaryIconRes =
                            if ((data.status == "cancelled")) R.drawable.fx_applets_output_not_submitted else R.drawable.fx_applets_output_submitted
                        // Status "cancelled" switches four things together: the status icon, the
                        // right panel background, the bell icon and the button label. Any other
                        // status, including null, gets the active variants.
                        viewHolder.primaryIcon.setBackgroundResource(primaryIconRes)

                        // 设置右侧面板背景
                        val rightPanelBgRes =
                            if ((data.status == "cancelled")) R.drawable.item_container_right_cancelled_bg else R.drawable.item_container_right_rounded_bg
                        viewHolder.rightPanel.setBackgroundResource(rightPanelBgRes)

                        // 设置第三个图标 - 提醒/不提醒图标
                        val tertiaryIconRes =
                            if ((data.status == "cancelled")) R.drawable.fx_archived else R.drawable.fx_alert
                        viewHolder.tertiaryIcon.setImageResource(tertiaryIconRes)

                        // 如果是已取消的，按钮显示"提醒"，否则显示"不提醒"
                        viewHolder.secondaryIcon.text =
                            if ((data.status == "cancelled")) "提醒" else "不提醒"

                        // 设置时间
                        val time = (viewHolder.adapter.host as RememberViewModel).computeNextReminderTime(data)
                        // The shown time prefers the next occurrence computed by the view model
                        // and falls back to the stored reminderTime when that returns null.
                        val reminderTime = data.reminderTime
                        val root = viewHolder.root
                        val repeatIcon = viewHolder.repeatText
                        val timeText = viewHolder.timeText
                        // A null or 0 reminderTime marks a note without a reminder. Its time,
                        // status icon, repeat label and right panel are hidden, and the row is
                        // never dimmed.
                        if (reminderTime == null || reminderTime == 0L) {
                            root.alpha = 1f
                            viewHolder.titleText.maxLines = 3
                            timeText.visibility = View.GONE
                            viewHolder.primaryIcon.visibility = View.GONE
                            repeatIcon.visibility = View.GONE
                            viewHolder.rightPanel.visibility = View.GONE
                        } else {
                            if (time != null) {
                                timeText.text = AddReminderFragment.formatTime(time)
                            } else {
                                timeText.text = AddReminderFragment.formatTime(data.reminderTime!!)
                            }
                            timeText.visibility = View.VISIBLE
                            viewHolder.titleText.maxLines = 3
                            viewHolder.primaryIcon.visibility = View.VISIBLE
                            viewHolder.rightPanel.visibility = View.VISIBLE
                            // The repeat label shows only when a repeat exists and its type is not
                            // "none". The null check that follows hides it when repeat is absent,
                            // so every path sets its visibility.
                            if (null != data.repeat) {
                                if (data.repeat!!.type == "none") {
                                    repeatIcon.visibility = View.GONE
                                } else {
                                    repeatIcon.visibility = View.VISIBLE
                                }
                            }
                            if (data.repeat == null) {
                                repeatIcon.visibility = View.GONE
                            }
                            // 已过提醒时间的条目半透明
                            if ((time ?: data.reminderTime!!) > System.currentTimeMillis()) {
                                root.alpha = 1f
                            } else {
                                root.alpha = 0.3f
                            }
                        }

                        // The row, container and right panel each get a new listener built from
                        // the adapter and this row's data. They are recreated on every bind, so
                        // they always point at the row now shown.
                        viewHolder.root.setOnClickListener(
                            MultiActionClickListener(
                                viewHolder.adapter,
                                data
                            )
                        )
                        val clickListener = ItemClickListener(
                            viewHolder.adapter,
                            viewHolder,
                            data,
                            0
                        )
                        viewHolder.container.setOnClickListener(clickListener)

                        // 设置右侧面板点击事件
                        viewHolder.rightPanel.setOnClickListener(
                            DualActionClickListener(
                                viewHolder.adapter,
                                viewHolder,
                                data,
                                item,
                                0
                            )
                        )
                    }

                    2 -> {
                        // Pointer rows carry no data and show the layout as inflated.
                        val viewHolder = holder as BlankViewHolder
                    }
                }
            }

            1 -> {
                when ((items[position] as FileHistory).dataType) {
                    1 -> {
                        // 获取SwipeLayout
                        val swipeLayout: SwipeLayout = holder.itemView.findViewById(R.id.view_by_id5)

                        swipeLayout.c()

                        // 获取历史文件VM
                        val vm = host as FileHistoryViewModel

                        // 初始化swipeLayout，非选择模式下才允许滑动
                        if (vm.selectionMode.value != false) {
                            swipeLayout.setSwipeEnabled(false)
                            swipeLayout.c()
                        } else {
                            // 确保SwipeLayout启用
                            swipeLayout.setSwipeEnabled(true)

                            // 使用PullOut模式
                            swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut)

                            // 设置右侧滑动
                            swipeLayout.setDragEdge(SwipeLayout.DragEdge.Right)

                            // 只允许右侧滑动
                            swipeLayout.setLeftSwipeEnabled(false)
                            swipeLayout.setRightSwipeEnabled(true)

                            swipeLayout.a(SwipeLayout.DragEdge.Left)
                            swipeLayout.a(SwipeLayout.DragEdge.Top)
                            swipeLayout.a(SwipeLayout.DragEdge.Bottom)

                        }

                        // 添加滑动事件监听器
                        (swipeLayout.getTag(R.id.swipeLayout) as? HistorySwipeListener)?.let { swipeLayout.h.remove(it) }
                        val swipeListener = HistorySwipeListener(
                            this,
                            position,
                            holder
                        )
                        swipeLayout.setTag(R.id.swipeLayout, swipeListener)
                        swipeLayout.h.add(swipeListener)

                        val viewHolder = holder as HistoryItemViewHolder
                        val item = items[position] as FileHistory

                        //获取文件选择状态
                        val isSelected = (vm.selectedItems.value as Set<*>).contains(item)

                        //如果是正在播放的文件，则显示正在播放状态，反之则不显示
                        val isPlaying = PrompterSettings.INSTANCE.fileTransferId == item.id
                        // A row counts as playing when its id equals the fileTransferId in the
                        // shared settings instance. The duration view is visible only for that
                        // row.
                        viewHolder.durationView.visibility = if (isPlaying) View.VISIBLE else View.GONE

                        //选择模式下正在播放的文件做透明处理
                        val isSelectionMode = (viewHolder.adapter.host as FileHistoryViewModel).selectionMode.value == true
                        // In selection mode the playing file is drawn at 30 percent opacity. Every
                        // other case resets the row to opaque, which recycled views need.
                        if (isSelectionMode && PrompterSettings.INSTANCE.fileTransferId == item.id) {
                            viewHolder.selectionContainer.alpha = 0.3f  // 部分透明效果
                        } else {
                            viewHolder.selectionContainer.alpha = 1.0f  // 完全不透明
                        }

                        // 设置标题
                        viewHolder.titleView.text =
                            if (item.contentTitle.isNotEmpty()) item.contentTitle else HistoryDefaults.defaultTitle

                        //设置内容
                        viewHolder.subtitleView.text =
                            if (item.previewContent.isNotEmpty()) item.previewContent else HistoryDefaults.defaultPreview

                        // 设置日期：三天内显示时间，一周内显示星期，更早显示日期
                        val lastModified = item.lastModified
                        // Age decides the label. Under 24 hours, or 1 to 2 whole days, shows
                        // HH:mm; 3 to 6 days shows a weekday; 7 or more days uses the resource
                        // pattern. Example: a file 4.5 days old gives days = 4 and a weekday
                        // label, and one 8 days old uses the pattern.
                        val currentTimeMillis = System.currentTimeMillis()
                        val calendar = Calendar.getInstance(DateUtils2.zone)
                        calendar.timeInMillis = lastModified
                        val elapsed = currentTimeMillis - lastModified
                        var dateText = ""
                        if (elapsed < 86400000L) {
                            dateText = DateUtils2.formatDate(calendar, "HH:mm")
                        } else {
                            val days = elapsed / 86400000
                            if (1L <= days && days < 3L) {
                                dateText = DateUtils2.formatDate(calendar, "HH:mm")
                            } else if (2L <= days && days < 7L) {
                                val language = Locale.getDefault().language
                                // Chinese uses the helper's weekday label. English builds the name
                                // from DAY_OF_WEEK, where Calendar numbers Sunday as 1. Any other
                                // language also falls back to the helper.
                                if (language == Locale.CHINA.language) {
                                    dateText = DateUtils2.getWeekdayLabel(calendar)
                                } else if (language == Locale.ENGLISH.language) {
                                    when (calendar.get(Calendar.DAY_OF_WEEK)) {
                                        1 -> dateText = "Sunday"
                                        2 -> dateText = "Monday"
                                        3 -> dateText = "Tuesday"
                                        4 -> dateText = "Wednesday"
                                        5 -> dateText = "Thursday"
                                        6 -> dateText = "Friday"
                                        7 -> dateText = "Saturday"
                                    }
                                } else {
                                    dateText = DateUtils2.getWeekdayLabel(calendar)
                                }
                            } else {
                                val pattern = ResourceUtils.getString(R.string.pattern, null)
                                dateText = DateUtils2.formatDate(calendar, pattern)
                            }
                        }
                        viewHolder.dateView.text = dateText

                        // 设置复选框
                        val checkBox = viewHolder.checkBox
                        // The checkbox state is always set from the selected set, even while
                        // hidden, so a recycled checkbox cannot keep another row's tick.
                        checkBox.isChecked = isSelected

                        // 如果是选择模式，显示复选框
                        val isMultiSelectMode = (viewHolder.adapter.host as FileHistoryViewModel).selectionMode.value == true
                        // The checkbox is visible only when selectionMode is true. The
                        // notifyDataSetChanged from selectionModeObserver reruns this for every
                        // row when the mode flips.
                        checkBox.visibility = if (isMultiSelectMode) View.VISIBLE else View.GONE

                        // 设置点击事件
                        val clickListener = ItemClickListener(
                            viewHolder.adapter,
                            item,
                            viewHolder,
                            6
                        )
                        // Tap, long press and the swipe button each get a fresh listener bound to
                        // this row's item and holder, so they always act on the row currently
                        // shown.
                        viewHolder.contentLayout.setOnClickListener(clickListener)

                        // 设置长按事件
                        viewHolder.contentLayout.setOnLongClickListener(
                            HistoryLongClickListener(
                                viewHolder.adapter,
                                item,
                                viewHolder,
                                0
                            )
                        )

                        // 设置侧滑按钮点击事件
                        viewHolder.swipeActionLayout.setOnClickListener(
                            MultiActionClickListener(
                                viewHolder.adapter,
                                viewHolder,
                                7
                            )
                        )
                    }

                    2 -> {
                        val viewHolder = holder as TitleViewHolder
                        val item = items[position] as FileHistory
                        // Header rows show only the timeTitle set on the copy made in
                        // submitHistory.
                        viewHolder.titleView.text = item.timeTitle
                    }
                }
            }

            else -> {
                val viewHolder = holder as ImageViewHolder
                // Image-mode rows are path or URL strings. The text after the last dot is
                // lowercased and checked against the video extensions, so "clip.MP4" shows the
                // badge, while a string with no dot yields an empty extension and hides it.
                val item = items[position] as String
                //创建一个支持的视频格式列表
                val supportedExtensions = listOf(
                    "mp4", "avi", "mkv", "mov", "wmv", "flv", "mpeg", "mpg"
                )
                // 视频文件显示标识
                if (supportedExtensions.contains(item.substringAfterLast('.', "").lowercase(Locale.getDefault()))) {
                    viewHolder.badge.visibility = View.VISIBLE
                } else {
                    viewHolder.badge.visibility = View.GONE
                }
                // 占位项显示添加图标
                val mCt = host as FragmentActivity
                val icon = viewHolder.icon
                val arrow = viewHolder.arrow
                // The literal "temp" marks the add-entry slot. It loads a bundled image and hides
                // the arrow instead of loading a URL.
                if (item == "temp") {
                    arrow.visibility = View.GONE
                    Glide.with(mCt.applicationContext)
                        .load(R.mipmap.record_list_adapter_image)
                        .into(icon)
                } else {
                    arrow.visibility = View.VISIBLE
                    // Real entries load through the application context and use the same drawable
                    // for placeholder and error. The load listener and the arrow click both
                    // receive the current position.
                    Glide.with(mCt.applicationContext)
                        .load(item)
                        .apply(
                            RequestOptions()
                                .placeholder(R.mipmap.request)
                                .error(R.mipmap.request)
                                .dontAnimate()
                                .centerCrop()
                        )
                        .listener(ImageLoadListener(this, position) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>)
                        .into(icon)
                    arrow.setOnClickListener(IndexedClickListener(this, position, 6))
                }
                // 设置点击事件
                viewHolder.itemView.setOnClickListener(
                    MultiActionClickListener(
                        this,
                        position,
                        item
                    )
                )
            }
        }
    }

    /**
     * View types come from getItemViewType. In modes 0 and 1 only 1 and 2 are valid and anything
     * else throws. Image mode ignores viewType and always inflates the picker layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> {
                when (viewType) {
                    1 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_reminder, parent, false)
                        ReminderViewHolder(this, view)
                    }

                    2 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_point, parent, false)
                        val pointView: TextView = view.findViewById(R.id.pointView)
                        // The pointer layout gets a plain holder, and binding does nothing further
                        // with it.
                        BlankViewHolder(view)
                    }

                    else -> throw IllegalArgumentException("Invalid view type")
                }
            }

            1 -> {
                when (viewType) {
                    1 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_history, parent, false)
                        // Item holders receive the adapter, which binding reads back as
                        // viewHolder.adapter to reach host. Title holders get only the view.
                        HistoryItemViewHolder(this, view)
                    }

                    2 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_history_title, parent, false)
                        TitleViewHolder(view)
                    }

                    else -> throw IllegalArgumentException("Invalid view type")
                }
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_image_picker, parent, false)
                ImageViewHolder(view)
            }
        }
    }

}
