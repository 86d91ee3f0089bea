package app.account.tasks;

import androidx.compose.foundation.layout.FillElement;

import app.misc.U3_2;
import app.misc.V3_2;

import app.misc2.U2_2;
import cn.taltenex.mercury.R;

import u0.A1_2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Eight shared two-argument slot lambdas, wrapped by ComposableCache, each chosen by index and
 * dispatched through one switch. Each branch casts its arguments to a composer and changed bits.
 * It calls P() when the bits masked with 11 equal 2 and B() returns true; otherwise it draws one
 * element. That element is either an image, through U2_2.a or u0.V_2.a, or a fixed Chinese string
 * through A1_2.b. Images come from drawable or mipmap resources, and text styles are built in
 * place with q1.L_2.
 */
public final class PermissionSlotLambda extends Lambda implements me.e_2 {
    public static final PermissionSlotLambda iconSlot = new PermissionSlotLambda(2, 0);
    public static final PermissionSlotLambda hintSlot = new PermissionSlotLambda(2, 1);
    public static final PermissionSlotLambda smallIconSlot = new PermissionSlotLambda(2, 2);
    public static final PermissionSlotLambda tintedIconSlot = new PermissionSlotLambda(2, 3);
    public static final PermissionSlotLambda messageSlot = new PermissionSlotLambda(2, 4);
    public static final PermissionSlotLambda arTextSlot = new PermissionSlotLambda(2, 5);
    public static final PermissionSlotLambda arHintSlot = new PermissionSlotLambda(2, 6);
    public static final PermissionSlotLambda cameraTextSlot = new PermissionSlotLambda(2, 7);
    /**
     * Chooses the switch branch; 7 and any value outside 0 to 6 use the default branch, which
     * draws the 请开启相机权限 text.
     */
    public final int index;

