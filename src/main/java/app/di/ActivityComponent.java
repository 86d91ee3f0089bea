/*
 * Gathers the injection contracts of many screens, dialogs and feature areas into one abstract
 * type, so a single component object can stand in for every one of them. It declares no members of
 * its own; every abstract method it carries comes from the implemented interfaces, and a concrete
 * subclass has to supply all of them at once. Lc.a_2 also appears on ComponentBase,
 * EntryPointHolder and ListenerBase, so it is the one interface these component bases share.
 */
package app.di;

import di.SplashComponent;
import account.AccountComponent;
import login.LoginComponent;
import appdetail.AppDetailComponent;
import mainscreen.MainComponent;
import mainscreen.QuickSettingsComponent;
import chatlog.ChatLogComponent;
import glassessettings.SettingsComponent;
import glassesstatus.GlassesStatusComponent;
import fota.UpdateComponent;
import glassesfunction.CameraSettingsComponent;
import glassesfunction.GestureKeySettingsComponent;
import glassesfunction.GestureSettingsComponent;
import glassesfunction.TrackpadSettingsComponent;
import glassesfunction.VoiceAssistantComponent;
import guide.GuideComponent;
import marssettings.MarsSettingsComponent;
import kugou.KuGouLoginComponent;
import kugou.KuGouPhoneLoginComponent;
import mescreen.MeScreenComponent;
import feedback.FeedbackComponent;
import prirotor.PriroTorComponent;
import rallavan.RallaVanComponent;
import app.dispatch.MemoListComponent;
import dialog.DialogComponent;
import app.glasses.settings.MarkerInterface;
import mars.noviceguide.coroutines.Marker;
import cn.taltenex.mercury.gallery.internal.InternalPreviewActivity_GeneratedInjector;
import cn.taltenex.mercury.gallery.internal.MediaItemViewActivity_GeneratedInjector;
import cn.taltenex.mercury.gallery.settings.SettingsActivity_GeneratedInjector;
import cn.taltenex.mercury.notes.ui.NotesMainActivity_GeneratedInjector;
import cn.taltenex.mercury.pair.PairMarker;

/**
 * Adding or removing an interface here changes which injection methods a concrete subclass must
 * implement, and two interfaces declaring the same method signature with different return types
 * would stop that subclass from compiling.
 */
public abstract class ActivityComponent
        implements SplashComponent,
        AccountComponent,
        LoginComponent,
        AppDetailComponent,
        InternalPreviewActivity_GeneratedInjector,
        MediaItemViewActivity_GeneratedInjector,
        SettingsActivity_GeneratedInjector,
        MainComponent,
        QuickSettingsComponent,
        ChatLogComponent,
        SettingsComponent,
        MarkerInterface,
        GlassesStatusComponent,
        UpdateComponent,
        CameraSettingsComponent,
        GestureKeySettingsComponent,
        GestureSettingsComponent,
        TrackpadSettingsComponent,
        VoiceAssistantComponent,
        GuideComponent,
        Marker,
        MarsSettingsComponent,
        KuGouLoginComponent,
        KuGouPhoneLoginComponent,
        MeScreenComponent,
        FeedbackComponent,
        PriroTorComponent,
        RallaVanComponent,
        NotesMainActivity_GeneratedInjector,
        PairMarker,
        MemoListComponent,
        DialogComponent,
        Ic.a_2,
        Ic.g_2,
        Jc.h_2,
        Lc.a_2 {}
