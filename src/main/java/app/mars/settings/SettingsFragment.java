/*
 * Fragment for the restore settings screen that wires its buttons to restore and back actions. The
 * constructor builds two view model holders: MarsSettingsViewModel from the host activity's store,
 * extras and factory through FragmentAccessor cases 1 to 3, and MarsGlassesViewModel through a
 * parent built from FragmentAccessor case 4. onCreateView inflates the layout and stores both
 * bindings; onViewCreated then launches a job on the view lifecycle, titles and styles the
 * toolbar, and attaches SettingsClickHandler and SettingsNavigationClick. Those handlers open
 * RestoreGuideFragment through showFragment and read loggedIn, failureCount and isBusy.
 */
package app.mars.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import app.account.AccountRepository;
import app.dispatch.DispatchLambda;
import app.fota.AppLambda;
import app.glasses.ViewModelStoreLambda;
import app.misc.ViewClicks;
import app.relay.RelayController;
import actions.ClickAction;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.main.mars.MarsGlassesViewModel;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel;

import com.amap.api.col._3nl.p6_2;
import com.google.android.material.appbar.MaterialToolbar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Settings screen. binding and toolBarBinding are set only in onCreateView, so reading them
 * earlier throws through the Intrinsics.throwUninitializedPropertyAccessException checks.
 */
public final class SettingsFragment extends InjectingFragmentBase {
    /**
     * Holder for MarsSettingsViewModel backed by the activity's store; SettingsClickHandler reads
     * it with getValue to set syncRequested.
     */
    public final A.k0_2 settingsViewModel;
    /**
     * Holder for MarsGlassesViewModel, whose store and extras come from the parent built in the
     * constructor rather than straight from the activity.
     */
    public final A.k0_2 glassesViewModel;
    /**
     * Toolbar binding: store is cast to the MaterialToolbar and state to the TextView that opens
     * the restore guide.
     */
    public RelayController toolBarBinding;
    /**
     * Root view binding; field d gets the restore click handler and field c the back navigation.
     */
    public p6_2 binding;

    /**
     * Nothing in this class assigns it; SettingsClickHandler throws
     * UninitializedPropertyAccessException if it is still null when the reset runs.
     */
    public AccountRepository accountManager;

    /**
     * Compared with 10 in SettingsClickHandler: at most 10 together with isBusy false shows the
     * busy toast instead of the confirm dialog.
     */
    public int failureCount;
    public boolean isBusy;
    /**
     * While false, the restore button opens RestoreGuideFragment instead of the toast or dialog.
     */
    public boolean loggedIn;

    public SettingsFragment() {
        // FragmentAccessor cases 1 to 3 call requireActivity only when invoked, so creating them
        // here, before the fragment is attached, does not touch the activity.
        final kotlin.reflect.KClass vmClass = Reflection.getOrCreateKotlinClass(MarsSettingsViewModel.class);
        me.a_2 storeProducer = new FragmentAccessor(this, 1);
        me.a_2 extrasProducer = new FragmentAccessor(this, 2);
        final me.a_2 factoryProducer = new FragmentAccessor(this, 3);
        // Arguments go in the order class, store, factory, extras, which differs from the order
        // the producers were created in.
        this.settingsViewModel = new A.k0_2(vmClass, storeProducer, factoryProducer, extrasProducer);
        final FragmentAccessor ownerProducer = new FragmentAccessor(this, 4);
        final Zd.e_2 parent = app.misc2.M2_2.a(Zd.g_2.NONE, new AppLambda(ownerProducer, 8));
        kotlin.reflect.KClass kClass2 = Reflection.getOrCreateKotlinClass(MarsGlassesViewModel.class);
        // Both the store and extras producers of the glasses view model read from parent, and the
        // factory producer receives it along with this fragment.
        ViewModelStoreLambda storeProducer2 = new ViewModelStoreLambda(parent, 20);
        ViewModelStoreLambda extrasProducer2 = new ViewModelStoreLambda(parent, 21);
        DispatchLambda factoryProducer2 = new DispatchLambda(this, parent, 28);
        this.glassesViewModel = new A.k0_2(kClass2, storeProducer2, factoryProducer2, extrasProducer2);
    }

