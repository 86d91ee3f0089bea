/*
 * Reacts to each emitted connection state for MarsGlassesFragment by reshaping the glasses screen.
 * invoke builds a fresh instance per emission through create, stores the state in value, and then
 * runs invokeSuspend, which branches on that state. A DisconnectedState enables and unblocks the
 * control areas and plays the connect animation. For other states, when we.g_2.y returns false for
 * the paired address, the controls are dimmed, disabled and blocked, and the connect prompt is set
 * up. Both branches share the fragment's showConnectAnimation flag and replace its pairingState,
 * and every binding access requires the fragment's view binding to be non-null.
 */
package app.mars.glasses;

import android.view.View;
import android.view.ViewGroup;

import Be.W0_2;

import app.fota.UpdateManager;
import app.glasses.layout.GlassesScreenBinding;
import app.misc.ViewClicks;

import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.main.mars.MarsGlassesFragment;

import app.misc2.N2_2;
import cn.taltenex.mercury.R;

import wifi.ui.ConsumeTouchListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ConnectionStateHandler extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Only create sets this field, on the new instance, so an object made by the constructor alone
     * leaves it null.
     */
    public Object value;
    public final MarsGlassesFragment fragment;

    public ConnectionStateHandler(MarsGlassesFragment marsGlassesFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = marsGlassesFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // A new object per call keeps each emitted state in its own instance, so one emission's
        // value does not overwrite another's.
        ConnectionStateHandler connectionStateHandler = new ConnectionStateHandler(fragment, continuation);
        connectionStateHandler.value = value;
        return connectionStateHandler;
    }

    @Override
    public final Object invoke(Object connectionState, Object continuation) {
        ConnectionStateHandler connectionStateHandler = (ConnectionStateHandler) create(connectionState, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        // invokeSuspend runs with Unit as its result argument, its return value is dropped, and
        // invoke always answers Unit.
        connectionStateHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        N2_2.b(result);
        // The cast expects every emitted value to be a ConnectionState; any other value throws
        // ClassCastException.
        ConnectionState connectionState = (ConnectionState) this.value;
        MarsGlassesFragment marsGlassesFragment = fragment;
        zf.d_2.a.a("onConnectionState() --> " + connectionState);
        // Type is checked first: a DisconnectedState always takes this path, and the
        // paired-address check below applies only to other states. A state that fails both checks
        // leaves the screen untouched.
        if (connectionState instanceof DisconnectedState) {
            // The info panel is shown only while the status flow's current value is null, and any
            // non-null status hides it. The shown panel gets ConsumeTouchListener(0) and the
            // hidden one gets ConsumeTouchListener(1).
            if (((W0_2) marsGlassesFragment.getMarsGlassesViewModel().statusFlow.a).getValue() == null) {
                GlassesScreenBinding binding = marsGlassesFragment.binding;
                // checkNotNull throws a NullPointerException when the binding is null, so this
                // handler must only run while the fragment's view exists.
                Intrinsics.checkNotNull(binding);
                binding.infoPanel.setVisibility(View.VISIBLE);
                GlassesScreenBinding binding2 = marsGlassesFragment.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.infoPanel.setOnTouchListener(new ConsumeTouchListener(0));
            } else {
                GlassesScreenBinding binding = marsGlassesFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.infoPanel.setVisibility(View.GONE);
                GlassesScreenBinding binding2 = marsGlassesFragment.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.infoPanel.setOnTouchListener(new ConsumeTouchListener(1));
            }
            GlassesScreenBinding binding3 = marsGlassesFragment.binding;
            Intrinsics.checkNotNull(binding3);
            ViewGroup viewGroup = binding3.interceptLayout;
            // The child count is read once before the loop. Every child is restored to full
            // opacity and made enabled and clickable, which undoes the 0.3 dimming from the other
            // branch.
            int childCount = viewGroup.getChildCount();
            int i = 0;
            while (i < childCount) {
                View childAt = viewGroup.getChildAt(i);
                childAt.setAlpha(1.0f);
                childAt.setEnabled(true);
                childAt.setClickable(true);
                i++;
            }
            GlassesScreenBinding binding4 = marsGlassesFragment.binding;
            Intrinsics.checkNotNull(binding4);
            ViewGroup viewGroup2 = binding4.interceptRow;
            int childCount2 = viewGroup2.getChildCount();
            int i2 = 0;
            while (i2 < childCount2) {
                View childAt2 = viewGroup2.getChildAt(i2);
                childAt2.setAlpha(1.0f);
                childAt2.setEnabled(true);
                childAt2.setClickable(true);
                i2++;
            }
            GlassesScreenBinding binding5 = marsGlassesFragment.binding;
            Intrinsics.checkNotNull(binding5);
            // The row becomes visible and both intercept containers are unblocked, mirroring the
            // INVISIBLE and setBlocked(true) calls in the other branch.
            binding5.interceptRow.setVisibility(View.VISIBLE);
            GlassesScreenBinding binding6 = marsGlassesFragment.binding;
            Intrinsics.checkNotNull(binding6);
            binding6.interceptLayout.setBlocked(false);
            GlassesScreenBinding binding7 = marsGlassesFragment.binding;
            Intrinsics.checkNotNull(binding7);
            binding7.interceptRow.setBlocked(false);
            // With this flag the connect asset plays once per switch into this branch. Starting
            // from false, the first DisconnectedState sets it true and plays v3_connect_bmp.pag, a
            // repeated one passes an empty path, and only the other branch resets it to false.
            if (!marsGlassesFragment.showConnectAnimation) {
                marsGlassesFragment.showConnectAnimation = true;
                marsGlassesFragment.showGlassesAnimation("assets://pag/v3_connect_bmp.pag");
            } else {
                marsGlassesFragment.showGlassesAnimation("");
            }
            // Any earlier value of pairingState is passed to b(null) before it is replaced by the
            // result built around a new DelayedPageNameCoroutine.
            ye.h0_2 job = (ye.h0_2) marsGlassesFragment.pairingState;
            if (job != null) {
                job.b(null);
            }
            // The page name here is glasses_index; the other branch passes
            // glasses_bt_disconnect_page.
            marsGlassesFragment.pairingState = ye.A_2.w(androidx.lifecycle.f0_2.i(marsGlassesFragment), null, null, new DelayedPageNameCoroutine(marsGlassesFragment, "glasses_index", null), 3);
        } else if (!we.g_2.y((String) ConnectivityStore.INSTANCE.getPairedAddress().getValue())) {
            GlassesScreenBinding binding = marsGlassesFragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.infoPanel.setVisibility(View.GONE);
            GlassesScreenBinding binding2 = marsGlassesFragment.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.infoPanel.setOnTouchListener(new ConsumeTouchListener(1));
            GlassesScreenBinding binding3 = marsGlassesFragment.binding;
            Intrinsics.checkNotNull(binding3);
            ViewGroup viewGroup = binding3.interceptLayout;
            int childCount = viewGroup.getChildCount();
            int i = 0;
            while (i < childCount) {
                View childAt = viewGroup.getChildAt(i);
                // Every child is dimmed to 30% opacity and loses enabled and clickable, so the
                // controls look and act inactive while this state holds.
                childAt.setAlpha(0.3f);
                childAt.setEnabled(false);
                childAt.setClickable(false);
                i++;
            }
            GlassesScreenBinding binding4 = marsGlassesFragment.binding;
            Intrinsics.checkNotNull(binding4);
            ViewGroup viewGroup2 = binding4.interceptRow;
            int childCount2 = viewGroup2.getChildCount();
            int i2 = 0;
            while (i2 < childCount2) {
                View childAt2 = viewGroup2.getChildAt(i2);
                childAt2.setAlpha(0.3f);
                childAt2.setEnabled(false);
                childAt2.setClickable(false);
                i2++;
            }
            GlassesScreenBinding binding5 = marsGlassesFragment.binding;
            Intrinsics.checkNotNull(binding5);
            // INVISIBLE, unlike GONE, hides the row but keeps its space in the layout.
            binding5.interceptRow.setVisibility(View.INVISIBLE);
            GlassesScreenBinding binding6 = marsGlassesFragment.binding;
            Intrinsics.checkNotNull(binding6);
            binding6.interceptLayout.setBlocked(true);
            GlassesScreenBinding binding7 = marsGlassesFragment.binding;
            Intrinsics.checkNotNull(binding7);
            binding7.interceptRow.setBlocked(true);
            GlassesScreenBinding binding8 = marsGlassesFragment.binding;
            Intrinsics.checkNotNull(binding8);
            // interceptLayout itself gets a MarsMenuClickHandler with action 2 while its children
            // are disabled.
            ViewClicks.setOnClick(binding8.interceptLayout, new MarsMenuClickHandler(marsGlassesFragment, 2));
            GlassesScreenBinding binding9 = marsGlassesFragment.binding;
            Intrinsics.checkNotNull(binding9);
            binding9.actionRow.setVisibility(View.GONE);
            GlassesScreenBinding binding10 = marsGlassesFragment.binding;
            Intrinsics.checkNotNull(binding10);
            binding10.headerRow.setVisibility(View.GONE);
            marsGlassesFragment.setConnectLayoutVisible(false);
            UpdateManager updateManager = marsGlassesFragment.getUpdateManager();
            Boolean forceUpdate = Boolean.FALSE;
            W0_2 forceUpdateState = updateManager.forceUpdate;
            // The update manager's forceUpdate holder is written false each time this branch runs.
            forceUpdateState.j(null, forceUpdate);
            // This mirrors the connect-animation flag. Coming from true, the fail background plays
            // once and the flag drops to false; staying in this branch passes an empty path.
            if (marsGlassesFragment.showConnectAnimation) {
                marsGlassesFragment.showConnectAnimation = false;
                marsGlassesFragment.showGlassesBackground("assets://pag/v3_connect_fail_bmp.pag");
            } else {
                marsGlassesFragment.showGlassesBackground("");
            }
            ye.h0_2 job = (ye.h0_2) marsGlassesFragment.pairingState;
            if (job != null) {
                job.b(null);
            }
            marsGlassesFragment.pairingState = ye.A_2.w(androidx.lifecycle.f0_2.i(marsGlassesFragment), null, null, new DelayedPageNameCoroutine(marsGlassesFragment, "glasses_bt_disconnect_page", null), 3);
            // z is true only for a ModelLoader state. It chooses the spinner visibility, the
            // connecting-now versus connect text, and the flag given to PermissionClickHandler.
            boolean z = connectionState instanceof ModelLoader;
            // One exact deviceModel value uses spinnerSecondary, subtitleText and bottomPanel with
            // PermissionClickHandler variant 0. Every other model, including null, uses spinner,
            // titleText and bottomBar with variant 1.
            if (Intrinsics.areEqual(marsGlassesFragment.deviceModel, "XRGF50-2D4FCN4")) {
                GlassesScreenBinding binding11 = marsGlassesFragment.binding;
                Intrinsics.checkNotNull(binding11);
                binding11.spinnerSecondary.setVisibility(z ? View.VISIBLE : View.GONE);
                GlassesScreenBinding binding12 = marsGlassesFragment.binding;
                Intrinsics.checkNotNull(binding12);
                binding12.subtitleText.setText(z ? marsGlassesFragment.getString(R.string.glasses_connecting_now) : marsGlassesFragment.getString(R.string.glasses_connect));
                GlassesScreenBinding binding13 = marsGlassesFragment.binding;
                Intrinsics.checkNotNull(binding13);
                ViewClicks.setOnClick(binding13.bottomPanel, new PermissionClickHandler(z, marsGlassesFragment, 0));
            } else {
                GlassesScreenBinding binding14 = marsGlassesFragment.binding;
                Intrinsics.checkNotNull(binding14);
                binding14.spinner.setVisibility(z ? View.VISIBLE : View.GONE);
                GlassesScreenBinding binding15 = marsGlassesFragment.binding;
                Intrinsics.checkNotNull(binding15);
                binding15.titleText.setText(z ? marsGlassesFragment.getString(R.string.glasses_connecting_now) : marsGlassesFragment.getString(R.string.glasses_connect));
                GlassesScreenBinding binding16 = marsGlassesFragment.binding;
                Intrinsics.checkNotNull(binding16);
                ViewClicks.setOnClick(binding16.bottomBar, new PermissionClickHandler(z, marsGlassesFragment, 1));
            }
        }
        return Unit.INSTANCE;
    }
}
