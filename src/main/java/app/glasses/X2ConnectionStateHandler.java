/*
 * Reacts to each connection state for the fragment; invoke builds a fresh handler holding the
 * state and runs it at once. A connected state shows the info layout, enables the preview app list
 * and starts the page job for glasses_index. A disconnected state with a paired address shows the
 * included layout instead, disables the list and starts the job for the disconnect page. With no
 * paired address and no connection, nothing changes.
 */
package app.glasses;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import app.apps.AppListFragment;
import app.coroutines.CoroutineLauncher;
import databinding.FragmentStatusBinding;
import app.device.flow.MutableFlowState;
import timber.log.Timber;
import app.misc.ViewClicks;
import app.util.StringExtensions;

import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.main.glasses.X2GlassesFragment;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class X2ConnectionStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the state argument; invokeSuspend casts it to ConnectionState.
     */
    public Object connectionState;
    public final X2GlassesFragment fragment;

    public X2ConnectionStateHandler(X2GlassesFragment x2GlassesFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = x2GlassesFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation2) {
        X2ConnectionStateHandler x2ConnectionStateHandler = new X2ConnectionStateHandler(this.fragment, continuation2);
        x2ConnectionStateHandler.connectionState = obj;
        return x2ConnectionStateHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation2) {
        X2ConnectionStateHandler x2ConnectionStateHandler = (X2ConnectionStateHandler) create((ConnectionState) obj, (Continuation) continuation2);
        Unit unit = Unit.INSTANCE;
        x2ConnectionStateHandler.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final ConnectionState connectionState = (ConnectionState) this.connectionState;
        Timber.d("onConnectionState() --> " + connectionState);
        // Only ConnectedState counts as connected; any other state, including null, goes on to the
        // paired-address check.
        if (connectionState instanceof ConnectedState) {
            final FragmentStatusBinding fragmentStatusBinding = this.fragment.binding;
            // Throws NullPointerException if the fragment's binding is null when a state arrives,
            // and the same holds for each later read.
            Intrinsics.checkNotNull(fragmentStatusBinding);
            // The progress indicator is VISIBLE while the status flow holds null and GONE once it
            // holds any value.
            fragmentStatusBinding.progressIndicator.setVisibility(((MutableFlowState) this.fragment.getViewModel().status.flow).getValue() == null ? View.VISIBLE : View.GONE);
            FragmentStatusBinding fragmentStatusBinding2 = this.fragment.binding;
            Intrinsics.checkNotNull(fragmentStatusBinding2);
            fragmentStatusBinding2.includedLayout.getRoot().setVisibility(View.GONE);
            FragmentStatusBinding fragmentStatusBinding3 = this.fragment.binding;
            Intrinsics.checkNotNull(fragmentStatusBinding3);
            fragmentStatusBinding3.infoLayout.setVisibility(View.VISIBLE);
            final AppListFragment appListFragment = this.fragment.previewFragment;
            if (appListFragment != null) {
                // Makes the preview app list usable again; a null preview fragment is skipped.
                appListFragment.setChildrenDisabled(false);
            }
            Job disposableJob = this.fragment.privacyJob;
            if (disposableJob != null) {
                // Cancelling the previous job first means privacyJob refers to at most one running
                // job when states arrive in a row.
                disposableJob.cancel(null);
            }
            // Starts AnalyticsPageNamer with glasses_index in the fragment's lifecycle scope, so
            // the job is cancelled with that lifecycle.
            this.fragment.privacyJob = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, null, new AnalyticsPageNamer(this.fragment, "glasses_index", null), 3);
        } else if (!StringExtensions.isNullOrEmpty((String) ConnectivityStore.INSTANCE.getPairedAddress().getValue())) {
            // This branch is reached only when the stored paired address is non-null and
            // non-empty; otherwise every UI change is skipped.
            FragmentStatusBinding fragmentStatusBinding4 = this.fragment.binding;
            Intrinsics.checkNotNull(fragmentStatusBinding4);
            fragmentStatusBinding4.progressIndicator.setVisibility(View.GONE);
            FragmentStatusBinding fragmentStatusBinding5 = this.fragment.binding;
            Intrinsics.checkNotNull(fragmentStatusBinding5);
            fragmentStatusBinding5.includedLayout.getRoot().setVisibility(View.VISIBLE);
            FragmentStatusBinding fragmentStatusBinding6 = this.fragment.binding;
            Intrinsics.checkNotNull(fragmentStatusBinding6);
            // INVISIBLE, unlike GONE, keeps the info layout's space in the layout.
            fragmentStatusBinding6.infoLayout.setVisibility(View.INVISIBLE);
            FragmentStatusBinding fragmentStatusBinding7 = this.fragment.binding;
            Intrinsics.checkNotNull(fragmentStatusBinding7);
            // Taps on the included layout go to fragment click handler kind 5.
            ViewClicks.setOnClick(fragmentStatusBinding7.includedLayout.getRoot(), new GlassesFragmentClickHandler(this.fragment, 5));
            AppListFragment appListFragment2 = this.fragment.previewFragment;
            if (appListFragment2 != null) {
                // The preview app list is disabled while disconnected.
                appListFragment2.setChildrenDisabled(true);
            }
            Job disposableJob2 = this.fragment.privacyJob;
            if (disposableJob2 != null) {
                disposableJob2.cancel(null);
            }
            // Uses the same cancel-then-launch order as the connected branch, now with
            // glasses_bt_disconnect_page.
            this.fragment.privacyJob = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, null, new AnalyticsPageNamer(this.fragment, "glasses_bt_disconnect_page", null), 3);
        }
        return Unit.INSTANCE;
    }
}