    public final void showFragment(RestoreGuideFragment fragment) {
        // Uses the parent fragment manager, so the new fragment goes into the host's
        // R.id.container rather than among this fragment's children.
        androidx.fragment.app.FragmentManager parentFragmentManager = getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(parentFragmentManager);
        transaction.e(R.id.container, fragment, null);
        transaction.p = true;
        transaction.c(null);
        transaction.h();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attachToRoot false; the fragment manager attaches the
        // returned view, so container's layout params are not applied here.
        View root = inflater.inflate(R.layout.settings_fragment, null, false);
        int i;
        // Each required child is looked up in turn; the first missing one sets i to its id and
        // falls through to the NullPointerException below.
        AppCompatButton appCompatButton = (AppCompatButton) o9.x5_2.a(R.id.cancel, root);
        if (appCompatButton != null) {
            if (((ImageView) o9.x5_2.a(R.id.settings_fragment_view, root)) != null) {
                View toolbarView = o9.x5_2.a(R.id.toolbar_view, root);
                if (toolbarView != null) {
                    RelayController relayControllerBindToolbar = RelayController.bindToolbar(toolbarView);
                    AppCompatButton appCompatButton2 = (AppCompatButton) o9.x5_2.a(R.id.settings_fragment_view_2, root);
                    if (appCompatButton2 != null) {
                        if (((NestedScrollView) o9.x5_2.a(R.id.scroll_view, root)) != null) {
                            // The root of settings_fragment is itself the LinearLayout returned as
                            // the fragment's view.
                            LinearLayout root2 = (LinearLayout) root;
                            p6_2 viewBinding = new p6_2(root2, appCompatButton, relayControllerBindToolbar, appCompatButton2);
                            // Both bindings are stored before returning, because onViewCreated
                            // reads them and throws if either is still null.
                            this.binding = viewBinding;
                            this.toolBarBinding = relayControllerBindToolbar;
                            Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                            return root2;
                        }
                        i = R.id.scroll_view;
                    } else {
                        i = R.id.settings_fragment_view_2;
                    }
                } else {
                    i = R.id.toolbar_view;
                }
            } else {
                i = R.id.settings_fragment_view;
            }
        } else {
            i = R.id.cancel;
        }
        // getResourceName gives the missing child's id in package:type/name form for the message.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // The job is launched with a scope taken from the view lifecycle owner, not from the
        // fragment itself.
        ye.A_2.w(androidx.lifecycle.f0_2.i(viewLifecycleOwner), null, null, new RepeatOnStartedJob(this, null), 3);
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        String string = getString(R.string.glasses_restore_title);
        RelayController relayController = this.toolBarBinding;
        // relayController is a local copy, so only this first check can fire; once it passes, the
        // repeated checks below always pass too.
        if (relayController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        ((MaterialToolbar) relayController.store).setTitle(string);
        String string2 = getString(R.string.restore_title);
        if (relayController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        ((TextView) relayController.state).setText(string2);
        if (relayController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        ((MaterialToolbar) relayController.store).setNavigationOnClickListener(new ClickAction(this, 8));
        if (relayController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        // getColor(int) is the form without a theme argument; the toolbar then gets elevation 0,
        // which removes its shadow.
        int color = getResources().getColor(R.color.modifier_b2);
        ((MaterialToolbar) relayController.store).setBackgroundColor(color);
        if (relayController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        ((MaterialToolbar) relayController.store).setElevation(0.0f);
        p6_2 toolBarBinding = this.binding;
        if (toolBarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The captured context is what the confirm dialog and busy toast use when this button is
        // clicked.
        ViewClicks.setClickListener((AppCompatButton) toolBarBinding.d, new SettingsClickHandler(this, contextRequireContext, 1));
        if (relayController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        // The toolbar text opens the restore guide directly, without the login check the button
        // above performs.
        ViewClicks.setClickListener((TextView) relayController.state, new SettingsNavigationClick(this, 0));
        p6_2 toolBarBinding2 = this.binding;
        if (toolBarBinding2 != null) {
            // Field c triggers the activity's back handling through SettingsNavigationClick case
            // 1.
            ViewClicks.setClickListener((AppCompatButton) toolBarBinding2.c, new SettingsNavigationClick(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
