/*
 * Zero-argument callback tied to GuideTipFragment. Type 0 makes the tip's content view visible and
 * returns Unit. Type 1 returns the activity's view-model store, type 2 its creation extras, and
 * any higher type its provider factory.
 */
package app.guide;

import com.amap.api.col._3nl.p6_2;

import android.view.View;
import android.widget.LinearLayout;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class GuideParentLambda extends Lambda implements me.a_2
{
    public final int type;
    public final GuideTipFragment fragment;

    public GuideParentLambda(final GuideTipFragment fragment, final int type) {
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // 0 shows the tip content, the other types supply the activity-scoped view model
        switch (this.type) {
            case 0: {
                // binding is read at call time, so type 0 only works after onCreateView; called
                // earlier, it throws instead of returning.
                final p6_2 binding = this.fragment.binding;
                if (binding != null) {
                    ((LinearLayout)binding.c).setVisibility(View.VISIBLE);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1:
                // requireActivity throws if the fragment is not attached.
                return this.fragment.requireActivity().getViewModelStore();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
