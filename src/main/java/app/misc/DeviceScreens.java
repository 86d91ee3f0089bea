package app.misc;

import app.ui3.ClickableHelper;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.account.model.UserInfo;
import cn.taltenex.mercury.pair.DiscoveredDevice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Device and account screens composed into the caller's composer: the profile step of the login flow
 * (LoginViewModel's user, with save and skip) and one row of the pairing scan list. Each draws as a
 * column of nodes; taps reach the handlers the caller passes.
 */
public final class DeviceScreens {
    private static final int KEY_USER_PROFILE = -1546318208;
    private static final int KEY_NICKNAME = -1546318207;
    private static final int KEY_DISCOVERED_ITEM = -1546318206;
    private static final int KEY_TIP_LIST = -1546318205;
    private static final int KEY_CLOSEABLE_DIALOG = -1546318204;

    private DeviceScreens() {
    }

    /**
     * The profile step after sign-in: the user's nickname in an editable field (kept across
     * recompositions, starting from user's), the gender and birthday already on record, and two
     * actions. Save hands onSave the user with the nickname as typed; skip runs onSkip. A null user
     * (the flow has not loaded it yet) shows an empty profile.
     */
    public static void UserProfileContent(UserInfo user, Function1 onSave, me.a_2 onSkip, Object composer, int changed) {
        x0.p_2 c = ((x0.p_2) composer).U(KEY_USER_PROFILE);
        UserInfo info = user != null ? user : new UserInfo(null, null, null, null, null, null, null, null, null);
        c.V(KEY_NICKNAME);
        boolean userChanged = c.f(user);
        Object slot = c.K();
        if (userChanged || slot == x0.l_2.a) {
            String nickName = info.getNickName();
            slot = x0.d_2.N(nickName != null ? nickName : "", x0.Q_2.f);
            c.e0(slot);
        }
        c.p(false);
        x0.W_2 nickname = (x0.W_2) slot;
        column(J0.l_2.a, c, () -> {
            text(LocalizedStrings.resolve(c, R.string.profile_nickname), J0.l_2.a, c);
            u0.v1_2.a(nickname.getValue(), value -> {
                        // As the nickname page: at most 20 characters, a longer edit is not taken.
                        if (((String) value).length() <= 20) nickname.setValue(value);
                        return Unit.INSTANCE;
                    }, J0.l_2.a, true, false, null, null, null, null, null, null, null, null, false, null, null, null,
                    true, 1, 1, null, null, null, c, 0, 0, 0);
            Integer gender = info.getGender();
            if (gender != null && gender.intValue() != UserInfo.GENDER_NO_DATA) {
                text(LocalizedStrings.resolve(c, R.string.profile_gender), J0.l_2.a, c);
                text(LocalizedStrings.resolve(c, info.getGenderRes().textId), J0.l_2.a, c);
            }
            String birthday = info.getBirthday();
            if (birthday != null && !birthday.isEmpty()) {
                text(LocalizedStrings.resolve(c, R.string.profile_birthday), J0.l_2.a, c);
                text(birthday, J0.l_2.a, c);
            }
            Function0 save = () -> {
                onSave.invoke(new UserInfo(info.getAccountId(), (String) nickname.getValue(), info.getAvatar(), info.getGender(),
                        info.getBirthday(), info.getCountryAbbr(), info.getAppId(), info.getWeight(), info.getHeight()));
                return Unit.INSTANCE;
            };
            // Switched off (dimmed) until the name holds at least 2 characters past its spaces, as the nickname page.
            boolean saveEnabled = ((String) nickname.getValue()).trim().length() >= 2;
            p5.PrimaryButtonKt.render(save, J0.l_2.a, LocalizedStrings.resolve(c, R.string.save), saveEnabled, false, null, c, 0, 0);
            Function0 skip = () -> {
                onSkip.invoke();
                return Unit.INSTANCE;
            };
            text(LocalizedStrings.resolve(c, R.string.skip), ClickableHelper.clickable(J0.l_2.a, skip), c);
        });
        x0.k0_2 scope = c.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (cc, f) -> {
                UserProfileContent(user, onSave, onSkip, cc, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * One glasses found by the pairing scan: its name (the address when it has none) and, under it,
     * its serial number when the advertisement carried one. The whole row takes the tap.
     */
    public static void discoveredDeviceItem(Object modifier, DiscoveredDevice device, me.a_2 onClick, Object composer, int changed) {
        x0.p_2 c = ((x0.p_2) composer).U(KEY_DISCOVERED_ITEM);
        Function0 click = () -> {
            onClick.invoke();
            return Unit.INSTANCE;
        };
        column(ClickableHelper.clickable(modifier, click), c, () -> {
            String name = device.getName();
            text(name != null && !name.isEmpty() ? name : device.getAddress(), J0.l_2.a, c);
            String sn = device.getSn();
            if (!sn.isEmpty()) {
                text(sn, J0.l_2.a, c);
            }
        });
        x0.k0_2 scope = c.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (cc, f) -> {
                discoveredDeviceItem(modifier, device, onClick, cc, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * The pairing device list as the discovery screen shows it for one series (the non-Mars branch
     * of the pair screen): the list itself is DeviceScreenKt.DeviceScreen; the search selection
     * (every series or one SeriesTask) and the series being paired are kept for the restart block.
     * Callbacks in the pair screen's order: cancel (onBack), refresh, not-found help, the second
     * refresh entry (indicator help), the device click and the QR-code fallback (self help).
     */
    public static final void DeviceScreen(app.pairing.ui.CompletionTask selection, app.pairing.ui.PairingState state,
            java.util.List devices, cn.taltenex.mercury.connectivity.device.data.DeviceSeries series,
            Function0 onBack, Function0 onRefresh, Function0 onNotFoundHelp, Function0 onIndicatorHelp,
            kotlin.jvm.functions.Function1 onDeviceClick, Function0 onSelfHelp,
            androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(devices, "devices");
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(-1960612718);
        // DeviceScreenKt takes the minified function types; each adapter calls the given callback.
        me.a_2 back = () -> onBack.invoke();
        me.a_2 refresh = () -> onRefresh.invoke();
        me.a_2 notFoundHelp = () -> onNotFoundHelp.invoke();
        me.a_2 indicatorHelp = () -> onIndicatorHelp.invoke();
        me.a_2 selfHelp = () -> onSelfHelp.invoke();
        Function1 deviceClick = device -> onDeviceClick.invoke(device);
        // The list is composed with no skip information; changed is kept for the restart block.
        DeviceScreenKt.DeviceScreen(state, devices, back, refresh, notFoundHelp, indicatorHelp, selfHelp,
                deviceClick, composerImpl, 0);
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new app.pairing.ui.PairingScreenLambda(selection, state, devices, series, onBack, onRefresh,
                    onNotFoundHelp, onIndicatorHelp, onDeviceClick, onSelfHelp, changed, 0);
        }
    }

    /** The same pairing screen under the name the pair activity's discovery content calls it by. */
    public static final void pairingScreen(app.pairing.ui.CompletionTask selection, app.pairing.ui.PairingState state,
            java.util.List devices, cn.taltenex.mercury.connectivity.device.data.DeviceSeries series,
            Function0 onBack, Function0 onRefresh, Function0 onNotFoundHelp, Function0 onIndicatorHelp,
            kotlin.jvm.functions.Function1 onDeviceClick, Function0 onSelfHelp,
            androidx.compose.runtime.Composer composer, int changed) {
        DeviceScreen(selection, state, devices, series, onBack, onRefresh, onNotFoundHelp, onIndicatorHelp,
                onDeviceClick, onSelfHelp, composer, changed);
    }

    /** A layout node holding what children emits, laid out as a column. */
    /**
     * A list of tips, one tappable row each, in the list's order: a tip given as a string resource
     * id shows that string, any other tip its own text. A tap hands the tip to onTipClick. Its
     * restart step is app.glasses.ComposableInvoker case 23.
     */
    public static void tipList(java.util.List tips, Function1 onTipClick, Object composer, int changed) {
        x0.p_2 c = ((x0.p_2) composer).U(KEY_TIP_LIST);
        column(J0.l_2.a, c, () -> {
            for (Object tip : tips) {
                Function0 click = () -> {
                    onTipClick.invoke(tip);
                    return Unit.INSTANCE;
                };
                String label = tip instanceof Integer ? LocalizedStrings.resolve(c, ((Integer) tip).intValue()) : String.valueOf(tip);
                text(label, ClickableHelper.clickable(J0.l_2.a, click), c);
            }
        });
        x0.k0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.glasses.ComposableInvoker(tips, onTipClick, changed, 23);
        }
    }

    /**
     * A dialog that either of its two actions closes, shown only while visible is true: cancel runs
     * onClose, confirm runs onConfirm, and each then hands false to onVisibleChange so the caller
     * can drop its visible flag. Its restart step is account.login.coroutines.LoginScreenLambda
     * case 0.
     */
    public static void CloseableDialog(boolean visible, me.a_2 onClose, me.a_2 onConfirm, Function1 onVisibleChange, Object composer,
            int changed) {
        x0.p_2 c = ((x0.p_2) composer).U(KEY_CLOSEABLE_DIALOG);
        if (visible) {
            column(J0.l_2.a, c, () -> {
                Function0 cancel = () -> {
                    onClose.invoke();
                    onVisibleChange.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                text(LocalizedStrings.resolve(c, R.string.cancel), ClickableHelper.clickable(J0.l_2.a, cancel), c);
                Function0 confirm = () -> {
                    onConfirm.invoke();
                    onVisibleChange.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                text(LocalizedStrings.resolve(c, R.string.confirm), ClickableHelper.clickable(J0.l_2.a, confirm), c);
            });
        }
        x0.k0_2 scope = c.t();
        if (scope != null) {
            scope.d = new account.login.coroutines.LoginScreenLambda(visible, onClose, onConfirm, onVisibleChange, changed);
        }
    }

    private static void column(Object modifier, x0.p_2 c, Runnable children) {
        c.Y();
        if (c.O) {
            c.l(h1.i_2.b);
        } else {
            c.h0();
        }
        c.currentNode().modifier = modifier;
        children.run();
        c.p(true);
    }

    private static void text(String value, Object modifier, x0.p_2 c) {
        u0.A1_2.b(value, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, Integer.MAX_VALUE, 1, null,
                null, c, 0, 0, 4);
    }
}
