/*
 * View click callback chosen by caseIndex: 0 opens RestoreGuideFragment through
 * SettingsFragment.showFragment, and any other value calls the activity's onBackPressed.
 * SettingsFragment attaches case 0 to the toolbar text and case 1 to a binding button.
 */
package app.mars.settings;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SettingsNavigationClick extends Lambda implements Function1 {
    public final int caseIndex;
    public final SettingsFragment fragment;

    public SettingsNavigationClick(SettingsFragment fragment, int i) {
        super(1);
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Both cases require a non-null View argument.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                RestoreGuideFragment fragment = new RestoreGuideFragment();
                this.fragment.showFragment(fragment);
                break;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.fragment.requireActivity().onBackPressed();
                break;
        }
        return Unit.INSTANCE;
    }
}
