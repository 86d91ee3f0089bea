/*
 * One page of the pager that ViewPagerAdapter fills. It inflates page_fragment with a button, an
 * image and a text, fetches the SheetViewModel through the hosting activity's store, and sets the
 * image and text from the POSITION argument. Positions 0 and 1 get their own content; any other
 * position keeps the layout's defaults. The button's click goes to a DispatchLambda bound to this
 * fragment.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.dialog4.BaseFragment;
import app.glass.DispatchLambda;
import app.misc.ViewClicks;
import misc.ViewFinder;
import app.relay.RelayController;
import cn.taltenex.mercury.R;

import com.amap.api.col._3nl.q6_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class PageFragment extends BaseFragment {
    public RelayController binding;
    public SheetViewModel viewModel;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates through the fragment's own getLayoutInflater instead of the inflater argument,
        // with no parent.
        View inflate = getLayoutInflater().inflate(R.layout.page_fragment, (ViewGroup) null, false);
        // Id of the view looked up last; reported when it is missing
        int missingId = R.id.app_compat_button;
        // Same lookup pattern as the other fragments here: missingId always holds the id about to
        // be checked, so the exception names the first absent view.
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findView(R.id.app_compat_button, inflate);
        if (appCompatButton != null) {
            missingId = R.id.page_fragment_view;
            ImageView imageView = (ImageView) ViewFinder.findView(R.id.page_fragment_view, inflate);
            if (imageView != null) {
                missingId = R.id.page_fragment_view_2;
                // page_fragment_view_2 is only checked for presence and is not kept.
                if (ViewFinder.findView(R.id.page_fragment_view_2, inflate) != null) {
                    missingId = R.id.page_fragment_view_3;
                    TextView textView = (TextView) ViewFinder.findView(R.id.page_fragment_view_3, inflate);
                    if (textView != null) {
                        // Going by the later casts, the binding reads back the root as primary,
                        // the button as store, the image as state and the text as extra.
                        this.binding = new RelayController((ConstraintLayout) inflate, appCompatButton, imageView, textView, 14);
                        // The lookup uses the activity's store, factory and extras instead of this
                        // fragment's. TabPagerFragment passes the same activity store and the same
                        // key.
                        FragmentActivity requireActivity = requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
                        ViewModelProvider.Factory defaultViewModelProviderFactory = requireActivity.getDefaultViewModelProviderFactory();
                        CreationExtras defaultViewModelCreationExtras = requireActivity.getDefaultViewModelCreationExtras();
                        Intrinsics.checkNotNullParameter(viewModelStore, "store");
                        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
                        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
                        q6_2 viewModelProvider = new q6_2(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
                        KClass modelClass = Reflection.getOrCreateKotlinClass(SheetViewModel.class);
                        String qualifiedName = modelClass.getQualifiedName();
                        // getQualifiedName is null only for local and anonymous classes, which
                        // leads to the IllegalArgumentException below.
                        if (qualifiedName != null) {
                            // The key is the default-key prefix plus the qualified name, which
                            // gives
                            // androidx.lifecycle.ViewModelProvider.DefaultKey:app.ui2.SheetViewModel.
                            this.viewModel = (SheetViewModel) viewModelProvider.t(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                            RelayController relayController = this.binding;
                            if (relayController == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // primary holds the inflated root, which is returned as this
                            // fragment's view.
                            ConstraintLayout constraintLayout = (ConstraintLayout) relayController.primary;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                            return constraintLayout;
                        }
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                }
            }
        }
        // Reached when any required child is missing; missingId names it.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        // The page content depends on the position passed by the adapter
        int i = arguments != null ? arguments.getInt("POSITION") : 0;
        // With no arguments the position is 0, so such a page shows the wake content.
        if (i == 0) {
            RelayController relayController2 = this.binding;
            if (relayController2 != null) {
                ((ImageView) relayController2.state).setImageResource(R.mipmap.page_fragment_state);
                RelayController relayController3 = this.binding;
                if (relayController3 != null) {
                    String string = getString(R.string.assistant_page_wake);
                    ((TextView) relayController3.extra).setText(string);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (i == 1) {
            // Position 1 shows the ask content. Positions above 1 skip both branches and keep the
            // layout's own image and text.
            RelayController relayController = this.binding;
            if (relayController != null) {
                ((ImageView) relayController.state).setImageResource(R.mipmap.state);
                RelayController relayController4 = this.binding;
                if (relayController4 != null) {
                    String string2 = getString(R.string.assistant_page_ask);
                    ((TextView) relayController4.extra).setText(string2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // The button is wired for every position, after any content has been set.
        RelayController relayController5 = this.binding;
        if (relayController5 != null) {
            ViewClicks.bindClick((AppCompatButton) relayController5.store, new DispatchLambda(this, 16));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
