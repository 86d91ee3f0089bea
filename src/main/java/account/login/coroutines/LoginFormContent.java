/*
 * Builds a phone login form as a Compose content lambda: a header, a phone field with an area
 * code, an optional password field, a terms-agreement row with clickable links, a submit button,
 * and a row for switching login mode and registering. Phone, password, validity, focus, touch and
 * agreement state live in the composer's remembered slots, created on first composition and read
 * back on every recomposition. Visibility and login mode come from the caller's MutableState
 * objects. Layout nodes are emitted by hand in a fixed nesting (outer column, padded content
 * column, agreement row, mode row), and each startNode is closed by an end(true) in reverse order.
 * Caller callbacks are wrapped in remembered handler objects that are rebuilt only when the values
 * they capture change.
 */
package account.login.coroutines;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.account.ui.BindActionLambda;
import app.apps.ActionLambda;
import app.camera.StringHelper;
import app.compose.ComposeAnimations;
import app.graphics.ColorFactory;
import app.graphics.ColorValue;
import app.misc.LocalizedStrings;
import app.misc.SheetUtils;
import app.misc.StringResources;
import app.misc.TextSizes;
import app.misc2.IconButtonComposable;
import app.misc2.TextInputFieldKt;
import app.tasks.SceneType;
import app.ui.glasses.Alignment;
import app.ui.glasses.BoxLayout;
import app.ui.glasses.ColumnScope;
import app.ui.glasses.HorizontalArrangement;
import app.ui.glasses.MeasurePolicy;
import app.ui.glasses.RowMeasurePolicy;
import app.ui.glasses.RowPolicies;
import app.ui.glasses.VerticalArrangement;
import app.ui3.ClickableHelper;
import app.ui3.ColorPalette;
import app.ui3.ComposeButtonsKt;
import app.ui3.SheetContent;
import app.ui3.SheetState;
import app.update.DialogActionHandler;

import cn.taltenex.mercury.account.model.BindInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import node.ComposeNodeFactories;
import node.LayoutNodeFactory;
import node.NodeUpdater;

import ui.AlignmentConstants;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierChain;
import ui.ModifierCompanion;

import foundation.TextFieldComposable;

import text.PairRequest;
import text.SpanStyleConfig;
import text.TextBuilder;
import text.TextStyle;

import style.TextOptions;

import material.DividerComposables;
import material.TextComposable;

import x0.ComposeUtils;
import androidx.compose.runtime.Composer;
import x0.ComposerEmpty;
import x0.ComposerImpl;
import x0.CompositionKey;
import runtime.CompositionLocal;
import x0.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import F0.ComposableLambdas;
import cn.taltenex.mercury.R;

import util.StringUtils;
import timber.log.Timber;

/**
 * Invoked by the composer with (Composer, changed-flags); super(2) declares the two-argument arity
 * that Function2 requires.
 */
public final class LoginFormContent extends Lambda implements Function2 {

    /**
     * Composed before anything else, so whatever it renders sits above the login column.
     */
    public final SceneType header;

    /**
     * May be null; when null the area code falls back to "+86" and the phone field is never
     * prefilled.
     */
    public final BindInfo bindInfo;

    /**
     * Holds a Boolean; it drives the entry animations and is passed into the focus handler and the
     * password form.
     */
    public final MutableState visible;

    /**
     * Holds the current login mode object, tested with instanceof against VerifyCodeLoginType and
     * PasswordLoginType to pick fields, button text and the register link.
     */
    public final MutableState loginState;

    /**
     * Captured by the toggle, link and register handlers; it is also passed to the primary button,
     * and its negation makes the phone field editable.
     */
    public final boolean isOverseas;

    /**
     * Seeds the remembered sheet request; each change of this value re-seeds it.
     */
    public final boolean agreedToTerms;

    /**
     * Used as the submit callback of the login button, not as an area-code handler.
     */
    public final Lambda onAreaCodeClick;

    public final Lambda onLinkClick;

    public final Lambda onRegisterClick;

