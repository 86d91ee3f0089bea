/*
 * Builds a phone-number login screen as a composable body that is called with a composer and a
 * change mask. A full pass renders the top bar content and then an outer column. That column holds
 * a header and a form column with the phone field, an animated block, an agreement row with a
 * tappable checkbox and tagged terms text, and a submit button. The phone text, user-edited flag,
 * validity, focus and agreement values live in holders kept by the composer. These holders are
 * shared with the handler objects built here, which receive the holders themselves rather than
 * their current values. The bind info, when present, supplies the area code and a prefilled
 * number; onLinkClick goes to the terms text's click handler and onSubmit to the button's
 * BindActionLambda.
 */
package app.login.ui;

import Q0.J_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import account.login.coroutines.StateToggleAction;
import account.login.coroutines.TextInputHandler;
import app.account.ui.BindActionLambda;
import app.camera.StringHelper;
import app.compose.StateExtensions;
import timber.log.Timber;
import app.misc2.LoginHeader;
import app.misc2.TextInputFieldKt;
import app.tasks.TopBarContent;
import app.ui3.ColorPalette;
import app.ui3.ComposeButtonsKt;
import app.ui3.ClickableHelper;
import app.update.DialogActionHandler;
import app.util.StringUtils;

import cn.taltenex.mercury.account.model.BindInfo;

import app.ui.glasses.Y_2;
import app.ui.glasses.Z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.misc.V3_2;
import app.misc.X3_2;
import app.misc.j0_2;
import cn.taltenex.mercury.R;

import q1.D_2;
import q1.L_2;

import u0.V_2;

import x0.O0_2;
import x0.Q_2;
import x0.W_2;
import x0.g0_2;

public final class PhoneLoginContent extends Lambda implements Function2 {

    /**
     * Drawn first on every pass that is not skipped, before any layout node is opened.
     */
    public final TopBarContent content;
    /**
     * Stored as Lambda, so the cast in the constructor throws ClassCastException for a Function1
     * that is not a Lambda; it reaches the button through BindActionLambda.
     */
    public final Lambda onSubmit;
    /**
     * Forwarded to the button and captured by the toggle and terms-click handlers; the text field
     * is given its negation.
     */
    public final boolean enabled;

    /**
     * May be null; the area code then falls back to "+86" and no phone number is prefilled.
     */
    public final BindInfo bindInfo;
    /**
     * Captured by the terms-text click handler, which is rebuilt whenever this reference changes
     * between passes.
     */
    public final Function1 onLinkClick;

