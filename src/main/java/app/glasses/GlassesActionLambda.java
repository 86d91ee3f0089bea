/*
 * No-argument callback for GlassesFragment whose behavior is picked by the index given at
 * construction. Indices 0 to 11 perform UI actions (clearing a mix dialog flag and continuing,
 * updating tip state, logging out, opening settings, Bluetooth, policy or customer service
 * screens, connecting or posting a permission event, closing the progress dialog) and return Unit.
 * Indices 12 to 14 return the host activity's view model store, creation extras and factory, and
 * every other index returns the fragment itself.
 */
package app.glasses;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import app.connectivity3.DefaultHolder;
import app.connection2.DeviceDisconnectedState;
import app.dialog2.PolicyDialogFragment;
import app.misc.GalleryUtils;

import cn.taltenex.mercury.gallery.utils.ShareUtils;
import cn.taltenex.mercury.main.MainViewModel;
import cn.taltenex.mercury.main.TouchPanelActivity;
import cn.taltenex.mercury.main.glasses.BluetoothStateActivity;
import cn.taltenex.mercury.main.glasses.CustomerServiceActivity;
import cn.taltenex.mercury.main.glasses.GlassesFragment;
import cn.taltenex.mercury.main.glasses.settings.SettingsActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

public final class GlassesActionLambda extends Lambda implements Function0, me.a_2 {

    /**
     * Selects the branch in invoke; any value above 14 and any negative value falls to the default
     * and returns the fragment.
     */
    public final int index;

    public final GlassesFragment fragment;

    public GlassesActionLambda(GlassesFragment glassesFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = glassesFragment;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            // MixDialogClickListener sets this as ConfirmDialogFragment.onDismissCallback;
            // clearing the flag makes its next tap skip the dialog, since it checks
            // getNeedMixRecordDialog first.
            case 0:
                ShareUtils.setNeedMixRecordDialog(false);
                GlassesFragment.showRecordError(fragment);
                return Unit.INSTANCE;
            // Same pattern for mix shots: once the flag is cleared, MixDialogClickListener calls
            // startMixShot directly.
            case 1:
                ShareUtils.setNeedMixShotDialog(false);
                GlassesFragment.startMixShot(fragment);
                return Unit.INSTANCE;
            case 2:
                fragment.mainViewModel.getValue().tipStateMutable.j(null, DeviceDisconnectedState.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                fragment.mainViewModel.getValue().logout();
                return Unit.INSTANCE;
            case 4:
                // Settings opens through the fragment's activity launcher, unlike cases 5 and 7,
                // which use plain startActivity.
                fragment.activityLauncher.launch(new Intent(fragment.requireActivity(), (Class<?>) SettingsActivity.class));
                return Unit.INSTANCE;
            case 5:
                fragment.startActivity(new Intent(fragment.getActivity(), (Class<?>) BluetoothStateActivity.class));
                return Unit.INSTANCE;
            case 6:
                new PolicyDialogFragment().show(fragment.getChildFragmentManager(), "GlassNetDirectionDialogFragment");
                return Unit.INSTANCE;
            case 7:
                fragment.startActivity(new Intent(fragment.getActivity(), (Class<?>) CustomerServiceActivity.class));
                return Unit.INSTANCE;
            case 8:
                Context contextRequireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                // With the required permissions the view model connects through its debounced
                // path; otherwise the DefaultHolder event is posted on the EventBus for a
                // subscriber to handle.
                if (GalleryUtils.hasRequiredPermissions(contextRequireContext)) {
                    fragment.getGlassesViewModel().connectClientDebounced();
                } else {
                    EventBus.getDefault().post(DefaultHolder.INSTANCE);
                }
                return Unit.INSTANCE;
            case 9:
                Context context = fragment.getContext();
                // The touch panel opens only if the fragment still has a context, but the progress
                // dialog is closed either way.
                if (context != null) {
                    fragment.startActivity(new Intent(context, (Class<?>) TouchPanelActivity.class));
                }
                DialogFragment dialog = fragment.progressDialog;
                // checkNotNull throws if progressDialog is null, so cases 9 and 10 need a dialog
                // to be set; clearing the field after dismiss means each dialog is closed once.
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                fragment.progressDialog = null;
                return Unit.INSTANCE;
            case 10:
                DialogFragment dialog2 = fragment.progressDialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.dismiss();
                fragment.progressDialog = null;
                return Unit.INSTANCE;
            case 11:
                // Only resets the fragment's dialogShowing flag.
                fragment.dialogShowing = false;
                return Unit.INSTANCE;
            case 12:
                // Cases 12 to 14 return objects of the host activity, not of the fragment, so view
                // models built from them are scoped to that activity and shared with it.
                return fragment.requireActivity().getViewModelStore();
            case 13:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 14:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 15:
                return fragment;
            default:
                return fragment;
        }
    }
}
