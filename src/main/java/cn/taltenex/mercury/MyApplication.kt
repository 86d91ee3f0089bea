/*
 * Sets up the app process: attachBaseContext looks up the process name and passes it, with two
 * module class names, to ApplicationLikeDelegate. onCreate then builds the DI component and
 * starts, in order, logging, storage, Koin, analytics, language, version migration, push, activity
 * and timer tracking, and a network callback. The component from componentManagerHolder feeds both
 * mediatorLazy and the Koin module, so initDependencies has to run before either is read.
 * Low-memory, trim and terminate events are passed on to ApplicationLikeDelegate, and onTerminate
 * also unregisters the network callback.
 */
package cn.taltenex.mercury

import G7.AppContext
import Jc.RememberOwnerGroup
import app.countdown2.AppActivityManager
import app.countdown2.AppNotificationManager
import Lc.ComponentManager
import Lc.GeneratedComponentOwner
import Mc.MediatorLazy
import app.di.AppComponentImpl
import app.storage.Storage
import cn.taltenex.mercury.connectivity.ConnectivityComponent
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import app.di.PairedAddressObserver
import app.feature.FeatureNotifier
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Process
import android.util.Log
import app.history.ElapsedTimer
import app.history.TimerCrashHandler
import app.history.TimerHolder
import app.history.TimerLifecycleCallbacks
import cn.taltenex.mercury.common.ApplicationLikeDelegate
import cn.taltenex.mercury.gallery.utils.ShareUtils
import cn.taltenex.mercury.notes.data.remote.RemoteNotesManager
import cn.taltenex.mercury.push.initPush
import cn.taltenex.mercury.record.data.remote.RemoteRecordManager
import com.amap.api.col._3nl.a0_2
import com.taltenex.analytics.AnalyticsManager
import com.tencent.mmkv.MMKV
import app.connectivity2.ConnectivityRepository
import app.prefs.AppPreferences
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.connectivity3.FileTimberTree
import app.connectivity3.SettingsStore
import analytics3.AnalyticsReporter
import app.misc.ByteBufferDecoder
import app.misc.ComposeCryptoUtils
import app.misc2.AppState
import app.misc2.MiscPrefs
import timber.log.Timber
import app.stats.AppComponentSupplier
import java.util.Locale
import java.util.Objects
import com.blankj.utilcode.util.LanguageUtils

class MyApplication : Application(), GeneratedComponentOwner {
    /**
     * Makes initDependencies read and wrap the component at most once per instance.
     */
    private var initialized = false
    /**
     * Source of the generated component; componentManager() returns this holder and
     * generatedComponent() delegates to it.
     */
    private val componentManagerHolder = RememberOwnerGroup(AppComponentSupplier(this))

