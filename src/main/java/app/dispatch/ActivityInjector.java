/*
 * Sets up one screen's dependencies, choosing the screen by an integer fixed when the injector is
 * built. The injector holds the host activity and that index. When onContextAvailable runs, the
 * switch casts the host to the class for that index and checks a flag stored on the activity
 * itself. It sets that flag before any work, so repeated calls on the same activity inject at most
 * once. Some branches copy objects from provider fields of the application-level AppComponentImpl,
 * reached through the activity's generated component, and others only cast that component; index
 * 24 instead prepares the AppCompat delegate.
 */
package app.dispatch;

import account.AccountComponent;
import app.account.AccountRepository;
import app.account.TokenRepository;

import android.content.Context;

import appdetail.AppDetailComponent;

import binding.ActivityBinding;
import app.text.TextLines;

import chatlog.ChatLogComponent;

import cn.taltenex.mercury.SplashActivity;
import cn.taltenex.mercury.account.AccountActivity;
import cn.taltenex.mercury.account.login.LoginActivity;
import cn.taltenex.mercury.app.view.AppDetailActivity;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.QuickSettingsActivity;
import cn.taltenex.mercury.main.ai.chatlog.ChatLogActivity;
import cn.taltenex.mercury.main.glasses.settings.SettingsActivity;
import cn.taltenex.mercury.main.glasses.settings.X2SettingsActivity;
import cn.taltenex.mercury.main.glasses.status.GeneralStatusActivity;
import cn.taltenex.mercury.main.mars.fota.UpdateActivity;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsCameraSettingsActivity;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsGestureKeySettingsActivity;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsGestureSettingsActivity;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsGestureTrackpadSettingsActivity;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsVoiceAssistantActivity;
import cn.taltenex.mercury.main.mars.guide.GuideActivity;
import cn.taltenex.mercury.main.mars.noviceguide.MarsNoviceGuideActivity;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsActivity;
import cn.taltenex.mercury.main.mars.stream.KuGouLoginActivity;
import cn.taltenex.mercury.main.mars.stream.KuGouPhoneLoginActivity;
import cn.taltenex.mercury.main.me.CheckUpdateActivity;
import cn.taltenex.mercury.main.me.feedback.FeedbackActivity;
import cn.taltenex.mercury.main.me.prirotor.PriroTorCreateActivity;
import cn.taltenex.mercury.main.me.rallavan.RallaVanActivity;
import cn.taltenex.mercury.pair.PairActivity;
import cn.taltenex.mercury.pair.PairMarker;
import cn.taltenex.mercury.remember.MemoListActivity;
import cn.taltenex.mercury.widget.dialog.DialogActivity;

import app.di.AccountSessionHub;
import app.di.AppComponentImpl;
import app.di.AppInjectorComponent;
import di.SplashComponent;

import dialog.DialogComponent;

import feedback.FeedbackComponent;

import prirotor.PriroTorComponent;

import app.fota.UpdateManager;
import fota.UpdateComponent;

import glassesfunction.CameraSettingsComponent;
import glassesfunction.GestureKeySettingsComponent;
import glassesfunction.GestureSettingsComponent;
import glassesfunction.TrackpadSettingsComponent;
import glassesfunction.VoiceAssistantComponent;

import app.glasses.settings.MarkerInterface;
import glassessettings.SettingsComponent;

import glassesstatus.GlassesStatusComponent;

import guide.GuideComponent;

import kugou.KuGouLoginComponent;
import kugou.KuGouPhoneLoginComponent;

import login.LoginComponent;

import mainscreen.MainComponent;
import mainscreen.QuickSettingsComponent;

import marssettings.MarsSettingsComponent;

import mescreen.MeScreenComponent;

import mars.noviceguide.coroutines.Marker;

import app.upgrade.UpgradeRepository;

import rallavan.RallaVanComponent;

// Once the context is available, performs the one-time injection of the activity selected by caseIndex.
public final class ActivityInjector implements i.b_2 {
    /**
     * Selects the branch in onContextAvailable: 0 to 27 each name a specific screen, and any other
     * value, negative ones included, reaches the default branch for ChatLogActivity. It is final,
     * so one injector always serves the same screen type.
     */
    public final int caseIndex;
    /**
     * The activity being set up. It must be an instance of the class that caseIndex names, or the
     * cast at the start of that branch throws ClassCastException before the flag is read or set.
     */
    public final androidx.appcompat.app.AppCompatActivity host;

