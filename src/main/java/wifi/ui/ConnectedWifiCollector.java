/*
 * Reacts to each emitted connected-network value, a MyWifiInfo or null, by updating the
 * connected-network section of GlassesWifiFragment's screen. The coroutine machinery calls invoke
 * with the value, and create copies it into a fresh instance's info field before invokeSuspend
 * runs. invokeSuspend never suspends and always returns Unit. A null value clears the fragment's
 * connected flag and hides the connected label, info panel and divider. A non-null value sets the
 * flag, shows those views, fills in SSID, frequency, lock and signal icon, and gives the more
 * button a click handler. Every view access needs the fragment's binding to be assigned first.
 */
package wifi.ui;

import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.content.ContentBinding;

import app.glasses.DispatchLambda;

import app.item.LoadingBinding;

import timber.log.Timber;

import app.misc.ViewClicks;

import kotlin.ResultKt;

import app.text.StringExtensions;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.connectivity.MyWifiInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectedWifiCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The value being handled, set by create and read once in invokeSuspend as a MyWifiInfo, where
     * null means there is no connected network.
     */
    public Object info;
    /**
     * The screen whose binding and connected flag this collector writes; create passes the same
     * reference to every instance it makes.
     */
    public final GlassesWifiFragment fragment;

    public ConnectedWifiCollector(GlassesWifiFragment glassesWifiFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = glassesWifiFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConnectedWifiCollector connectedWifiCollector = new ConnectedWifiCollector(this.fragment, continuation);
        connectedWifiCollector.info = obj;
        return connectedWifiCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the value to MyWifiInfo (null passes the cast) and runs the body at once with Unit
        // as the resume result.
        return ((ConnectedWifiCollector) create((MyWifiInfo) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        MyWifiInfo myWifiInfo = (MyWifiInfo) this.info;
        Timber.d("*** connectedWifiState state change:" + myWifiInfo);
        // In the null branch the whole connected-network section collapses; GONE means these views
        // take no layout space.
        if (myWifiInfo == null) {
            GlassesWifiFragment glassesWifiFragment = this.fragment;
            glassesWifiFragment.connected = false;
            ContentBinding binding2 = glassesWifiFragment.binding;
            if (binding2 == null) {
                // binding is checked before each use; if the fragment's view has not been bound
                // yet, this throws UninitializedPropertyAccessException rather than a
                // NullPointerException.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatTextView) binding2.connectedLabel).setVisibility(View.GONE);
            ContentBinding binding3 = this.fragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ConstraintLayout) binding3.wifiInfoBinding.infoLayout).setVisibility(View.GONE);
            ContentBinding binding4 = this.fragment.binding;
            if (binding4 != null) {
                binding4.connectedDivider.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            GlassesWifiFragment glassesWifiFragment2 = this.fragment;
            glassesWifiFragment2.connected = true;
            ContentBinding binding5 = glassesWifiFragment2.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatTextView) binding5.connectedLabel).setVisibility(View.VISIBLE);
            ContentBinding binding6 = this.fragment.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding6.connectedDivider.setVisibility(View.VISIBLE);
            ContentBinding binding7 = this.fragment.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ConstraintLayout) binding7.wifiInfoBinding.infoLayout).setVisibility(View.VISIBLE);
            ContentBinding binding8 = this.fragment.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatTextView) binding8.wifiInfoBinding.ssidText).setText(myWifiInfo.getSsid());
            ContentBinding binding9 = this.fragment.binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatTextView) binding9.wifiInfoBinding.ssidText).setSelected(true);
            ContentBinding binding10 = this.fragment.binding;
            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatTextView) binding10.wifiInfoBinding.frequencyText).setText(myWifiInfo.frequencyInGigabit());
            ContentBinding binding11 = this.fragment.binding;
            if (binding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatTextView) binding11.wifiInfoBinding.frequencyText).setVisibility(StringExtensions.isBlank(myWifiInfo.frequencyInGigabit()) ? View.GONE : View.VISIBLE);
            // The lock icon shows only for networks whose needsPassword() returns true.
            if (myWifiInfo.needsPassword()) {
                ContentBinding binding12 = this.fragment.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) binding12.wifiInfoBinding.lockIcon).setVisibility(View.VISIBLE);
            } else {
                ContentBinding binding13 = this.fragment.binding;
                if (binding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) binding13.wifiInfoBinding.lockIcon).setVisibility(View.GONE);
            }
            // Four signal icons, one per level
            int signalLevel = WifiManager.calculateSignalLevel(myWifiInfo.getLevel(), 4);
            // Level 0 uses signal_icon, 1 uses icon_view, 2 uses
            // connected_wifi_collector_signal_icon and 3 uses connected_wifi_collector_icon_view.
            // The level never exceeds 3, so one of the four always applies.
            if (signalLevel != 0) {
                if (signalLevel != 1) {
                    if (signalLevel != 2) {
                        if (signalLevel == 3) {
                            ContentBinding binding14 = this.fragment.binding;
                            if (binding14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((ImageView) binding14.wifiInfoBinding.signalIcon).setImageResource(R.mipmap.connected_wifi_collector_icon_view);
                        }
                    } else {
                        ContentBinding binding15 = this.fragment.binding;
                        if (binding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ImageView) binding15.wifiInfoBinding.signalIcon).setImageResource(R.mipmap.connected_wifi_collector_signal_icon);
                    }
                } else {
                    ContentBinding binding16 = this.fragment.binding;
                    if (binding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) binding16.wifiInfoBinding.signalIcon).setImageResource(R.mipmap.icon_view);
                }
            } else {
                ContentBinding binding17 = this.fragment.binding;
                if (binding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) binding17.wifiInfoBinding.signalIcon).setImageResource(R.mipmap.signal_icon);
            }
            ContentBinding binding18 = this.fragment.binding;
            if (binding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Each non-null emission hands ViewClicks.setOnClick a new DispatchLambda built with
            // this emission's MyWifiInfo and the fragment.
            ViewClicks.setOnClick((ImageButton) binding18.wifiInfoBinding.moreButton, new DispatchLambda(this.fragment, myWifiInfo, 6));
        }
        return Unit.INSTANCE;
    }
}
