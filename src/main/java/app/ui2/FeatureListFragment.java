package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import gesture.GestureRowBinding;
import app.glass.DispatchLambda;
import app.misc.ViewClicks;
import misc.ViewFinder;
import app.relay.RelayController;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom dialog with four fixed rows, each filled with an icon and two texts from resources.
 */
public final class FeatureListFragment extends BaseBottomSheetDialog {
    public GestureRowBinding binding;

    @Override // app.ui2.BaseBottomSheetDialog
    public final int getContentViewLayoutID() {
        return 0;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent; the dialog attaches the returned root.
        View inflate = inflater.inflate(2131558648, (ViewGroup) null, false);
        // Id of the view looked up last; reported when it is missing
        int missingId = 2131362169;
        // Lookups stop at the first missing view. The first and last ids are required but not kept
        // in the binding.
        if (ViewFinder.findView(2131362169, inflate) != null) {
            missingId = 2131362667;
            View findView2 = ViewFinder.findView(2131362667, inflate);
            if (findView2 != null) {
                // Each row is an included layout, bound as soon as it is found and before the next
                // lookup.
                RelayController bind = RelayController.bind(findView2);
                missingId = 2131362668;
                View findView3 = ViewFinder.findView(2131362668, inflate);
                if (findView3 != null) {
                    RelayController bind2 = RelayController.bind(findView3);
                    missingId = 2131362669;
                    View findView4 = ViewFinder.findView(2131362669, inflate);
                    if (findView4 != null) {
                        RelayController bind3 = RelayController.bind(findView4);
                        missingId = 2131362670;
                        View findView5 = ViewFinder.findView(2131362670, inflate);
                        if (findView5 != null) {
                            RelayController bind4 = RelayController.bind(findView5);
                            missingId = 2131362844;
                            ImageView imageView = (ImageView) ViewFinder.findView(2131362844, inflate);
                            if (imageView != null) {
                                missingId = 2131363803;
                                if (ViewFinder.findView(2131363803, inflate) != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    // The argument order here fixes firstRow through fourthRow,
                                    // which onViewCreated fills in that order.
                                    this.binding = new GestureRowBinding(constraintLayout, bind, bind2, bind3, bind4, imageView, 17);
                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                    return constraintLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // binding is set in onCreateView, which the framework runs first. These throws only guard
        // that order.
        GestureRowBinding gestureRowBinding = this.binding;
        if (gestureRowBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewClicks.bindClick((ImageView) gestureRowBinding.closeView, new DispatchLambda(this, 18));
        GestureRowBinding gestureRowBinding2 = this.binding;
        if (gestureRowBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // For rows bound through RelayController.bind, extra holds the icon, state the first text
        // and store the second. PageFragment's binding uses the same fields for different views.
        RelayController relayController = (RelayController) gestureRowBinding2.firstRow;
        ((ImageView) relayController.extra).setImageResource(2131755397);
        String string = getString(2132019477);
        ((TextView) relayController.state).setText(string);
        String string2 = getString(2132019476);
        ((TextView) relayController.store).setText(string2);
        GestureRowBinding gestureRowBinding3 = this.binding;
        if (gestureRowBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelayController relayController2 = (RelayController) gestureRowBinding3.secondRow;
        ((ImageView) relayController2.extra).setImageResource(2131755399);
        String string3 = getString(2132019481);
        ((TextView) relayController2.state).setText(string3);
        String string4 = getString(2132019480);
        ((TextView) relayController2.store).setText(string4);
        GestureRowBinding gestureRowBinding4 = this.binding;
        if (gestureRowBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelayController relayController3 = (RelayController) gestureRowBinding4.thirdRow;
        ((ImageView) relayController3.extra).setImageResource(2131755400);
        String string5 = getString(2132019483);
        ((TextView) relayController3.state).setText(string5);
        String string6 = getString(2132019482);
        ((TextView) relayController3.store).setText(string6);
        GestureRowBinding gestureRowBinding5 = this.binding;
        if (gestureRowBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelayController relayController4 = (RelayController) gestureRowBinding5.fourthRow;
        ((ImageView) relayController4.extra).setImageResource(2131755398);
        String string7 = getString(2132019479);
        ((TextView) relayController4.state).setText(string7);
        String string8 = getString(2132019478);
        ((TextView) relayController4.store).setText(string8);
    }
}
