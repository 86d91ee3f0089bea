/*
 * Three-argument composable content for the nickname dialog. It receives padding, a composer and
 * change flags, and emits a box holding a column: a title, an info line, a hint, an input field,
 * an action text and, when showEditor is false, a submit button, plus an optional block link
 * placed in the box. The entered text and a submit flag live in remembered states that are handed
 * to NicknameEditor, ClearNicknameAction and ForwardValueAction, so those callbacks change the
 * same state this code reads on its next pass. A remembered reset flag keyed on initialChecked
 * clears that state and issues a new Token when it is set.
 */
package app.account.tasks;

import cn.taltenex.mercury.R;

import kotlin.Unit;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import app.camera.StringHelper;
import app.misc.ComposeUtils;
import app.misc.LocalizedStrings;
import app.misc.TextSizes;
import app.misc.TokenHolders;
import app.misc2.OtpScreens;
import app.ui3.ClickableHelper;
import app.ui3.ComposeButtonsKt;
import app.ui3.Token;
import app.ui3.TokenHolder;
import app.util.StringUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import q1.TextStyle;
import u0.A1_2;
import wifi.ui.InvokeAdapter;
import androidx.compose.runtime.Composer;
import x0.ComposerImpl;
import androidx.compose.runtime.MutableState;

public final class NicknameDialogContent extends Lambda implements Function3 {

    /**
     * Holds the constructor's showConsent. When true, the block link is drawn in the box, and
     * clicking it goes to onClear.
     */
    public final boolean showBlock;
    public final Function0 onClear;
    /**
     * Shown as the column's title text.
     */
    public final String label;
    /**
     * Seeds the remembered reset flag. A true value clears the entered text and issues a new Token
     * on the pass that first sees it.
     */
    public final boolean initialChecked;
    /**
     * Disables the input field and is also passed to the submit button.
     */
    public final boolean readOnly;
    /**
     * Picks the submit path. When true, NicknameEditor submits once the field reports checked.
     * When false, a separate button submits instead.
     */
    public final boolean showEditor;
    public final Function1 onNicknameChange;
    /**
     * Zero or less shows the cancel text wired to onReset. A positive value shows the
     * maximum-reached message formatted with this number.
     */
    public final long limit;
    public final String hint;
    public final Function0 onReset;

    public NicknameDialogContent(boolean showConsent, Function0 onClear, String actionLabel, boolean initialChecked, boolean readOnly, boolean showEditor, Function1 onNicknameChange, long limit, String hint, Function0 onReset) {
        super(3);
        this.showBlock = showConsent;
        this.onClear = onClear;
        this.label = actionLabel;
        this.initialChecked = initialChecked;
        this.readOnly = readOnly;
        this.showEditor = showEditor;
        this.onNicknameChange = onNicknameChange;
        this.limit = limit;
        this.hint = hint;
        this.onReset = onReset;
    }

