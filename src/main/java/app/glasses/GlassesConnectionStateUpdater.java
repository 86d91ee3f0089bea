/*
 * Reacts to each connection state emitted for the glasses screen by updating the settings panel. A
 * connected state re-enables the panel. A disconnected state dims and blocks the panel, but only
 * when the connectivity store holds a non-blank paired address; otherwise the screen is left as it
 * was. A fresh instance is built per emission through create, which stores the value in state
 * before invokeSuspend reads it. Both branches cancel the fragment's previous pendingJob before
 * launching a new page-name job on the fragment's lifecycle scope.
 */
package app.glasses;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;

import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.main.glasses.GlassesFragment;
import cn.taltenex.mercury.main.glasses.GlassesViewModel;

import app.apps.AppListFragment;
import app.coroutines.CoroutineLauncher;
import app.coroutines.DisposableJob;
import app.device.flow.MutableStateFlow2;
import app.glasses.layout.SettingsBinding;
import timber.log.Timber;
import app.misc.ViewClicks;
import app.text.StringExtensions;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GlassesConnectionStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GlassesFragment fragment;

    public GlassesConnectionStateUpdater(final GlassesFragment fragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    /**
     * Holds the emitted value, set by create and cast to ConnectionState once at the start of
     * invokeSuspend.
     */
    public Object state;

    @Override
    public final Continuation create(final Object object, final Continuation continuation) {
        // A new instance per emission keeps each emission's state apart from the instance that was
        // passed to the collector.
        final GlassesConnectionStateUpdater updater = new GlassesConnectionStateUpdater(this.fragment, continuation);
        updater.state = object;
        return updater;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        // The cast to ConnectionState means an emission of any other type fails here with
        // ClassCastException.
        return ((GlassesConnectionStateUpdater) create((ConnectionState) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure; the body makes no suspending calls, so
        // it runs straight through to Unit.
        ResultKt.throwOnFailure(object);
        final Object state = this.state;
        final ConnectionState connectionState = (ConnectionState) state;
        final GlassesFragment fragment = this.fragment;
        int i;
        Timber.d("onConnectionState() --> " + connectionState);

        if (connectionState instanceof ConnectedState) {
            final SettingsBinding binding = fragment.binding;

            final GlassesViewModel assignment = fragment.getGlassesViewModel();
            final Object spinnerState = assignment.status.flow;

            // Spinner is shown (0, VISIBLE) while the view model's status flow still holds null,
            // and hidden (8, GONE) once a status has arrived.
            if (((MutableStateFlow2) spinnerState).getValue() == null) {
                i = 0;
            } else {
                i = 8;
            }
            binding.spinner.setVisibility(i);

            final ViewGroup targetGroup = binding.interceptLayout;
            final int count = targetGroup.getChildCount();

            for (int index = 0; index < count; index++) {
                final android.view.View childAt = targetGroup.getChildAt(index);

                // The top compose area and this updater's own view are skipped, so they stay fully
                // opaque and interactive; the disconnected branch uses the same pair of ids.
                if (childAt.getId() == R.id.compose_top ||
                    childAt.getId() == R.id.glasses_connection_state_updater_view) {
                    continue;
                }

                childAt.setAlpha(1.0f);
                childAt.setEnabled(true);
                childAt.setClickable(true);
            }

            final SettingsBinding bindingLayout = fragment.binding;
            bindingLayout.sectionOne.setVisibility(View.VISIBLE);

            // Unblocking pairs with setBlocked(true) in the disconnected branch, so a reconnect
            // undoes the block.
            bindingLayout.interceptLayout.setBlocked(false);
            bindingLayout.labelOne.setAlpha(1.0f);

            final AppListFragment appListFragment = fragment.appListFragment;
            if (appListFragment != null) {
                appListFragment.setChildrenDisabled(false);
            }

            // Cancelling before replacing keeps at most one page-name job referenced by the
            // fragment.
            final DisposableJob disposableJob = fragment.pendingJob;
            if (disposableJob != null) {
                disposableJob.cancel(null);
            }

            fragment.pendingJob = CoroutineLauncher.launch(
                    LifecycleOwnerKt.getLifecycleScope(fragment),
                    null, null,
                    new AnalyticsPageNameSetter(fragment, "glasses_index", null),
                    3
            );
        } else {
            // isAddressEmpty stays true unless the stored paired address is non-blank, so with no
            // address the else branch does nothing.
            boolean isAddressEmpty = true;

            String pairedAddress = ConnectivityStore.INSTANCE.getPairedAddress().getValue();
            if (!StringExtensions.isBlank(pairedAddress)) {
                isAddressEmpty = false;
            }

            if (!isAddressEmpty) {
                final SettingsBinding adjusted = fragment.binding;
                // Here the spinner is hidden unconditionally, unlike the connected branch, which
                // checks the status flow.
                adjusted.spinner.setVisibility(View.GONE);

                final ViewGroup targetGroup = adjusted.interceptLayout;
                final int count = targetGroup.getChildCount();

                for (int index = 0; index < count; index++) {
                    final View childAt = targetGroup.getChildAt(index);

                    if (childAt.getId() != R.id.compose_top &&
                        childAt.getId() != R.id.glasses_connection_state_updater_view) {
                        // Children other than the two excluded ids drop to 30% opacity and stop
                        // taking input.
                        childAt.setAlpha(0.3f);
                        childAt.setEnabled(false);
                        childAt.setClickable(false);
                    }
                }

                final SettingsBinding fullBinding = fragment.binding;

                // INVISIBLE keeps section one's space in the layout, so the panel does not shift
                // as the state changes.
                fullBinding.sectionOne.setVisibility(View.INVISIBLE);
                fullBinding.interceptLayout.setBlocked(true);

                // While blocked, the intercept layout itself gets a click handler, built from the
                // fragment with variant 6.
                ViewClicks.setOnClick(fullBinding.interceptLayout, new GlassesClickHandler(fragment, 6));

                final SettingsBinding cleanedUp = fragment.binding;
                // labelOne is dimmed to the same 0.3 as the children; the connected branch
                // restores it to 1.0.
                cleanedUp.labelOne.setAlpha(0.3f);

                final AppListFragment appListFragment = fragment.appListFragment;
                if (appListFragment != null) {
                    appListFragment.setChildrenDisabled(true);
                }

                final DisposableJob job = fragment.pendingJob;
                if (job != null) {
                    job.cancel(null);
                }

                // The disconnect page name replaces the index page name set by the connected
                // branch.
                fragment.pendingJob = CoroutineLauncher.launch(
                        LifecycleOwnerKt.getLifecycleScope(fragment),
                        null,
                        null,
                        new AnalyticsPageNameSetter(fragment, "glasses_bt_disconnect_page", null),
                        3
                );
            }
        }

        return Unit.INSTANCE;
    }
}