    /**
     * super(2) records an arity of two, matching invoke(composer, changed).
     */
    public PhoneLoginContent(TopBarContent content, BindInfo bindInfo, boolean enabled, Function1 onLinkClick, Function1 onSubmit) {
        super(2);
        this.content = content;
        this.bindInfo = bindInfo;
        this.enabled = enabled;
        this.onLinkClick = onLinkClick;
        this.onSubmit = (Lambda) onSubmit;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        x0.m_2 composer = (x0.m_2) obj;
        x0.p_2 skipComposer;
        // Only the low two bits of changed matter. For example, changed 6 gives 6 & 3 = 2, so B()
        // is asked and, when it is true, only P() runs; changed 1 or 3 always renders fully.
        if ((((Number) changed).intValue() & 3) == 2 && (skipComposer = (x0.p_2) composer).B()) {
            skipComposer.P();
        } else {
            this.content.render(composer, 0);
            BindInfo info = bindInfo;
            String areaCode;
            // A null bind info or a null area code on it yields "+86"; an empty area code string
            // is kept as it is.
            if (info == null || (areaCode = info.getAreaCode()) == null) {
                areaCode = "+86";
            }
            O0_2 localContext = AndroidCompositionLocals_androidKt.b;
            x0.p_2 composerImpl = (x0.p_2) composer;
            // Context is read from the composition local and is needed both for nameForVerify and
            // by the submit action.
            Context context = (Context) composerImpl.k(localContext);
            // Key 561076767 opens the group for the phone text and the edited flag, and the
            // p(false) below closes it. Each held value follows one pattern: reuse what K()
            // returns unless it is the empty marker, otherwise build a new holder and hand it to
            // e0.
            composerImpl.V(561076767);
            Object phoneValue = composerImpl.K();
            Q_2 empty = x0.l_2.a;
            Q_2 policy = Q_2.f;
            if (phoneValue == empty) {
                // The phone text starts as an empty string, and only on the pass that finds no
                // stored holder.
                phoneValue = x0.d_2.N("", policy);
                composerImpl.e0(phoneValue);
            }
            W_2 phoneNumber = (W_2) phoneValue;
            // configureAndGet with key 561076850 yields the stored object for the user-edited
            // flag, which then goes through the same empty-marker check.
            Object userEditedValue = StringHelper.configureAndGet(composerImpl, false, 561076850);
            if (userEditedValue == empty) {
                userEditedValue = x0.d_2.N(Boolean.FALSE, policy);
                composerImpl.e0(userEditedValue);
            }
            W_2 userEdited = (W_2) userEditedValue;
            composerImpl.p(false);
            // Prefill the phone number from the bind info until the user edits it
            if (we.g_2.y((String) phoneNumber.getValue()) && info != null && !(Boolean) userEdited.getValue()) {
                // The prefilled value comes from nameForVerify with the local Context and is
                // logged through Timber, number included.
                phoneNumber.setValue(info.nameForVerify(context));
                Timber.d(StringHelper.concat("Set phone number to ", (String) phoneNumber.getValue()));
            }
            J0.l_2 modifier = J0.l_2.a;
            // The outer column is labelled with the layout id "loginGroup"; its top arrangement
            // and start alignment are reused for the form column.
            J0.o groupModifier = androidx.compose.ui.layout.a_2.c(modifier, "loginGroup");
            f0.d_2 top = f0.k_2.c;
            J0.e_2 start = J0.b_2.m;
            f0.v_2 columnPolicy = f0.t_2.a(top, start, composerImpl, 0);
            // The key hash, local map and materialized modifier are captured before Y() opens the
            // node, then written into it below.
            int keyHash = composerImpl.P;
            g0_2 localMap = composerImpl.m();
            J0.o materialized = J0.a_2.d(groupModifier, composerImpl);
            h1.j_2.Y0.getClass();
            h1.n nodeFactory = h1.i_2.b;
            composerImpl.Y();
            // When O is true a new node is made with nodeFactory; otherwise the existing node is
            // taken up through h0.
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            h1.h_2 setMeasurePolicy = h1.i_2.e;
            x0.d_2.V(columnPolicy, setMeasurePolicy, composerImpl);
            h1.h_2 setLocalMap = h1.i_2.d;
            x0.d_2.V(localMap, setLocalMap, composerImpl);
            h1.h_2 setKeyHash = h1.i_2.f;
            // The key hash is written only when inserting or when the stored value differs; there
            // is no write when K() already equals keyHash.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), keyHash)) {
                StringUtils.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            h1.h_2 setModifier = h1.i_2.c;
            x0.d_2.V(materialized, setModifier, composerImpl);
            // The header sits inside the outer column, before the form column opens, with
            // LoginHeaderSingletons.headerContent as its content.
            LoginHeader.render(androidx.compose.foundation.layout.c_2.b(modifier,
                    ((C1.e_2) Z.h_2.a(0, null, "", composerImpl, 390, 10).getValue()).a)
                    .j(androidx.compose.foundation.layout.c_2.a), LoginHeaderSingletons.headerContent, composerImpl, 48);
            // The value 24 feeds both the form modifier and the checkbox modifier below.
            float largeSpacing = 24;
            J0.o formModifier = androidx.compose.foundation.layout.b_2.k(modifier, largeSpacing, 0.0F, 2);
            f0.v_2 formPolicy = f0.t_2.a(top, start, composerImpl, 0);
            // The second node, nested in the outer column, repeats the same open-and-write
            // sequence with its own key hash and local map.
            int formKeyHash = composerImpl.P;
            g0_2 formLocalMap = composerImpl.m();
            J0.o formMaterialized = J0.a_2.d(formModifier, composerImpl);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            x0.d_2.V(formPolicy, setMeasurePolicy, composerImpl);
            x0.d_2.V(formLocalMap, setLocalMap, composerImpl);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), formKeyHash)) {
                StringUtils.applyKeyHash(formKeyHash, composerImpl, formKeyHash, setKeyHash);
            }
            x0.d_2.V(formMaterialized, setModifier, composerImpl);
            // Group 819746802 holds the validity flag, true at first, and the focus flag, false at
            // first. Starting as valid leaves the button enabled and the field unflagged before
            // any input.
            composerImpl.V(819746802);
            Object phoneValidValue = composerImpl.K();
            if (phoneValidValue == empty) {
                phoneValidValue = x0.d_2.N(Boolean.TRUE, policy);
                composerImpl.e0(phoneValidValue);
            }
            W_2 phoneValid = (W_2) phoneValidValue;
            Object hasFocusValue = StringHelper.configureAndGet(composerImpl, false, 819746887);
            if (hasFocusValue == empty) {
                hasFocusValue = x0.d_2.N(Boolean.FALSE, policy);
                composerImpl.e0(hasFocusValue);
            }
            W_2 hasFocus = (W_2) hasFocusValue;
            composerImpl.p(false);
            boolean isEnabled = enabled;
            boolean inputEnabled = !isEnabled;
            String value = (String) phoneNumber.getValue();
            // An empty number always counts as acceptable: "" gives true even when phoneValid is
            // false, while "123" with phoneValid false gives false.
            boolean emptyOrValid = ((String) phoneNumber.getValue()).length() == 0 || StateExtensions.isTrue(phoneValid);
            composerImpl.V(819747208);
            Object focusHandlerValue = composerImpl.K();
            if (focusHandlerValue == empty) {
                // The focus callback gets the user-edited and focus holders with the constant 2;
                // it is built only when none is stored, and it stays current because it holds the
                // holders rather than their values.
                focusHandlerValue = new TextInputHandler(userEdited, hasFocus, 2);
                composerImpl.e0(focusHandlerValue);
            }
            Function1 onFocusChanged = (Function1) focusHandlerValue;
            composerImpl.p(false);
            J0.o inputModifier = androidx.compose.ui.focus.a_2.b(modifier, onFocusChanged);
            composerImpl.V(819747537);
            Object changeHandlerValue = composerImpl.K();
            if (changeHandlerValue == empty) {
                // The change callback is handed the phone text and validity holders, the two
                // values that the field, the animated block and the button read.
                changeHandlerValue = new TextInputHandler(phoneNumber, phoneValid, 3);
                composerImpl.e0(changeHandlerValue);
            }
            Function1 onValueChange = (Function1) changeHandlerValue;
            composerImpl.p(false);
            // The field shows the current text next to the area code, and emptyOrValid and the
            // negated enabled flag are passed after the composer.
            TextInputFieldKt.renderTextInputField(196608, 0, inputModifier, value, areaCode, onValueChange, composerImpl, emptyOrValid, inputEnabled);
            // The animated block is visible only when the y check on the number fails, the field
            // lacks focus and validity is false. For example, an invalid number stays unflagged
            // while the field is focused and is revealed once focus leaves.
            androidx.compose.animation.a_2.d(!we.g_2.y((String) phoneNumber.getValue()) && !(Boolean) hasFocus.getValue()
                    && !StateExtensions.isTrue(phoneValid), null, null, null, null, ComposableLambdaHolder.contentLambda, composerImpl, 1572870);
            composerImpl.V(819748446);
            // The agreement flag starts unchecked, and the submit action receives this holder as
            // well.
            Object checkedValue = composerImpl.K();
            if (checkedValue == empty) {
                checkedValue = x0.d_2.N(Boolean.FALSE, policy);
                composerImpl.e0(checkedValue);
            }
            W_2 agreementChecked = (W_2) checkedValue;
            composerImpl.p(false);
            // Row for the checkbox and terms text; it is the third node opened and the first
            // closed by p(true).
            J0.o rowModifier = androidx.compose.foundation.layout.b_2.m(modifier, 0.0F, 16, 0.0F, 0.0F, 13);
            Z_2 rowPolicy = Y_2.a(f0.k_2.a, J0.b_2.j, composerImpl, 0);
            int rowKeyHash = composerImpl.P;
            g0_2 rowLocalMap = composerImpl.m();
            J0.o rowMaterialized = J0.a_2.d(rowModifier, composerImpl);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            x0.d_2.V(rowPolicy, setMeasurePolicy, composerImpl);
            x0.d_2.V(rowLocalMap, setLocalMap, composerImpl);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), rowKeyHash)) {
                StringUtils.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            x0.d_2.V(rowMaterialized, setModifier, composerImpl);
            composerImpl.V(439328114);
            // The toggle is rebuilt when g reports a new isEnabled or when nothing is stored, so
            // the value it captured matches the current enabled flag.
            boolean enabledChanged = composerImpl.g(isEnabled);
            Object toggleValue = composerImpl.K();
            if (enabledChanged || toggleValue == empty) {
                toggleValue = new StateToggleAction(isEnabled, agreementChecked, 2);
                composerImpl.e0(toggleValue);
            }
            Function0 onToggle = (Function0) toggleValue;
            composerImpl.p(false);
            // The whole checkbox modifier is clickable with onToggle, so tapping the icon runs the
            // toggle action.
            J0.o checkboxModifier = androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.layout.c_2.k(ClickableHelper.clickable(modifier, onToggle),
                    largeSpacing, 17), 4, 2, 8, 3);
            // When checked, icon_res is shown tinted with the accent color; when unchecked, the
            // other mipmap is shown with a fixed color.
            V_2.a(V3_2.c(((Boolean) agreementChecked.getValue()).booleanValue() ? R.mipmap.icon_res : R.mipmap.phone_login_stateful_content_icon_res, composerImpl, 0), null, checkboxModifier,
                    ((Boolean) agreementChecked.getValue()).booleanValue() ? ColorPalette.accent : J_2.d(2566914048L), composerImpl, 56, 0);
            // Agreement text with the service and privacy parts highlighted and tagged for clicks
            composerImpl.V(439328988);
            q1.d_2 builder = new q1.d_2();
            // Both term labels are formatted into login_agree_terms and then located in the result
            // so the spans can be placed.
            Object[] args = new Object[2];
            String serviceText = X3_2.c(composerImpl, R.string.login_service_terms);
            args[0] = serviceText;
            String privacyText = X3_2.c(composerImpl, R.string.login_privacy_policy);
            args[1] = privacyText;
            String agreementText = X3_2.b(R.string.login_agree_terms, args, composerImpl);
            int serviceStart = we.g_2.w(agreementText, serviceText, 0, false, 6);
            // The end is the start plus the label length; for example, a 4-character label found
            // at 10 spans 10 to 14.
            int serviceEnd = serviceText.length() + serviceStart;
            int privacyStart = we.g_2.w(agreementText, privacyText, 0, false, 6);
            int privacyEnd = privacyText.length() + privacyStart;
            builder.c(agreementText);
            long serviceColor;
            long privacyColor = serviceColor = ColorPalette.accent;
            // Both ranges get a span that sets only the accent color.
            builder.b(new D_2(serviceColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), serviceStart, serviceEnd);
            builder.b(new D_2(privacyColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), privacyStart, privacyEnd);
            // The tags "service" and "privacy" cover the same ranges as the colored spans and are
            // carried in the text that the click handler captures.
            builder.a(serviceStart, serviceEnd, "service");
            builder.a(privacyStart, privacyEnd, "privacy");
            q1.g_2 agreement = builder.i();
            composerImpl.p(false);
            L_2 baseStyle = ClickableHelper.bodyTextStyle;
            long fontSize = j0_2.b(12);
            // The terms style copies bodyTextStyle with the secondary text color and a size built
            // from 12.
            L_2 agreementStyle = L_2.a(baseStyle, ColorPalette.secondaryText, fontSize, null, null, 0L, 0, 0L, null, null, 16777212);
            composerImpl.V(439331717);
            // Bitwise | rather than || makes g, f and h all run on every pass, even when an
            // earlier check already returned true.
            boolean inputsChanged = composerImpl.g(isEnabled) | composerImpl.f(agreement);
            Function1 linkClick = onLinkClick;
            boolean anyChanged = inputsChanged | composerImpl.h(linkClick);
            Object clickValue = composerImpl.K();
            if (anyChanged || clickValue == empty) {
                // The handler captures the built text, onLinkClick and isEnabled, with 3 as its
                // first argument.
                clickValue = new DialogActionHandler(3, agreement, linkClick, isEnabled);
                composerImpl.e0(clickValue);
            }
            Function1 onAgreementClick = (Function1) clickValue;
            composerImpl.p(false);
            // The terms text is drawn with onAgreementClick as its click callback.
            m0.V_2.c(agreement, null, agreementStyle, false, 0, 0, null, onAgreementClick, composerImpl, 0, 122);
            // Closes the row node opened for the checkbox and terms text.
            composerImpl.p(true);
            J0.o buttonModifier = androidx.compose.foundation.layout.b_2.m(modifier, 0.0F, 30, 0.0F, 0.0F, 13);
            // Validity alone decides this argument; agreement and the enabled field reach
            // BindActionLambda and primaryButton separately.
            boolean buttonEnabled = StateExtensions.isTrue(phoneValid);
            String buttonText = X3_2.c(composerImpl, R.string.login_get_code);
            // Uses the primary button colors with one color replaced by a fixed value.
            u0.u_2 buttonColors = u0.u_2.b(ComposeButtonsKt.primaryButtonColors(composerImpl), 0L, 0L, J_2.c(637534208), 11);
            Lambda submit = onSubmit;
            // BindActionLambda receives the agreement and phone holders, so a click reads their
            // values at that moment rather than those from this pass.
            ComposeButtonsKt.primaryButton(new BindActionLambda((Function1) submit, areaCode, context, agreementChecked, phoneNumber), buttonModifier, buttonText,
                    buttonEnabled, enabled, buttonColors, composerImpl, 48, 0);
            // These two calls close the form column and then the outer column.
            composerImpl.p(true);
            composerImpl.p(true);
        }
        // Unit is returned on both the skip path and the full render.
        return Unit.INSTANCE;
    }
}
