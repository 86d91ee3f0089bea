/*
 * Click callback for the welcome screen, whose kind picks the action. Kind 0 pops the parent back
 * stack. Kind 1 hands the shared introduction fragment, four animation resources and the container
 * id to an object built on the parent fragment manager. Any other kind shows a confirm dialog with
 * a login title, a message, and login and cancel labels. The view argument is only null-checked,
 * and the result is always Unit.
 */
package app.kugou;

import kotlin.Lazy;
import kotlin.Unit;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import app.dialog2.ConfirmDialog2;
import app.fota.AppLambda;
import cn.taltenex.mercury.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileActionHandler extends Lambda implements Function1 {
    public final int kind;
    public final WelcomeFragment owner;

    public ProfileActionHandler(WelcomeFragment welcomeFragment, int i) {
        super(1);
        this.kind = i;
        this.owner = welcomeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        WelcomeFragment welcomeFragment = this.owner;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Pops the top entry of the manager this fragment belongs to; with an empty back
                // stack nothing is popped.
                welcomeFragment.getParentFragmentManager().popBackStack();
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Lazy lazy = KuGouIntroductionFragment.introDelegate;
                // The introduction fragment comes from a shared Kotlin Lazy, so every click reuses
                // the same instance.
                KuGouIntroductionFragment kuGouIntroductionFragment = (KuGouIntroductionFragment) lazy.getValue();
                Lazy lazy2 = WelcomeFragment.viewModelDelegate;
                // This is the manager the welcome screen itself was added to.
                FragmentManager parentFragmentManager = welcomeFragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                a_2 transaction = new a_2(parentFragmentManager);
                transaction.b = R.anim.glasses_settings_fragment_anim_2;
                transaction.c = R.anim.glasses_settings_fragment_anim_3;
                transaction.d = R.anim.glasses_settings_fragment_anim;
                transaction.e = R.anim.glasses_settings_fragment_anim_4;
                transaction.e(R.id.container, kuGouIntroductionFragment, null);
                transaction.p = true;
                transaction.c(null);
                transaction.h();
                return unit;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // requireContext throws if the fragment is no longer attached, so a late click
                // fails instead of showing the dialog.
                Context requireContext = welcomeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // All four texts are string resources read at click time, so they follow the
                // current configuration.
                String string = welcomeFragment.getString(R.string.music_login_title);
                String string2 = welcomeFragment.getString(R.string.music_login_message);
                String string3 = welcomeFragment.getString(R.string.music_login);
                String string4 = welcomeFragment.getString(R.string.action_cancel);
                AppLambda appLambda = new AppLambda(welcomeFragment, 28);
                new ConfirmDialog2(requireContext, string, string2, string3, string4, appLambda, null, 258).show();
                return unit;
        }
    }
}
