/*
 * A full-screen dialog for editing one memo's text, image and reminder time, with a repeat choice
 * and an image that can shrink and grow back. onCreateView inflates the binding and fills shared
 * state (calendar, hour, minute, hasRepeat, active, timeReady, repeatLabel) from memoItem, or from
 * the current time when memoItem is null. The update* methods turn that state into views: the
 * alarm and repeat icons, which reminder icon shows, the constraints on the time text and whether
 * the save button is enabled. memoItem must be set before the view is created for its data to
 * appear. binding exists only from onCreateView to onDestroyView, and onStart adds a keyboard
 * layout listener that onStop removes again.
 */
package remember.ui

import app.camera.MultiCallback
import app.databinding.EditMemoBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import app.glasses.ActionClickListener
import app.reminder.FieldTextWatcher
import app.reminder.RepeatOptionAdapter
import app.reminder.RepeatOptionClickListener
import app.reminder.TimePickerCancelListener
import app.reminder.TwoDigitFormatter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.NumberPicker

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import cn.taltenex.mercury.remember.entity.MemoItem
import cn.taltenex.mercury.remember.entity.RememberData
import cn.taltenex.mercury.remember.viewmodel.RememberViewModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import cn.taltenex.mercury.R

@AndroidEntryPoint
class EditMemoFragment : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Every method here dereferences it with
     * !!, so calling one outside that window throws.
     */
    var binding: EditMemoBinding? = null

    var alertDialog: Dialog? = null
    var editListener: ResultCallback? = null

    /**
     * Drives three things: whether the alarm icon is visible (updateAlarmIcon), which of
     * reminderIcon and addReminderIcon shows (updateVisibility) and whether the repeat row can
     * appear (updateLayout).
     */
    var hasRepeat = false
    /**
     * These sizes are in pixels, and zero means not measured. In that case animateExpand uses the
     * view's current size, and animateCollapse uses MATCH_PARENT and a 20 dp top margin.
     */
    var expandedWidth = 0
    var imageHeight = 0
    var collapsedMargin = 0
    /**
     * Set before the animator starts. A second call to the same animate method during the 300 ms
     * run therefore returns at once instead of restarting it.
     */
    var expanded = false

    /**
     * Kept so that onStop removes exactly the listener that onStart added. Each onStart creates a
     * new one.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the DialogFragment attaches the returned root view itself.
        binding = EditMemoBinding.inflate(inflater,container,false)

        memoItem?.let { item ->

            content = item.data.content.toString()
            binding!!.memoInputEditText.setText(content)
            binding!!.memoInputEditText.setText(item.data.content)
            // setTime also resets hasRepeat, active, repeatLabel and the time text to its
            // unselected state. The branches below overwrite those values from the memo, so this
            // call must stay before them.
            item.data.createTime?.let {setTime(it)  }
            (item.data.imageUrl)?.firstOrNull()?.let { url ->
                Glide.with(requireContext())
                    .load(url)
                    .placeholder(R.drawable.snapcar)
                    .error(R.drawable.snapcar)
                    .transform(CenterCrop(), RoundedCorners(24))
                    .into(binding!!.memoImage)
            } ?: run {
                // Reached when imageUrl is null or empty. The memo then gets the same placeholder
                // that is used while loading and on error.
                binding!!.memoImage.setImageResource(R.drawable.snapcar)
            }


            // A non-null result means an upcoming reminder exists, and the dialog shows that time
            // instead of createTime. For example, a next time at 07:05 local gives hour 7, minute
            // 5 and time text ending "07:05".
            val nextTime = viewModel().computeNextReminderTime(item.data)
            if (nextTime != null) {
                calendar = Calendar.getInstance().apply { timeInMillis = nextTime }
                hour = calendar.get(Calendar.HOUR_OF_DAY)
                minute = calendar.get(Calendar.MINUTE)
                // This runs before active and hasRepeat are assigned, so it draws with the values
                // setTime left. updateAlarmIcon below, and updateLayout and updateVisibility later
                // in onCreateView, redraw with the memo's values.
                refreshViews()

                // Only the exact status "active" lights the alarm. Any other value, or null, shows
                // the off image.
                active = item.data.status == "active"
                hasRepeat = true
                // The shown time is the memo's own, ready to be saved with it.
                timeReady = true
            } else {
                // No upcoming reminder: the pickers start from createTime (or now), but the text
                // reads "选择", so updateLayout treats the time as not chosen. timeReady keeps
                // whatever value it had.
                calendar = Calendar.getInstance().apply {
                    timeInMillis = item.data.createTime ?: System.currentTimeMillis()
                }
                hour = calendar.get(Calendar.HOUR_OF_DAY)
                minute = calendar.get(Calendar.MINUTE)
                binding!!.timeText.setText("选择")
                active = false
                // Follows whether a repeat rule exists, even though no next time was found.
                hasRepeat = item.data.repeat != null
            }
            updateAlarmIcon()
            // May set hasRepeat back to true when data.repeat is non-null.
            updateRepeat(item.data)
            binding!!.timeLayout.setOnClickListener(MemoActionClickListener(this, 0))
            binding!!.reminderIcon.setOnClickListener(MemoActionClickListener(this, 1))
            binding!!.createButton.setOnClickListener(MemoActionClickListener(this, 2))
        } ?: setTime(System.currentTimeMillis())
        binding!!.timeLayout.setOnClickListener(MemoActionClickListener(this, 0))
        binding!!.reminderIcon.setOnClickListener(MemoActionClickListener(this, 1))
        // Reads timeText, so it must run after the branch above has set it to a formatted time or
        // "选择".
        updateLayout()
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.drawable.bg_rounded_dialog)
        }
        binding!!.actionIcon.setOnClickListener(ActionClickListener(3))
        setupInput()
        memoItem?.let { binding!!.memoInputEditText.setText(it.data.content) }
        // Posted rather than run now, so it executes only after memoImage has been attached.
        binding!!.memoImage.post(ViewRunnable(this, 1))
        binding!!.backButton.setOnClickListener(MemoActionClickListener(this, 5))
        binding!!.actionIcon.setOnClickListener(MemoActionClickListener(this, 6))
        binding!!.memoImage.setOnClickListener(MemoActionClickListener(this, 7))
        binding!!.createButton.setOnClickListener(MemoActionClickListener(this, 8))
        setupInput()
        // Runs last so the two reminder icons reflect the final hasRepeat.
        updateVisibility()
        return binding!!.root
    }

    /**
     * Shrinks the image to 30% of its full width and height, moves its top margin to 8 dp and
     * fades it to 0.8 alpha, all together over 300 ms. For example, expandedWidth 900 and
     * imageHeight 600 animate 900→270 and 600→180.
     */
    fun animateExpand() {
        if (expanded) return
        expanded = true
        val imgView = binding!!.memoImage
        // All three update listeners mutate this one params object. Each one reassigns it to the
        // view on every frame, which requests a new layout.
        val params = imgView.layoutParams as MarginLayoutParams  // ✅ 不是 LayoutParams
        // The image's parent must be a LinearLayout, otherwise this cast throws.
        val parent = imgView.parent as LinearLayout
        // Falls back to the current measured size. If both are zero, the size animates from 0 to
        // 0.
        val targetWidth = if (expandedWidth > 0) expandedWidth else imgView.width
        val targetHeight = if (imageHeight > 0) imageHeight else imgView.height
        val startWidth = targetWidth
        val endWidth = (targetWidth * 0.3f).toInt()
        val startHeight = targetHeight
        val endHeight = (targetHeight * 0.3f).toInt()   // ✅ 高度同步缩小
        // Top-start gravity keeps the shrinking image pinned to the top-left corner instead of
        // drifting toward the centre.
        parent.gravity = Gravity.START or Gravity.TOP
        val animatorSet = AnimatorSet().apply {
            playTogether(
                ValueAnimator.ofInt(startWidth, endWidth).apply {
                    addUpdateListener { anim ->
                        params.width = anim.animatedValue as Int
                        imgView.layoutParams = params
                    }
                },
                ValueAnimator.ofInt(startHeight, endHeight).apply {
                    addUpdateListener { anim ->
                        params.height = anim.animatedValue as Int
                        imgView.layoutParams = params
                    }
                },
                ValueAnimator.ofInt(params.topMargin, (8 * resources.displayMetrics.density).toInt()).apply {
                    addUpdateListener { anim ->
                        params.topMargin = anim.animatedValue as Int
                        imgView.layoutParams = params
                    }
                },
                ObjectAnimator.ofFloat(imgView, "alpha", 1f, 0.8f)
            )
            duration = 300
        }
        animatorSet.start()
    }

    /**
     * Reverses animateExpand, starting from whatever size and margin the params hold now. The
     * height always ends at 244 dp (732 px at density 3), whatever imageHeight is.
     */
    fun animateCollapse() {
        if (!expanded) return
        expanded = false
        val imgView = binding!!.memoImage
        val params = imgView.layoutParams as MarginLayoutParams

        val parent = imgView.parent as LinearLayout
        val startWidth = params.width
        val startHeight = params.height
        val startTopMargin = params.topMargin
        val endWidth = if (expandedWidth > 0) expandedWidth else ViewGroup.LayoutParams.MATCH_PARENT
        val endHeight = (122 * 2 * resources.displayMetrics.density).toInt()
        // The 20 dp fallback applies when collapsedMargin was never measured, e.g. 60 px at
        // density 3.
        val endTopMargin = if (collapsedMargin > 0) collapsedMargin else (20 * resources.displayMetrics.density).toInt()
        parent.gravity = Gravity.START or Gravity.TOP
        val animatorSet = AnimatorSet().apply {
            playTogether(
                ValueAnimator.ofInt(startWidth, endWidth).apply {
                    addUpdateListener { anim ->
                        params.width = anim.animatedValue as Int
                        imgView.layoutParams = params
                    }
                },
                ValueAnimator.ofInt(startHeight, endHeight).apply {
                    addUpdateListener { anim ->
                        params.height = anim.animatedValue as Int
                        imgView.layoutParams = params
                    }
                },
                ValueAnimator.ofInt(startTopMargin, endTopMargin).apply {
                    addUpdateListener { anim ->
                        params.topMargin = anim.animatedValue as Int
                        imgView.layoutParams = params
                    }
                },
                ObjectAnimator.ofFloat(imgView, "alpha", 0.8f, 1f)
            )
            // On finish, width copies the parent's layout width value, and height and margin are
            // set to their exact targets, so the final state does not depend on the animator's
            // last frame.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    params.width = parent.layoutParams.width
                    params.height = endHeight
                    params.topMargin = endTopMargin
                    imgView.layoutParams = params
                }
            })
            duration = 300
        }
        animatorSet.start()
    }

    /**
     * Clears focus and hides the keyboard while the activity is still reachable, then drops the
     * binding. The decor view is the fallback when nothing is focused, so there is still a window
     * token to pass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val activity = requireActivity()
        val currentFocus = activity.currentFocus ?: activity.window.decorView
        currentFocus.clearFocus()
        val inputMethodManager = activity.getSystemService(InputMethodManager::class.java)
        inputMethodManager?.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        binding = null
    }

    /**
     * hour and minute are the time pickers' starting values. They default to 21:30 until setTime,
     * loadFromMemo or onCreateView fill them from a calendar.
     */
    var hour = 21
    var minute = 30
    /**
     * Together with non-blank text, this gates the save button in updateSaveButton.
     */
    var timeReady = false
    var active = true
    /**
     * Holds "不重复" or a label from updateRepeat. "不重复" hides the repeat icon and refreshViews
     * rewrites the repeat text to it.
     */
    var repeatLabel = "不重复"
    /**
     * Passed as-is to the repeat dialog's adapter, so this order is the order the rows appear in.
     */
    val repeatOptions = arrayOf("不重复", "每天", "每周", "每月")

    // 日历实例用于格式化显示
    var calendar = Calendar.getInstance()
    /**
     * Month, day and 24-hour time in the default locale; minutes and hours are zero-padded, e.g.
     * "07:05".
     */
    val dateFormat = SimpleDateFormat("M月d日 HH:mm", Locale.getDefault())

    /**
     * Lists repeatOptions in a rounded dialog anchored to the bottom, 65% of the screen wide (702
     * px on a 1080 px screen). The tapped row goes to RepeatOptionClickListener along with this
     * fragment and the view to update.
     */
    @SuppressLint("SetTextI18n")
    fun showRepeatDialog(tv: View) {

        val tvRepeat = tv
        val adapter = RepeatOptionAdapter(
            this,
            requireContext(),
            repeatOptions,
            1
        )

        val builder = AlertDialogBuilder(requireContext(), R.style.RoundCornerDialog)
        builder.setAdapter(adapter,
            RepeatOptionClickListener(
                this,
                tvRepeat,
                1
            )
        )
        builder.background = requireContext().getDrawable(R.drawable.bg_rounded)
        val dialog = builder.create()
        dialog.show()
        dialog.window?.let { w ->
            w.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            val width = (resources.displayMetrics.widthPixels * 0.65).toInt()
            val height = WindowManager.LayoutParams.WRAP_CONTENT
            w.setLayout(width, height)
            // Clearing the dim flag keeps the edit screen behind at full brightness.
            w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            val params = w.attributes
            // With bottom gravity, y lifts the dialog 300 px above the bottom edge.
            params.y = 300
            w.attributes = params
        }

        // 添加对话框美化代码
        dialog.listView?.apply {
            // 去除分割线
            divider = null
            dividerHeight = 0
            // These padding values are raw pixels, not dp.
            setPadding(0, 16, 0, 16) // 仅保留上下内边距
            // 优化滚动体验
            isVerticalScrollBarEnabled = false
            isScrollbarFadingEnabled = false
        }
    }

    /**
     * 显示时间选择器对话框
     * @param tv 显示所选时间的 View
     */
    @SuppressLint("SetTextI18n")
    fun showTimePicker(tv: View) {
        val inflater = LayoutInflater.from(requireContext())
        val view = inflater.inflate(R.layout.dialog_time_picker, null)

        // 初始化小时选择器
        val hourPicker = view.findViewById<NumberPicker>(R.id.hourPicker)
        hourPicker.apply {
            // The hour wheel covers 0–23 and wraps, so scrolling past 23 returns to 0. It starts
            // at the fragment's current hour.
            minValue = 0
            maxValue = 23
            value = hour
            wrapSelectorWheel = true
            setFormatter(TwoDigitFormatter(3))
        }

        // 初始化分钟选择器
        val minutePicker = view.findViewById<NumberPicker>(R.id.minutePicker)
        minutePicker.apply {
            // The minute wheel covers 0–59 and wraps the same way, starting at the current minute.
            minValue = 0
            maxValue = 59
            value = minute
            wrapSelectorWheel = true
            setFormatter(TwoDigitFormatter(4))

        }

        // 创建对话框
        val builder = AlertDialogBuilder(requireContext(), R.style.TimePickerDialogStyle)
            .apply {
                background = requireContext().getDrawable(R.drawable.bg_rounded)
                setView(view)
                // No buttons are set on this dialog. Both pickers and tv are handed to the cancel
                // listener, together with this fragment.
                setOnCancelListener(
                    TimePickerCancelListener(
                        this@EditMemoFragment,
                        hourPicker,
                        minutePicker,
                        tv,
                        1
                    )
                )
            }

        val dialog = builder.create()

        // 显示对话框
        dialog.show()

        // 设置对话框尺寸
        dialog.window?.let { window ->
            val displayMetrics = resources.displayMetrics
            // For example, a 1080 px wide screen gives a 756 px dialog, with height wrapping its
            // content.
            val width = (displayMetrics.widthPixels * 0.7).toInt()
            val height = WindowManager.LayoutParams.WRAP_CONTENT
            window.setLayout(width, height)
        }

        // 设置选择器文字颜色
        with(view) {
            // The same two pickers are found again by id from the inflated view before their text
            // colour is set.
            val hourPicker = findViewById<NumberPicker>(R.id.hourPicker)
            val minutePicker = findViewById<NumberPicker>(R.id.minutePicker)

            hourPicker.setTextColor(requireContext().resources.getColor(R.color.pink))
            minutePicker.setTextColor(requireContext().resources.getColor(R.color.pink))
        }
    }

    /**
     * 更新字数显示
     */
    @SuppressLint("SetTextI18n")
    fun updateCount(length: Int) {
        // Shows the current length against maxLength, e.g. "12/50".
        binding!!.countText.text = "$length/$maxLength"
    }


    val maxLength = 50
    /**
     * Lazy: the view model is created on the first call to viewModel(), using the factory declared
     * below.
     */
    val viewModelLazy = viewModels<RememberViewModel>()

    // What @AndroidEntryPoint's generated base gives: the view model is made by the app's (Hilt) factory, here the
    // hosting screen's, as this fragment has no generated component of its own.
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    var content = ""

    /** Set by the input watcher (text differs from content) and by the repeat and save dialogs. */
    @JvmField
    var hasChanges = false

    /**
     * Null means a new memo. It must be assigned before onCreateView runs to be shown.
     */
    var memoItem: MemoItem? = null

    /**
     * hasRepeat decides visibility; active only chooses between the on and off alarm images.
     */
    fun updateAlarmIcon() {
        if (hasRepeat) {
            binding!!.alarmIcon.visibility = View.VISIBLE
            if (active) {
                binding!!.alarmIcon.setImageResource(R.drawable.ic_alarm_on)
            } else {
                binding!!.alarmIcon.setImageResource(R.drawable.ic_alarm)
            }
            binding!!.alarmIcon.alpha = 1f
        } else {
            binding!!.alarmIcon.visibility = View.GONE
        }
    }

    /**
     * Enabled only when the trimmed text is non-empty and timeReady is true. For example, text of
     * only spaces keeps the button disabled. The background drawable is swapped by hand to match.
     */
    fun updateSaveButton() {
        val text = binding!!.memoInputEditText.text.toString().trim()
        binding!!.createButton.isEnabled = !(text.isEmpty() || !timeReady)
        binding!!.createButton.isEnabled =
            binding!!.memoInputEditText.text.trim().isNotEmpty() && timeReady
        if (binding!!.createButton.isEnabled) {
            binding!!.createButton.background =
                requireContext().getDrawable(R.drawable.card_bg_selector)
        } else {
            binding!!.createButton.background =
                requireContext().getDrawable(R.drawable.card_bg_disabled)
        }
    }


    /**
     * Exactly one of the two reminder icons is visible at a time, chosen by hasRepeat.
     */
    fun updateVisibility() {
        if (hasRepeat) {
            binding!!.reminderIcon.visibility = View.VISIBLE
            binding!!.addReminderIcon.visibility = View.GONE
        } else {
            binding!!.reminderIcon.visibility = View.GONE
            binding!!.addReminderIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Any label other than "不重复" shows the repeat icon at full opacity.
     */
    fun updateRepeatIcon() {
        if (repeatLabel == "不重复") {
            binding!!.repeatIcon.visibility = View.GONE
        } else {
            binding!!.repeatIcon.visibility = View.VISIBLE
            binding!!.repeatIcon.setImageResource(R.drawable.ic_update)
            binding!!.repeatIcon.alpha = 1f
        }
    }

    /**
     * Redraws everything from calendar and the flags. repeatText is rewritten only for "不重复";
     * other labels keep the text updateRepeat set.
     */
    fun refreshViews() {
        binding!!.timeText.text = dateFormat.format(calendar.time)
        updateAlarmIcon()
        updateRepeatIcon()
        if (repeatLabel == "不重复") {
            binding!!.repeatText.text = "不重复"
        }
        updateVisibility()
        updateLayout()
    }

    /**
     * showRepeatLayout implies a selected time, so the first branch is taken exactly when timeText
     * reads "选择". Unselected: timeText is centred vertically, 8 dp left of addReminderIcon, and
     * the repeat row is hidden. Selected: it is pinned to the top with a 10 dp top margin and a 35
     * dp right margin; at density 2.75, 35 dp is 96 px after truncation.
     */
    fun updateLayout() {
        val px = resources.displayMetrics.density
        val hasSelectedTime = binding!!.timeText.text.toString() != "选择"
        val showRepeatLayout = hasRepeat && hasSelectedTime
        val alignParams = binding!!.timeText.layoutParams as ConstraintLayout.LayoutParams
        if (!showRepeatLayout && !hasSelectedTime) {
            // 未选择时间
            alignParams.startToStart = ConstraintLayout.LayoutParams.UNSET
            alignParams.startToEnd = ConstraintLayout.LayoutParams.UNSET
            alignParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
            alignParams.topToTop = ConstraintLayout.LayoutParams.UNSET
            alignParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            alignParams.endToStart = binding!!.addReminderIcon.id
            alignParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            alignParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            alignParams.rightMargin = (8 * px).toInt()
            alignParams.topMargin = 0
            alignParams.leftMargin = 0
            binding!!.repeatText.visibility = View.GONE
            binding!!.repeatLayout.visibility = View.GONE
        } else {
            alignParams.startToStart = ConstraintLayout.LayoutParams.UNSET
            alignParams.startToEnd = ConstraintLayout.LayoutParams.UNSET
            alignParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
            alignParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            alignParams.endToStart = binding!!.addReminderIcon.id
            alignParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            alignParams.rightMargin = (35 * px).toInt()
            alignParams.topMargin = (10 * px).toInt()
            alignParams.leftMargin = 0

            // 两个按钮都展示
            if (hasRepeat) {
                binding!!.repeatText.visibility = View.VISIBLE
                binding!!.repeatLayout.visibility = View.VISIBLE
            } else {
                binding!!.repeatText.visibility = View.GONE
                binding!!.repeatLayout.visibility = View.GONE
            }
        }
        // Reassigning the params lets ConstraintLayout apply the new constraints, and the
        // container is asked to lay out again.
        binding!!.timeText.layoutParams = alignParams
        binding!!.timeLayout.requestLayout()
    }


    /**
     * Resets to the memo's createTime (or now) with no repeat and the time shown as "选择". Unlike
     * setTime, it marks timeReady true and refreshes the save button.
     */
    fun loadFromMemo() {
        val time = memoItem?.data?.createTime ?: System.currentTimeMillis()
        calendar = Calendar.getInstance().apply { timeInMillis = time }
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)
        binding!!.timeText.text = "选择"
        active = false
        repeatLabel = "不重复"
        hasRepeat = false
        binding!!.repeatText.text = ""
        updateAlarmIcon()
        updateRepeatIcon()
        updateVisibility()
        updateLayout()
        timeReady = true
        updateSaveButton()
    }

    fun viewModel():RememberViewModel = viewModelLazy.value


    /**
     * The save state and the counter are computed once from the current text here. Later edits go
     * through the FieldTextWatcher attached between them.
     */
    fun setupInput() {
        updateSaveButton()
        binding!!.memoInputEditText.addTextChangedListener(
            FieldTextWatcher(
                this,
                2
            )
        )
        updateCount(binding!!.memoInputEditText.text.length)
    }

    /**
     * Only daily, weekly and monthly map to a repeatLabel. Minutely, hourly and yearly get "不重复",
     * which hides the repeat icon, while repeatText still shows the interval; e.g. "hourly" with
     * interval 2 shows "每2小时". With no repeat, the text stays blank unless hasRepeat was already
     * true.
     */
    fun updateRepeat(data: RememberData) {
        val repeat = data.repeat
        val label = "不重复"
        if (repeat != null) {
            repeatLabel = when (repeat.type) {
                "daily" -> "每天"
                "weekly" -> "每周"
                "monthly" -> "每月"
                else -> "不重复"
            }
            binding!!.repeatText.text = when (repeat.type) {
                "minutely" -> "每${repeat.interval}分钟"
                "hourly" -> "每${repeat.interval}小时"
                "weekly" -> "每${repeat.interval}周"
                "yearly" -> "每${repeat.interval}年"
                "daily" -> "每${repeat.interval}天"
                "monthly" -> "每${repeat.interval}月"
                else -> label
            }
            hasRepeat = true
        } else {
            repeatLabel = "不重复"
            binding!!.repeatText.text = if (!hasRepeat) "" else label
        }
        updateRepeatIcon()
    }

    /**
     * Puts the dialog back into the unselected state at the given time. timeReady and the save
     * button are left unchanged.
     */
    fun setTime(time: Long) {
        calendar = Calendar.getInstance().apply { timeInMillis = time }
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)
        binding!!.timeText.text = "选择"
        active = false
        repeatLabel = "不重复"
        hasRepeat = false
        updateAlarmIcon()
        updateRepeatIcon()
        binding!!.repeatText.text = ""
        updateLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is created, for the style to apply.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogNoFocus)

    }

    /**
     * In onStart, after the dialog exists, the window is made focusable, full-screen and resized
     * for the keyboard. The transparent background set here replaces the drawable set in
     * onCreateView.
     */
    override fun onStart() {
        super.onStart()

        // 配置对话框窗口
        dialog?.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )

            setBackgroundDrawableResource(R.color.transparent)
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // 设置窗口参数
            val params = attributes
            params?.width = WindowManager.LayoutParams.MATCH_PARENT
            params?.height = WindowManager.LayoutParams.MATCH_PARENT
            params?.gravity = Gravity.FILL
            attributes = params
        }

        dialog?.window?.decorView?.let { ViewCompat.setOnApplyWindowInsetsListener(it, MultiCallback(this,14)) }
        // A new listener is created on each start and kept so that onStop can remove it.
        val listener = KeyboardVisibilityListener(this,0)
        keyboardListener = listener
        dialog?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(listener)

        // Reassigned on each start, replacing any earlier focus listener on the input.
        binding!!.memoInputEditText.onFocusChangeListener = FocusChangeListener(this, 0)
    }

    override fun onStop() {
        super.onStop()
        keyboardListener?.let {
            dialog?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        keyboardListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // lifecycleScope belongs to the fragment, not to its view, so these two collectors run
        // until the fragment itself is destroyed.
        lifecycleScope.launch(block = RememberStateCollector(this, null))
        lifecycleScope.launch(block = RememberFlowCollector(this, null))
    }

}
