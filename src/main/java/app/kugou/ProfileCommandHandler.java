/*
 * Callback shared by the profile screen's clicks and its view model observer, with the kind set at
 * construction. Kind 0 finishes the host activity. Kind 1 hands the shared welcome fragment and
 * four animation resources to an object built on the parent fragment manager. Kind 2 shows a new
 * intro dialog and stores it on the fragment. Any other kind reads its argument as a Boolean and
 * hides the stored dialog when the value is true. Every kind returns Unit.
 */
package app.kugou;

import kotlin.Lazy;
import kotlin.Unit;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import app.ui2.BaseBottomSheetDialog;
import app.ui2.TabPagerFragment;
import cn.taltenex.mercury.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileCommandHandler extends Lambda implements Function1 {
    public final int kind;
    public final KuGouProfileFragment fragment;

    public ProfileCommandHandler(KuGouProfileFragment kuGouProfileFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = kuGouProfileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Finishing ends the activity and every fragment in it, not only this screen.
                this.fragment.requireActivity().finish();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Lazy lazy = WelcomeFragment.viewModelDelegate;
                // The welcome fragment comes from a shared Kotlin Lazy, so each click reuses the
                // same instance.
                WelcomeFragment welcomeFragment = (WelcomeFragment) lazy.getValue();
                FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                a_2 transaction = new a_2(parentFragmentManager);
                transaction.b = R.anim.glasses_settings_fragment_anim_2;
                transaction.c = R.anim.glasses_settings_fragment_anim_3;
                transaction.d = R.anim.glasses_settings_fragment_anim;
                transaction.e = R.anim.glasses_settings_fragment_anim_4;
                transaction.e(R.id.container, welcomeFragment, null);
                transaction.p = true;
                transaction.c(null);
                transaction.h();
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                KuGouProfileFragment kuGouProfileFragment = this.fragment;
                TabPagerFragment tabPagerFragment = new TabPagerFragment();
                // The dialog is stored before show is called, so the observer can reach it as soon
                // as the call is made.
                kuGouProfileFragment.introDialog = tabPagerFragment;
                KuGouProfileFragment kuGouProfileFragment2 = this.fragment;
                // Each click creates a new dialog and overwrites the stored one, so only the
                // latest dialog can be hidden by the observer kind.
                tabPagerFragment.show(kuGouProfileFragment2.getParentFragmentManager(), "KuGouIntroductionDialogFragment");
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                // A null value fails this check with an exception rather than being treated as
                // false.
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    BaseBottomSheetDialog introDialog = this.fragment.introDialog;
                    // Null until kind 2 has run once, and until then a true value is ignored.
                    if (introDialog != null) {
                        introDialog.hideDialog();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
