/*
 * Two coroutine bodies share this class and pick their logic by variant. invoke builds a fresh
 * instance for each call, copies the Boolean into flag and the other value into argument, and runs
 * invokeSuspend at once, so each emission is handled to completion inside invoke. owner is cast to
 * GlassesWifiFragment for variant 0 and to DeviceBindingViewModel otherwise, so a mismatched owner
 * throws ClassCastException. Variant 0 changes only the fragment's views and noWifiData; the other
 * variant only builds and pushes one response.
 */
package wifi.ui;

import app.account.DeviceBindingViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.taltenex.mercury.account.AccountManager;
import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.AccountInfoResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.ResultKt;

import app.misc.ComposeCryptoUtils;
import cn.taltenex.mercury.R;
import timber.log.Timber;
import com.blankj.utilcode.util.GsonUtils;
import kotlin.jvm.internal.Intrinsics;

// Variant 0 updates the Wi-Fi list UI from the enabled state and scan results;
// variant 1 sends the auth info to the glasses once Bluetooth is connected.
public final class WifiStateHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    /**
     * 0 selects the list UI branch; every other value selects the auth branch, in both invoke and
     * invokeSuspend.
     */
    public final int variant;

    public final Object owner;

    /**
     * The enabled state for variant 0 and the Bluetooth connection state otherwise; invoke sets it
     * before invokeSuspend reads it.
     */
    public boolean flag;

    /**
     * The scan result List for variant 0 and the GlassesAuthInfo otherwise.
     */
    public Object argument;

    public WifiStateHandler(Object owner, Continuation continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.variant) {
            case 0:
                boolean enabled = ((Boolean) first).booleanValue();
                List list = (List) second;
                Continuation continuation = (Continuation) third;
                // A new instance per call keeps one emission's flag and argument from leaking into
                // another emission handled by this same object.
                WifiStateHandler wifiStateHandler = new WifiStateHandler((GlassesWifiFragment) this.owner, continuation, 0);
                wifiStateHandler.flag = enabled;
                wifiStateHandler.argument = list;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                wifiStateHandler.invokeSuspend(unit);
                return unit;
            default:
                AccountManager.GlassesAuthInfo authInfo = (AccountManager.GlassesAuthInfo) first;
                boolean connected = ((Boolean) second).booleanValue();
                Continuation authContinuation = (Continuation) third;
                WifiStateHandler authHandler = new WifiStateHandler((DeviceBindingViewModel) this.owner, authContinuation, 1);
                authHandler.argument = authInfo;
                authHandler.flag = connected;
                kotlin.Unit authUnit = kotlin.Unit.INSTANCE;
                authHandler.invokeSuspend(authUnit);
                return authUnit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Both branches return this same Unit, and neither calls anything that suspends.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failed result before any view is touched.
                ResultKt.throwOnFailure(result);
                boolean enabled = this.flag;
                List list = (List) this.argument;
                // The whole list is logged through its toString, so every scan entry appears in
                // the message.
                Timber.d("*** wifiEnabledState &  scanResultsState state change:" + enabled + " & " + list);
                GlassesWifiFragment glassesWifiFragment = (GlassesWifiFragment) this.owner;
                // There are three outcomes: enabled with no results, enabled with results, or
                // disabled. Every binding read throws UninitializedPropertyAccessException naming
                // binding if the binding is not yet assigned.
                if (enabled) {
                    glassesWifiFragment.getClass();
                    // Empty scan results show the status text and hide both the list and emptyText.
                    // noWifiData is set first, before any view access can throw.
                    if (list.isEmpty()) {
                        glassesWifiFragment.noWifiData = true;
                        // getString reads the fragment's resources and throws
                        // IllegalStateException if the fragment is not attached.
                        String string = glassesWifiFragment.getString(R.string.wifi_no_networks);
                        app.content.ContentBinding binding = glassesWifiFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppCompatTextView statusText = (AppCompatTextView) binding.statusText;
                        // The same statusText also carries the Wi-Fi off message, so each branch
                        // sets its text before showing it.
                        statusText.setText(string);
                        app.content.ContentBinding binding2 = glassesWifiFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatTextView) binding2.statusText).setVisibility(View.VISIBLE);
                        app.content.ContentBinding binding3 = glassesWifiFragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                         Object emptyText = binding3.emptyText;
                        ((AppCompatTextView) emptyText).setVisibility(View.GONE);
                        app.content.ContentBinding binding4 = glassesWifiFragment.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) binding4.wifiListView).setVisibility(View.GONE);
                    } else {
                        // INVISIBLE rather than GONE keeps statusText's space in the layout, so
                        // the views around it do not shift.
                        app.content.ContentBinding binding5 = glassesWifiFragment.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatTextView) binding5.statusText).setVisibility(View.INVISIBLE);
                        // Here noWifiData is cleared only after the first binding read has
                        // succeeded.
                        glassesWifiFragment.noWifiData = false;
                        app.content.ContentBinding binding6 = glassesWifiFragment.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Example: enabled with three results hides statusText, clears noWifiData
                        // and shows emptyText together with wifiListView.
                        binding6.emptyText.setVisibility(View.VISIBLE);
                        app.content.ContentBinding binding7 = glassesWifiFragment.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) binding7.wifiListView).setVisibility(View.VISIBLE);
                    }
                } else {
                    // With Wi-Fi off, statusText shows the wifi_off string and every other list
                    // view is hidden, including hintText and the divider; noWifiData keeps
                    // whatever value it had.
                    String string2 = glassesWifiFragment.getString(R.string.wifi_off);
                    app.content.ContentBinding binding8 = glassesWifiFragment.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatTextView disabledStatusText = (AppCompatTextView) binding8.statusText;
                    disabledStatusText.setText(string2);
                    app.content.ContentBinding binding9 = glassesWifiFragment.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatTextView) binding9.statusText).setVisibility(View.VISIBLE);
                    app.content.ContentBinding binding10 = glassesWifiFragment.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding10.emptyText.setVisibility(View.GONE);
                    app.content.ContentBinding binding11 = glassesWifiFragment.binding;
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) binding11.wifiListView).setVisibility(View.GONE);
                    app.content.ContentBinding binding12 = glassesWifiFragment.binding;
                    if (binding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatTextView) binding12.hintText).setVisibility(View.GONE);
                    app.content.ContentBinding binding13 = glassesWifiFragment.binding;
                    if (binding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding13.divider.setVisibility(View.GONE);
                    // Hiding loadingBinding.content happens only in this branch; both enabled
                    // branches leave the loading view as it was.
                    app.content.ContentBinding binding14 = glassesWifiFragment.binding;
                    if (binding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) binding14.loadingBinding.content).setVisibility(View.GONE);
                }
                return unit;
            default:
                CoroutineSingletons authSuspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failed result before the auth info is used.
                ResultKt.throwOnFailure(result);
                AccountManager.GlassesAuthInfo authInfo = (AccountManager.GlassesAuthInfo) this.argument;
                boolean connected = this.flag;
                Timber.d("authInfo=" + authInfo + ", btConnected=" + connected);
                // Nothing is sent while connected is false; a later call with connected true sends
                // the auth info then. authInfo must be non-null in that case, because its refresh
                // token is read before serialisation.
                if (connected) {
                    AccountInfoResponse pendingResponse = DeviceBindingViewModel.userConfirmedResponse;
                    DeviceBindingViewModel deviceBindingViewModel = (DeviceBindingViewModel) this.owner;
                    deviceBindingViewModel.getClass();
                    // The log carries only takeLastChars(5, ...) of the refresh token rather than
                    // the full value.
                    Timber.d("sendTokenToGlasses() --> ***** ".concat(textutil.StringTools.takeLastChars(5, authInfo.getRefreshToken())));
                    // Gson serialises the GlassesAuthInfo to JSON. That string is passed to
                    // ComposeCryptoUtils.encryptAes, and the result becomes the body of a Payload
                    // tagged auth.
                    String json = GsonUtils.getGson().toJson(authInfo);
                    Intrinsics.checkNotNull(json);
                    Payload payload = new Payload("auth", ComposeCryptoUtils.encryptAes(json));
                    AccountInfoResponse accountInfoResponse = new AccountInfoResponse(payload);
                    // The response goes through the static pushResponse, so this step uses the
                    // view model instance only for the cast above.
                    DeviceBindingViewModel.pushResponse(accountInfoResponse);
                }
                return unit;
        }
    }
}
