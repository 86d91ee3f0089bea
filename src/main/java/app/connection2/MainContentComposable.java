/*
 * Composable content for MainActivity, chosen by kind. Kind 0 reads the view model's tipState and
 * shows the matching tip: a disconnected tip, a connect-failed tip, or a device sheet built from
 * the deduplicated device list and the current device. The hidden state and any unknown state draw
 * nothing. Any other kind passes a new kind-0 instance through the helpers to
 * ClickableHelper.render, so kind 0 is the inner content and the other kind wraps it.
 */
package app.connection2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;

import app.device.ui.DeviceComposables;
import app.misc.ConnectFailedTip;
import app.misc.ScaleUtils;
import app.misc.StringResources;
import app.ui3.ClickableHelper;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import semantics.BrushStyle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

// 显示主内容可组合项
public final class MainContentComposable extends Lambda implements Function2 {
    public final int kind;
    public final MainActivity activity;

    public MainContentComposable(MainActivity mainActivity, int i) {
        super(2);
        this.kind = i;
        this.activity = mainActivity;
    }

        @Override
        public final Object invoke(Object param1, Object param2) {
            Composer composer = (Composer) param1;
            switch (this.kind) {
                case 0:
                    // The body is skipped only when the masked change flags equal 2 and the
                    // composer's check returns true. For example, flags 2 give 2 & 11 = 2 and
                    // flags 6 give 2, but flags 3 give 3, so those always run.
                    if ((((Number) param2).intValue() & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.B()) {
                            composerImpl.P();
                            return Unit.INSTANCE;
                        }
                    }
                    // 从StateFlow集合
                    MainViewModel vm = this.activity.getMainViewModel();
                    // collectAsState is called on each composition, so a new value in tipState
                    // recomposes this block, which then picks a branch by equality with the state
                    // singletons.
                    AccountRepository accountRepository = (AccountRepository) ScaleUtils.collectAsState(vm.tipState, composer).getValue();
                    if (Intrinsics.areEqual(accountRepository, DeviceDisconnectedState.INSTANCE)) {
                        ComposerImpl composerImpl2 = (ComposerImpl) composer;
                        // Every branch, the empty ones included, pairs a V call carrying its own
                        // constant with p(false); keep that pairing when adding a branch.
                        composerImpl2.V(-2063318249);

                        // Kind 1 is passed here and kind 0 for the failed tip, but both kinds of
                        // HideConnectFailedTipRef behave the same, so either tip hides itself in
                        // the same way.
                        HideConnectFailedTipRef ref1 = new HideConnectFailedTipRef(0, this.activity.getMainViewModel(), MainViewModel.class, "hideConnectFailedTip", "hideConnectFailedTip()V", 0, 1);
                        StringResources.show(ref1, composerImpl2, 0);

                        composerImpl2.p(false);
                    } else if (Intrinsics.areEqual(accountRepository, ConnectFailedState.INSTANCE)) {
                        ComposerImpl composerImpl3 = (ComposerImpl) composer;
                        composerImpl3.V(-2063317995);

                        HideConnectFailedTipRef ref2 = new HideConnectFailedTipRef(0, this.activity.getMainViewModel(), MainViewModel.class, "hideConnectFailedTip", "hideConnectFailedTip()V", 0, 0);
                        ConnectFailedTip.show(ref2, composerImpl3, 0);

                        composerImpl3.p(false);
                    } else if (Intrinsics.areEqual(accountRepository, DeviceSelectState.INSTANCE)) {
                        ComposerImpl composerImpl4 = (ComposerImpl) composer;
                        composerImpl4.V(-2063317748);

                        State devices = ScaleUtils.collectAsState(this.activity.getMainViewModel().devices, composerImpl4);
                        State currentDevice = ScaleUtils.collectAsState(this.activity.getMainViewModel().currentDevice, composerImpl4);
                        List devicesAll = (List) devices.getValue();
                        // 按序列号去重
                        HashSet<String> seenSns = new HashSet<>();
                        ArrayList<Device> unique = new ArrayList<>();
                        for (Object item : devicesAll) {
                            Device device = (Device) item;
                            if (seenSns.add(device.getSn())) {
                                unique.add(device);
                            }
                        }

                        Device currentDevice2 = (Device) currentDevice.getValue();

                        BrushStyle brushStyle = new BrushStyle(this.activity, 10);
                        // Kind 0 only hides the tip; kind 1 hides it and then goes to location
                        // settings or pairing.
                        MainActivityDispatcher dispatcher = new MainActivityDispatcher(this.activity, 0);
                        DeviceComposables.deviceSheetContainer(null, unique, currentDevice2, brushStyle, dispatcher, new MainActivityDispatcher(this.activity, 1), composerImpl4, 64);
                        composerImpl4.p(false);
                    } else if (Intrinsics.areEqual(accountRepository, HiddenTipState.INSTANCE)) {
                        ComposerImpl composerImpl5 = (ComposerImpl) composer;
                        composerImpl5.V(-2063316961);
                        composerImpl5.p(false);
                    } else {
                        ComposerImpl composerImpl6 = (ComposerImpl) composer;
                        composerImpl6.V(-2063316937);
                        composerImpl6.p(false);
                    }
                    return Unit.INSTANCE;
                default:
                    if ((((Number) param2).intValue() & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.B()) {
                            composerImpl.P();
                            return Unit.INSTANCE;
                        }
                    }
                    // A fresh kind-0 content instance is built on every call of this branch and
                    // passed to the helper with a fixed key.
                    ClickableHelper.render(F0.d_2.b(-925353602, new MainContentComposable(this.activity, 0), composer), composer, 6);
                    return Unit.INSTANCE;
            }
        }
}
