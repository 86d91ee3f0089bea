/*
 * Renders the phone login form. It writes Unit into the shared request state, keeps phone,
 * password, edit, focus, validity, agreement and pending-remember values as remembered states, and
 * lays them out as nested columns and rows. The phone field is prefilled from the bound account
 * until edited, and the password block, the other-login link and the button and switch texts all
 * follow the LoginType held in verifyState. The main button is enabled only when the agreement is
 * checked and the phone is valid and, outside verify-code mode, the password has at least eight
 * characters. Its click goes to onAreaCode, while agreement link clicks go to onSubmit.
 */
package account.login.coroutines;

import app.apps.ActionLambda;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.account.ui.BindActionLambda;

import cn.taltenex.mercury.account.model.BindInfo;

import components.ActionHolder;
import components.ActionValue;
import app.ui.glasses.ButtonBar;
import app.ui3.ClickableHelper;
import app.ui3.ColorPalette;

import app.update.DialogActionHandler;

import app.camera.StringHelper;

import app.misc.LocalizedStrings;
import misc.SimpleStateHelper;
import app.misc.StringResources;
import app.misc.TextSizes;

import u0.A1_2;
import u0.R0_2;

import utils.StringUtils;

import app.misc2.IconButtonComposable;
import app.misc2.TextInputFieldKt;
import cn.taltenex.mercury.R;

