/*
 * Shows the market detail page for one package, whose package name and display name come from the
 * fragment arguments. onCreateView binds every view of the layout by hand. onViewCreated looks the
 * package up in AppViewModel, sets up the toolbar and label list, and then starts refreshAppDetail
 * in the view's lifecycle scope. refreshAppDetail fills in the icon, name, size, version,
 * description, screenshots and changelog, preferring server texts in the current language, or
 * shows an error frame with a retry. updateStatus and showProgress turn an install status into the
 * action button, the toolbar uninstall entry and the progress row. A full-screen screenshot
 * gallery, tracked by isGalleryShown, is closed by the back key before the activity is finished.
 */
package app.appdetail

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper as d0_2
import androidx.viewpager2.widget.ViewPager2

import cn.taltenex.mercury.app.view.AppViewModel
import cn.taltenex.mercury.app.data.remote.AppRes
import cn.taltenex.mercury.widget.ExpandableTextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

import app.apps.AppListAdapter2
import app.dialog4.BaseFragment
import app.common.ErrorStateBinding
import app.glasses.layout.DetailBinding
import app.glasses.ui.MultiTypeAdapter
import app.install.AppInfo
import app.install.AvailableStatus
import app.install.InstallStatus
import app.install.InstallingStatus
import app.install.InstalledStatus
import app.install.Success
import app.install.UpdatableStatus
import app.install.WaitingStatus
import timber.log.Timber
import app.manager.AppMarketManager
import app.toolbar.DetailToolbarBinding
import app.ui.ViewFinder
import app.ui.gesture
import app.ui.hide
import app.ui.show
import app.util.appLocale
import app.util.dp
import app.util.systemLocale

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow
import cn.taltenex.mercury.R

class AppDetailFragment : BaseFragment() {

    /**
     * Holds every view of the page; it is built in onCreateView, so it may only be used from then
     * on.
     */
    lateinit var binding: DetailBinding
    /**
     * Bound to the page root in onCreateView; its state text is the uninstall entry.
     */
    private lateinit var toolBarBinding: DetailToolbarBinding

    private var animator: ObjectAnimator? = null
    val viewModel by activityViewModels<AppViewModel>()
    /**
     * Read from the "package_name" argument in onCreate; it keys every lookup in AppViewModel and
     * AppMarketManager.
     */
    lateinit var pkg: String

    /**
     * The fallback title, shown when the server record gives no name of its own.
     */
    private lateinit var appName: String
    /**
     * Set in onViewCreated only after AppViewModel.getAppDetail finds the package;
     * refreshAppDetail and updateStatus read it.
     */
    lateinit var appInfo: AppInfo

    /**
     * Replaced by a new adapter each time a screenshot is tapped, then given to the ViewPager2.
     */
    @JvmField var screenshotAdapter: MultiTypeAdapter? = null
    /**
     * True while the full-screen gallery is open; set when a screenshot is tapped and cleared by
     * hideGallery.
     */
    @JvmField var isGalleryShown = false

