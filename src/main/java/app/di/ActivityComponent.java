package app.di;

import account.login.coroutines.LoginCoroutineHost;
import app.account.AccountSettingsListener;
import app.appdetail.AppDetailCallback;
import app.chatlog.ChatLogListener;
import app.connection2.ConnectionListener;
import app.connection2.ConnectionStateListener;
import app.dialog3.DialogListener;
import app.dispatch.DispatchListener;
import app.feedback.FeedbackListener;
import app.prirotor.ui.PriroTorListener;
import app.fota.FotaStateListener;
import app.gesture.settings.GestureCallback;
import app.gesture.settings.GestureHost;
import app.gesture.settings.GestureListener;
import app.gesture.settings.GestureProvider;
import app.gesture.settings.GestureSettingsChangeListener;
import app.glasses.settings.MarkerInterface;
import app.glasses.settings.SettingsAware;
import app.glasses.ui.GlassesUiCallback;
import app.guide.collect.GuideCollectListener;
import app.login.ui.KuGouLoginListener;
import app.login.ui.LoginUiCallback;
import app.mars.settings.MarsSettingsListener;
import app.me.screen.MeScreenListener;
import app.rallavan.RallaVanListener;
import mars.noviceguide.coroutines.Marker;
import cn.taltenex.mercury.gallery.internal.InternalPreviewActivity_GeneratedInjector;
import cn.taltenex.mercury.gallery.internal.MediaItemViewActivity_GeneratedInjector;
import cn.taltenex.mercury.gallery.settings.SettingsActivity_GeneratedInjector;
import cn.taltenex.mercury.notes.ui.NotesMainActivity_GeneratedInjector;
import cn.taltenex.mercury.pair.PairMarker;

/**
 * This class declares no members. A concrete subclass must implement every abstract method of
 * every interface listed below. Adding or removing an interface changes what that subclass owes
 * and which types an instance can be used as.
 */
public abstract class ActivityComponent
        implements ComponentMarker,
        AccountSettingsListener,
        LoginCoroutineHost,
        AppDetailCallback,
        InternalPreviewActivity_GeneratedInjector,
        MediaItemViewActivity_GeneratedInjector,
        SettingsActivity_GeneratedInjector,
        ConnectionListener,
        ConnectionStateListener,
        ChatLogListener,
        SettingsAware,
        MarkerInterface,
        GlassesUiCallback,
        FotaStateListener,
        GestureListener,
        GestureCallback,
        GestureProvider,
        GestureSettingsChangeListener,
        GestureHost,
        GuideCollectListener,
        Marker,
        MarsSettingsListener,
        KuGouLoginListener,
        LoginUiCallback,
        MeScreenListener,
        FeedbackListener,
        PriroTorListener,
        RallaVanListener,
        NotesMainActivity_GeneratedInjector,
        PairMarker,
        DispatchListener,
        DialogListener,
        Ic.a_2,
        Ic.g_2,
        Jc.h_2,
        Lc.a_2 {}
