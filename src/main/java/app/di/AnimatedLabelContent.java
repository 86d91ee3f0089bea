/*
 * Compose content lambda that draws the same text in one of four ways, chosen by variant. Variants
 * 0 and 1 and the default are button contents: each checks its receiver, then either takes the
 * skip branch or draws the text. Variant 2 is AnimatedVisibility content: a box with a background,
 * holding a column that contains an indicator and, optionally, the text as a caption. The text
 * size is 26 sp for variants 0 and 1 and 16 sp for the default.
 */
package app.di;

import app.misc.TextSizes;
import app.theme.TextStyleDefaults;
import app.ui.defaults.ComposeUtilsDefaults;
import app.util.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import u0.A1_2;
import u0.P0_2;

public final class AnimatedLabelContent extends Lambda implements Function3 {
   /**
    * invoke uses this value: 0, 1 and 2 have their own cases, and any other value falls to the
    * default case.
    */
   public final int variant;
   /**
    * Shown as the button label, or in variant 2 as the caption under the indicator.
    */
   public final String text;

   public AnimatedLabelContent(String text, int variant) {
      super(3);
      this.variant = variant;
      this.text = text;
   }

   @Override
   public final Object invoke(Object receiver, Object composerValue, Object changedValue) {
      switch(this.variant) {
      case 0: {
         f0.a0_2 scope = (f0.a0_2)receiver;
         x0.m_2 composer = (x0.m_2)composerValue;
         int changed = ((Number)changedValue).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$Button");
         x0.p_2 composerImpl;
         // Skip branch: the draw is skipped only when changed masked with 81 equals exactly 16 and
         // the composer's B() check passes. For example, changed 16 or 18 qualifies, while 17
         // gives 17 and always draws.
         if ((changed & 81) == 16 && (composerImpl = (x0.p_2)composer).B()) {
            composerImpl.P();
         } else {
            long fontSize = TextSizes.sp(26);
            // This weight is the only difference between variant 0 and variant 1, which uses
            // v1.k_2.d.
            v1.k_2 weight = v1.k_2.g;
            long color = Q0.s_2.b;
            A1_2.b(this.text, null, color, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
         }

         return Unit.INSTANCE;
      }
      case 1: {
         f0.a0_2 scope = (f0.a0_2)receiver;
         x0.m_2 composer = (x0.m_2)composerValue;
         int changed = ((Number)changedValue).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$Button");
         x0.p_2 composerImpl;
         if ((changed & 81) == 16 && (composerImpl = (x0.p_2)composer).B()) {
            composerImpl.P();
         } else {
            long fontSize = TextSizes.sp(26);
            v1.k_2 weight = v1.k_2.d;
            long color = Q0.s_2.b;
            A1_2.b(this.text, null, color, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
         }

         return Unit.INSTANCE;
      }
      case 2: {
         Y.u_2 scope = (Y.u_2)receiver;
         x0.m_2 composer = (x0.m_2)composerValue;
         ((Number)changedValue).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
         J0.l_2 modifierCompanion = J0.l_2.a;
         J0.o boxModifier = TextStyleDefaults.withBackground(androidx.compose.foundation.layout.c_2.c, ComposeUtilsDefaults.backgroundColor);
         f1.L_2 boxPolicy = f0.o.e(J0.b_2.a, false);
         x0.p_2 composerImpl = (x0.p_2)composer;
         int boxKeyHash = composerImpl.P;
         x0.g0_2 boxLocals = composerImpl.m();
         J0.o boxMaterialized = J0.a_2.d(boxModifier, composer);
         h1.n nodeFactory = h1.i_2.b;
         // Each node is built in the same order. First Y is called, then l(nodeFactory) if O is
         // set or h0 if it is not. After that, the policy, locals, key hash and modifier are
         // written through the h1.i_2 setters.
         composerImpl.Y();
         if (composerImpl.O) {
            composerImpl.l(nodeFactory);
         } else {
            composerImpl.h0();
         }

         h1.h_2 setPolicy = h1.i_2.e;
         x0.d_2.V(boxPolicy, setPolicy, composer);
         h1.h_2 setLocals = h1.i_2.d;
         x0.d_2.V(boxLocals, setLocals, composer);
         h1.h_2 setKeyHash = h1.i_2.f;
         // The key hash is written only when O is set or the value read from K() differs from
         // boxKeyHash.
         if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), boxKeyHash)) {
            StringUtils.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
         }

         h1.h_2 setModifier = h1.i_2.c;
         x0.d_2.V(boxMaterialized, setModifier, composer);
         J0.o columnModifier = androidx.compose.foundation.layout.a_2.a.a(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.b(modifierCompanion,
               Q0.J_2.d(2566914048L), l0.e_2.a(17)), 28), J0.b_2.e);
         J0.e_2 horizontal = J0.b_2.n;
         // The column uses the same setters and node factory as the box. Only its policy, locals
         // and modifier are its own.
         f0.v_2 columnPolicy = f0.t_2.a(f0.k_2.e, horizontal, composer, 54);
         int columnKeyHash = composerImpl.P;
         x0.g0_2 columnLocals = composerImpl.m();
         J0.o columnMaterialized = J0.a_2.d(columnModifier, composer);
         composerImpl.Y();
         if (composerImpl.O) {
            composerImpl.l(nodeFactory);
         } else {
            composerImpl.h0();
         }

         x0.d_2.V(columnPolicy, setPolicy, composer);
         x0.d_2.V(columnLocals, setLocals, composer);
         if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), columnKeyHash)) {
            StringUtils.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
         }

         x0.d_2.V(columnMaterialized, setModifier, composer);
         // The indicator gets the size 34 modifier and 3.5 as its float argument. Its foreground
         // colour f is also used for the caption.
         J0.o indicatorModifier = androidx.compose.foundation.layout.c_2.j(modifierCompanion, 34);
         long foreground = Q0.s_2.f;
         P0_2.b(indicatorModifier, foreground, (float)3.5, 0L, 1, composer, 438, 8);
         // The V call here and the later p(false) bracket the optional caption, so both run
         // whether or not the caption is drawn.
         composerImpl.V(4034836);
         String label = this.text;
         // If we.g_2.y returns true for the text, no caption is drawn and only the indicator
         // remains.
         if (!we.g_2.y(label)) {
            A1_2.b(label,
                  androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.b_2.m(modifierCompanion,
                  0.0F, 8, 0.0F, 0.0F, 13), 60), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                  2, 0, null,
                  q1.L_2.a(TextStyleDefaults.captionStyle, foreground, TextSizes.sp(14), null, null, 0L, 3, 0L, null, null, 16744444), composer,
                  48, 3120, 55292);
         }

         // There is one p call for each opening above, in reverse order: p(false) closes the V
         // bracket, then p(true) closes the column and then the box. Removing one leaves the
         // openings unmatched.
         composerImpl.p(false);
         composerImpl.p(true);
         composerImpl.p(true);
         return Unit.INSTANCE;
      }
      default: {
         f0.a0_2 scope = (f0.a0_2)receiver;
         x0.m_2 composer = (x0.m_2)composerValue;
         int changed = ((Number)changedValue).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$Button");
         x0.p_2 composerImpl;
         if ((changed & 81) == 16 && (composerImpl = (x0.p_2)composer).B()) {
            composerImpl.P();
         } else {
            // The default case differs from variants 0 and 1: it uses 16 sp, colour f and the
            // button text style instead of a font weight.
            long fontSize = TextSizes.sp(16);
            q1.L_2 style = TextStyleDefaults.buttonStyle;
            long color = Q0.s_2.f;
            A1_2.b(this.text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 3456, 0, 65522);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
