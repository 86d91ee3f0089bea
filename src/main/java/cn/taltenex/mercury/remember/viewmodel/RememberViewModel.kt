/*
 * Keeps the memo list, its loading flag and the event and filter states in flows, and starts
 * background jobs for reloading, deleting and changing reminders. Each job runs on the IO
 * dispatcher with its own exception handler. loadPage pulls a page from the server, either as a
 * delta against the stored version or as a full paged search. It saves the returned ETag as the
 * new version, writes the list into the DAO and returns the page read back from it.
 * computeNextReminderTime rolls past repeating reminders forward, and filterData and
 * partitionByReminder classify memos with it.
 */
package cn.taltenex.mercury.remember.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.countdown.CloudRequestSender
import app.countdown.IdleResult as IdleState
import app.countdown.LoadingResult as LoadingState
import app.countdown.SortComparator
import app.countdown2.ImageCache
import timber.log.Timber
import app.remember.CombineStatesJob
import app.remember.DeleteRememberJob
import app.remember.LoadRemembersJob
import app.remember.RememberExceptionHandler
import app.remember.dao.RememberDao
import cn.taltenex.mercury.remember.entity.PagedData
import cn.taltenex.mercury.remember.entity.RememberData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Calendar

class RememberViewModel(val rememberDao: RememberDao, val rememberApi: CloudRequestSender) :
    ViewModel() {

    /**
     * Holds the loaded memo list together with the isLoading flag that refresh checks.
     */
    private val _pagedState = MutableStateFlow(PagedData<RememberData>())
    val pagedState: MutableStateFlow<PagedData<RememberData>> = _pagedState

    private val _filterState = MutableStateFlow<Any>(IdleState)
    val filterState: MutableStateFlow<Any> = _filterState

    private val _events = MutableSharedFlow<String>()
    val events: MutableSharedFlow<String> = _events

    private val _eventState = MutableStateFlow<Any>(IdleState)
    val eventState: MutableStateFlow<Any> = _eventState

    val syncTime = MutableStateFlow(System.currentTimeMillis())

    /** The names the memo screens read the states under. */
    val pagedStateFlow: StateFlow<PagedData<RememberData>> get() = pagedState
    val filterStateFlow: StateFlow<Any> get() = filterState
    val eventStateFlow: StateFlow<Any> get() = eventState

    /** Memos with no reminder time yet, still to be organised (the AI tab's red dot). */
    val unOrganizedCount: Flow<Int> = pagedState.map { page -> page.data.count { it.reminderTime == null || it.reminderTime == 0L } }

    fun refresh() {
        // Returns early while a load is in flight. The flag is set before the job launches, so a
        // second immediate call also returns instead of starting a parallel load.
        if (_pagedState.value.isLoading) return
        _pagedState.update { oldState ->
            oldState.copy(isLoading = true)
        }
        viewModelScope.launch(
            Dispatchers.IO + RememberExceptionHandler(this, 1),
            block = LoadRemembersJob(this)
        )
    }

    /**
     * 按类型筛选提醒
     * @param from 筛选类型 1 计划中的  2 永久提醒 4 过期
     */
    fun filterData(
        from: Int
    ): ArrayList<RememberData> {

        // Read once, so every memo is compared against the same instant.
        val currentTime = System.currentTimeMillis()

        val rememberDataList = _pagedState.value.data.filter { data ->

            val nextReminderTime = computeNextReminderTime(data)

            // Here 1 keeps memos whose next time is now or later, and 4 keeps those whose next
            // time has passed. A daily memo last due yesterday rolls forward to a future time, so
            // it counts under 1, not 4. A past memo with no repeat keeps its old time and falls
            // under 4.
            if (from == 1) {
                //计划中的事件
                nextReminderTime != null && nextReminderTime >= currentTime
            } else if (from == 2) {
                //永久提醒
                data.reminderTime == null || data.reminderTime == 0L
            } else if (from == 4) {
                //过期的事件
                nextReminderTime != null && nextReminderTime < currentTime
            } else {
                // Any other code, such as 3, keeps every memo.
                true
            }
        }

        // The result is returned in a new ArrayList rather than as the list from the state.
        return ArrayList(rememberDataList)

    }


    fun delete(rememberId: String) {
        // The loading state is published before the job starts.
        _eventState.value = LoadingState
        viewModelScope.launch(
            Dispatchers.IO + RememberExceptionHandler(this, 0),
            block = DeleteRememberJob(this, rememberId)
        )
    }

    /**
     * 修改提醒事件
     */
    fun setReminder(data: RememberData) {
        // The filter state shows loading while the reminder change runs.
        _filterState.value = LoadingState
        viewModelScope.launch(
            Dispatchers.IO + RememberExceptionHandler(this, 2),
            block = CombineStatesJob(this, data)
        )
    }

    suspend fun loadPage(page: Int): List<RememberData> {

        Timber.i("本地版本号: " + getLocalVersion())
        // With a stored version, fetch failures are only logged, so the page is still served from
        // the local database. With an empty version, the full search's exceptions reach the
        // caller.
        if (getLocalVersion().isNotEmpty()) {
            try {
                val params = LinkedHashMap<String, Any>()
                params["page"] = page
                params["pageSize"] = 100
                CloudRequestSender.addCommonParams(params)
                val resp = rememberApi.api.fetchDelta(getLocalVersion(), params)
                // The ETag is stored under the same key getLocalVersion reads, so after one
                // successful fetch later calls take the delta path.
                resp?.etag?.let { saveEtag(it) } // 存储新的ETag
                resp?.data?.list?.let { list ->
                    rememberDao.insertAll(list)
                }
            } catch (e: Exception) {
                Timber.e("getRememberData error:" + e.message.toString())
            }

        } else {
            val params = LinkedHashMap<String, Any>()
            params["page"] = page
            params["pageSize"] = 100
            CloudRequestSender.addCommonParams(params)
            val resp = rememberApi.api.pagedSearch(params)
            resp?.etag?.let { saveEtag(it) } // 存储新的ETag
            resp?.data?.list?.let { list ->
                rememberDao.insertAll(list)
            }
        }
        // Read from the DAO whatever the fetch did, so cached rows come back even when nothing new
        // arrived.
        return rememberDao.getRememberByPage(page)
    }

    private fun getLocalVersion(): String {
        val cache = ImageCache.lock.imageCache
        // A missing key yields an empty string, which selects the full-search path.
        return (cache.context as SharedPreferences).getString(cache.versionKey as String, "") ?: ""
    }

    companion object { fun saveEtag(etag: String) {
        val cache = ImageCache.lock.imageCache
        (cache.context as SharedPreferences).edit().putString(cache.versionKey as String, etag).apply()

    }

    /** Static for the Java comparators; the instance form below is for Kotlin callers. */
    @JvmStatic fun computeNextReminderTime(data: RememberData): Long? {
        // A null or 0 time means a permanent reminder, so there is no next time.
        val reminderTime = data.reminderTime ?: return null
        if (reminderTime == 0L) return null   // 永久提醒不返回时间

        val now = System.currentTimeMillis()
        // A time still in the future is returned unchanged.
        if (reminderTime > now) return reminderTime

        // 已过期，按重复间隔推算下一次
        val cal = Calendar.getInstance().apply { timeInMillis = reminderTime }
        // Without a repeat, a past time stays in the past and the memo is classed as expired.
        val repeat = data.repeat ?: return reminderTime

        val field = when (repeat.type) {
            "daily" -> Calendar.DAY_OF_YEAR
            "weekly" -> Calendar.WEEK_OF_YEAR
            "monthly" -> Calendar.MONTH
            "yearly" -> Calendar.YEAR
            "hourly" -> Calendar.HOUR_OF_DAY
            "minutely" -> Calendar.MINUTE
            else -> return reminderTime          // 未知类型，兜底返回原时间
        }
        val amount = repeat.interval
        // Steps until strictly after now. For a daily reminder at 9:00 yesterday checked at 10:00
        // today, 9:00 today is not later than now, so the result is 9:00 tomorrow.
        while (cal.timeInMillis <= now) {
            cal.add(field, amount)
        }
        return cal.timeInMillis
    } }

    @JvmName("nextReminderTimeOf") fun computeNextReminderTime(data: RememberData): Long? = Companion.computeNextReminderTime(data)

    /**
     * 按提醒时间分组排序
     *
     * 1. 计划中的事件（含已过期但按重复周期推算出下一次时间的）在前，按下一次提醒时间升序
     * 2. 永久提醒居中
     * 3. 已过期的事件在后
     */
    fun partitionByReminder(
        data: List<RememberData>
    ): List<RememberData> {
        val now = System.currentTimeMillis()

        // A memo is planned only if its next time is strictly after now, while filterData's code 1
        // also accepts equality.
        val (planned, others) = data.partition { remember ->
            val nextReminderTime = computeNextReminderTime(remember)
            //计划中的事件
            nextReminderTime != null && nextReminderTime > now
        }

        // What remains is either a memo with no reminder time or a past one that could not be
        // rolled forward.
        val (noCheck, expired) = others.partition { remember ->
            remember.reminderTime == null || remember.reminderTime == 0L
        }
        //计划中的事件
        val plannedSorted = planned.sortedWith(compareBy { computeNextReminderTime(it) })
        //永久提醒
        val noCheckSorted = noCheck.sortedWith(SortComparator(3))
        //已经过期的事件
        val expiredSorted = expired.sortedWith(Comparator { first, second ->
            compareValues(computeNextReminderTime(second), computeNextReminderTime(first))
        })

        // Result order is planned, then permanent, then expired.
        return plannedSorted + noCheckSorted + expiredSorted
    }


}