    /**
     * When the flag test below holds and B() returns true, only P() runs and nothing else is
     * emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        app.ui.glasses.T_2 innerPadding = (app.ui.glasses.T_2) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // If the bits under 14 are unset, f(innerPadding) adds 4 or 2. The skip needs the flags
        // masked with 91 to equal 18. For example, flags 18 stay as they are (18 & 14 = 2), and 18
        // & 91 = 18, so B() decides. Flags 4 give 4 & 91 = 0, so they always render.
        if ((((i & 14) == 0 ? i | (((ComposerImpl) composer).f(innerPadding) ? 4 : 2) : i) & 91) == 18 && ((ComposerImpl) composer).B()) {
            ((ComposerImpl) composer).P();
        } else {
            J0.l_2 companion = J0.l_2.a;
            J0.o s = androidx.compose.foundation.layout.b_2.h(companion, innerPadding);
            f1.L_2 boxPolicy = f0.o.e(J0.b_2.a, false);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            int i2 = composerImpl.P;
            x0.g0_2 boxLocals = composerImpl.m();
            J0.o boxModifier = J0.a_2.d(s, composer);
            h1.j_2.Y0.getClass();
            h1.n layoutNodeFactory = h1.i_2.b;
            // Each layout node is emitted in one fixed order: Y(), then l with the node factory
            // when O is set or h0() otherwise, then the measure policy, the locals, the key hash
            // when O is set or K() differs from the current key, and the modifier last. The column
            // and the row below repeat this order.
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(layoutNodeFactory);
            } else {
                composerImpl.h0();
            }
            x0.d_2.V(boxPolicy, h1.i_2.e, composer);
            x0.d_2.V(boxLocals, h1.i_2.d, composer);
            h1.h_2 nodeUpdater = h1.i_2.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), Integer.valueOf(i2))) {
                StringUtils.applyKeyHash(i2, composerImpl, i2, nodeUpdater);
            }
            x0.d_2.V(boxModifier, h1.i_2.c, composer);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            J0.o background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, ComposeUtils.colorResource(composer, R.color.dark_color_2), Q0.J_2.a);
            // Used for the first and third padding arguments of the column modifier, with 32 in
            // the second.
            float f = 24;
            f0.v_2 columnPolicy = f0.t_2.a(f0.k_2.c, J0.b_2.n, composer, 48);
            int i3 = composerImpl.P;
            x0.g0_2 columnLocals = composerImpl.m();
            J0.o columnModifier = J0.a_2.d(androidx.compose.foundation.layout.b_2.m(background, f, 32, f, 0.0f, 8), composer);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(layoutNodeFactory);
            } else {
                composerImpl.h0();
            }
            x0.d_2.V(columnPolicy, h1.i_2.e, composer);
            x0.d_2.V(columnLocals, h1.i_2.d, composer);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), Integer.valueOf(i3))) {
                StringUtils.applyKeyHash(i3, composerImpl, i3, nodeUpdater);
            }
            x0.d_2.V(columnModifier, h1.i_2.c, composer);
            long titleColor = Q0.J_2.d(4294835709L);
            A1_2.b(this.label, null, titleColor, TextSizes.sp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ClickableHelper.titleStyle, composer, 3456, 0, 65522);
            app.ui.glasses.Z_2 mesurPolicy = app.ui.glasses.Y_2.a(f0.k_2.a, J0.b_2.k, composer, 48);
            int i4 = composerImpl.P;
            x0.g0_2 rowLocals = composerImpl.m();
            J0.o rowModifier = J0.a_2.d(androidx.compose.foundation.layout.b_2.m(companion, 0.0f, 8, 0.0f, 0.0f, 13), composer);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(layoutNodeFactory);
            } else {
                composerImpl.h0();
            }
            x0.d_2.V(mesurPolicy, h1.i_2.e, composer);
            x0.d_2.V(rowLocals, h1.i_2.d, composer);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), Integer.valueOf(i4))) {
                StringUtils.applyKeyHash(i4, composerImpl, i4, nodeUpdater);
            }
            x0.d_2.V(rowModifier, h1.i_2.c, composer);
            String infoText = LocalizedStrings.getString(composer, R.string.tp_app_nick_info);
            long infoColor = Q0.J_2.d(4283979864L);
            TextStyle bodyStyle = ClickableHelper.bodyStyle;
            A1_2.b(infoText, null, infoColor, TextSizes.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 3456, 0, 65522);
            f0.c_2.b(androidx.compose.foundation.layout.b_2.i(companion, 3), composer);
            A1_2.b(this.hint, null, Q0.J_2.d(4288651167L), TextSizes.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 3456, 0, 65522);
            // Remembered entered text and submit flag
            Object rememberedText = StringHelper.configureAndGet(composerImpl, true, 1209938628);
            // Only when the value read back equals x0.l_2.a is a new state built holding the empty
            // string and passed to e0. Any other value is reused as it is.
            if (rememberedText == x0.l_2.a) {
                rememberedText = x0.d_2.N("", x0.Q_2.f);
                composerImpl.e0(rememberedText);
            }
            MutableState state = (MutableState) rememberedText;
            // Same pattern for the submit flag, which starts out false.
            Object rememberedFlag = StringHelper.configureAndGet(composerImpl, false, 1209938693);
            if (rememberedFlag == x0.l_2.a) {
                rememberedFlag = x0.d_2.N(Boolean.FALSE, x0.Q_2.f);
                composerImpl.e0(rememberedFlag);
            }
            MutableState holder = (MutableState) rememberedFlag;
            composerImpl.p(false);
            // Holder whose token field receives a fresh Token on reset. It is also attached to the
            // field modifier below.
            TokenHolder state2 = TokenHolders.rememberHolder(composer);
            composerImpl.V(1209938824);
            boolean checkedInitially = this.initialChecked;
            // The reset flag is rebuilt on the first pass and also whenever g(initialChecked)
            // reports a change, so it starts out equal to the current initialChecked.
            boolean changed = composerImpl.g(checkedInitially);
            Object remembered = composerImpl.K();
            if (changed || remembered == x0.l_2.a) {
                remembered = x0.d_2.N(Boolean.valueOf(checkedInitially), x0.Q_2.f);
                composerImpl.e0(remembered);
            }
            MutableState mutableState = (MutableState) remembered;
            composerImpl.p(false);
            MutableState resetTokenHolder = mutableState;
            // A pending reset issues a new token and clears the input
            if (((Boolean) resetTokenHolder.getValue()).booleanValue()) {
                Token value = new Token();
                state2.token.setValue(value);
                // Clearing the flag straight away makes a reset run once per new value of
                // initialChecked, not on every pass. For example, when initialChecked goes from
                // false to true, the flag is rebuilt as true and this block clears the text and
                // the submit flag. Later passes reuse the now-false flag and skip the block.
                resetTokenHolder.setValue(Boolean.FALSE);
                MutableState mutableState2 = state;
                String str = "";
                mutableState2.setValue(str);
                holder.setValue(Boolean.FALSE);
            }
            J0.o fieldModifier = TokenHolders.attach(androidx.compose.foundation.layout.b_2.m(companion, 0.0f, 32, 0.0f, 0.0f, 13).j(androidx.compose.foundation.layout.c_2.a), state2).j(new HorizontalAlignElement(J0.b_2.n));
            String value = (String) state.getValue();
            composerImpl.V(1209939718);
            // The editor is rebuilt when showEditor or onNicknameChange changes. It writes into
            // the same text and submit-flag states that are read here.
            boolean changedEditor = composerImpl.g(this.showEditor) | composerImpl.h(this.onNicknameChange);
            Object editor = composerImpl.K();
            if (changedEditor || editor == x0.l_2.a) {
                editor = new NicknameEditor(this.showEditor, this.onNicknameChange, state, holder);
                composerImpl.e0(editor);
            }
            composerImpl.p(false);
            // The field is enabled only when readOnly is false. Its edits go through
            // NicknameEditor, which updates the text and submit-flag states.
            OtpScreens.OtpInputField(fieldModifier, value, 0, !this.readOnly, (me.e_2) ((Function2) editor)::invoke, (x0.m_2) composer, 0);
            // For example, a limit of 0 or -1 shows the cancel text in the first color, and
            // clicking it runs onReset and clears the input. A limit of 5 shows the max-reached
            // text formatted with 5, in the other color, with no click handler.
            boolean unlimited = this.limit <= 0;
            String actionText;
            if (unlimited) {
                composerImpl.V(1209940107);
                actionText = LocalizedStrings.getString(composer, R.string.tp_app_nick_cancel);
                composerImpl.p(false);
            } else {
                composerImpl.V(1209940184);
                actionText = LocalizedStrings.formatString(R.string.tp_app_nick_max_reached, new Object[]{Long.valueOf(this.limit)}, composer);
                composerImpl.p(false);
            }
            composerImpl.V(1209940449);
            J0.o actionModifier = androidx.compose.foundation.layout.b_2.m(companion, 0.0f, 20, 0.0f, 0.0f, 13);
            composerImpl.V(1209940483);
            // Only this branch adds a click handler. ClearNicknameAction kind 0 calls onReset
            // before emptying the text and the submit flag.
            if (unlimited) {
                composerImpl.V(1970990788);
                boolean changedReset = composerImpl.h(this.onReset);
                Object clearAction = composerImpl.K();
                if (changedReset || clearAction == x0.l_2.a) {
                    clearAction = new ClearNicknameAction(this.onReset, state, holder);
                    composerImpl.e0(clearAction);
                }
                composerImpl.p(false);
                actionModifier = androidx.compose.foundation.a_2.f(actionModifier, false, null, (Function0) clearAction, 7);
            }
            composerImpl.p(false);
            composerImpl.p(false);
            A1_2.b(actionText, actionModifier, unlimited ? Q0.J_2.d(4278255086L) : Q0.J_2.d(4283979864L), TextSizes.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 3072, 0, 65520);
            composerImpl.V(-1580704339);
            // The button appears exactly when NicknameEditor will not submit on its own, so only
            // one of the two can send the text to onNicknameChange.
            if (!this.showEditor) {
                J0.o buttonModifier = androidx.compose.foundation.layout.b_2.m(companion, 0.0f, 40, 0.0f, 0.0f, 13);
                // The submit flag last stored by the editor is passed to the button along with
                // readOnly.
                boolean checked = ((Boolean) holder.getValue()).booleanValue();
                String buttonText = LocalizedStrings.getString(composer, R.string.opt_value);
                composerImpl.V(1209941033);
                boolean changedSubmit = composerImpl.h(this.onNicknameChange);
                Object onCheckedChange = composerImpl.K();
                if (changedSubmit || onCheckedChange == x0.l_2.a) {
                    // ForwardValueAction kind 2 reads the text state when clicked, so the button
                    // sends the latest text, not the text at build time.
                    onCheckedChange = new ForwardValueAction(2, this.onNicknameChange, state);
                    composerImpl.e0(onCheckedChange);
                }
                composerImpl.p(false);
                ComposeButtonsKt.TextButton((Function0) onCheckedChange, buttonModifier, buttonText, checked, this.readOnly, null, composer, 48, 32);
            }
            composerImpl.p(false);
            composerImpl.p(true);
            composerImpl.V(1764169648);
            // The block link is placed in the box rather than the column, aligned with J0.b_2.h. A
            // click goes through InvokeAdapter, which wraps onClear with 6.
            if (this.showBlock) {
                J0.o alignedModifier = boxScope.a(companion, J0.b_2.h);
                float f2 = 48;
                composerImpl.V(-1580703692);
                boolean changedClear = composerImpl.h(this.onClear);
                Object blockAction = composerImpl.K();
                if (changedClear || blockAction == x0.l_2.a) {
                    blockAction = new InvokeAdapter(this.onClear, 6);
                    composerImpl.e0(blockAction);
                }
                composerImpl.p(false);
                A1_2.b(LocalizedStrings.getString(composer, R.string.opt_block), androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.b_2.m(alignedModifier, 0.0f, 0.0f, 0.0f, f2, 7), false, null, (Function0) blockAction, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.a(bodyStyle, Q0.J_2.d(4278255086L), TextSizes.sp(16), null, null, 0L, 0, 0L, null, null, 16777212), composer, 0, 0, 65532);
            }
            composerImpl.p(false);
            composerImpl.p(true);
        }
        return Unit.INSTANCE;
    }
}
