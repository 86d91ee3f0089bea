/*
 * Renders a padded column whose first child is a row holding a label and a switch, and whose
 * second child is a clickable text with one highlighted span. invoke receives a composer and an
 * integer of changed flags. It builds each layout node through the same sequence of composer calls
 * and closes each one with p(true), so the two openings and two closings must stay paired. The
 * switch state comes from enabled and its changes go to onButtonClick, while taps on the text
 * reach onTap through a remembered DispatchLambda.
 */
package app.di;

import androidx.compose.foundation.layout.FillElement;

import java.util.Arrays;
import java.util.Objects;

import app.glasses.DispatchLambda;
import app.ui3.ClickableHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.misc.i5_2;

import u0.A1_2;
import u0.j1;

import x0.O0_2;

public final class HighlightedTextComposable extends Lambda implements Function2 {
    public final String text;
    /**
     * This is a Java format string: it receives prefix, text and highlight in that order when text
     * is non-empty, otherwise only highlight.
     */
    public final String formatTemplate;
    public final String prefix;
    public final String highlight;
    public final Function0 onTap;
    public final String buttonLabel;
    public final boolean enabled;
    public final Function1 onButtonClick;

    public HighlightedTextComposable(String str, String str2, String str3, String str4, Function0 function0, String str5, boolean z, Function1 function1) {
        super(2);
        this.text = str;
        this.formatTemplate = str2;
        this.prefix = str3;
        this.highlight = str4;
        this.onTap = function0;
        this.buttonLabel = str5;
        this.enabled = z;
        this.onButtonClick = function1;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        x0.m_2 composer = (x0.m_2) obj;
        // When the flags masked with 11 equal 2, for example flags 2 or 6 (6 & 11 = 2), and B()
        // returns true, P() is called and the whole body is skipped; flags 3 give 3 and always
        // render.
        if ((((Number) obj2).intValue() & 11) == 2) {
            x0.p_2 composerImpl = (x0.p_2) composer;
            if (composerImpl.B()) {
                composerImpl.P();
                return Unit.INSTANCE;
            }
        }
        // Outer column node
        J0.l_2 modifierCompanion = J0.l_2.a;
        // The 15 is the padding passed with the modifier companion; the row below uses fillElement
        // as its modifier instead.
        J0.o paddedModifier = androidx.compose.foundation.layout.b_2.i(modifierCompanion, 15);
        f0.v_2 columnPolicy = f0.t_2.a(f0.k_2.c, J0.b_2.m, composer, 0);
        x0.p_2 composerImpl2 = (x0.p_2) composer;
        int columnHash = composerImpl2.P;
        x0.g0_2 columnLocals = composerImpl2.m();
        J0.o columnModifier = J0.a_2.d(paddedModifier, composer);
        h1.n nodeFactory = h1.i_2.b;
        // Each node follows this order: Y(), then l(nodeFactory) when O is set or h0() otherwise,
        // then V writes the measure policy, locals and modifier through the h1.i_2 setters; the
        // row repeats it with its own values.
        composerImpl2.Y();
        if (composerImpl2.O) {
            composerImpl2.l(nodeFactory);
        } else {
            composerImpl2.h0();
        }
        h1.h_2 measurePolicySetter = h1.i_2.e;
        x0.d_2.V(columnPolicy, measurePolicySetter, composer);
        h1.h_2 localMapSetter = h1.i_2.d;
        x0.d_2.V(columnLocals, localMapSetter, composer);
        h1.h_2 hashSetter = h1.i_2.f;
        // The hash setter runs only when O is set or the stored K() differs from columnHash, so an
        // unchanged hash is not written again.
        if (composerImpl2.O || !Objects.equals(composerImpl2.K(), columnHash)) {
            U2.g_2.z(columnHash, composerImpl2, columnHash, hashSetter);
        }
        h1.h_2 modifierSetter = h1.i_2.c;
        x0.d_2.V(columnModifier, modifierSetter, composer);
        // Row with the label and the switch
        J0.f_2 rowAlignment = J0.b_2.k;
        f0.e_2 rowArrangement = f0.k_2.g;
        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
        app.ui.glasses.Z_2 rowPolicy = app.ui.glasses.Y_2.a(rowArrangement, rowAlignment, composer, 54);
        int rowHash = composerImpl2.P;
        x0.g0_2 rowLocals = composerImpl2.m();
        J0.o rowModifier = J0.a_2.d(fillElement, composer);
        composerImpl2.Y();
        if (composerImpl2.O) {
            composerImpl2.l(nodeFactory);
        } else {
            composerImpl2.h0();
        }
        x0.d_2.V(rowPolicy, measurePolicySetter, composer);
        x0.d_2.V(rowLocals, localMapSetter, composer);
        if (composerImpl2.O || !Objects.equals(composerImpl2.K(), rowHash)) {
            U2.g_2.z(rowHash, composerImpl2, rowHash, hashSetter);
        }
        x0.d_2.V(rowModifier, modifierSetter, composer);
        long labelColor = Q0.s_2.f;
        q1.L_2 labelStyle = q1.L_2.a(ClickableHelper.labelTextStyle, 0L, o9.j0_2.b(16), null, null, 0L, 0, 0L, null, null, 16777213);
        // The label uses labelTextStyle copied with font size 16 and the fixed labelColor, the
        // same value later passed in two switch color slots.
        A1_2.b(this.buttonLabel, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 384, 0, 65530);
        J0.o switchModifier = i5_2.a(modifierCompanion, 0.67F, 0.67F);
        O0_2 colorSchemeLocal = u0.E_2.a;
        // Sixteen arguments: fixed colors, theme colors looked up through u0.E_2.c, and eight
        // values built by Q0.J_2.m from a theme color with alpha 1.0, 0.38 or 0.12 and the p field
        // of the value read from colorSchemeLocal.
        j1 switchColors = new j1(
                labelColor, Q0.J_2.d(4278769354L),
                Q0.s_2.i,
                u0.E_2.c(w0.p_2.k, composer),
                labelColor, Q0.J_2.d(4292730855L),
                Q0.J_2.d(4292730855L),
                u0.E_2.c(w0.p_2.r, composer),
                Q0.J_2.m(Q0.s_2.b(u0.E_2.c(w0.p_2.a, composer), 1.0F), ((u0.B_2) composerImpl2.k(colorSchemeLocal)).p),
                Q0.J_2.m(Q0.s_2.b(u0.E_2.c(w0.p_2.c, composer), 0.12F), ((u0.B_2) composerImpl2.k(colorSchemeLocal)).p),
                Q0.s_2.i,
                Q0.J_2.m(Q0.s_2.b(u0.E_2.c(w0.p_2.b, composer), 0.38F), ((u0.B_2) composerImpl2.k(colorSchemeLocal)).p),
                Q0.J_2.m(Q0.s_2.b(u0.E_2.c(w0.p_2.d, composer), 0.38F), ((u0.B_2) composerImpl2.k(colorSchemeLocal)).p),
                Q0.J_2.m(Q0.s_2.b(u0.E_2.c(w0.p_2.f, composer), 0.12F), ((u0.B_2) composerImpl2.k(colorSchemeLocal)).p),
                Q0.J_2.m(Q0.s_2.b(u0.E_2.c(w0.p_2.g, composer), 0.12F), ((u0.B_2) composerImpl2.k(colorSchemeLocal)).p),
                Q0.J_2.m(Q0.s_2.b(u0.E_2.c(w0.p_2.e, composer), 0.38F), ((u0.B_2) composerImpl2.k(colorSchemeLocal)).p)
        );
        androidx.compose.material3.a_2.a(this.enabled, this.onButtonClick, switchModifier, null, false, switchColors, null, composer, 384);
        // Closes the row, so the text below becomes the column's second child rather than a row
        // child.
        composerImpl2.p(true);
        // Clickable text with the highlighted part marked by an annotation
        String text = this.text;
        String formatTemplate = this.formatTemplate;
        String highlight = this.highlight;
        // Example: template "%s %s %s", prefix "Agree", text "to" and highlight "Terms" give
        // "Agree to Terms"; with empty text, template "See %s" gives "See Terms". A template
        // needing more arguments than supplied throws MissingFormatArgumentException, so for empty
        // text it must need only one.
        String formatted = text.length() > 0
                ? String.format(formatTemplate, Arrays.copyOf(new Object[]{this.prefix, text, highlight}, 3))
                : String.format(formatTemplate, Arrays.copyOf(new Object[]{highlight}, 1));
        q1.d_2 builder = new q1.d_2();
        builder.c(formatted);
        // For "Agree to Terms", start is 9 and end is 9 + 5 = 14.
        int start = we.g_2.w(formatted, highlight, 0, false, 6);
        // When start is -1, neither the style span nor the "highlight" annotation is added, and
        // the text shows unstyled.
        if (start != -1) {
            int end = highlight.length() + start;
            builder.b(new q1.D_2(Q0.J_2.d(4278255600L), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), start, end);
            // The "highlight" tag covers the same range as the style span, and annotatedText
            // carrying this range is what the remembered DispatchLambda receives.
            builder.a(start, end, "highlight");
        }
        q1.g_2 annotatedText = builder.i();
        q1.L_2 baseStyle = ClickableHelper.hintTextStyle;
        long fontSize = o9.j0_2.b(12);
        q1.L_2 hintStyle = q1.L_2.a(baseStyle, Q0.J_2.d(2583691263L), fontSize, null, null, 0L, 0, o9.j0_2.b(20), null, null, 16646140);
        J0.o topPaddingModifier = androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0F, 10, 0.0F, 0.0F, 13);
        // The V call with key -1136304721 and the p(false) below bracket the remember step.
        composerImpl2.V(-1136304721);
        // Uses | rather than ||, so both f and h are called on every pass.
        boolean changed = composerImpl2.f(annotatedText) | composerImpl2.h(this.onTap);
        Function0 tapAction = this.onTap;
        Object remembered = composerImpl2.K();
        // The handler is rebuilt when either input changed or the stored value equals x0.l_2.a,
        // then stored with e0 so later passes reuse it.
        if (changed || remembered == x0.l_2.a) {
            remembered = new DispatchLambda(annotatedText, tapAction, 12);
            composerImpl2.e0(remembered);
        }
        Function1 onTextClick = (Function1) remembered;
        composerImpl2.p(false);
        // The text gets 10 top padding from topPaddingModifier and hintStyle with size 12 and line
        // height 20.
        m0.V_2.c(annotatedText, topPaddingModifier, hintStyle, false, 0, 0, null, onTextClick, composer, 48, 120);
        // Closes the column opened at the top.
        composerImpl2.p(true);
        return Unit.INSTANCE;
    }
}
