/*
 * Shows the guide card with an image and wires its click and a lifecycle-bound launch once the
 * view exists. The GuideViewModel comes from k0_2, built with three ActivityProviderLambda
 * producers, so it is looked up in the activity's store rather than the fragment's. onCreateView
 * must run before onViewCreated, since the latter reads binding and throws if it is unset.
 */
package app.guide;

import A.k0_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.f0_2;

import app.dispatch.ClickHandler;
import app.guide.collect.BindingConstants;
import app.guide.collect.ViewStateO;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.main.mars.guide.GuideViewModel;
import cn.taltenex.mercury.main.mars.guide.widget.DynamicRadiusCardView;

import com.amap.api.col._3nl.p6_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.misc.x5_2;
import ye.A_2;

public final class GuideFragment extends GuideBaseFragment {
	public p6_2 binding;

	public final k0_2 viewModelLazy;

	public GuideFragment() {
		KClass clazz = Reflection.getOrCreateKotlinClass(GuideViewModel.class);
		// The producers read the activity only when invoked, so creating them in the constructor,
		// before attachment, calls no requireActivity. Modes 0, 1 and 2 give store, extras and
		// factory, but k0_2 receives them in the order store, factory, extras.
		var storeProducer = new ActivityProviderLambda(this, 0);
		var extrasProducer = new ActivityProviderLambda(this, 1);
		var factoryProducer = new ActivityProviderLambda(this, 2);
		viewModelLazy = new k0_2(clazz, storeProducer, factoryProducer, extrasProducer);
	}

	/**
	 * GuideBaseFragment's default getUiState and getPage call each other, so this override is what
	 * ends that chain: getPage now returns ViewStateO.INSTANCE.
	 */
	@Override
	public final BindingConstants getUiState() {
		return ViewStateO.INSTANCE;
	}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The layout is inflated from the fragment's own context with no parent, so the passed
        // inflater and container play no part and the root takes no layout params from a
        // container.
        LayoutInflater from = LayoutInflater.from(requireContext());
        View view = from.inflate(R.layout.glasses_fragment_home, null, false);

        // Each required child is looked up in turn and id tracks the last one tried. On the first
        // missing view, control drops to the throw below with that id's resource name.
        int id = R.id.cardView;
        DynamicRadiusCardView cardView = (DynamicRadiusCardView) x5_2.a(id, view);
        if (cardView != null) {
            id = R.id.imageView;
            ImageView imageView = (ImageView) x5_2.a(id, view);
            if (imageView != null) {
                id = R.id.subtitle_text;
                TextView subtitleText = (TextView) x5_2.a(id, view);
                if (subtitleText != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    // onViewCreated later reads the card back from p6_2's c field and the image
                    // from its d field.
                    this.binding = new p6_2(
                            layout,
							cardView,
                            imageView,
                            23
                    );
                    return layout;
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Reading viewModelLazy's value yields the GuideViewModel resolved through the activity
        // producers passed in the constructor.
        GuideViewModel value = (GuideViewModel) this.viewModelLazy.getValue();

        p6_2 imageBinding = binding;
        if (imageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        GuideViewModel.loadGuideImage((ImageView) imageBinding.d);

        // The click listener is a ClickHandler bound to this fragment with mode 28.
        p6_2 cardBinding = binding;
        if (cardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((DynamicRadiusCardView) cardBinding.c).setOnClickListener(new ClickHandler(this, 28));

        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
        // HolderStartedLauncher goes to A_2.w with the value f0_2.i derives from the view's
        // lifecycle owner, not the fragment's own lifecycle, plus the trailing 3.
        A_2.w(f0_2.i(lifecycleOwner), null, null, new HolderStartedLauncher(this, null), 3);
    }
}
