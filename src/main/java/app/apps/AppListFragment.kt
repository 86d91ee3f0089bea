/*
 * Shows the app market as four lists (installed, available, container and recent apps), each in
 * its own RecyclerView whose adapter reads one of this fragment's ArrayLists in place.
 * onViewCreated builds the adapters and starts the first load; fetchAppList shows the loading
 * state, asks AppViewModel for the lists and then either calls refreshAppLists or shows an error
 * view with a retry button. refreshAppLists runs every list through localizeAppInfo and hands it
 * to a handle method, which refills the list, notifies the adapter and swaps the list or its empty
 * view. All of these methods use binding!!, so they must run between onCreateView and
 * onDestroyView. Collectors started in the view's lifecycleScope grey out the screen during
 * Bluetooth pairing and refresh the new-app badge.
 */
package app.apps

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.glasses.layout.AppListBinding
import app.install.ApiResult
import app.install.AppInfo as AppInfo
import com.blankj.utilcode.util.LanguageUtils
import timber.log.Timber
import app.manager.AppMarketManager
import app.misc.ViewUtils
import cn.taltenex.mercury.app.data.remote.AppRemoteRepository as ApiConfig
import cn.taltenex.mercury.app.data.remote.Multilingual
import cn.taltenex.mercury.app.view.AppViewModel
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository
import cn.taltenex.mercury.connectivity.GeneralStatusRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AppListFragment : InjectableFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; null means there is no view, and any
     * binding!! call at that point throws.
     */
    @JvmField var binding: AppListBinding? = null
    private var fetchJob: Job? = null
    /** The app-list load AppClickHandler's retry click starts; kept so the next click cancels it first. */
    @JvmField var scope: ye.h0_2? = null
    @JvmField var installedAdapter: AppListAdapter? = null
    @JvmField var availableAdapter: AppListAdapter? = null

    val viewModel: AppViewModel by viewModels()

    /**
     * Each adapter holds one of these lists, so the handle methods clear and refill them in place
     * rather than replacing them.
     */
    private val installedApps = ArrayList<AppInfo>()
    @JvmField val availableApps = ArrayList<AppInfo>()
    private val containerApps = ArrayList<AppInfo>()
    @JvmField val recentApps = ArrayList<AppInfo>()

    private val tempRect = Rect()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated from the fragment's context with no parent, so the passed
        // inflater and container are not used.
        val b = AppListBinding.inflate(LayoutInflater.from(requireContext()))
        binding = b
        return b.root
    }


    override fun onDestroyView() {
        Timber.i("onDestroyView")
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            fetchAppList()
        }

        // A null status counts as not pairing, so the children are only disabled while
        // bluetoothPairing is true.
        GeneralStatusRepository.generalStatus.onEach { status ->
            setChildrenDisabled(status?.bluetoothPairing == true)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        AppMarketManager.hasNewAppVersionFlow.onEach {
            // This collector runs in the view's lifecycleScope and stops with the view; binding
            // is still checked before use.
            if (binding != null) updateNewAppCount()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding!!.installedAppRecyclerView.run {
            layoutManager = LinearLayoutManager(this@AppListFragment.requireContext())
            adapter = AppListAdapter(
                this@AppListFragment.requireContext(),
                installedApps,
                {},
                // A tap on a row opens the app's detail screen (AppClickHandler's kinds 0 to 3).
                AppClickHandler(this@AppListFragment, 0)
            ).also {
                // Only the installed and available adapters are stored in fields; the container
                // and recent adapters stay reachable only through their RecyclerViews.
                this@AppListFragment.installedAdapter = it
            }
            // No item animator, because every update replaces the whole list through
            // notifyDataSetChanged.
            itemAnimator = null
        }

        binding!!.availableAppRecyclerView.run {
            layoutManager = LinearLayoutManager(this@AppListFragment.requireContext())
            adapter = AppListAdapter(
                this@AppListFragment.requireContext(),
                availableApps,
                null,
                AppClickHandler(this@AppListFragment, 2)
            ).also {
                this@AppListFragment.availableAdapter = it
            }
            itemAnimator = null
        }

        binding!!.containerAppRecyclerView.run {
            layoutManager = LinearLayoutManager(this@AppListFragment.requireContext())
            adapter = AppListAdapter(
                this@AppListFragment.requireContext(),
                containerApps,
                {},
                AppClickHandler(this@AppListFragment, 1)
            )
            itemAnimator = null
        }

        binding!!.recentAppRecyclerView.run {
            layoutManager = LinearLayoutManager(this@AppListFragment.requireContext())
            adapter = AppListAdapter(
                this@AppListFragment.requireContext(),
                recentApps,
                null,
                AppClickHandler(this@AppListFragment, 3)
            )
            itemAnimator = null
        }
        // The lists follow the app market as it changes: LaunchLoaders' collectors, started once the adapters they
        // update exist (the new-app flag comes once, as they start).
        ye.A_2.w(viewLifecycleOwner.lifecycleScope, null, null, LaunchLoaders(this, null), 3)

        // The nullable check covers a callback that fires after onDestroyView has cleared binding.
        binding!!.installedTabGroup.setOnCheckedChangeListener { _, checkedId ->
            val b = binding ?: return@setOnCheckedChangeListener
            if (checkedId == R.id.rb_installed_apps) {
                ViewUtils.show(b.installedAppLayout)
                ViewUtils.hide(b.containerAppLayout)
            } else {
                ViewUtils.hide(b.installedAppLayout)
                ViewUtils.show(b.containerAppLayout)
            }
        }
        binding!!.availableTabGroup.setOnCheckedChangeListener { _, checkedId ->
            val b = binding ?: return@setOnCheckedChangeListener
            if (checkedId == R.id.container_app_link_rl) {
                ViewUtils.show(b.availableAppLayout)
                ViewUtils.hide(b.recentAppLayout)
            } else {
                ViewUtils.hide(b.availableAppLayout)
                ViewUtils.show(b.recentAppLayout)
            }
        }
        ViewUtils.setClick(binding!!.updateAvailiableAppInfo) { }
    }

    // 隐藏错误容器
    private fun hideErrorView() {
        binding!!.let { b ->
            val errorView = b.layoutAppError.root
            ViewUtils.hide(errorView)
        }
    }

    // 隐藏加载文本
    private fun hideLoadingText() {
        binding!!.let { b ->
            val loadingView = b.tvAppLoading
            ViewUtils.hide(loadingView)
        }
    }

    // 显示加载状态
    private fun showLoadingState() {
        binding!!.let { b ->
            // 隐藏错误容器
            hideErrorView()

            ViewUtils.hide(b.updateAvailiableAppInfo)
            ViewUtils.show(b.updateAvailiableApp)

            // 显示加载文本
            ViewUtils.show(b.tvAppLoading)
        }
    }

    /**
     * Called only after both the fetch result and every cached list came back empty. It swaps the
     * loading text for the error container and (re)binds the retry button.
     */
    private fun showAppError() {
        Timber.i("[${this@AppListFragment.hashCode()}]showAppError")
        binding!!.let { b ->
            // 隐藏加载文本
            hideLoadingText()
            ViewUtils.hide(b.updateAvailiableAppInfo)
            ViewUtils.show(b.updateAvailiableApp)
            // 显示错误容器
            val errorView = b.layoutAppError.root
            ViewUtils.show(errorView)
            // 添加重试按钮点击事件
            val retryBtn = b.layoutAppError.tvRetry
            ViewUtils.setClick(retryBtn) {
                // Each tap launches a new fetchAppList in the view's scope, which shows the
                // loading state again; the newest job is kept in fetchJob.
                fetchJob = viewLifecycleOwner.lifecycleScope.launch {
                    fetchAppList()
                }
            }
        }
    }

    // 获取远程应用列表
    suspend fun fetchAppList() {
        val deviceType = GeneralSettingsRepository.generalSettings.value.deviceType
        val clientType = ApiConfig.clientType
        Timber.i("fetchRemoteAppList deviceType: ${deviceType} clientType: $clientType")
        showLoadingState()
        viewModel.fetchDeviceType() // 获取设备类型
        val result = viewModel.getAppList()  // 获取应用列表
        // A failed request still shows the lists if the view model already holds installed or
        // available apps, so a refresh error does not wipe cached data.
        if (result is app.install.Success || viewModel.availableApps.value.isNotEmpty() || viewModel.installedApps.value.isNotEmpty()) {
            refreshAppLists()
            hideErrorView()
            hideLoadingText()
        } else {
            // The loading text stays up one more second before the error view replaces it.
            delay(1000)
            hideLoadingText()
            showAppError()
        }
    }

    // 刷新应用列表
    fun refreshAppLists() {
        // Installed apps are handled before available apps because handleAvailableApps calls
        // updateNewAppCount, which reads installedApps.size.
        handleInstalledApps(viewModel.installedApps.value.map(::localizeAppInfo))
        handleAvailableApps(viewModel.availableApps.value.map(::localizeAppInfo))
        handleContainerApps(viewModel.containerApps.value.map(::localizeAppInfo))
        handleRecentApps(viewModel.recentApps.value.map(::localizeAppInfo))
    }

    fun setSelectedTab(choice: Int) {
        // runCatching swallows the NullPointerException thrown when the view has already been
        // destroyed.
        runCatching {
            if (choice == 0) {
                // Checking this button fires availableTabGroup's listener, which shows the
                // available layout when the checked id is container_app_link_rl.
                binding!!.containerAppLinkRl.isChecked = true
            } else {
                binding!!.appBtn.isChecked = true
            }
        }
    }

    /**
     * The badge count is available apps minus installed package names plus installed apps, floored
     * at 0 and shown capped at 99.
     */
    fun updateNewAppCount() {
        Timber.i("checkIfShowNewAppCount")
        // Example: 5 available and 2 installed package names give 3; with 4 installed apps the
        // total is 7 and the badge reads "+7".
        val versionUpdateCount = availableApps.size - viewModel.installedAppPkgNameList.size
        var totalSize = versionUpdateCount + installedApps.size
        if (totalSize < 0) totalSize = 0

        // The badge is shown only when the count is at least 1 and the view model's connect state
        // is Connected; otherwise it is hidden.
        val isShow = totalSize >= 1 && (viewModel.connectState.value is ConnectStateMachine.State.Connected)

        if (isShow) {
            ViewUtils.show(binding!!.newAppCount)
            // A total of 150 is shown as "+99".
            binding!!.newAppCount.text = "+" + (totalSize.takeIf { it <= 99 } ?: 99)
        } else {
            ViewUtils.hide(binding!!.newAppCount)
        }
    }

    // 处理可用的应用
    fun handleAvailableApps(appList: List<AppInfo>) {
        Timber.i("handleAvailableApps --> ${appList.map { it.packageName to it.status::class.simpleName }}")
        hideErrorView()
        hideLoadingText()
        availableApps.clear()
        availableApps.addAll(appList)
        // The adapter reads availableApps directly, so it must be notified after the in-place
        // refill.
        binding!!.availableAppRecyclerView.adapter?.notifyDataSetChanged()
        // This runs after the list is refilled so the count uses the new size.
        updateNewAppCount()
        ViewUtils.hide(binding!!.updateAvailiableAppInfo)
        if (appList.isEmpty()) {
            ViewUtils.hide(binding!!.availableAppRecyclerView)
            ViewUtils.show(binding!!.availableAppNoContentView)
        } else {
            ViewUtils.show(binding!!.availableAppRecyclerView)
            ViewUtils.hide(binding!!.availableAppNoContentView)
        }
    }

    fun handleRecentApps(appList: List<AppInfo>) {
        hideErrorView()
        hideLoadingText()
        recentApps.clear()
        recentApps.addAll(appList)
        binding!!.recentAppRecyclerView.adapter?.notifyDataSetChanged()
        if (appList.isEmpty()) {
            ViewUtils.hide(binding!!.recentAppRecyclerView)
            ViewUtils.show(binding!!.recentAppNoContentView)
        } else {
            ViewUtils.show(binding!!.recentAppRecyclerView)
            ViewUtils.hide(binding!!.recentAppNoContentView)
        }
        // A null status counts as container off.
        val mContainerOn =
            GeneralStatusRepository.generalStatus.value?.containerOn == true
        if (mContainerOn) {
            ViewUtils.show(binding!!.availableTabGroup)
        } else {
            ViewUtils.hide(binding!!.availableTabGroup)
            // With the tab group hidden, checking this button makes the group's listener show the
            // available layout and hide the recent one, so the recent list cannot stay visible.
            binding!!.containerAppLinkRl.isChecked = true
        }
    }

    // 处理安装的应用
    fun handleInstalledApps(appList: List<AppInfo>) {
        Timber.i("handleInstalledApps --> ${appList.map { Triple(it.packageName, it.name, it.status::class.simpleName) }}")
        hideErrorView()
        hideLoadingText()
        installedApps.clear()
        installedApps.addAll(appList)
        binding!!.installedAppRecyclerView.adapter?.notifyDataSetChanged()
        ViewUtils.hide(binding!!.updateAvailiableAppInfo)
        if (appList.isEmpty()) {
            ViewUtils.hide(binding!!.installedAppRecyclerView)
            ViewUtils.show(binding!!.installedAppNoContentView)
        } else {
            ViewUtils.show(binding!!.installedAppRecyclerView)
            ViewUtils.hide(binding!!.installedAppNoContentView)
        }
    }

    fun handleContainerApps(appList: List<AppInfo>) {
        hideErrorView()
        hideLoadingText()
        containerApps.clear()
        containerApps.addAll(appList)
        binding!!.containerAppRecyclerView.adapter?.notifyDataSetChanged()
        if (appList.isEmpty()) {
            ViewUtils.hide(binding!!.containerAppBtn)
            ViewUtils.show(binding!!.containerAppNoContentView)
        } else {
            ViewUtils.show(binding!!.containerAppBtn)
            ViewUtils.hide(binding!!.containerAppNoContentView)
        }
        val mContainerOn =
            GeneralStatusRepository.generalStatus.value?.containerOn == true
        if (mContainerOn) {
            Timber.i("AppContainerOn -> on, need show")
            ViewUtils.show(binding!!.installedTabGroup)
        } else {
            Timber.i("AppContainerOn -> off, need hide")
            ViewUtils.hide(binding!!.installedTabGroup)
            // Same fallback for the installed group: checking rb_installed_apps makes its listener
            // show the installed layout and hide the container layout.
            binding!!.rbInstalledApps.isChecked = true
        }
    }

    // 获取本地化应用信息
    fun localizeAppInfo(appInfo: AppInfo): AppInfo {
        val tag = "AppInfoSimple(${appInfo.name}).localed()"
        Timber.i(tag)

        val appRes = viewModel.getSyncAppResByPkg(appInfo.packageName) ?: run { Timber.w("getSyncAppResByPkg() returns null"); return appInfo }
        val multilinguals = appRes.multilinguals

        if (multilinguals.isNullOrEmpty()) {
            Timber.i("multilinguals is null or empty")
            return appInfo
        }

        var matched: Multilingual? = null
        for (m in multilinguals) {
            val lang = m.language
            if (!lang.isNullOrBlank()) {
                // Server tags may use underscores, so "zh_CN" becomes "zh-CN" and is compared
                // case-insensitively with Locale.toLanguageTag(), which also yields "zh-CN".
                val normalized = lang.replace("_", "-")
                // 确保 Fragment 已附加
                requireContext()
                // The language set for the app wins; the system language is used only when none is
                // set.
                val currentLocale = LanguageUtils.getAppliedLanguage() ?: LanguageUtils.getSystemLanguage()
                Timber.i("[${appInfo.name}]appLanguage --> $currentLocale, appInfoLanguage=$normalized")
                if (normalized.equals(currentLocale.toLanguageTag(), true)) {
                    matched = m
                    // The first matching entry wins; later duplicates for the same tag are
                    // ignored.
                    break
                }
            }
        }
        val language = matched?.language

        if (language.isNullOrBlank()) {
            Timber.i("No corresponding language found from the Server")
            return appInfo
        }
        val name = matched?.appName

        if (name.isNullOrBlank()) {
            Timber.w("The App name from the server is null or empty")
            return appInfo
        }
        // The non-null assertions hold because the blank checks above returned early when either
        // value was missing.
        return AppInfo.copy(appInfo, matched!!.appName!!, null, 0L, null, 0L, false, null, 0x14F0)
    }

    // 为 true 时置灰并禁用除两个标签组以外的所有子视图
    fun setChildrenDisabled(disabled: Boolean) {
        val root = binding?.root ?: return
        // Only direct children of the root are changed; deeper views keep their own state apart
        // from what their parent's alpha and enabled flag imply.
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            // The two tab groups stay usable, so tabs can still be switched while the rest is
            // greyed out.
            if (child.id == R.id.installed_tab_group || child.id == R.id.available_tab_group) {
                continue
            }
            if (disabled) {
                child.alpha = 0.3f
                child.isEnabled = false
                child.isClickable = false
            } else {
                child.alpha = 1.0f
                child.isEnabled = true
                child.isClickable = true
            }
        }
    }
}