    /**
     * Assigned only in initDependencies; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mediatorLazy: MediatorLazy

    init {
        instance = this
    }

    private fun initDependencies() {
        if (!initialized) {
            initialized = true
            // The cast throws ClassCastException if the holder yields any component other than
            // AppComponentImpl.
            val provider = (componentManagerHolder.generatedComponent() as AppComponentImpl).mediator
            // Reuses the provider when it already is a MediatorLazy, otherwise wraps it;
            // requireNonNull throws NullPointerException on a null provider.
            mediatorLazy = if (provider is MediatorLazy) provider else MediatorLazy(Objects.requireNonNull(provider))
        }

        // Sits outside the guard, so it runs on every call; onCreate reaches Application.onCreate
        // only through this method.
        super.onCreate()
    }


    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)

        // 如果存在子模块app
         val applicationLikes = ArrayList<String>().apply {
             add("cn.taltenex.mercury.notes.NotesApplicationLike")
             add("cn.taltenex.mercury.record.RecordApplicationLike")
         }

        // 当前进程名
        val myPid = Process.myPid()
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Finds this process's name by matching the current pid among the running app processes.
        val processName = activityManager.runningAppProcesses.firstOrNull { it.pid == myPid }?.processName

        // Gives the delegate the process name and the two class names above, then forwards the
        // base context to it.
        ApplicationLikeDelegate.init(this, processName!!, applicationLikes)
        ApplicationLikeDelegate.attachBaseContext(base!!)
    }


    override fun componentManager(): ComponentManager = componentManagerHolder

    override fun generatedComponent(): Any = componentManagerHolder.generatedComponent()

    override fun onCreate() {
        initDependencies()

        // Planted first, so every later Timber call, including the tree listing below, also
        // reaches the file tree.
        Timber.plant(FileTimberTree(this))

        ShareUtils.initSp(this)
        // MMKV has to be initialized before any MMKV instance is opened.
        MMKV.initialize(this)

        Timber.plant(Timber.DebugTree())
        // Logs the simple class names of the planted trees, e.g. [FileTimberTree, DebugTree].
        Log.d("Timber", Timber.forest().map { it.javaClass.simpleName }.toString())

        // Creates the lazily held mediator now instead of on its first use.
        mediatorLazy.get()
        Timber.d("Lazy init DiMediator")

        // Koin hands the client connect machine (ConnectStateMachineClientImpl) the objects the app's DI builds.
        val component = generatedComponent() as AppComponentImpl
        // startKoin throws if a Koin context is already running, so any earlier one is stopped
        // first.
        stopKoin()
        startKoin {
            modules(module {
                // Each single is built on its first lookup, and it reads appScope and storage from
                // the component at that point.
                single<Application> { this@MyApplication }
                single { component.appScope.get() as CoroutineScope }
                single { ConnectivityComponent.INSTANCE.bleScanner }
                single { component.storage.get() as Storage }
            })
        }

        // 埋点初始化，只允许一次
        synchronized(AnalyticsReporter.lock) {
            // A non-null analyticsEnabled marks init as done; the lock keeps two threads from both
            // seeing null.
            if (AnalyticsReporter.analyticsEnabled != null) {
                Timber.w("init() should be invoked only once")
            } else {
                // Set before the manager is built, because its first argument reads the flag back
                // with !!.
                AnalyticsReporter.analyticsEnabled = false
                AnalyticsReporter.analyticsManager = AnalyticsManager(
                    AnalyticsReporter.analyticsEnabled!!,
                    false,
                    false,
                    ComposeCryptoUtils.hash(Build.ID) ?: ""
                )
                if (!AnalyticsReporter.isEnabled()) {
                    AnalyticsReporter.disable()
                }
                // Each userAuthorizedFlow emission goes to onUserAuthorized for as long as
                // AnalyticsReporter.scope stays active.
                AnalyticsReporter.analyticsManager.userAuthorizedFlow
                    .onEach { authorized -> AnalyticsReporter.onUserAuthorized(authorized) }
                    .launchIn(AnalyticsReporter.scope)
            }
        }

        Timber.d("Init BuglyHelper..")

        /* 兼容处理 */
        run {

            // Runs the module delegates' onCreate after DI, Koin and analytics are ready.
            ApplicationLikeDelegate.onCreate()

            // 兼容多语言
            val cacheLanguage = SettingsStore.getPrefs().getString("language", null) ?: run {
                val defaultLocale = ByteBufferDecoder.localeNames().keys.firstOrNull {
                    it.language == AppContext.primaryLocale(Resources.getSystem().configuration).language
                } ?: Locale.US
                SettingsStore.setLanguage(defaultLocale.toLanguageTag())
                defaultLocale.toLanguageTag()
            }

            Timber.d(
                "language tag: $cacheLanguage, locale: ${
                    Locale.forLanguageTag(
                        cacheLanguage
                    ).toLanguageTag()
                }"
            )
            // Switches language only when it differs from the current one; a saved en-US against a
            // current en-US does nothing.
            if (cacheLanguage != AppContext.currentLocale().toLanguageTag()) {
                LanguageUtils.applyLanguage(Locale.forLanguageTag(cacheLanguage))
            }
        }

        // 应用版本更新
        AppPreferences.prefs.apply {
            // A missing key reads as -1, which is a first run, so the version is stored without
            // migrating.
            if (AppPreferences.prefs.getInt("current_version", -1) < 0) {
                edit().putInt("current_version", 1044).apply()
            } else if (AppPreferences.prefs.getInt("current_version", -1) != 1044) {
                // Any other stored version is migrated and then overwritten, so the next launch
                // matches and skips this branch.
                AppPreferences.migrate(0)
                edit().putInt("current_version", 1044).apply()
            }

        }

        // Referencing these objects forces their initialization at startup; the apply blocks only
        // log.
        RemoteNotesManager.apply { Timber.i("RemoteNotesManager init..") }

        RemoteRecordManager.apply { Timber.i("RemoteRecordManager init..") }

        FeatureNotifier.instance.apply { Timber.i("FeatureManager init..") }

        AppState.appEncryptKey = a0_2()
        Timber.d("编译时间:20250905110549")
        initPush(this)
        // Launched in MainScope on the main thread, so onCreate carries on without waiting for
        // observe().
        MainScope().launch {
            PairedAddressObserver(this@MyApplication).observe()
        }
        registerActivityLifecycleCallbacks(AppActivityManager.lifecycleCallbacks)
        // The tag applies only to the next Timber call on this thread, which is the log below.
        Timber.tag("AppActivityManager")
        Timber.d("应用活动管理器初始化完成")
        AppNotificationManager.getInstance(this)

        // 初始化 SharedPreferences
        MiscPrefs.prefs = applicationContext.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

        TimerHolder.appContext = applicationContext
        val timer = ElapsedTimer(applicationContext)
        // Replaces the process-wide default handler, so uncaught exceptions on any thread reach
        // TimerCrashHandler with this timer.
        Thread.setDefaultUncaughtExceptionHandler(TimerCrashHandler(timer))
        TimerHolder.timerManager = timer
        (TimerHolder.appContext as? Application)?.registerActivityLifecycleCallbacks(TimerLifecycleCallbacks())

        // 注册网络状态监听
        val connectivity = ConnectivityRepository.getInstance(this)
        // The callback fires only for networks that report both INTERNET and VALIDATED, meaning
        // internet access the system has checked.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .build()
        (connectivity.connectivityManager.value as android.net.ConnectivityManager).registerNetworkCallback(request, connectivity.networkCallback)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        ApplicationLikeDelegate.onLowMemory()
    }

    override fun onTerminate() {
        super.onTerminate()
        ApplicationLikeDelegate.onTerminate()
        val connectivity = ConnectivityRepository.getInstance(this)
        try {
            (connectivity.connectivityManager.value as android.net.ConnectivityManager).unregisterNetworkCallback(connectivity.networkCallback)
        } catch (e: IllegalArgumentException) {
            // unregisterNetworkCallback throws IllegalArgumentException for a callback that is not
            // registered; here it is only printed.
            e.printStackTrace()
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Passes the trim level unchanged to the module delegates.
        ApplicationLikeDelegate.onTrimMemory(level)
    }

    companion object {
        /**
         * Set in the constructor, so it is filled as soon as the framework creates the
         * application.
         */
        lateinit var instance: MyApplication
    }
}