    /**
     * Back first closes an open gallery, and only otherwise finishes the whole activity.
     */
    override fun onBackPressed() {
        if (isGalleryShown) {
            hideGallery()
        } else {
            requireActivity().finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both arguments are required: a missing key fails at the !! assertion. Null arguments
        // leave pkg unset, so reading it on the next line throws
        // UninitializedPropertyAccessException.
        arguments?.apply {
            pkg = getString("package_name")!!
            appName = getString("app_name")!!
        }
        setAnalyticsPageName("glasses_appstore_detail_page_${pkg}")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is inflated without a parent, and the cast further down expects it to be a
        // ConstraintLayout.
        val view = layoutInflater.inflate(R.layout.app_detail_fragment, null, false)
        // Each lookup first records its id in missingId and then leaves the run block at the first
        // view that is absent. The exception thrown after the block therefore names the first view
        // that could not be found.
        var missingId = R.id.background_view
        run {
            val backgroundView = ViewFinder.findChildViewById(R.id.background_view, view) ?: return@run
            missingId = R.id.container_layout
            val containerLayout = ViewFinder.findChildViewById(R.id.container_layout, view) as AppCompatButton? ?: return@run
            missingId = R.id.app_detail_fragment_view
            // Some lookups keep no result; they only require that the view exists.
            ViewFinder.findChildViewById(R.id.app_detail_fragment_view, view) as AppCompatButton? ?: return@run
            missingId = R.id.overlay_layout
            val overlayLayout = ViewFinder.findChildViewById(R.id.overlay_layout, view) as AppCompatButton? ?: return@run
            missingId = R.id.app_detail_fragment_content_layout
            val contentLayout = ViewFinder.findChildViewById(R.id.app_detail_fragment_content_layout, view) as ConstraintLayout? ?: return@run
            missingId = R.id.dots_indicator
            val dotsIndicator = ViewFinder.findChildViewById(R.id.dots_indicator, view) as DotsIndicator? ?: return@run
            missingId = R.id.extra_view
            val extraView = ViewFinder.findChildViewById(R.id.extra_view, view) as Group? ?: return@run
            missingId = R.id.app_detail_fragment_view_2
            ViewFinder.findChildViewById(R.id.app_detail_fragment_view_2, view) as Group? ?: return@run
            missingId = R.id.note_view
            val noteView = ViewFinder.findChildViewById(R.id.note_view, view) as Group? ?: return@run
            missingId = R.id.extra_state_view
            val extraStateView = ViewFinder.findChildViewById(R.id.extra_state_view, view) ?: return@run
            val extraState = ErrorStateBinding.bind(extraStateView)
            missingId = R.id.indicator
            val bodyDesc =
                ViewFinder.findChildViewById(R.id.indicator, view) as CircularProgressIndicator? ?: return@run
            missingId = R.id.iv_icon
            val coverImage = ViewFinder.findChildViewById(R.id.iv_icon, view) as ImageView? ?: return@run
            missingId = R.id.app_detail_fragment_view_3
            val layoutException = ViewFinder.findChildViewById(R.id.app_detail_fragment_view_3, view) as FrameLayout? ?: return@run
            missingId = R.id.toolbar_view
            val toolbarView = ViewFinder.findChildViewById(R.id.toolbar_view, view) ?: return@run
            // This binding only checks the toolbar subtree; the binding that is kept is made from
            // the root further down.
            DetailToolbarBinding.bind(toolbarView)
            missingId = R.id.app_detail_fragment_loading_bar
            val loadingBar = ViewFinder.findChildViewById(R.id.app_detail_fragment_loading_bar, view) as ProgressBar? ?: return@run
            missingId = R.id.counter_view
            val counterView = ViewFinder.findChildViewById(R.id.counter_view, view) as RecyclerView? ?: return@run
            missingId = R.id.hint_view
            val hintView = ViewFinder.findChildViewById(R.id.hint_view, view) as RecyclerView? ?: return@run
            missingId = R.id.scroll_view
            ViewFinder.findChildViewById(R.id.scroll_view, view) as NestedScrollView? ?: return@run
            missingId = R.id.space_view
            val spaceView = ViewFinder.findChildViewById(R.id.space_view, view) ?: return@run
            missingId = R.id.app_detail_fragment_title_view
            val titleView = ViewFinder.findChildViewById(R.id.app_detail_fragment_title_view, view) as TextView? ?: return@run
            missingId = R.id.app_detail_fragment_view_4
            ViewFinder.findChildViewById(R.id.app_detail_fragment_view_4, view) as TextView? ?: return@run
            missingId = R.id.tv_app_loading
            val tvAppLoading = ViewFinder.findChildViewById(R.id.tv_app_loading, view) as TextView? ?: return@run
            missingId = R.id.date_view
            val dateView = ViewFinder.findChildViewById(R.id.date_view, view) as TextView? ?: return@run
            missingId = R.id.summary_view
            val summaryView = ViewFinder.findChildViewById(R.id.summary_view, view) as TextView? ?: return@run
            missingId = R.id.tag_view
            val tagView = ViewFinder.findChildViewById(R.id.tag_view, view) as TextView? ?: return@run
            missingId = R.id.rating_view
            val ratingView = ViewFinder.findChildViewById(R.id.rating_view, view) as TextView? ?: return@run
            missingId = R.id.app_detail_fragment_view_5
            ViewFinder.findChildViewById(R.id.app_detail_fragment_view_5, view) as TextView? ?: return@run
            missingId = R.id.app_detail_fragment_view_6
            val expandableText =
                ViewFinder.findChildViewById(R.id.app_detail_fragment_view_6, view) as ExpandableTextView? ?: return@run
            missingId = R.id.app_detail_fragment_view_7
            ViewFinder.findChildViewById(R.id.app_detail_fragment_view_7, view) as TextView? ?: return@run
            missingId = R.id.app_detail_fragment_view_8
            ViewFinder.findChildViewById(R.id.app_detail_fragment_view_8, view) as TextView? ?: return@run
            missingId = R.id.action_view
            val actionView = ViewFinder.findChildViewById(R.id.action_view, view) as TextView? ?: return@run
            missingId = R.id.footer_view
            val footerView = ViewFinder.findChildViewById(R.id.footer_view, view) as TextView? ?: return@run
            missingId = R.id.line_view
            val lineView = ViewFinder.findChildViewById(R.id.line_view, view) ?: return@run
            missingId = R.id.app_detail_fragment_view_pager
            val viewPager = ViewFinder.findChildViewById(R.id.app_detail_fragment_view_pager, view) as ViewPager2? ?: return@run
            missingId = R.id.content_holder
            val contentHolder = ViewFinder.findChildViewById(R.id.content_holder, view) ?: return@run
            missingId = R.id.app_detail_fragment_bottom_view
            val bottomView = ViewFinder.findChildViewById(R.id.app_detail_fragment_bottom_view, view) ?: return@run

            val root = view as ConstraintLayout
            binding = DetailBinding(
                root, backgroundView, containerLayout,
                overlayLayout, contentLayout, dotsIndicator, extraView,
                noteView, extraState, bodyDesc, coverImage, layoutException,
                loadingBar, counterView, hintView, spaceView, titleView, tvAppLoading,
                dateView, summaryView, tagView, ratingView, expandableText,
                actionView, footerView, lineView, viewPager, contentHolder,
                bottomView
            )
            // The toolbar binding is bound from the root view rather than the toolbar_view child.
            toolBarBinding = DetailToolbarBinding.bind(root)
            // Returning here skips the throw below, which is reached only when some lookup fell
            // through.
            return binding.root
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any animation held in animator so that it no longer acts once the view is gone.
        animator?.cancel()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A package that AppViewModel does not know ends the screen at once, before appInfo is
        // assigned or any view is filled.
        val appInfo = AppViewModel.getAppDetail(pkg)
        if (appInfo == null) {
            Timber.w("$pkg not found in AppManager")
            requireActivity().finish()
            return
        }

        this.appInfo = appInfo

        with(toolBarBinding) {
            toolbar.title = appName
            toolbar.setNavigationOnClickListener { requireActivity().finish() }

            // The uninstall entry is shown here only for the INSTALLED status; updateStatus
            // changes its visibility again later.
            state.also { tx ->
                tx.setText(R.string.app_details_uninstall)
                // Tapping the entry asks the view model to uninstall the current package.
                tx.gesture { viewModel.uninstallPackage(pkg) }
                if (AppViewModel.getInstallStatus(pkg) == InstalledStatus.INSTALLED) {
                    tx.show()
                } else {
                    tx.hide()
                }
            }
        }

        //显示app信息
        with(binding.counterView as RecyclerView) {
            // Removes the item animator from the horizontal label list, which is filled once and
            // then left alone.
            itemAnimator = null
            if (!this@AppDetailFragment.appInfo.labels.isNullOrEmpty()) {
                val adapter = AppListAdapter2(requireContext(), this@AppDetailFragment.appInfo.labels!!)
                setAdapter(adapter)
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                show()
            } else {
                // With no labels, the adapter and layout manager are cleared and the list is
                // hidden, so no empty row takes space.
                setAdapter(null)
                layoutManager = null
                hide()
            }
        }

        // Attaches the PagerSnapHelper to the screenshot strip once, here rather than inside
        // refreshAppDetail, which runs again on every retry. A second helper on the same
        // RecyclerView would fail, because a fling listener is already set.
        d0_2().attachToRecyclerView(binding.hintView as RecyclerView)
        viewLifecycleOwner.lifecycleScope.launch {
            refreshAppDetail()
        }
        // While resumed, the screen follows the package's progress and install status as the app market reports them.
        viewLifecycleOwner.lifecycleScope.launch {
            ResumedStateCollector(this@AppDetailFragment).collect()
        }
    }

    /**
     * Shows the loading frame, starts a fresh server refresh of the package, then renders the
     * result of AppMarketManager.getAppRes. On Success it fills the page and returns early; any
     * other result leads to a one-second wait and then the error frame with a retry.
     */
    suspend fun refreshAppDetail() {
        showAppLoading()

        val packageName = pkg
        Timber.d("doRefreshSingleAppRes() --> $packageName")
        // Cancels the previous refresh job before storing a new one, so that only one
        // single-package refresh is held at a time.
        AppMarketManager.refreshJob?.cancel()
        AppMarketManager.refreshJob = AppMarketManager.getScope().launch {
            AppMarketManager.refreshSingleAppRes(packageName)
        }

        val ret = AppMarketManager.getAppRes(pkg)
        if (ret is Success) {
            var appRes = ret.data as AppRes

            // Use the server-side texts that match the current app language
            if (!appRes.multilinguals.isNullOrEmpty()) {
                // Picks the first entry whose language, with "_" turned into "-", equals the
                // language tag of the app locale or, if that is unset, the system locale, ignoring
                // case. For example, "zh_CN" becomes "zh-CN" and matches the tag "zh-CN" or
                // "zh-cn".
                val multilingual = appRes.multilinguals.firstOrNull {
                    if (!it.language.isNullOrBlank()) {
                        val languageTag = it.language.replace("_", "-")
                        requireContext()
                        val locale = appLocale() ?: systemLocale()
                        Timber.d("[${appRes.appName}]appLanguage --> $locale, appInfoLanguage=$languageTag")
                        languageTag.equals(locale.toLanguageTag(), ignoreCase = true)
                    } else {
                        false
                    }
                }
                // A null match and a match with a blank language both leave appRes as it is.
                if (multilingual?.language.isNullOrBlank()) {
                    Timber.d("No corresponding language found from the Server")
                } else {
                    val languageTag = multilingual!!.language!!.replace("_", "-")
                    requireContext()
                    val locale = appLocale()
                    if (languageTag.equals((locale ?: systemLocale()).toLanguageTag(), ignoreCase = true)) {
                        val appName = multilingual.appName
                        val apkDesc = multilingual.apkDesc
                        val upgradeDesc = multilingual.upgradeDesc
                        // Only the fields the chosen entry actually fills replace the defaults. A
                        // blank name, description or upgrade text keeps the server record's own
                        // value.
                        appRes = appRes.copy(
                            appName = if (appName.isNullOrBlank()) appRes.appName else appName,
                            apkInfo = if (apkDesc.isNullOrBlank()) appRes.apkInfo else apkDesc,
                            instrodution = if (upgradeDesc.isNullOrBlank()) appRes.instrodution else upgradeDesc
                        )
                    }
                }
            }
            Timber.d("updateUi --> $appRes")

            // The icon comes from appInfo, not from the server record, drawn with 20-pixel rounded
            // corners and a default background while loading.
            Glide.with(requireContext()).load(appInfo.iconUrl).placeholder(R.drawable.main_item_default_bg)
                .apply(RequestOptions().transform(RoundedCorners(20)))
                .into(binding.coverImage)

            // Falls back to the name from the arguments when the server gives no app name.
            binding.dateView.text = if (appRes.appName.isNullOrBlank()) appName else appRes.appName

            // Human-readable app size
            val size = appRes.appSize?.toLong() ?: 0L
            // A missing or non-positive size is shown as "0". Otherwise the 1024-based exponent
            // picks the unit: 1536 bytes gives exponent 1 and "1.5 kB", while 5,000,000 bytes
            // gives exponent 2 and "4.8 MB".
            binding.tagView.text = if (size <= 0L) {
                "0"
            } else {
                val units = arrayOf("B", "kB", "MB", "GB", "TB")
                val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
                DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups)) + " " + units[digitGroups]
            }

            // Status values of 6 or more show the local version name, and lower ones the remote
            // version name; the same threshold is used in updateStatus.
            val version = if (AppViewModel.getInstallStatus(pkg).value >= 6) {
                appInfo.localVersionName
            } else {
                appInfo.remoteVersionName
            }
            // Adds a "V" prefix unless one is already there, so "1.2.3" becomes "V1.2.3".
            binding.ratingView.text = if (!version.startsWith("V")) "V$version" else version

            binding.titleView.text = appRes.apkInfo

            //显示预览图
            with(binding.hintView as RecyclerView) {
                layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

                // Tapping a thumbnail opens a full-screen ViewPager2 on the same screenshot list
                // at the tapped position, with dots linked to it. Tapping inside the gallery
                // closes it again.
                adapter = MultiTypeAdapter(
                    requireContext(), appRes.screenshotList, ImageCallback { position ->
                    // Show the screenshots full screen
                    screenshotAdapter = MultiTypeAdapter(requireContext(), appRes.screenshotList, ImageCallback {
                        hideGallery()
                    })
                    binding.viewPager.adapter = screenshotAdapter
                    binding.viewPager.setCurrentItem(position, false)
                    binding.viewPager.show()
                    binding.dotsIndicator.attachTo(binding.viewPager)
                    binding.dotsIndicator.show()
                    // The fullscreen window flag is set here and cleared again in hideGallery.
                    requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    isGalleryShown = true
                })
            }
            // The action button and progress row follow the status held by AppViewModel at the
            // moment of rendering.
            updateStatus(AppViewModel.getInstallStatus(pkg))
            if (appRes.screenshotList.isEmpty()) {
                binding.hintView.hide()
            } else {
                binding.hintView.show()
            }

            // The description group is hidden only when there is neither a description text nor
            // any screenshot.
            if (TextUtils.isEmpty(appRes.apkInfo) && appRes.screenshotList.isEmpty()) {
                binding.extraView.visibility = View.GONE
            } else {
                binding.extraView.visibility = View.VISIBLE
            }

            //更新日志
            val updateDesc = appRes.instrodution
            // The changelog block appears only for a non-blank upgrade text. Its version line gets
            // the same "V" prefix, and a null version name stays null.
            if (!updateDesc.isNullOrBlank()) {
                binding.noteView.show()
                val versionName = appRes.versionName
                binding.summaryView.text =
                    if (versionName == null || versionName.startsWith("V")) versionName else "V" + versionName
                (binding.expandableText as ExpandableTextView).let { tv ->
                    val maxWidth = requireActivity().windowManager.defaultDisplay.width - 24.dp
                    tv.availableWidth = maxWidth
                    tv.maxLines = 4
                    tv.setHasAnimation(true)
                    tv.setCloseInNewLine(false)
                    tv.setCloseSuffix("")
                    val openSuffix = getString(R.string.ex_text_view_suffex_string)
                    tv.setOpenSuffix(openSuffix)
                    // trimIndent removes the indentation that all lines of the server text share
                    // before the text is shown.
                    tv.setOriginalText(appRes.instrodution!!.trimIndent())
                }
            } else {
                binding.noteView.hide()
            }

            // Clears the error state, the loading text and the exception frame before the page is
            // shown.
            hideBottomBar()
            hideAppLoading()
            binding.layoutException.hide()

            val currentPkg = pkg
            // After a successful render, an update check for the package is started in the
            // manager's scope.
            AppMarketManager.getScope().launch {
                AppMarketManager.checkAppUpdate(currentPkg)
            }
            return
        }

        // Reached only for a result that is not Success; the one-second pause comes before the
        // error frame replaces the loading text.
        delay(1000L)
        hideAppLoading()
        hideAppLoading()
        binding.layoutException.show()
        (binding.extraState as ErrorStateBinding).root.show()
        (binding.extraState as ErrorStateBinding).tvRetry.gesture {
            viewLifecycleOwner.lifecycleScope.launch { refreshAppDetail() }
        }
    }