    /**
     * Each callback must be a kotlin Lambda subclass, because the constructor casts it to Lambda;
     * any other Function implementation throws ClassCastException here.
     */
    public LoginFormContent(SceneType header, BindInfo bindInfo, MutableState visible, MutableState loginState, boolean isOverseas, boolean agreedToTerms, Function3 onAreaCodeClick, Function1 onLinkClick, Function0 onRegisterClick) {
        super(2);
        this.header = header;
        this.bindInfo = bindInfo;
        this.visible = visible;
        this.loginState = loginState;
        this.isOverseas = isOverseas;
        this.agreedToTerms = agreedToTerms;
        this.onAreaCodeClick = (Lambda) onAreaCodeClick;
        this.onLinkClick = (Lambda) onLinkClick;
        this.onRegisterClick = (Lambda) onRegisterClick;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        Composer composer = (Composer) obj;
        ComposerImpl skippingComposer;
        // The low two bits of the changed flags equal 2 when no parameter changed; together with a
        // skipping composer the whole body is skipped and the previous output stays in place.
        if ((((Number) changedFlags).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            // The header draws first, so everything below nests after it in the slot table.
            this.header.render(composer, 0);
            MutableState visibleState = this.visible;
            // Animation targets follow the visibility flag: alpha 1 or 0, and a height of 296 dp
            // or 0 dp.
            ComposeAnimations.animateFloat(((Boolean) visibleState.getValue()).booleanValue() ? 1.0F : 0.0F, null, "", composer, 3072, 22);
            ComposeAnimations.animateDp(((Boolean) visibleState.getValue()).booleanValue() ? (float) 296 : 0, null, "", composer, 384, 10);
            BindInfo info = this.bindInfo;
            String areaCode;
            // Falls back to "+86" both when bindInfo is null and when it reports no area code.
            if (info == null || (areaCode = info.getAreaCode()) == null) {
                areaCode = "+86";
            }
            CompositionLocal localContext = AndroidCompositionLocals_androidKt.LocalContext;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Reading LocalContext subscribes this composition to that local; the context is
            // needed only for the phone prefill below.
            Context context = (Context) composerImpl.consume(localContext);
            // Three remembered states are read in this group: phone text, password text and a
            // touched flag. Each is created when the slot still holds the empty sentinel, so it
            // survives recompositions and is reset only when the group leaves the composition.
            composerImpl.startReplaceGroup(3832741);
            Object phoneValue = composerImpl.rememberedValue();
            CompositionKey empty = ComposerEmpty.empty;
            CompositionKey policy = CompositionKey.defaultPolicy;
            if (phoneValue == empty) {
                phoneValue = ComposeUtils.mutableStateOf("", policy);
                composerImpl.updateRememberedValue(phoneValue);
            }
            MutableState phoneState = (MutableState) phoneValue;
            // Its result is handled like rememberedValue; the numeric key keeps each slot
            // distinct, and keys must stay stable across recompositions or the remembered values
            // are lost.
            Object passwordValue = StringHelper.configureAndGet(composerImpl, false, 3832809);
            if (passwordValue == empty) {
                passwordValue = ComposeUtils.mutableStateOf("", policy);
                composerImpl.updateRememberedValue(passwordValue);
            }
            MutableState passwordState = (MutableState) passwordValue;
            Object touchedValue = StringHelper.configureAndGet(composerImpl, false, 3832896);
            if (touchedValue == empty) {
                touchedValue = ComposeUtils.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(touchedValue);
            }
            State touchedState = (MutableState) touchedValue;
            // Closes the replace group opened above; every startReplaceGroup in this method is
            // paired with end(false) in the same order.
            composerImpl.end(false);
            // Prefill the phone field from the bound account until the user has touched it
            if (StringsKt.isBlank((String) phoneState.getValue()) && info != null && !((Boolean) touchedState.getValue()).booleanValue()) {
                // For example, with an empty field, a non-null bindInfo and touched still false,
                // the field is set to nameForVerify(context); typing or focusing can set touched,
                // which stops later prefills.
                phoneState.setValue(info.nameForVerify(context));
                Timber.d("Set phone number to " + ((String) phoneState.getValue()));
            }
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The "loginGroup" layout id lets a parent layout find and measure this column.
            Modifier groupModifier = LayoutIdKt.layoutId(modifier, "loginGroup");
            VerticalArrangement top = Alignment.top;
            HorizontalAlignment start = AlignmentConstants.start;
            MeasurePolicy groupPolicy = RowPolicies.columnMeasurePolicy(top, start, composerImpl, 0);
            int groupKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap groupLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier groupMaterialized = ModifierChain.materialize(groupModifier, composerImpl);
            LayoutNodeFactory layoutNodeFactory = ComposeNodeFactories.nodeConstructor;
            // When inserting, a fresh layout node is created; otherwise the existing node at this
            // slot is reused, and the updateNode calls below refresh its policy, locals, key hash
            // and modifier.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(layoutNodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeUtils.updateNode(groupPolicy, setMeasurePolicy, composerImpl);
            NodeUpdater setLocalMap = ComposeNodeFactories.setLocalMap;
            ComposeUtils.updateNode(groupLocals, setLocalMap, composerImpl);
            NodeUpdater setKeyHash = ComposeNodeFactories.setKeyHash;
            // The key hash is written only on insertion or when the stored value differs, so
            // unchanged nodes skip the update.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(groupKeyHash))) {
                StringUtils.setCompositeKeyHash(groupKeyHash, composerImpl, groupKeyHash, setKeyHash);
            }
            NodeUpdater setModifier = ComposeNodeFactories.setModifier;
            ComposeUtils.updateNode(groupMaterialized, setModifier, composerImpl);
            boolean isVisible = ((Boolean) visibleState.getValue()).booleanValue();
            MutableState loginMode = this.loginState;
            // Height animates to 90 dp only while visible and not in verify-code mode; otherwise
            // it goes to 0.
            ComposeAnimations.animateDp(isVisible && !(loginMode.getValue() instanceof VerifyCodeLoginType) ? (float) 90 : 0, null, "", composerImpl, 384, 10);
            float horizontalPadding = 24;
            // The 24 passed here pads the inner column; the same value is reused for the checkbox
            // size.
            Modifier contentModifier = PaddingKt.k(modifier, horizontalPadding, 0.0F, 2);
            MeasurePolicy contentPolicy = RowPolicies.columnMeasurePolicy(top, start, composerImpl, 0);
            int contentKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap contentLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ModifierChain.materialize(contentModifier, composerImpl);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(layoutNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateNode(contentPolicy, setMeasurePolicy, composerImpl);
            ComposeUtils.updateNode(contentLocals, setLocalMap, composerImpl);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(contentKeyHash))) {
                StringUtils.setCompositeKeyHash(contentKeyHash, composerImpl, contentKeyHash, setKeyHash);
            }
            ComposeUtils.updateNode(contentMaterialized, setModifier, composerImpl);
            ColumnScope columnScope = ColumnScope.INSTANCE;
            composerImpl.startReplaceGroup(1941617293);
            Object validValue = composerImpl.rememberedValue();
            if (validValue == empty) {
                // Validity starts true, so a fresh form does not begin in an error state.
                validValue = ComposeUtils.mutableStateOf(Boolean.TRUE, policy);
                composerImpl.updateRememberedValue(validValue);
            }
            MutableState validState = (MutableState) validValue;
            Object focusedValue = StringHelper.configureAndGet(composerImpl, false, 1941617382);
            if (focusedValue == empty) {
                focusedValue = ComposeUtils.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(focusedValue);
            }
            State focusedState = (MutableState) focusedValue;
            composerImpl.end(false);
            boolean overseas = this.isOverseas;
            boolean editable = !overseas;
            String phone = (String) phoneState.getValue();
            // An empty phone field always counts as accepted; a non-empty one is accepted only
            // when PhoneLoginBox.isAgreed returns true for validState.
            boolean phoneAccepted = ((String) phoneState.getValue()).length() == 0 || PhoneLoginBox.isAgreed(validState);
            composerImpl.startReplaceGroup(1941617723);
            Object focusHandlerValue = composerImpl.rememberedValue();
            if (focusHandlerValue == empty) {
                // Created once with no keys, so the handler keeps the touched, visible and focused
                // states captured on first composition.
                focusHandlerValue = new ActionLambda(touchedState, visibleState, focusedState, 7);
                composerImpl.updateRememberedValue(focusHandlerValue);
            }
            Function1 onFocusChanged = (Function1) focusHandlerValue;
            composerImpl.end(false);
            Modifier focusModifier = FocusChangedModifierKt.onFocusChanged(modifier, onFocusChanged);
            composerImpl.startReplaceGroup(1941618145);
            Object phoneHandlerValue = composerImpl.rememberedValue();
            if (phoneHandlerValue == empty) {
                // Also created once; it writes into the phone and validity states whenever the
                // text changes.
                phoneHandlerValue = new TextInputHandler((x0.W_2) phoneState, (x0.W_2) validState, 1);
                composerImpl.updateRememberedValue(phoneHandlerValue);
            }
            Function1 onPhoneChange = (Function1) phoneHandlerValue;
            composerImpl.end(false);
            // Phone text, area code, acceptance and editability are passed straight through;
            // overseas users get a read-only field.
            TextInputFieldKt.textInputField(196608, 0, focusModifier, phone, areaCode, onPhoneChange, composerImpl, phoneAccepted, editable);
            // The hint is shown only when the field is non-blank, not focused, and
            // PhoneLoginBox.isAgreed returns false for validState, so it stays hidden while the
            // user is typing.
            AnimatedVisibilityKt.d(!StringsKt.isBlank((String) phoneState.getValue()) && !((Boolean) focusedState.getValue()).booleanValue()
                    && !PhoneLoginBox.isAgreed(validState), null, null, null, null, AnimatedComposables.animatedContent, composerImpl, 1572870);
            // The password form is composed inside the animation only in password mode; its state
            // object lives here, so typed text persists across mode switches.
            AnimatedVisibilityKt.d(loginMode.getValue() instanceof PasswordLoginType, null, null, null, null,
                    ComposableLambdas.composableLambda(1681092799, new PasswordFormLambda(overseas, passwordState, visibleState), composerImpl), composerImpl, 1572870);
            composerImpl.startReplaceGroup(1941619916);
            Object agreedValue = composerImpl.rememberedValue();
            if (agreedValue == empty) {
                // The agreement checkbox starts unchecked every time this group enters the
                // composition.
                agreedValue = ComposeUtils.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(agreedValue);
            }
            MutableState agreedState = (MutableState) agreedValue;
            composerImpl.end(false);
            // The top padding of 16 separates the agreement row from the fields above.
            Modifier agreementRowModifier = PaddingKt.m(modifier, 0.0F, 16, 0.0F, 0.0F, 13);
            HorizontalArrangement rowStart = Alignment.start;
            RowMeasurePolicy agreementRowPolicy = BoxLayout.rowMeasurePolicy(rowStart, AlignmentConstants.top, composerImpl, 0);
            int agreementKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap agreementLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier agreementMaterialized = ModifierChain.materialize(agreementRowModifier, composerImpl);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(layoutNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateNode(agreementRowPolicy, setMeasurePolicy, composerImpl);
            ComposeUtils.updateNode(agreementLocals, setLocalMap, composerImpl);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(agreementKeyHash))) {
                StringUtils.setCompositeKeyHash(agreementKeyHash, composerImpl, agreementKeyHash, setKeyHash);
            }
            ComposeUtils.updateNode(agreementMaterialized, setModifier, composerImpl);
            composerImpl.startReplaceGroup(-2135907343);
            // The toggle is rebuilt when overseas changes, because that flag is captured inside
            // it.
            boolean agreeToggleChanged = composerImpl.changed(overseas);
            Object agreeToggleValue = composerImpl.rememberedValue();
            if (agreeToggleChanged || agreeToggleValue == empty) {
                agreeToggleValue = new StateToggleAction(overseas, agreedState, 0);
                composerImpl.updateRememberedValue(agreeToggleValue);
            }
            Function0 onToggleAgreed = (Function0) agreeToggleValue;
            composerImpl.end(false);
            // The click area is sized and padded around the checkbox image rather than around the
            // agreement text.
            Modifier checkboxModifier = PaddingKt.l(SizeKt.k(ClickableHelper.clickable(modifier,
                    onToggleAgreed), horizontalPadding, 17), 4, 2, 8, 3);
            // The image resource follows agreedState: one mipmap when checked, another when
            // unchecked.
            IconButtonComposable.image(StringResources.painter(((Boolean) agreedState.getValue()).booleanValue() ? R.mipmap.icon_res : R.mipmap.phone_login_stateful_content_icon_res, composerImpl, 0), null, checkboxModifier, null,
                    null, 0.0F, null, composerImpl, 56, 120);
            composerImpl.startReplaceGroup(-2135906419);
            // Builds the agreement text with three styled, tagged ranges so that clicks can be
            // mapped back to a term by its tag.
            TextBuilder textBuilder = new TextBuilder();
            Object[] formatArgs = new Object[3];
            String userTerms = LocalizedStrings.getString(composerImpl, R.string.user_terms);
            formatArgs[0] = userTerms;
            String privacyTerms = LocalizedStrings.getString(composerImpl, R.string.privacy_terms);
            formatArgs[1] = privacyTerms;
            String deviceTerms = LocalizedStrings.getString(composerImpl, R.string.device_terms);
            formatArgs[2] = deviceTerms;
            // The three term strings are substituted into the localized agreement template before
            // their positions are searched.
            String agreementText = LocalizedStrings.getFormattedString(R.string.login_agreement, formatArgs, composerImpl);
            int userStart = StringsKt.indexOf(agreementText, userTerms, 0, false);
            int userEnd = userTerms.length() + userStart;
            int privacyStart = StringsKt.indexOf(agreementText, privacyTerms, 0, false);
            int privacyEnd = privacyTerms.length() + privacyStart;
            int deviceStart = StringsKt.indexOf(agreementText, deviceTerms, 0, false);
            int deviceEnd = deviceTerms.length() + deviceStart;
            // The full text is appended before any styles or annotations, since those ranges index
            // into it.
            textBuilder.append(agreementText);
            long baseColor = ColorValue.base;
            // Each term range gets the base colour at 0.6 alpha, brighter than the 0.3 alpha used
            // for the surrounding text.
            textBuilder.addStyle(new SpanStyleConfig(ColorValue.withAlpha(baseColor, 0.6F), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, 65534), userStart, userEnd);
            textBuilder.addStyle(new SpanStyleConfig(ColorValue.withAlpha(baseColor, 0.6F), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65534), privacyStart, privacyEnd);
            textBuilder.addStyle(new SpanStyleConfig(ColorValue.withAlpha(baseColor, 0.6F), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65534), deviceStart, deviceEnd);
            // The tags "user", "privacy" and "device" are what the click handler receives to tell
            // the three links apart.
            textBuilder.addAnnotation(userStart, userEnd, "user");
            textBuilder.addAnnotation(privacyStart, privacyEnd, "privacy");
            textBuilder.addAnnotation(deviceStart, deviceEnd, "device");
            PairRequest agreementAnnotated = textBuilder.toAnnotatedString();
            composerImpl.end(false);
            TextStyle baseStyle = ClickableHelper.baseTextStyle;
            long agreementSize = TextSizes.sp(12);
            // The base style is copied with 0.3 alpha and 12 sp for the non-link parts of the
            // sentence.
            TextStyle agreementStyle = TextStyle.copy(baseStyle, ColorValue.withAlpha(baseColor, 0.3F), agreementSize, null, null, 0L, 0, 0L, null, null, 16777212);
            composerImpl.startReplaceGroup(-2135902371);
            // The handler is rebuilt when overseas, the annotated text or the onLinkClick instance
            // changes, since all three are captured.
            boolean linkInputsChanged = composerImpl.changed(overseas) | composerImpl.changed(agreementAnnotated);
            Lambda linkCallback = this.onLinkClick;
            boolean linkChanged = linkInputsChanged | composerImpl.changedInstance(linkCallback);
            Object linkHandlerValue = composerImpl.rememberedValue();
            if (linkChanged || linkHandlerValue == empty) {
                linkHandlerValue = new DialogActionHandler(overseas, agreementAnnotated, (Function1) linkCallback);
                composerImpl.updateRememberedValue(linkHandlerValue);
            }
            Function1 onAnnotationClick = (Function1) linkHandlerValue;
            composerImpl.end(false);
            // Clickable text passes click positions to the annotation handler, which resolves
            // which tagged range was hit.
            TextFieldComposable.clickableText(agreementAnnotated, null, agreementStyle, false, 0, 0, null, onAnnotationClick, composerImpl, 0, 122);
            // Closes the agreement row node.
            composerImpl.end(true);
            SheetState sheetState = SheetUtils.rememberSheetState(composerImpl);
            composerImpl.startReplaceGroup(1941626836);
            boolean showSheet = this.agreedToTerms;
            // Keyed on agreedToTerms: each time that value changes, the request is re-seeded with
            // it; otherwise the earlier value is kept.
            boolean showSheetChanged = composerImpl.changed(showSheet);
            Object pendingSheetValue = composerImpl.rememberedValue();
            if (showSheetChanged || pendingSheetValue == empty) {
                pendingSheetValue = ComposeUtils.mutableStateOf(showSheet, policy);
                composerImpl.updateRememberedValue(pendingSheetValue);
            }
            MutableState pendingSheet = (MutableState) pendingSheetValue;
            composerImpl.end(false);
            // Open the sheet once, then clear the request
            if (((Boolean) pendingSheet.getValue()).booleanValue()) {
                SheetContent sheetContent = new SheetContent();
                sheetState.content.setValue(sheetContent);
                // Clearing the flag keeps later recompositions from reassigning the sheet content
                // until agreedToTerms changes again.
                pendingSheet.setValue(Boolean.FALSE);
            }
            // The 37 top padding spaces the button from the agreement row; the sheet is anchored
            // to this button.
            Modifier buttonModifier = SheetUtils.anchorTo(PaddingKt.m(modifier, 0.0F, 37, 0.0F, 0.0F, 13), sheetState);
            // For example, in password mode with the box checked and a valid phone, "abcdefg" (7
            // characters) leaves the button disabled and "abcdefgh" (8) enables it; verify-code
            // mode skips the length check.
            boolean buttonEnabled = ((Boolean) agreedState.getValue()).booleanValue() && PhoneLoginBox.isAgreed(validState)
                    && (loginMode.getValue() instanceof VerifyCodeLoginType || ((String) passwordState.getValue()).length() > 7);
            String buttonText;
            // Each branch has its own group key so the slot table stays aligned when the mode
            // changes between recompositions.
            if (loginMode.getValue() instanceof VerifyCodeLoginType) {
                composerImpl.startReplaceGroup(1941628351);
                buttonText = LocalizedStrings.getString(composerImpl, R.string.login_with_code);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1941628444);
                buttonText = LocalizedStrings.getString(composerImpl, R.string.login_with_password);
                composerImpl.end(false);
            }
            composerImpl.startReplaceGroup(1941627675);
            Lambda submitCallback = this.onAreaCodeClick;
            // Rebuilt when the callback instance or the area code changes; the phone, password and
            // mode states are passed as state objects.
            boolean submitChanged = composerImpl.changedInstance(submitCallback) | composerImpl.changed(areaCode);
            Object submitValue = composerImpl.rememberedValue();
            if (submitChanged || submitValue == empty) {
                submitValue = new BindActionLambda((Function3) submitCallback, areaCode, this.loginState, phoneState, passwordState);
                composerImpl.updateRememberedValue(submitValue);
            }
            Function0 onSubmit = (Function0) submitValue;
            composerImpl.end(false);
            // Wires the submit handler, label, enabled state and overseas flag into the primary
            // button.
            ComposeButtonsKt.primaryButton(onSubmit, buttonModifier, buttonText, buttonEnabled, this.isOverseas, null, composerImpl, 0, 32);
            // The mode row is centred horizontally in the column, 14 below the button.
            Modifier modeRowModifier = columnScope.align(PaddingKt.m(modifier, 0.0F, 14, 0.0F, 0.0F, 13), AlignmentConstants.centerHorizontally);
            RowMeasurePolicy modeRowPolicy = BoxLayout.rowMeasurePolicy(rowStart, AlignmentConstants.centerVertically, composerImpl, 48);
            int modeRowKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap modeRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modeRowMaterialized = ModifierChain.materialize(modeRowModifier, composerImpl);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(layoutNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateNode(modeRowPolicy, setMeasurePolicy, composerImpl);
            ComposeUtils.updateNode(modeRowLocals, setLocalMap, composerImpl);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(modeRowKeyHash))) {
                StringUtils.setCompositeKeyHash(modeRowKeyHash, composerImpl, modeRowKeyHash, setKeyHash);
            }
            ComposeUtils.updateNode(modeRowMaterialized, setModifier, composerImpl);
            composerImpl.startReplaceGroup(-2135898518);
            // As with the checkbox, this toggle captures overseas and is rebuilt when it changes;
            // it writes into loginState.
            boolean modeToggleChanged = composerImpl.changed(overseas);
            Object modeToggleValue = composerImpl.rememberedValue();
            if (modeToggleChanged || modeToggleValue == empty) {
                modeToggleValue = new StateToggleAction(overseas, loginMode, 1);
                composerImpl.updateRememberedValue(modeToggleValue);
            }
            Function0 onToggleMode = (Function0) modeToggleValue;
            composerImpl.end(false);
            Modifier modeClickable = ClickableHelper.clickable(modifier, onToggleMode);
            float linkPadding = 10;
            Modifier modeModifier = PaddingKt.i(modeClickable, linkPadding);
            String modeText;
            // The label names the mode the user would switch to: the password option while in code
            // mode, the code option otherwise.
            if (loginMode.getValue() instanceof VerifyCodeLoginType) {
                composerImpl.startReplaceGroup(-2135897714);
                modeText = LocalizedStrings.getString(composerImpl, R.string.login_use_password);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-2135897615);
                modeText = LocalizedStrings.getString(composerImpl, R.string.login_with_code);
                composerImpl.end(false);
            }
            long modeTextSize = TextSizes.sp(14);
            TextStyle modeStyle = TextStyle.copy(baseStyle, ColorFactory.fromArgb(4283979864L), modeTextSize, null, null, 0L, 0, 0L, null, null, 16777212);
            TextComposable.text(modeText, modeModifier, 0L, 0L, null, null, null, 0L, null, new TextOptions(6), 0L, 0, false, 0, 0, null, modeStyle, composerImpl, 0, 0,
                    65020);
            composerImpl.startReplaceGroup(1941630256);
            // The divider and register link exist only in password mode; the surrounding group
            // keeps the slot structure the same whether they are present or not.
            if (loginMode.getValue() instanceof PasswordLoginType) {
                DividerComposables.divider(SizeKt.b(modifier, linkPadding), 1, ColorPalette.translucentBlack, composerImpl, 54);
                composerImpl.startReplaceGroup(-2135896758);
                boolean registerToggleChanged = composerImpl.changed(overseas);
                Lambda registerCallback = this.onRegisterClick;
                boolean registerChanged = registerToggleChanged | composerImpl.changedInstance(registerCallback);
                Object registerValue = composerImpl.rememberedValue();
                if (registerChanged || registerValue == empty) {
                    // Captures overseas and onRegisterClick, so it is rebuilt when either changes.
                    registerValue = new ConditionalAction(overseas, (Function0) registerCallback, 0);
                    composerImpl.updateRememberedValue(registerValue);
                }
                Function0 onRegister = (Function0) registerValue;
                composerImpl.end(false);
                Modifier registerModifier = PaddingKt.i(ClickableHelper.clickable(modifier, onRegister), linkPadding);
                String registerText = LocalizedStrings.getString(composerImpl, R.string.login_register);
                long registerTextSize = TextSizes.sp(14);
                TextComposable.text(registerText, registerModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copy(baseStyle, ColorFactory.fromArgb(4283979864L), registerTextSize, null, null, 0L, 0, 0L, null, null, 16777212), composerImpl, 0, 0,
                        65532);
            }
            // Closes the conditional register group.
            composerImpl.end(false);
            // The three end(true) calls close the mode row, the padded content column and the
            // outer "loginGroup" column, in reverse order of their startNode calls.
            composerImpl.end(true);
            composerImpl.end(true);
            composerImpl.end(true);
        }
        return Unit.INSTANCE;
    }
}