    public PermissionSlotLambda(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                x0.m_2 composer = (x0.m_2) obj;
                int $changed = ((Number) obj2).intValue();

                x0.p_2 composerImpl;
                // For $changed 2, 2 & 11 = 2, so B() decides; for 3, 3 & 11 = 3, so the image is
                // always drawn.
                if (($changed & 11) == 2 && (composerImpl = (x0.p_2) composer).B()) {
                    composerImpl.P();
                } else {
                    // Draws add_reminder_fragment_image through V3_2.c and U2_2.a, with a modifier
                    // built by c_2.j from 28. The flags 440 and 120 match case 2.
                    U2_2.a(V3_2.c(R.drawable.add_reminder_fragment_image, composer, 0), null, androidx.compose.foundation.layout.c_2.j(J0.l_2.a, 28), null, null, 0.0F, null, composer, 440, 120);
                }
                return Unit.INSTANCE;
            case 1:
                x0.m_2 composer2 = (x0.m_2) obj;
                int $changed2 = ((Number) obj2).intValue();

                x0.p_2 composerImpl2;
                if (($changed2 & 11) == 2 && (composerImpl2 = (x0.p_2) composer2).B()) {
                    composerImpl2.P();
                } else {
                    // Fixed prompt text with a style built from Q0.s_2.d and o9.j0_2.b(12), and 6
                    // as the flags argument. hintComposable wraps this branch.
                    A1_2.b("请在设置中开启下估计权限，用于拍摄照片并制作头像", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new q1.L_2(Q0.s_2.d, o9.j0_2.b(12), null, null, 0L, 0, 0L, null, 16777212), composer2, 6, 0, 65534);
                }
                return Unit.INSTANCE;
            case 2:
                x0.m_2 composer3 = (x0.m_2) obj;
                int $changed3 = ((Number) obj2).intValue();

                x0.p_2 composerImpl3;
                if (($changed3 & 11) == 2 && (composerImpl3 = (x0.p_2) composer3).B()) {
                    composerImpl3.P();
                } else {
                    // Same call shape as case 0 but with permission_slot_lambda_image;
                    // smallIconComposable wraps this branch.
                    U2_2.a(V3_2.c(R.drawable.permission_slot_lambda_image, composer3, 0), null, androidx.compose.foundation.layout.c_2.j(J0.l_2.a, 28), null, null, 0.0F, null, composer3, 440, 120);
                }
                return Unit.INSTANCE;
            case 3:
                x0.m_2 composer4 = (x0.m_2) obj;
                int $changed4 = ((Number) obj2).intValue();

                x0.p_2 composerImpl4;
                if (($changed4 & 11) == 2 && (composerImpl4 = (x0.p_2) composer4).B()) {
                    composerImpl4.P();
                } else {
                    // The only branch using u0.V_2.a. It passes Q0.s_2.b applied to a colour
                    // constant and 0.3F, with flags 3128 and 4.
                    u0.V_2.a(V3_2.c(R.drawable.permission_slot_lambda_image_2, composer4, 0), null, null, Q0.s_2.b(Q0.J_2.d(4294967295L), 0.3F), composer4, 3128, 4);
                }
                return Unit.INSTANCE;
            case 4:
                x0.m_2 composer5 = (x0.m_2) obj;
                int $changed5 = ((Number) obj2).intValue();

                x0.p_2 composerImpl5;
                if (($changed5 & 11) == 2 && (composerImpl5 = (x0.p_2) composer5).B()) {
                    composerImpl5.P();
                } else {
                    // Draws a mipmap resource instead of a drawable, with no modifier. Its flags
                    // 56 and 124 differ from the 440 and 120 of cases 0 and 2.
                    U2_2.a(V3_2.c(R.mipmap.permission_slot_lambda_image, composer5, 0), null, null, null, null, 0.0F, null, composer5, 56, 124);
                }
                return Unit.INSTANCE;
            case 5:
                x0.m_2 composer6 = (x0.m_2) obj;
                int $changed6 = ((Number) obj2).intValue();

                x0.p_2 composerImpl6;
                if (($changed6 & 11) == 2 && (composerImpl6 = (x0.p_2) composer6).B()) {
                    composerImpl6.P();
                } else {
                    FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;
                    // The text gets the FillElement from c_2.a and B1.i_2(3), with a style from
                    // Q0.s_2.f, o9.j0_2.b(18) and v1.k_2.e. messageComposable wraps this branch.
                    A1_2.b("“示例设备想访问你的相机”", fillModifier, 0L, 0L, null, null, null, 0L, null, new B1.i_2(3), 0L, 0, false, 0, 0, null, new q1.L_2(Q0.s_2.f, o9.j0_2.b(18), v1.k_2.e, null, 0L, 0, 0L, null, 16777208), composer6, 54, 0, 65020);
                }
                return Unit.INSTANCE;
            case 6:
                x0.m_2 composer7 = (x0.m_2) obj;
                int $changed7 = ((Number) obj2).intValue();

                x0.p_2 composerImpl7;
                if (($changed7 & 11) == 2 && (composerImpl7 = (x0.p_2) composer7).B()) {
                    composerImpl7.P();
                } else {
                    long fontSize = o9.j0_2.b(14);
                    // Unlike the other text branches, which use Q0.s_2 values, the colour here is
                    // resolved from the text_color resource through U3_2.a on each render.
                    long textColor = U3_2.a(composer7, R.color.text_color);
                    A1_2.b("“示例设备”想访问你的相机，为了帮你拍摄照片并制作头像", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new q1.L_2(textColor, fontSize, null, null, 0L, 0, 0L, null, 16777212), composer7, 6, 0, 65534);
                }
                return Unit.INSTANCE;
            default:
                x0.m_2 composer8 = (x0.m_2) obj;
                int $changed8 = ((Number) obj2).intValue();

                x0.p_2 composerImpl8;
                if (($changed8 & 11) == 2 && (composerImpl8 = (x0.p_2) composer8).B()) {
                    composerImpl8.P();
                } else {
                    FillElement fillModifier2 = androidx.compose.foundation.layout.c_2.a;
                    // Same layout and style shape as case 5, but with o9.j0_2.b(16) in place of
                    // 18.
                    A1_2.b("请开启相机权限", fillModifier2, 0L, 0L, null, null, null, 0L, null, new B1.i_2(3), 0L, 0, false, 0, 0, null, new q1.L_2(Q0.s_2.f, o9.j0_2.b(16), v1.k_2.e, null, 0L, 0, 0L, null, 16777208), composer8, 54, 0, 65020);
                }
                return Unit.INSTANCE;
        }
    }
}
