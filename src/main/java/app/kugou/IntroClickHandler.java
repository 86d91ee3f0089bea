/*
 * Click callback for the introduction screen, where the kind chosen at construction decides the
 * action. Kind 0 pops the parent back stack, kind 1 opens the user agreement page and any other
 * kind opens the privacy policy page. Each page is titled with the matching string resource, the
 * view argument is only null-checked, and the result is always Unit.
 */
package app.kugou;

import kotlin.Lazy;
import kotlin.Unit;

import android.view.View;

import cn.taltenex.mercury.main.glasses.WebViewActivity;

import app.policy.PolicyLinkHelper;
import app.prefs.Pref;
import cn.taltenex.mercury.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IntroClickHandler extends Lambda implements Function1 {
    public final int kind;
    /**
     * Used to pop its parent back stack and to resolve the page titles, so string lookups need the
     * fragment attached to a context.
     */
    public final KuGouIntroductionFragment fragment;

    public IntroClickHandler(KuGouIntroductionFragment kuGouIntroductionFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = kuGouIntroductionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        KuGouIntroductionFragment kuGouIntroductionFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Pops the top entry of the manager this fragment belongs to; with an empty back
                // stack nothing is popped.
                kuGouIntroductionFragment.getParentFragmentManager().popBackStack();
                return unit;
            case 1: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                PolicyLinkHelper companion = WebViewActivity.sharedOptions;
                Lazy prefs = Pref.prefsDelegate;
                String string = kuGouIntroductionFragment.getString(R.string.music_user_agreement);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Kinds 1 and 2 differ only in the fixed page address and the title resource
                // passed here.
                PolicyLinkHelper.openWebPage("https://activity.kugou.com/privacy/v-c8f95985/index.html", string);
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                PolicyLinkHelper companion = WebViewActivity.sharedOptions;
                Lazy prefs = Pref.prefsDelegate;
                String string = kuGouIntroductionFragment.getString(R.string.music_privacy_policy);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                PolicyLinkHelper.openWebPage("https://activity.kugou.com/privacy/v-466ec7e0/index.html", string);
                return unit;
            }
        }
    }
}
