/*
 * Bottom-sheet dialog that lists four assistant features (chat, music, camera, translate), each
 * shown as a row with an icon, a title and a hint. onCreateView inflates feature_list_fragment,
 * checks that each required child exists, wraps four rows in RelayController and stores them with
 * the close image in a GestureRowBinding. onViewCreated then fills the rows from string and mipmap
 * resources and wires the close image. binding has to be set by onCreateView before onViewCreated
 * reads it.
 */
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
import cn.taltenex.mercury.R;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureListFragment extends BaseBottomSheetDialog {
    public GestureRowBinding binding;

    @Override // app.ui2.BaseBottomSheetDialog
    public final int getContentViewLayoutID() {
        return 0;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent, so the layout's root element is returned as is; it is cast to
        // ConstraintLayout below, so the root must be one.
        View inflate = inflater.inflate(R.layout.feature_list_fragment, (ViewGroup) null, false);
        // Id of the view looked up last; reported when it is missing
        int missingId = R.id.feature_list_fragment_view;
        // Each step moves missingId forward before its lookup, so the exception names the first
        // view that is absent. For example, if find_view4 is missing, the checks for find_view2
        // and find_view3 pass, missingId is find_view4 when its lookup fails, and the message
        // names find_view4.
        if (ViewFinder.findView(R.id.feature_list_fragment_view, inflate) != null) {
            missingId = R.id.find_view2;
            View findView2 = ViewFinder.findView(R.id.find_view2, inflate);
            if (findView2 != null) {
                // Each found row view is wrapped in a RelayController; the four are bound in
                // lookup order, find_view2 through find_view5.
                RelayController bind = RelayController.bind(findView2);
                missingId = R.id.find_view3;
                View findView3 = ViewFinder.findView(R.id.find_view3, inflate);
                if (findView3 != null) {
                    RelayController bind2 = RelayController.bind(findView3);
                    missingId = R.id.find_view4;
                    View findView4 = ViewFinder.findView(R.id.find_view4, inflate);
                    if (findView4 != null) {
                        RelayController bind3 = RelayController.bind(findView4);
                        missingId = R.id.find_view5;
                        View findView5 = ViewFinder.findView(R.id.find_view5, inflate);
                        if (findView5 != null) {
                            RelayController bind4 = RelayController.bind(findView5);
                            missingId = R.id.policy_dialog_fragment_view_6;
                            ImageView imageView = (ImageView) ViewFinder.findView(R.id.policy_dialog_fragment_view_6, inflate);
                            if (imageView != null) {
                                missingId = R.id.feature_list_fragment_view_2;
                                // feature_list_fragment_view_2, like feature_list_fragment_view
                                // above, is only checked for presence and is not kept in the
                                // binding.
                                if (ViewFinder.findView(R.id.feature_list_fragment_view_2, inflate) != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    // The binding receives the root, the four row controllers in
                                    // lookup order, and the close image.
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
        // Any failed lookup ends here; getResourceName turns missingId into its resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        GestureRowBinding gestureRowBinding = this.binding;
        // binding is null only if onCreateView did not set it. The Kotlin helper then throws, and
        // the later checks repeat the same guard.
        if (gestureRowBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The close image's click is handed to a DispatchLambda bound to this fragment.
        ViewClicks.bindClick((ImageView) gestureRowBinding.closeView, new DispatchLambda(this, 18));
        GestureRowBinding gestureRowBinding2 = this.binding;
        if (gestureRowBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each row's image goes on extra, its title on state and its hint on store; all four rows
        // repeat this pattern.
        RelayController relayController = gestureRowBinding2.firstRow;
        ((ImageView) relayController.extra).setImageResource(R.mipmap.extra);
        String string = getString(R.string.assistant_feature_chat);
        ((TextView) relayController.state).setText(string);
        String string2 = getString(R.string.assistant_feature_chat_hint);
        ((TextView) relayController.store).setText(string2);
        GestureRowBinding gestureRowBinding3 = this.binding;
        if (gestureRowBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The second row shows the music feature, through the same extra, state and store fields.
        RelayController relayController2 = gestureRowBinding3.secondRow;
        ((ImageView) relayController2.extra).setImageResource(R.mipmap.feature_list_fragment_image);
        String string3 = getString(R.string.assistant_feature_music);
        ((TextView) relayController2.state).setText(string3);
        String string4 = getString(R.string.assistant_feature_music_hint);
        ((TextView) relayController2.store).setText(string4);
        GestureRowBinding gestureRowBinding4 = this.binding;
        if (gestureRowBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The third row shows the camera feature.
        RelayController relayController3 = gestureRowBinding4.thirdRow;
        ((ImageView) relayController3.extra).setImageResource(R.mipmap.extra_2);
        String string5 = getString(R.string.assistant_feature_camera);
        ((TextView) relayController3.state).setText(string5);
        String string6 = getString(R.string.assistant_feature_camera_hint);
        ((TextView) relayController3.store).setText(string6);
        GestureRowBinding gestureRowBinding5 = this.binding;
        if (gestureRowBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The fourth row shows the translate feature.
        RelayController relayController4 = gestureRowBinding5.fourthRow;
        ((ImageView) relayController4.extra).setImageResource(R.mipmap.feature_list_fragment_extra);
        String string7 = getString(R.string.assistant_feature_translate);
        ((TextView) relayController4.state).setText(string7);
        String string8 = getString(R.string.assistant_feature_translate_hint);
        ((TextView) relayController4.store).setText(string8);
    }
}
