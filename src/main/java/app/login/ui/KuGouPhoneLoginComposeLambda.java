/*
 * Builds the Compose content of KuGouPhoneLoginActivity in two layers, chosen by variant. Any
 * non-zero variant is the outer layer: it calls g.p_2.a with the activity and passes
 * ClickableHelper.applyTheme a block that wraps a new variant-0 instance. Variant 0 is the inner
 * layer. It reads a Context from the composer and builds or reuses two activity-bound callbacks.
 * It then hands them, with a SwitchLambda, to PhoneLoginScreenKt.PhoneLoginScreen.
 */
package app.login.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import cn.taltenex.mercury.main.mars.stream.KuGouPhoneLoginActivity;

import app.ui3.ClickableHelper;

import app.misc2.PhoneLoginScreenKt;

import androidx.compose.runtime.Composer;
import x0.ComposerImpl;

import app.glass.DispatchLambda;
import app.fota.AppLambda;
import app.zalvalix.ui.SwitchLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class KuGouPhoneLoginComposeLambda extends Lambda implements Function2 {
    /**
     * 0 gives the inner screen content; anything else gives the themed outer wrapper.
     */
    public final int variant;
    public final KuGouPhoneLoginActivity this$0;

    public KuGouPhoneLoginComposeLambda(KuGouPhoneLoginActivity kuGouPhoneLoginActivity, int i) {
        super(2);
        this.variant = i;
        this.this$0 = kuGouPhoneLoginActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // When the int masked with 11 equals 2 and B() is true, only P() runs and no
                // content is built. For example, 6 gives 6 & 11 = 2, while 0 or 3 fall through and
                // build the screen.
                if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.P();
                } else {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    Context context = (Context) composerImpl2.k(AndroidCompositionLocals_androidKt.b);
                    // Each V call is followed by p(false) once its callback has been settled; the
                    // second pair uses a different int.
                    composerImpl2.V(892337644);
                    KuGouPhoneLoginActivity kuGouPhoneLoginActivity = this.this$0;
                    boolean changed = composerImpl2.f(kuGouPhoneLoginActivity);
                    Object remembered = composerImpl2.K();
                    // A new DispatchLambda is built and passed to e0 only when f(activity) is true
                    // or K() returned x0.l_2.a; otherwise the object K() returned is reused.
                    if (changed || remembered == x0.l_2.a) {
                        remembered = new DispatchLambda(kuGouPhoneLoginActivity, 9);
                        composerImpl2.e0(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    composerImpl2.p(false);
                    composerImpl2.V(892338382);
                    boolean changed2 = composerImpl2.f(kuGouPhoneLoginActivity);
                    Object remembered2 = composerImpl2.K();
                    if (changed2 || remembered2 == x0.l_2.a) {
                        // Same pattern as the first callback, with an AppLambda for the activity
                        // and variant 17.
                        remembered2 = new AppLambda(kuGouPhoneLoginActivity, 17);
                        composerImpl2.e0(remembered2);
                    }
                    Function0 function0 = (Function0) remembered2;
                    composerImpl2.p(false);
                    // SwitchLambda receives both the Context read above and the activity. Unlike
                    // the two callbacks, it is created anew every time this branch runs.
                    PhoneLoginScreenKt.PhoneLoginScreen(function1, function0, new SwitchLambda(context, kuGouPhoneLoginActivity, 6), composerImpl2, 3072);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ComposerImpl composerImpl3;
                if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl3 = (ComposerImpl) composer2).B()) {
                    composerImpl3.P();
                } else {
                    // g.p_2.a is called with the activity every time this branch runs, before the
                    // themed content is built.
                    g.p_2.a(this.this$0);
                    // A new variant-0 instance is created on each run and passed to F0.d_2.b with
                    // 882567211 and the composer. applyTheme then receives the result.
                    ClickableHelper.applyTheme(F0.d_2.b(882567211, new KuGouPhoneLoginComposeLambda(this.this$0, 0), composer2), composer2, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
