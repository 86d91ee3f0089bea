/*
 * Compose content for ZalvalixActivity in two layers. The outer instance, any case other than 0,
 * picks a color scheme from the current Configuration and passes it with a keyed lambda wrapping a
 * case 0 instance to u0.X_2.a. The inner instance reads the activity's viewModel and a sample text
 * chosen by the prompter language and calls ZalvalixScreen with ZalvalixViewModelLambda case 0 as
 * its callback.
 */
package app.zalvalix.ui;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.connectivity2.ZalvalixViewModel;
import app.misc2.ZalvalixScreenKt;
import app.lorromex.PrompterSettings;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.zalvalix.model.local.entity.Asrlanguage;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Composable content by caseIndex: 0 draws the zalvalix screen, and any other value wraps it
 * in a theme chosen from the system night mode.
 */
public final class ZalvalixContent extends Lambda implements me.e_2 {
    public final int caseIndex;
    public final ZalvalixActivity activity;

    public ZalvalixContent(ZalvalixActivity activity, int i) {
        super(2);
        this.caseIndex = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        x0.m_2 composer = (x0.m_2) obj;
        switch (this.caseIndex) {
            case 0:
                // When the flags masked by 11 equal 2 (for example 2 or 6) and composerImpl.B() is
                // true, the method calls P() and returns without drawing; any other flags always
                // draw.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    x0.p_2 composerImpl = (x0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return unit;
                    }
                }
                ZalvalixViewModel viewModel = this.activity.viewModel;
                // viewModel must be set on the activity before this composes, or this throws
                // UninitializedPropertyAccessException.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Only Asrlanguage.zh selects the Chinese sample text; every other language uses
                // the English one.
                String string = this.activity.getString(PrompterSettings.INSTANCE.getLanguage2() == Asrlanguage.zh ? R.string.prompter_sample_text_zh : R.string.prompter_sample_text_en);
                Intrinsics.checkNotNull(string);
                // The callback is ZalvalixViewModelLambda case 0, which launches
                // ZalvalixStartCoroutine for this activity.
                ZalvalixScreenKt.ZalvalixScreen(viewModel, string, new ZalvalixViewModelLambda(this.activity, 0), composer, 8);
                return unit;
            default:
                if ((((Number) obj2).intValue() & 11) == 2) {
                    x0.p_2 composerImpl = (x0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return unit;
                    }
                }
                u0.B_2 colorScheme;
                // uiMode & 48 keeps the Android night-mode bits and 32 is UI_MODE_NIGHT_YES, so
                // only dark mode builds the scheme below; night-no or undefined use u0.E_2.d().
                if ((((Configuration) ((x0.p_2) composer).k(AndroidCompositionLocals_androidKt.a)).uiMode & 48) == 32) {
                    x0.O0_2 localColorScheme = u0.E_2.a;
                    colorScheme = new u0.B_2(w0.b_2.t, w0.b_2.j, w0.b_2.u, w0.b_2.k, w0.b_2.e, w0.b_2.w, w0.b_2.l, w0.b_2.x,
                            w0.b_2.m, w0.b_2.H, w0.b_2.p, w0.b_2.I, w0.b_2.q, w0.b_2.a, w0.b_2.g, w0.b_2.y, w0.b_2.n, w0.b_2.G,
                            w0.b_2.o, w0.b_2.t, w0.b_2.f, w0.b_2.d, w0.b_2.b, w0.b_2.h, w0.b_2.c, w0.b_2.i, w0.b_2.r, w0.b_2.s,
                            w0.b_2.v, w0.b_2.z, w0.b_2.F, w0.b_2.A, w0.b_2.B, w0.b_2.C, w0.b_2.D, w0.b_2.E);
                } else {
                    colorScheme = u0.E_2.d();
                }
                // The content is a new case 0 instance on the same activity, so the themed layer
                // always draws the zalvalix screen.
                u0.X_2.a(colorScheme, null, null, F0.d_2.b(757863368, new ZalvalixContent(this.activity, 0), composer), composer, 3072, 6);
                return unit;
        }
    }
}