    /**
     * Stores the pair without checking it; a mismatch between activity and index shows up only
     * later, when onContextAvailable casts the host.
     */
    public ActivityInjector(androidx.appcompat.app.AppCompatActivity activity, int index) {
        this.caseIndex = index;
        this.host = activity;
    }

    /**
     * Each guarded branch follows the same steps: read the activity's own flag, return at once if
     * it is already true, otherwise set it to true and then inject. For example, calling this
     * twice on one GeneralStatusActivity reads deviceManagerProvider on the first call only.
     */
    @Override
    public final void onContextAvailable(Context context) {
        // Every branch ends in its own return, so no case falls through into the next.
        switch (this.caseIndex) {
            case 0:
                // The variable is typed as ComponentActivityBase, so the injected field read and
                // written here is resolved on that type. Cases 5, 6, 9, 16, 25 and 27 use the same
                // form.
                ComponentActivityBase memoListActivity = (MemoListActivity) this.host;
                // Because the flag is set before the component call, a call that throws still
                // leaves the flag true, and a later call will not retry.
                if (!memoListActivity.injected) {
                    // The generated component is then cast to MemoListComponent and dereferenced
                    // through getClass(), and nothing is assigned. A null component therefore
                    // throws NullPointerException, and a component of another type throws
                    // ClassCastException. The other branches that cast without assigning behave
                    // the same way.
                    memoListActivity.injected = true;
                    ((MemoListComponent) memoListActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 1:
                SettingsActivity settingsActivity = (SettingsActivity) this.host;
                // This screen keeps its one-time guard in a field named wasInjected rather than
                // injected, as case 2 does.
                if (!settingsActivity.wasInjected) {
                    settingsActivity.wasInjected = true;
                    ((SettingsComponent) settingsActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 2:
                X2SettingsActivity x2SettingsActivity = (X2SettingsActivity) this.host;
                if (!x2SettingsActivity.wasInjected) {
                    x2SettingsActivity.wasInjected = true;
                    ((MarkerInterface) x2SettingsActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 3:
                GeneralStatusActivity generalStatusActivity = (GeneralStatusActivity) this.host;
                if (!generalStatusActivity.injected) {
                    generalStatusActivity.injected = true;
                    // The component must be both a GlassesStatusComponent and an
                    // AppInjectorComponent. The second cast exposes appComponent, and its
                    // deviceManagerProvider supplies the DeviceManager stored on the activity.
                    generalStatusActivity.deviceManager = (DeviceManager) ((AppInjectorComponent) (GlassesStatusComponent) generalStatusActivity.generatedComponent()).appComponent.deviceManagerProvider.get();
                    return;
                }
                return;
            case 4:
                UpdateActivity updateActivity = (UpdateActivity) this.host;
                if (!updateActivity.injected) {
                    updateActivity.injected = true;
                    // Same double cast, here through UpdateComponent; fotaManagerProvider supplies
                    // the UpdateManager assigned to the activity.
                    updateActivity.updateManager = (UpdateManager) ((AppInjectorComponent) (UpdateComponent) updateActivity.generatedComponent()).appComponent.fotaManagerProvider.get();
                    return;
                }
                return;
            case 5:
                ComponentActivityBase marsCameraSettingsActivity = (MarsCameraSettingsActivity) this.host;
                if (!marsCameraSettingsActivity.injected) {
                    marsCameraSettingsActivity.injected = true;
                    ((CameraSettingsComponent) marsCameraSettingsActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 6:
                ComponentActivityBase marsGestureKeySettingsActivity = (MarsGestureKeySettingsActivity) this.host;
                if (!marsGestureKeySettingsActivity.injected) {
                    marsGestureKeySettingsActivity.injected = true;
                    ((GestureKeySettingsComponent) marsGestureKeySettingsActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 7:
                MarsGestureSettingsActivity marsGestureSettingsActivity = (MarsGestureSettingsActivity) this.host;
                if (!marsGestureSettingsActivity.injected) {
                    marsGestureSettingsActivity.injected = true;
                    ((GestureSettingsComponent) marsGestureSettingsActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 8:
                MarsGestureTrackpadSettingsActivity marsGestureTrackpadSettingsActivity = (MarsGestureTrackpadSettingsActivity) this.host;
                if (!marsGestureTrackpadSettingsActivity.injected) {
                    marsGestureTrackpadSettingsActivity.injected = true;
                    ((TrackpadSettingsComponent) marsGestureTrackpadSettingsActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 9:
                ComponentActivityBase marsVoiceAssistantActivity = (MarsVoiceAssistantActivity) this.host;
                if (!marsVoiceAssistantActivity.injected) {
                    marsVoiceAssistantActivity.injected = true;
                    ((VoiceAssistantComponent) marsVoiceAssistantActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 10:
                GuideActivity guideActivity = (GuideActivity) this.host;
                if (!guideActivity.injected) {
                    guideActivity.injected = true;
                    ((GuideComponent) guideActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 11:
                SplashActivity splashActivity = (SplashActivity) this.host;
                if (!splashActivity.injected) {
                    splashActivity.injected = true;
                    // appComponent is looked up once and reused for the provider reads that
                    // follow.
                    AppComponentImpl appComponent = ((AppInjectorComponent) (SplashComponent) splashActivity.generatedComponent()).appComponent;
                    AccountRepository accountRepository = (AccountRepository) appComponent.accountRepositoryProvider.get();
                    // The object from accountSessionHubProvider goes into keyActivityLauncher.
                    // MainActivity in case 26 fills a field of the same name from the same
                    // provider.
                    splashActivity.keyActivityLauncher = (AccountSessionHub) appComponent.accountSessionHubProvider.get();
                    return;
                }
                return;
            case 12:
                AccountActivity accountActivity = (AccountActivity) this.host;
                if (!accountActivity.injected) {
                    accountActivity.injected = true;
                    // activityBindingProvider yields the value stored as binding, cast to
                    // TextLines. The login screen in case 13 gets its binding from the same
                    // provider.
                    accountActivity.binding = (TextLines) ((AppInjectorComponent) (AccountComponent) accountActivity.generatedComponent()).appComponent.activityBindingProvider.get();
                    return;
                }
                return;
            case 13:
                LoginActivity loginActivity = (LoginActivity) this.host;
                if (!loginActivity.injected) {
                    loginActivity.injected = true;
                    loginActivity.binding = (TextLines) ((AppInjectorComponent) (LoginComponent) loginActivity.generatedComponent()).appComponent.activityBindingProvider.get();
                    return;
                }
                return;
            case 14:
                MarsNoviceGuideActivity marsNoviceGuideActivity = (MarsNoviceGuideActivity) this.host;
                if (!marsNoviceGuideActivity.injected) {
                    marsNoviceGuideActivity.injected = true;
                    ((Marker) marsNoviceGuideActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 15:
                MarsSettingsActivity marsSettingsActivity = (MarsSettingsActivity) this.host;
                if (!marsSettingsActivity.injected) {
                    marsSettingsActivity.injected = true;
                    ((MarsSettingsComponent) marsSettingsActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 16:
                ComponentActivityBase kuGouLoginActivity = (KuGouLoginActivity) this.host;
                if (!kuGouLoginActivity.injected) {
                    kuGouLoginActivity.injected = true;
                    ((KuGouLoginComponent) kuGouLoginActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 17:
                KuGouPhoneLoginActivity kuGouPhoneLoginActivity = (KuGouPhoneLoginActivity) this.host;
                if (!kuGouPhoneLoginActivity.injected) {
                    kuGouPhoneLoginActivity.injected = true;
                    ((KuGouPhoneLoginComponent) kuGouPhoneLoginActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 18:
                PairActivity pairActivity = (PairActivity) this.host;
                // The pairing screen uses a field named initialized as its one-time guard.
                if (!pairActivity.initialized) {
                    pairActivity.initialized = true;
                    ((PairMarker) pairActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 19:
                CheckUpdateActivity checkUpdateActivity = (CheckUpdateActivity) this.host;
                // Unlike the other branches, this screen exposes its flag only through getInjected
                // and setInjected, so the guard goes through those accessors.
                if (!checkUpdateActivity.getInjected()) {
                    checkUpdateActivity.setInjected(true);
                    // upgradeManagerProvider is reached through MeScreenComponent here;
                    // MainActivity in case 26 reads the same provider.
                    checkUpdateActivity.appUpdateManager = (UpgradeRepository) ((AppInjectorComponent) (MeScreenComponent) checkUpdateActivity.generatedComponent()).appComponent.upgradeManagerProvider.get();
                    return;
                }
                return;
            case 20:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.host;
                if (!feedbackActivity.injected) {
                    feedbackActivity.injected = true;
                    ((FeedbackComponent) feedbackActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 21:
                PriroTorCreateActivity priroTorCreateActivity = (PriroTorCreateActivity) this.host;
                // The guard field on this screen is componentInjected.
                if (!priroTorCreateActivity.componentInjected) {
                    priroTorCreateActivity.componentInjected = true;
                    ((PriroTorComponent) priroTorCreateActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 22:
                DialogActivity dialogActivity = (DialogActivity) this.host;
                if (!dialogActivity.injected) {
                    dialogActivity.injected = true;
                    ((DialogComponent) dialogActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 23:
                AppDetailActivity appDetailActivity = (AppDetailActivity) this.host;
                if (!appDetailActivity.injected) {
                    appDetailActivity.injected = true;
                    ((AppDetailComponent) appDetailActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 24:
                // Index 24 alone has no flag and no cast, so it accepts any AppCompatActivity. It
                // installs the view factory and runs the delegate's onCreate each time it is
                // called.
                androidx.appcompat.app.AppCompatDelegate delegate = this.host.getDelegate();
                // The view factory is installed before onCreate, so layouts inflated afterwards go
                // through the delegate.
                delegate.installViewFactory();
                // consumeRestoredStateForKey returns the bundle saved under this key when the
                // activity is being recreated, and null on a first launch. It also removes the
                // entry, so a second call during the same restore gets null.
                android.os.Bundle appcompatState = this.host.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                // A null bundle from the line above is passed straight to onCreate.
                delegate.onCreate(appcompatState);
                return;
            case 25:
                ComponentActivityBase rallaVanActivity = (RallaVanActivity) this.host;
                if (!rallaVanActivity.injected) {
                    rallaVanActivity.injected = true;
                    ((RallaVanComponent) rallaVanActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 26:
                MainActivity mainActivity = (MainActivity) this.host;
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    // One appComponent lookup feeds the provider reads below. They fill the
                    // update, session, token and account fields of MainActivity in that order.
                    AppComponentImpl mainAppComponent = ((AppInjectorComponent) (MainComponent) mainActivity.generatedComponent()).appComponent;
                    mainActivity.appUpdateManager = (app.upgrade.UpgradeRepository) mainAppComponent.upgradeManagerProvider.get();
                    mainActivity.keyActivityLauncher = (AccountSessionHub) mainAppComponent.accountSessionHubProvider.get();
                    DeviceManager deviceManager = (DeviceManager) mainAppComponent.deviceManagerProvider.get();
                    mainActivity.authRepository = (TokenRepository) mainAppComponent.tokenRepositoryProvider.get();
                    mainActivity.accountManager = (AccountRepository) mainAppComponent.accountRepositoryProvider.get();
                    return;
                }
                return;
            case 27:
                ComponentActivityBase quickSettingsActivity = (QuickSettingsActivity) this.host;
                if (!quickSettingsActivity.injected) {
                    quickSettingsActivity.injected = true;
                    ((QuickSettingsComponent) quickSettingsActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            default:
                // Any caseIndex outside 0 to 27 lands here. A wrong index paired with some other
                // activity type therefore fails at this cast with ClassCastException.
                ChatLogActivity chatLogActivity = (ChatLogActivity) this.host;
                if (!chatLogActivity.injected) {
                    chatLogActivity.injected = true;
                    // The account repository comes through ChatLogComponent, which must also be an
                    // AppInjectorComponent for the second cast to succeed.
                    chatLogActivity.accountRepository = (AccountRepository) ((AppInjectorComponent) (ChatLogComponent) chatLogActivity.generatedComponent()).appComponent.accountRepositoryProvider.get();
                    return;
                }
                return;
        }
    }
}