    /**
     * Hides the root of the error-state layout, whatever the name says.
     */
    fun hideBottomBar() {
        (binding.extraState as ErrorStateBinding).root.hide()
    }

    /** The loading state AppStartupJob shows before its refresh (the layoutException frame with its text). */
    fun showLoadError() = showAppLoading()

    /** Applies an install status of the package reported by the app market (SuccessState). */
    fun showInstallStatus(status: InstallStatus) = updateStatus(status)

    /**
     * Hides only the loading text; the exception frame around it is left to the caller.
     */
    private fun hideAppLoading() {
        binding.tvAppLoading.hide()
    }

    /**
     * Undoes everything the thumbnail tap set up: the pager, the dots, the fullscreen flag and
     * isGalleryShown.
     */
    private fun hideGallery() {
        binding.viewPager.hide()
        binding.dotsIndicator.hide()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        isGalleryShown = false
    }

    /**
     * Clears the error state, then shows the exception frame with its loading text.
     */
    private fun showAppLoading() {
        hideBottomBar()
        binding.layoutException.show()
        binding.tvAppLoading.show()
    }

    /**
     * Shows the progress row and reserves 120 dp at the bottom of the content layout. The bar
     * shows AppMarketManager's progress and the label follows the current status. The circular
     * indicator is shown only while the status is an InstallingStatus, and tapping the bar pauses
     * the install.
     */
    private fun showProgress() {
        Timber.d("showProgress")
        binding.contentHolder.show()
        val progressBar = binding.loadingBar
        progressBar.show()
        val tx = binding.actionView
        tx.show()
        val paddingBottom = 120.dp
        binding.contentLayout.setPadding(0, 0, 0, paddingBottom)

        progressBar.progress = AppMarketManager.getProgress(pkg)

        val status = AppViewModel.getInstallStatus(pkg)
        tx.setText(status.labelResId)
        Timber.d("status --> $status")
        if (status is InstallingStatus) {
            binding.bodyDesc.show()
        } else {
            binding.bodyDesc.hide()
        }
        progressBar.apply {
            isClickable = true
            gesture {
                viewModel.pauseInstall(pkg)
            }
        }
    }

