/*
 * Packs the fragment's actions into one zero-argument function whose branch is fixed by caseIndex
 * at construction. Indexes 0 to 7 cause side effects on the X2 glasses fragment and return Unit.
 * Indexes 8 to 10 return objects taken from the host activity, and any other index returns the
 * fragment itself.
 */
package app.glasses;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.connectivity3.DefaultHolder;
import app.connection2.DeviceDisconnectedState;
import app.dialog2.PolicyDialogFragment;
import app.misc.GalleryUtils;
import cn.taltenex.mercury.gallery.utils.ShareUtils;
import cn.taltenex.mercury.main.MainViewModel;
import cn.taltenex.mercury.main.glasses.BluetoothStateActivity;
import cn.taltenex.mercury.main.glasses.CustomerServiceActivity;
import cn.taltenex.mercury.main.glasses.X2GlassesFragment;
import cn.taltenex.mercury.main.glasses.settings.X2SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

public final class GlassesActionHandler extends Lambda implements Function0, me.a_2 {

    /**
     * The fragment every branch acts on. It must be attached when invoke runs, because
     * requireActivity and requireContext throw otherwise.
     */
    public final X2GlassesFragment fragment;

    public GlassesActionHandler(X2GlassesFragment fragment, int caseIndex)
    {
        super(0);

        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Intent intent;
        switch (this.caseIndex) {
            case 0:
                // Clears the mix-shot dialog flag in ShareUtils before the mix shot starts.
                ShareUtils.setNeedMixShotDialog(false);
                X2GlassesFragment.startMixShot(this.fragment);
                break;
            case 1:
                MainViewModel viewModel =
                        this.fragment.mainViewModelStore.getValue();

                DeviceDisconnectedState state = DeviceDisconnectedState.INSTANCE;

                // Publishes DeviceDisconnectedState through the view model's mutable tip state.
                viewModel.tipStateMutable.setValue(state);
                break;
            case 2:
                ((MainViewModel)
                        this.fragment.mainViewModelStore.getValue()).logout();
                break;
            case 3:
                X2GlassesFragment glassesFragment = this.fragment;
                FragmentActivity f = glassesFragment.requireActivity();
                Class class2 = X2SettingsActivity.class;
                intent = new Intent(f, class2);
                // Launches through the fragment's result launcher, so the settings screen's result
                // returns to the fragment. Cases 4 and 6 use plain startActivity instead.
                glassesFragment.activityResultLauncher
                        .launch(intent);
                break;
            case 4:
                Intent intent3 = new Intent(
                        this.fragment.getActivity(),
                        BluetoothStateActivity.class);
                this.fragment.startActivity(intent3);
                break;
            case 5:
                PolicyDialogFragment dialogFragment = new PolicyDialogFragment();
                String tag = "GlassNetDirectionDialogFragment";
                // Showing through the child fragment manager ties the dialog to this fragment
                // rather than to the activity.
                FragmentManager mapped = this.fragment.getChildFragmentManager();
                dialogFragment
                        .show(mapped, tag);
                break;
            case 6:
                intent = new Intent(
                        this.fragment.getActivity(),
                        CustomerServiceActivity.class);
                this.fragment.startActivity(intent);
                break;
            case 7:
                X2GlassesFragment glassesFragment2 = this.fragment;
                Context context = glassesFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // Connects only when the gallery permissions are granted. Otherwise it posts
                // DefaultHolder on the default EventBus for a subscriber to handle.
                if (GalleryUtils.hasRequiredPermissions(context)) {
                    glassesFragment2.getViewModel().connectClientDebounced();
                } else {
                    EventBus eventBus = EventBus.getDefault();
                    DefaultHolder value = DefaultHolder.INSTANCE;
                    eventBus.post(value);
                }
                break;
            case 8:
                // Cases 8 to 10 return values instead of Unit: the activity's ViewModel store, its
                // default creation extras and its default factory. Together these let a view model
                // be scoped to the host activity.
                return this.fragment.requireActivity().getViewModelStore();
            case 9:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 10:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                // Any index outside 0 to 10, including negative ones, returns the fragment.
                return this.fragment;
        }
        return Unit.INSTANCE;
    }

    /**
     * Selects the branch of invoke and is set once in the constructor.
     */
    public final int caseIndex;
}