import x0.N0_2;
import x0.O0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhoneLoginContent extends Lambda implements me.e_2 {
    /**
     * Receives the same state that PhoneLoginBox passes as remeasureRequest, which that box also
     * hands to its measure policy.
     */
    public final x0.W_2 $requestDismissAction;
    public final I1.s_2 $measureState;
    public final BindInfo $bindInfo;
    public final x0.W_2 $visible;
    public final x0.W_2 $verifyState;
    public final boolean $editable;
    public final boolean $rememberChecked;
    public final Lambda $onAreaCode;
    public final Lambda $onSubmit;
    public final Lambda $onOtherLogin;

    public PhoneLoginContent(x0.W_2 requestDismissAction, I1.s_2 measureState, BindInfo bindInfo, x0.W_2 visible,
            x0.W_2 verifyState, boolean editable, boolean rememberChecked, Function3 onAreaCode, Function1 onSubmit,
            me.a_2 onOtherLogin) {
        super(2);
        this.$requestDismissAction = requestDismissAction;
        this.$measureState = measureState;
        this.$bindInfo = bindInfo;
        this.$visible = visible;
        this.$verifyState = verifyState;
        this.$editable = editable;
        this.$rememberChecked = rememberChecked;
        this.$onAreaCode = (Lambda) onAreaCode;
        this.$onSubmit = (Lambda) onSubmit;
        this.$onOtherLogin = (Lambda) onOtherLogin;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        x0.m_2 composer = (x0.m_2) composerObject;
        // Only the low two bits of changed are kept. The value 2 with a passing B check skips the
        // whole body.
        int changed = ((Number) changedObject).intValue() & 3;
        kotlin.Unit unit = Unit.INSTANCE;
        if (changed == 2) {
            x0.p_2 skipComposer = (x0.p_2) composer;
            if (skipComposer.B()) {
                skipComposer.P();
                return unit;
            }
        }
        // Unit is written on every pass that is not skipped, before $measureState.c and before any
        // layout is emitted.
        $requestDismissAction.setValue(unit);
        $measureState.c(composer, 0);
        x0.W_2 visible = $visible;
        // Both results are discarded. The targets are 1 and 296 while visible, and 0 and 0 while
        // hidden.
        Z.h_2.b(((Boolean) visible.getValue()).booleanValue() ? 1.0F : 0.0F, null, "", composer, 3072, 22);
        Z.h_2.a(((Boolean) visible.getValue()).booleanValue() ? (float) 296 : 0, null, "", composer, 384, 10);
        BindInfo bindInfo = $bindInfo;
        String areaCode;
        // Falls back to +86 when there is no bound account or the account has no area code. The
        // same string goes to the input field and to the button handler.
        if (bindInfo == null || (areaCode = bindInfo.getAreaCode()) == null) {
            areaCode = "+86";
        }
        O0_2 localContext = AndroidCompositionLocals_androidKt.b;
        x0.p_2 composerImpl = (x0.p_2) composer;
        Context context = (Context) composerImpl.k(localContext);
        composerImpl.V(3832741);
        Object phoneObject = composerImpl.K();
        x0.Q_2 empty = x0.l_2.a;
        x0.Q_2 policy = x0.Q_2.f;
        if (phoneObject == empty) {
            // Remembered once on first composition with empty text. All remembered states in this
            // method use policy f.
            phoneObject = x0.d_2.N("", policy);
            composerImpl.e0(phoneObject);
        }
        x0.W_2 phoneNumber = (x0.W_2) phoneObject;
        // Read through StringHelper.configureAndGet with a fresh key instead of a plain K call,
        // but checked against the same empty marker.
        Object passwordObject = StringHelper.configureAndGet(composerImpl, false, 3832809);
        if (passwordObject == empty) {
            passwordObject = x0.d_2.N("", policy);
            composerImpl.e0(passwordObject);
        }
        x0.W_2 password = (x0.W_2) passwordObject;
        Object editedObject = StringHelper.configureAndGet(composerImpl, false, 3832896);
        if (editedObject == empty) {
            editedObject = x0.d_2.N(Boolean.FALSE, policy);
            composerImpl.e0(editedObject);
        }
        N0_2 phoneEdited = (x0.W_2) editedObject;
        composerImpl.p(false);
        // Prefill the phone number from the bound account until the user edits it
        if (we.g_2.y((String) phoneNumber.getValue()) && bindInfo != null && !(Boolean) phoneEdited.getValue()) {
            // The prefilled text comes from nameForVerify with the local Context, and is then
            // logged through zf.d_2.a.
            phoneNumber.setValue(bindInfo.nameForVerify(context));
            zf.d_2.a.a("Set phone number to " + (String) phoneNumber.getValue());
        }
        J0.l_2 modifier = J0.l_2.a;
        // The outer column is given the tag loginGroup.
        J0.o groupModifier = androidx.compose.ui.layout.a_2.c(modifier, "loginGroup");
        f0.d_2 arrangement = f0.k_2.c;
        J0.e_2 horizontal = J0.b_2.m;
        f0.v_2 columnPolicy = f0.t_2.a(arrangement, horizontal, composerImpl, 0);
        int groupHash = composerImpl.P;
        x0.g0_2 groupLocals = composerImpl.m();
        J0.o groupMaterialized = J0.a_2.d(groupModifier, composerImpl);
        h1.n constructor = h1.i_2.b;
        composerImpl.Y();
        // Node pattern repeated for every column and row: first Y, then l with the constructor
        // when O is set or h0 otherwise. Measure policy, locals, composite hash and modifier are
        // then applied in that order.
        if (composerImpl.O) {
            composerImpl.l(constructor);
        } else {
            composerImpl.h0();
        }
        h1.h_2 setMeasurePolicy = h1.i_2.e;
        x0.d_2.V(columnPolicy, setMeasurePolicy, composerImpl);
        h1.h_2 setLocals = h1.i_2.d;
        x0.d_2.V(groupLocals, setLocals, composerImpl);
        h1.h_2 setHash = h1.i_2.f;
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), groupHash)) {
            StringUtils.setCompositeHash(groupHash, composerImpl, groupHash, setHash);
        }
        h1.h_2 setModifier = h1.i_2.c;
        x0.d_2.V(groupMaterialized, setModifier, composerImpl);
        boolean isVisible = (Boolean) visible.getValue();
        x0.W_2 verifyState = $verifyState;
        // Gap target is 90 only while visible in a mode other than verify code, and 0 otherwise.
        // The result is discarded.
        Z.h_2.a(isVisible && !((LoginType) verifyState.getValue() instanceof VerifyCodeLoginType) ? (float) 90 : 0, null, "",
                composerImpl, 384, 10);
        // The value 24 is reused as the form's horizontal padding and as a size argument of the
        // checkbox modifier.
        float horizontalPadding = 24;
        J0.o paddedModifier = androidx.compose.foundation.layout.b_2.k(modifier, horizontalPadding, 0.0F, 2);
        f0.v_2 formPolicy = f0.t_2.a(arrangement, horizontal, composerImpl, 0);
        int formHash = composerImpl.P;
        x0.g0_2 formLocals = composerImpl.m();
        J0.o formMaterialized = J0.a_2.d(paddedModifier, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(constructor);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(formPolicy, setMeasurePolicy, composerImpl);
        x0.d_2.V(formLocals, setLocals, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), formHash)) {
            StringUtils.setCompositeHash(formHash, composerImpl, formHash, setHash);
        }
        x0.d_2.V(formMaterialized, setModifier, composerImpl);
        f0.x_2 columnScope = f0.x_2.a;
        composerImpl.V(1941617293);
        Object validObject = composerImpl.K();
        if (validObject == empty) {
            // phoneValid starts true, so an untouched field is not flagged. TextInputHandler
            // receives it together with phoneNumber.
            validObject = x0.d_2.N(Boolean.TRUE, policy);
            composerImpl.e0(validObject);
        }
        x0.W_2 phoneValid = (x0.W_2) validObject;
        Object focusedObject = StringHelper.configureAndGet(composerImpl, false, 1941617382);
        if (focusedObject == empty) {
            focusedObject = x0.d_2.N(Boolean.FALSE, policy);
            composerImpl.e0(focusedObject);
        }
        N0_2 phoneFocused = (x0.W_2) focusedObject;
        composerImpl.p(false);
        boolean editable = $editable;
        boolean notEditable = !editable;
        String phone = (String) phoneNumber.getValue();
        // True for empty text, or when phoneValid holds true. For example, five digits with
        // phoneValid false gives false, while empty text gives true whatever phoneValid is.
        boolean inputFlag = ((String) phoneNumber.getValue()).length() == 0
                || PhoneLoginBox.BoxWithConstraints$lambda$3$lambda$1(phoneValid);
        composerImpl.V(1941617723);
        Object focusObject = composerImpl.K();
        if (focusObject == empty) {
            // Built once and never rebuilt, so the focus handler keeps the first phoneEdited,
            // visible and phoneFocused holders.
            focusObject = new ActionLambda(phoneEdited, visible, phoneFocused, 7);
            composerImpl.e0(focusObject);
        }
        Function1 onFocusChanged = (Function1) focusObject;
        composerImpl.p(false);
        J0.o inputModifier = androidx.compose.ui.focus.a_2.b(modifier, onFocusChanged);
        composerImpl.V(1941618145);
        Object changeObject = composerImpl.K();
        if (changeObject == empty) {
            changeObject = new TextInputHandler(phoneNumber, phoneValid, 1);
            composerImpl.e0(changeObject);
        }
        Function1 onPhoneChange = (Function1) changeObject;
        composerImpl.p(false);
        TextInputFieldKt.TextInputField(196608, 0, inputModifier, phone, areaCode, onPhoneChange, composerImpl, inputFlag,
                notEditable);
        // The hint shows only when y reports false for the text, the field is not focused and
        // phoneValid is false.
        androidx.compose.animation.a_2.d(!we.g_2.y((String) phoneNumber.getValue()) && !(Boolean) phoneFocused.getValue()
                && !PhoneLoginBox.BoxWithConstraints$lambda$3$lambda$1(phoneValid), null, null, null, null,
                AnimatedComposables.animatedContent, composerImpl, 1572870);
        // The password block appears only for PasswordLoginType. Any other LoginType, including
        // verify code, hides it.
        androidx.compose.animation.a_2.d((LoginType) verifyState.getValue() instanceof PasswordLoginType, null, null,
                null, null, F0.d_2.b(1681092799, new PasswordFormLambda(editable, password, visible), composerImpl),
                composerImpl, 1572870);
        composerImpl.V(1941619916);
        Object agreementObject = composerImpl.K();
        if (agreementObject == empty) {
            // agreementChecked starts false, so submitEnabled is false on first display until this
            // holder becomes true.
            agreementObject = x0.d_2.N(Boolean.FALSE, policy);
            composerImpl.e0(agreementObject);
        }
        x0.W_2 agreementChecked = (x0.W_2) agreementObject;
        composerImpl.p(false);
        J0.o agreementModifier = androidx.compose.foundation.layout.b_2.m(modifier, 0.0F, 16, 0.0F, 0.0F, 13);
        f0.b_2 rowArrangement = f0.k_2.a;
        app.ui.glasses.Z_2 agreementPolicy = app.ui.glasses.Y_2.a(rowArrangement, J0.b_2.j, composerImpl, 0);
        int agreementHash = composerImpl.P;
        x0.g0_2 agreementLocals = composerImpl.m();
        J0.o agreementMaterialized = J0.a_2.d(agreementModifier, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(constructor);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(agreementPolicy, setMeasurePolicy, composerImpl);
        x0.d_2.V(agreementLocals, setLocals, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), agreementHash)) {
            StringUtils.setCompositeHash(agreementHash, composerImpl, agreementHash, setHash);
        }
        x0.d_2.V(agreementMaterialized, setModifier, composerImpl);
        composerImpl.V(-2135907343);
        boolean editableChanged = composerImpl.g(editable);
        Object toggleObject = composerImpl.K();
        // Rebuilt when editable changes, so the toggle is built with the current editable value.
        // The agreementChecked holder itself stays the same instance.
        if (editableChanged || toggleObject == empty) {
            toggleObject = new StateToggleAction(editable, agreementChecked, 0);
            composerImpl.e0(toggleObject);
        }
        me.a_2 onToggleAgreement = (me.a_2) toggleObject;
        composerImpl.p(false);
        J0.o checkboxModifier = androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.layout.c_2.k(
                ClickableHelper.clickable(modifier, onToggleAgreement), horizontalPadding, 17), 4, 2, 8, 3);
        // icon_res shows while checked, and the other mipmap while unchecked.
        IconButtonComposable.icon(StringResources.painterOf(((Boolean) agreementChecked.getValue()).booleanValue()
                ? R.mipmap.icon_res : R.mipmap.phone_login_stateful_content_icon_res, composerImpl, 0), null, checkboxModifier, null, null, 0.0F, null,
                composerImpl, 56, 120);
        // Agreement text with the three tagged, dimmed terms links
        composerImpl.V(-2135906419);
        q1.d_2 builder = new q1.d_2();
        Object[] args = new Object[3];
        String userTerms = LocalizedStrings.stringOf(composerImpl, R.string.user_terms);
        args[0] = userTerms;
        String privacyTerms = LocalizedStrings.stringOf(composerImpl, R.string.privacy_terms);
        args[1] = privacyTerms;
        String deviceTerms = LocalizedStrings.stringOf(composerImpl, R.string.device_terms);
        args[2] = deviceTerms;
        String agreement = LocalizedStrings.formatOf(R.string.login_agreement, args, composerImpl);
        // Each term's start is the lookup result for that term in the formatted text, and its end
        // adds the term's length. For example, a term of length 12 starting at 20 gives the range
        // 20 to 32, which gets both the 0.6 style and its tag.
        int userStart = we.g_2.w(agreement, userTerms, 0, false, 6);
        int userEnd = userTerms.length() + userStart;
        int privacyStart = we.g_2.w(agreement, privacyTerms, 0, false, 6);
        int privacyEnd = privacyTerms.length() + privacyStart;
        int deviceStart = we.g_2.w(agreement, deviceTerms, 0, false, 6);
        int deviceEnd = deviceTerms.length() + deviceStart;
        builder.c(agreement);
        long baseColor = Q0.s_2.f;
        // Each term span uses the base colour through Q0.s_2.b with 0.6, while agreementStyle
        // applies the same colour with 0.3 to the whole text.
        builder.b(new q1.D_2(Q0.s_2.b(baseColor, 0.6F), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                null, null, 65534), userStart, userEnd);
        builder.b(new q1.D_2(Q0.s_2.b(baseColor, 0.6F), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                null, null, 65534), privacyStart, privacyEnd);
        builder.b(new q1.D_2(Q0.s_2.b(baseColor, 0.6F), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                null, null, 65534), deviceStart, deviceEnd);
        // The tags user, privacy and device are the only annotations in the built text.
        // DialogActionHandler receives that text together with editable and onSubmit.
        builder.a(userStart, userEnd, "user");
        builder.a(privacyStart, privacyEnd, "privacy");
        builder.a(deviceStart, deviceEnd, "device");
        q1.g_2 annotated = builder.i();
        composerImpl.p(false);
        q1.L_2 baseStyle = ClickableHelper.textStyle;
        long agreementSize = TextSizes.sp(12);
        q1.L_2 agreementStyle = q1.L_2.a(baseStyle, Q0.s_2.b(baseColor, 0.3F), agreementSize, null, null, 0L, 0, 0L,
                null, null, 16777212);
        composerImpl.V(-2135902371);
        // The link handler is rebuilt when editable, the annotated text or onSubmit changes.
        boolean linkChanged = composerImpl.g(editable) | composerImpl.f(annotated);
        Lambda onSubmit = $onSubmit;
        boolean clickChanged = linkChanged | composerImpl.h(onSubmit);
        Object clickObject = composerImpl.K();
        if (clickChanged || clickObject == empty) {
            clickObject = new DialogActionHandler(editable, annotated, (Function1) onSubmit);
            composerImpl.e0(clickObject);
        }
        Function1 onAgreementClick = (Function1) clickObject;
        composerImpl.p(false);
        m0.V_2.c(annotated, null, agreementStyle, false, 0, 0, null, onAgreementClick, composerImpl, 0, 122);
        composerImpl.p(true);
        ActionHolder actionHolder = SimpleStateHelper.remember(composerImpl);
        composerImpl.V(1941626836);
        boolean rememberChecked = this.$rememberChecked;
        // pending is recreated from rememberChecked whenever that flag changes. When it is true,
        // one ActionValue is put into the holder and pending is reset to false, so the value is
        // set once per change rather than on every pass.
        boolean rememberChanged = composerImpl.g(rememberChecked);
        Object pendingObject = composerImpl.K();
        if (rememberChanged || pendingObject == empty) {
            pendingObject = x0.d_2.N(rememberChecked, policy);
            composerImpl.e0(pendingObject);
        }
        x0.W_2 pending = (x0.W_2) pendingObject;
        composerImpl.p(false);
        if ((Boolean) pending.getValue()) {
            ActionValue action = new ActionValue();
            actionHolder.state.setValue(action);
            pending.setValue(Boolean.FALSE);
        }
        J0.o buttonModifier = SimpleStateHelper.apply(
                androidx.compose.foundation.layout.b_2.m(modifier, 0.0F, 37, 0.0F, 0.0F, 13), actionHolder);
        // For example, with the agreement checked, the phone valid and password mode on, a
        // 7-character password gives false and an 8-character one gives true. In verify-code mode
        // the password length is not checked.
        boolean submitEnabled = (Boolean) agreementChecked.getValue()
                && PhoneLoginBox.BoxWithConstraints$lambda$3$lambda$1(phoneValid)
                && ((LoginType) verifyState.getValue() instanceof VerifyCodeLoginType
                        || ((String) password.getValue()).length() > 7);
        String buttonText;
        // Verify-code mode labels the button login_with_code, and every other LoginType gets
        // login_with_password.
        if ((LoginType) verifyState.getValue() instanceof VerifyCodeLoginType) {
            composerImpl.V(1941628351);
            buttonText = LocalizedStrings.stringOf(composerImpl, R.string.login_with_code);
            composerImpl.p(false);
        } else {
            composerImpl.V(1941628444);
            buttonText = LocalizedStrings.stringOf(composerImpl, R.string.login_with_password);
            composerImpl.p(false);
        }
        composerImpl.V(1941627675);
        Lambda onAreaCode = $onAreaCode;
        // The button handler is rebuilt only when onAreaCode or areaCode changes. verifyState,
        // phoneNumber and password are passed to it as holders rather than as their current
        // values.
        boolean submitChanged = composerImpl.h(onAreaCode) | composerImpl.f(areaCode);
        Object submitObject = composerImpl.K();
        if (submitChanged || submitObject == empty) {
            submitObject = new BindActionLambda((Function3) onAreaCode, areaCode, $verifyState, phoneNumber, password);
            composerImpl.e0(submitObject);
        }
        me.a_2 onButtonClick = (me.a_2) submitObject;
        composerImpl.p(false);
        ButtonBar.button(onButtonClick, buttonModifier, buttonText, submitEnabled, $editable, null, composerImpl, 0, 32);
        J0.o switchRowModifier = columnScope.b(
                androidx.compose.foundation.layout.b_2.m(modifier, 0.0F, 14, 0.0F, 0.0F, 13), J0.b_2.n);
        app.ui.glasses.Z_2 switchPolicy = app.ui.glasses.Y_2.a(rowArrangement, J0.b_2.k, composerImpl, 48);
        int switchHash = composerImpl.P;
        x0.g0_2 switchLocals = composerImpl.m();
        J0.o switchMaterialized = J0.a_2.d(switchRowModifier, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(constructor);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(switchPolicy, setMeasurePolicy, composerImpl);
        x0.d_2.V(switchLocals, setLocals, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), switchHash)) {
            StringUtils.setCompositeHash(switchHash, composerImpl, switchHash, setHash);
        }
        x0.d_2.V(switchMaterialized, setModifier, composerImpl);
        composerImpl.V(-2135898518);
        boolean switchChanged = composerImpl.g(editable);
        Object switchObject = composerImpl.K();
        if (switchChanged || switchObject == empty) {
            // Variant 1 of StateToggleAction receives verifyState instead of agreementChecked, and
            // is rebuilt when editable changes.
            switchObject = new StateToggleAction(editable, verifyState, 1);
            composerImpl.e0(switchObject);
        }
        me.a_2 onSwitchMode = (me.a_2) switchObject;
        composerImpl.p(false);
        J0.o switchClickable = ClickableHelper.clickable(modifier, onSwitchMode);
        float linkPadding = 10;
        J0.o switchModifier = androidx.compose.foundation.layout.b_2.i(switchClickable, linkPadding);
        String switchText;
        // The switch text is login_use_password in verify-code mode and login_with_code otherwise,
        // the reverse of the button label.
        if ((LoginType) verifyState.getValue() instanceof VerifyCodeLoginType) {
            composerImpl.V(-2135897714);
            switchText = LocalizedStrings.stringOf(composerImpl, R.string.login_use_password);
            composerImpl.p(false);
        } else {
            composerImpl.V(-2135897615);
            switchText = LocalizedStrings.stringOf(composerImpl, R.string.login_with_code);
            composerImpl.p(false);
        }
        long switchSize = TextSizes.sp(14);
        q1.L_2 switchStyle = q1.L_2.a(baseStyle, Q0.J_2.d(4283979864L), switchSize, null, null, 0L, 0, 0L, null, null,
                16777212);
        A1_2.b(switchText, switchModifier, 0L, 0L, null, null, null, 0L, null, new B1.i_2(6), 0L, 0, false, 0, 0, null,
                switchStyle, composerImpl, 0, 0, 65020);
        composerImpl.V(1941630256);
        // The divider and the login_register link appear only in PasswordLoginType.
        // ConditionalAction wraps onOtherLogin with editable and is rebuilt when either of them
        // changes.
        if ((LoginType) verifyState.getValue() instanceof PasswordLoginType) {
            R0_2.h(androidx.compose.foundation.layout.c_2.b(modifier, linkPadding), 1, ColorPalette.dividerColor,
                    composerImpl, 54);
            composerImpl.V(-2135896758);
            boolean otherEditableChanged = composerImpl.g(editable);
            Lambda onOtherLogin = this.$onOtherLogin;
            boolean otherChanged = otherEditableChanged | composerImpl.h(onOtherLogin);
            Object otherObject = composerImpl.K();
            if (otherChanged || otherObject == empty) {
                otherObject = new ConditionalAction(editable, (me.a_2) onOtherLogin, 0);
                composerImpl.e0(otherObject);
            }
            me.a_2 onOtherClick = (me.a_2) otherObject;
            composerImpl.p(false);
            J0.o otherModifier = androidx.compose.foundation.layout.b_2.i(
                    ClickableHelper.clickable(modifier, onOtherClick), linkPadding);
            String otherText = LocalizedStrings.stringOf(composerImpl, R.string.login_register);
            long otherSize = TextSizes.sp(14);
            A1_2.b(otherText, otherModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    q1.L_2.a(baseStyle, Q0.J_2.d(4283979864L), otherSize, null, null, 0L, 0, 0L, null, null,
                            16777212), composerImpl, 0, 0, 65532);
        }
        // p(false) closes the group opened before the password-only block. The three p(true) calls
        // then close, innermost first, the switch row, the padded form column and the outer
        // loginGroup column.
        composerImpl.p(false);
        composerImpl.p(true);
        composerImpl.p(true);
        composerImpl.p(true);
        return unit;
    }
}
