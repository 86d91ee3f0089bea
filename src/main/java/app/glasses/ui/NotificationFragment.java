/*
 * Screen that lists installed apps, each with its own notification switch, under a master switch.
 * onCreateView inflates the layout, checks that every required child exists, and fills binding and
 * toolBarBinding. onViewCreated, which depends on those fields, styles the toolbar, wires the
 * clicks, attaches a MultiTypeAdapter over items and starts two launchers on the view lifecycle
 * owner. items is the same list the adapter shows, and the view model comes from the host activity
 * through three ActivityStoreProvider producers.
 */
package app.glasses.ui;

import cn.taltenex.mercury.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.query.SwitchRowBinding;
import app.common.MultiPurposeHolder;
import app.dialog4.BaseFragment;
import app.misc.ViewClicks;
import app.misc.ViewFinder;
import app.misc.WindowUtils;
import app.relay.RelayController;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class NotificationFragment extends BaseFragment {

    /**
     * Set in onCreateView. Every read checks it for null and throws the uninitialized-property
     * error if the view has not been created.
     */
    public MultiPurposeHolder binding;
    /**
     * Holds the toolbar found inside the same inflated root.
     */
    public RelayController toolBarBinding;

    /**
     * Read through getValue. It is built from the activity's store, factory and extras producers,
     * so the model lives in the activity's store.
     */
    public final MultiPurposeHolder viewModel;

    /**
     * The same list object handed to the adapter; filling it does not redraw the rows until the
     * adapter is notified.
     */
    public final ArrayList items;

    /**
     * Page name reported for analytics; setAnalyticsPageName can replace it.
     */
    public String analyticsPageName = "glasses_notification_page";

    @Override
    public final String getAnalyticsPageName() {
        return this.analyticsPageName;
    }

    public NotificationFragment() {
        super();

        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(VolumeViewModel.class);
        ActivityStoreProvider storeProducer = new ActivityStoreProvider(this, 0);
        ActivityStoreProvider extrasProducer = new ActivityStoreProvider(this, 1);
        ActivityStoreProvider factoryProducer = new ActivityStoreProvider(this, 2);
        // The producers are passed in the order store, factory, extras, while their kinds are 0
        // for the store, 1 for the extras and 2 for the factory.
        this.viewModel = new MultiPurposeHolder(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.items = new ArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflater passed in is replaced by one built from requireContext.
        layoutInflater = LayoutInflater.from(requireContext());
        View inflate = layoutInflater.inflate(R.layout.fragment_notification, null, false);
        // missingId always names the view currently being looked up, so the exception reports the
        // first absent one. For example, a layout without progressBar fails with a message naming
        // progressBar.
        int missingId = R.id.switchRow;
        View switchRowView = ViewFinder.find(R.id.switchRow, inflate);
        if (switchRowView != null) {
            SwitchRowBinding switchRowBinding = SwitchRowBinding.bind(switchRowView);
            missingId = R.id.progressBar;
            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewFinder.find(R.id.progressBar, inflate);
            if (circularProgressIndicator != null) {
                missingId = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.recyclerView, inflate);
                if (recyclerView != null) {
                    missingId = R.id.statusText;
                    TextView textView = (TextView) ViewFinder.find(R.id.statusText, inflate);
                    if (textView != null) {
                        // The inflated root must be a ConstraintLayout for this cast to succeed.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        this.binding = new MultiPurposeHolder(constraintLayout, switchRowBinding, circularProgressIndicator, recyclerView, textView, 22);
                        toolBarBinding = RelayController.bindToolbar(constraintLayout);
                        MultiPurposeHolder notificationBinding = this.binding;
                        if (notificationBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout root = notificationBinding.root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        NotificationFragment notificationFragment = this;
        FragmentActivity activity = notificationFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        WindowUtils.setStatusBarLight(activity, false);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        ye.A_2.w(androidx.lifecycle.f0_2.i(viewLifecycleOwner), null, null, new StartedLifecycleLauncher(this, null), 3);
        RelayController toolbarBinding = this.toolBarBinding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        } else {
            ((MaterialToolbar) toolbarBinding.store).setTitle(getString(R.string.app_header_notification));
            // Each read of the field repeats the null check before the toolbar is used.
            toolbarBinding = this.toolBarBinding;
            if (toolbarBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                throw null;
            } else {
                MaterialToolbar materialToolbar = (MaterialToolbar) toolbarBinding.store;
                // Kind 0 makes a click anywhere on the toolbar finish the activity.
                ViewClicks.setOnClick(materialToolbar, new ActionHandler(notificationFragment, 0));
                toolbarBinding = this.toolBarBinding;
                if (toolbarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                    throw null;
                } else {
                    int color = notificationFragment.getResources().getColor(R.color.theme_background_neutral);
                    ((MaterialToolbar) toolbarBinding.store).setBackgroundColor(color);
                    toolbarBinding = this.toolBarBinding;
                    if (toolbarBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                        throw null;
                    } else {
                        MaterialToolbar materialToolbar3 = (MaterialToolbar) toolbarBinding.store;
                        // Elevation 0 removes the toolbar's shadow against the neutral background
                        // set just above.
                        materialToolbar3.setElevation(0.0F);
                        MultiPurposeHolder binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            SwitchRowBinding binding0 = binding.switchRow;
                            TextView textview = (TextView) binding0.description;
                            // Only the description is set here; GeneralStatusUpdater sets the
                            // switch's checked state when a status arrives.
                            textview.setText(R.string.notifications_switch_description);
                            MultiPurposeHolder binding1 = this.binding;
                            if (binding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                SwitchRowBinding binding2 = binding1.switchRow;
                                SwitchCompat switchCompat = (SwitchCompat) binding2.toggle;
                                // Kind 1 sends the switch's checked state to
                                // GeneralStatusRepository on each click.
                                ViewClicks.setOnClick(switchCompat, new ActionHandler(this, 1));
                                MultiPurposeHolder binding3 = this.binding;
                                if (binding3 == null) {
                                    // With binding null, control leaves the nested checks and
                                    // reaches the uninitialized-property throw at the end of the
                                    // method.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                } else {
                                    RecyclerView recyclerView = binding3.recyclerView;
                                    Context context = notificationFragment.requireContext();
                                    // The LinearLayoutManager lays rows out vertically by default
                                    // and must be set for the list to show any rows.
                                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                                    Context context1 = notificationFragment.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(context1, "requireContext(...)");
                                    // Mode 0 adapter over items, with this fragment as its click
                                    // callback.
                                    recyclerView.setAdapter(new MultiTypeAdapter(notificationFragment, context1, notificationFragment.items));
                                    // Like the started launcher, this one is tied to the view
                                    // lifecycle owner.
                                    ye.A_2.w(androidx.lifecycle.f0_2.i(viewLifecycleOwner), null, null, new ResumedLifecycleLauncher(this, null), 3);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only the final null branch for binding ends here; every other null branch throws inside
        // the chain.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void setAnalyticsPageName(String value) {
        this.analyticsPageName = value;
    }
}