    /**
     * Sets the main button, the toolbar uninstall entry, the special overlay button and the
     * progress row from one status. The main button appears only for the available, waiting,
     * updatable and installed statuses, and for any other status it is hidden.
     */
    private fun updateStatus(status: InstallStatus) {
        Timber.d("updateStatus --> ${status.javaClass.simpleName}")
        val labelResId = status.labelResId
        val containerButton = binding.containerLayout as AppCompatButton
        if (status is AvailableStatus ||
            status is WaitingStatus ||
            status is UpdatableStatus ||
            status is InstalledStatus
        ) {
            // A package without glasses support keeps its button visible but disabled and dimmed
            // to 0.8 alpha, with the footer note shown.
            if (appInfo.glassesSupported) {
                containerButton.isEnabled = true
                containerButton.alpha = 1.0f
                binding.footerView.hide()
            } else {
                containerButton.isEnabled = false
                containerButton.alpha = 0.8f
                binding.footerView.show()
            }
            containerButton.apply {
                show()
                setText(labelResId)
                gesture {
                    // The tap handler captures this status, so the view model acts on the status
                    // the button was drawn for.
                    viewModel.performAction(pkg, status)
                }
            }
        } else {
            containerButton.hide()
        }

        // Unlisted packages below status 6 get no uninstall entry. All other cases take their
        // toolbar state from AppViewModel's current status rather than from the status passed in.
        if (!AppMarketManager.isListed(pkg) && status.value < 6) {
            toolBarBinding.state.hide()
            showProgress()
        } else {
            val current = AppViewModel.getInstallStatus(pkg)
            if (current.value >= 6) {
                toolBarBinding.state.show()
            } else {
                toolBarBinding.state.hide()
            }
            // 只有导航APP才显示
            if (pkg == "com.ffalcon.navigation") {
                // 未安装时按钮变灰
                if (current.value < 6) {
                    // For this one fixed package, the overlay button is greyed out and disabled
                    // below status 6 and enabled from 6 on.
                    binding.overlayLayout.isEnabled = false
                    binding.overlayLayout.alpha = 0.5f
                } else {
                    binding.overlayLayout.isEnabled = true
                    binding.overlayLayout.alpha = 1.0f
                }
                binding.overlayLayout.show()
                binding.overlayLayout.gesture {
                    viewModel.onNavigationClick(pkg)
                }
            }
            // Both branches end by showing the progress row.
            showProgress()
        }
        // Comes after showProgress so that the label of the status passed in replaces the label
        // showProgress took from the current status.
        binding.actionView.setText(labelResId)
    }
}
