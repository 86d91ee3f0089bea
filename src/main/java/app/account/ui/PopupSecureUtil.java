/*
 * Hosts a popup from composition. popupHost remembers one PopupWindowLayout per call site and
 * wires it up through effects keyed on its inputs. It then emits an empty layout node whose
 * position callback and measure policy pass location and layout direction to the popup.
 * isSecureWindow reports whether a view's root window has the FLAG_SECURE bit. popupLocal supplies
 * the default for the string popupHost reads and passes to the popup.
 */
package app.account.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.glasses.DispatchLambda;
import app.misc.SaveableHelper;
import F0.ComposableLambda;
import app.ui.compose.CompositionLocals;
import app.ui.layout.LayoutMeasure;
import app.ui.modifier.ComposedModifiers;
import app.ui.modifier.Modifier;
import app.ui.modifier.ModifierCompanion;
import app.ui.node.ComposeNodeCompanion;
import app.ui.node.ComposeNodeFactories;
import app.ui.node.KeyHashSetter;
import app.ui.node.LayoutNodeFactory;
import x0.ComposeUtils;
import androidx.compose.runtime.Composer;
import x0.ComposerEmpty;
import x0.ComposerImpl;
import app.ui.runtime.CompositionContext;
import x0.CompositionKey;
import x0.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.ui.runtime.ProvidedValue;
import x0.ScopeUpdateRecord;
import app.ui.support.CompositeKeyUtils;
import app.ui.unit.Density;
import app.ui.unit.LayoutDirection;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class PopupSecureUtil {
    /**
     * Composition local whose value popupHost reads as a String. Its default comes from
     * PopupDefaults.Default.
     */
    public static final ProvidedValue popupLocal;

    static {
        PopupDefaults c = PopupDefaults.Default;
        CompositionKey keyDefault = CompositionKey.Default;
        popupLocal = new ProvidedValue(c, keyDefault);
    }

    /**
     * Each parameter has a slot of change bits in i10: masks 6, 48, 384 and 3072. Inside a slot,
     * 4, 32, 256 or 2048 means changed and 2, 16, 128 or 1024 means the same. Bit 2 of i11 means
     * the dismiss callback was left to its default.
     */
    public static final void popupHost(final StatusLoader statusLoader, final Function0 function0, final PopupProperties popupProperties, final ComposableLambda composableLambda, Composer composer, final int i10, final int i11) {
        int i12;
        Function0 function02;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-830247068);
        // The composer is asked only when the caller left this slot empty.
        if ((i10 & 6) == 0) {
            i12 = (composer2.changed(statusLoader) ? 4 : 2) | i10;
        } else {
            i12 = i10;
        }
        // A defaulted callback is marked both changed and same (48), which still passes the skip
        // test. It is then replaced by null.
        if ((i11 & 2) != 0) {
            i12 |= 48;
            function02 = function0;
        } else if ((i10 & 48) == 0) {
            function02 = function0;
            i12 |= composer2.changedInstance(function02) ? 32 : 16;
        } else {
            function02 = function0;
        }
        if ((i10 & 384) == 0) {
            i12 |= composer2.changed(popupProperties) ? 256 : 128;
        }
        if ((i10 & 3072) == 0) {
            i12 |= composer2.changedInstance(composableLambda) ? 2048 : 1024;
        }
        // 1171 covers the force bit plus the four "same" bits. A result of 1170 means nothing was
        // forced and every input was unchanged, so the body is skipped.
        if ((i12 & 1171) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if ((i11 & 2) != 0) {
                function02 = null;
            }
            View view = (View) composer2.consume(AndroidCompositionLocals_androidKt.LocalView);
            Density density = (Density) composer2.consume(CompositionLocals.LocalDensity);
            String str = (String) composer2.consume(popupLocal);
            LayoutDirection layoutDirection = (LayoutDirection) composer2.consume(CompositionLocals.LocalLayoutDirection);
            CompositionContext compositionContextRememberCompositionContext = ComposeUtils.currentCompositionContext(composer2);
            MutableState mutableStateRememberUpdatedState = ComposeUtils.rememberState(composableLambda, composer2);
            Object[] objArr = new Object[0];
            PopupDefaults init = PopupDefaults.Init;
            // A UUID remembered through SaveableHelper.rememberSaveable with no keys; it is passed
            // to the popup.
            UUID uuid = (UUID) SaveableHelper.rememberSaveable(objArr, null, init, composer2, 3072, 6);
            Object objRememberedValue = composer2.rememberedValue();
            CompositionKey empty = ComposerEmpty.Empty;
            // The popup is built only when the slot is empty, so later changes to view, density,
            // status loader or UUID do not reach its constructor. Its content reads the
            // updated-state holder, so new content reaches the existing popup without a rebuild.
            if (objRememberedValue == empty) {
                PopupWindowLayout layout = new PopupWindowLayout(function02, popupProperties, str, view, density, statusLoader, uuid);
                SwitchComposeLambda switchComposeLambdaCompose = new SwitchComposeLambda(layout, mutableStateRememberUpdatedState, 0);
                layout.setCompositionContent(compositionContextRememberCompositionContext, new ComposableLambda(switchComposeLambdaCompose, 1302892335, true));
                composer2.updateRememberedValue(layout);
                objRememberedValue = layout;
            }
            PopupWindowLayout popup = (PopupWindowLayout) objRememberedValue;
            // A dismiss slot equal to 32 means the callback changed; a properties slot equal to
            // 256 means the properties changed.
            int dismissBits = i12 & 112;
            int propertiesBits = i12 & 896;
            // Non-short-circuit | makes every changed call run, which keeps the composer's slot
            // reads in step on each pass.
            boolean changedParams = composer2.changedInstance(popup) | dismissBits == 32 | propertiesBits == 256 | composer2.changed(str) | composer2.changed(layoutDirection);
            Object objRememberedValue2 = composer2.rememberedValue();
            if (changedParams || objRememberedValue2 == empty) {
                objRememberedValue2 = new PopupBindingLambda(popup, function02, popupProperties, str, layoutDirection, 0);
                composer2.updateRememberedValue(objRememberedValue2);
            }
            // Effect keyed on the popup that adds its view and sets content through
            // PopupBindingLambda case 0.
            ComposeUtils.updateEffect(popup, (Function1) objRememberedValue2, composer2);
            boolean changedParams2 = dismissBits == 32 | composer2.changedInstance(popup) | propertiesBits == 256 | composer2.changed(str) | composer2.changed(layoutDirection);
            Object objRememberedValue3 = composer2.rememberedValue();
            if (changedParams2 || objRememberedValue3 == empty) {
                objRememberedValue3 = new BindActionLambda(popup, function02, popupProperties, str, layoutDirection, 0);
                composer2.updateRememberedValue(objRememberedValue3);
            }
            // BindActionLambda case 0 re-applies the same four values to the popup.
            ComposeUtils.rememberFunction((Function0) objRememberedValue3, composer2);
            // (i12 & 14) == 4 means the status loader changed.
            boolean changedProvider = composer2.changedInstance(popup) | (i12 & 14) == 4;
            Object objRememberedValue4 = composer2.rememberedValue();
            if (changedProvider || objRememberedValue4 == empty) {
                objRememberedValue4 = new DispatchLambda(popup, statusLoader, 4);
                composer2.updateRememberedValue(objRememberedValue4);
            }
            ComposeUtils.updateEffect(statusLoader, (Function1) objRememberedValue4, composer2);
            boolean changedPopup = composer2.changedInstance(popup);
            Object objRememberedValue5 = composer2.rememberedValue();
            if (changedPopup || objRememberedValue5 == empty) {
                objRememberedValue5 = new ActivityUpdateBinding(popup, null);
                composer2.updateRememberedValue(objRememberedValue5);
            }
            ComposeUtils.composeNode(popup, (Function2) objRememberedValue5, composer2);
            Modifier companion = ModifierCompanion.INSTANCE;
            boolean changedPopup2 = composer2.changedInstance(popup);
            Object objRememberedValue6 = composer2.rememberedValue();
            if (changedPopup2 || objRememberedValue6 == empty) {
                // On global positioning, PopupWindowLambda case 0 attaches the popup to the node's
                // owner.
                objRememberedValue6 = new PopupWindowLambda(popup, 0);
                composer2.updateRememberedValue(objRememberedValue6);
            }
            Modifier modifierD = OnGloballyPositionedModifierKt.onGloballyPositioned(companion, (Function1) objRememberedValue6);
            boolean changedLayout = composer2.changedInstance(popup) | composer2.changed(layoutDirection);
            Object objRememberedValue7 = composer2.rememberedValue();
            if (changedLayout || objRememberedValue7 == empty) {
                // Rebuilt when the direction changes, so the popup gets the new parent direction
                // on the next measure.
                objRememberedValue7 = new PopupMeasurePolicy(popup, layoutDirection, 0);
                composer2.updateRememberedValue(objRememberedValue7);
            }
            LayoutMeasure measurePolicy = (LayoutMeasure) objRememberedValue7;
            int compositeKeyHash = composer2.compositeKeyHash;
            CompositionLocalMap localMap = composer2.currentCompositionLocalScope();
            Modifier modifierComposed = ComposedModifiers.materialize(modifierD, composer2);
            ComposeNodeCompanion.Companion.getClass();
            LayoutNodeFactory constructor = ComposeNodeFactories.Constructor;
            // A new node is created while inserting, otherwise the existing one is reused. Measure
            // policy, locals, key hash and modifier are then set before endNode.
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeUtils.set(measurePolicy, ComposeNodeFactories.SetMeasurePolicy, composer2);
            ComposeUtils.set(localMap, ComposeNodeFactories.SetResolvedCompositionLocals, composer2);
            KeyHashSetter setCompositeKeyHash = ComposeNodeFactories.SetCompositeKeyHash;
            // The key hash is written only on insert or when it differs from the remembered value.
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash)) {
                CompositeKeyUtils.updateCompositeKeyHash(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeUtils.set(modifierComposed, ComposeNodeFactories.SetModifier, composer2);
            composer2.endNode(true);
        }
        ScopeUpdateRecord scopeUpdateRecordEndRestartGroup = composer2.endRestartGroup();
        // No restart block exists when nothing was read that can invalidate. Otherwise
        // PopupComposableLambda case 0 calls popupHost again with the original flags.
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.block = new PopupComposableLambda(statusLoader, function02, popupProperties, composableLambda, i10, i11, 0);
        }
    }

    /**
     * Params of a type other than WindowManager.LayoutParams give false. 8192 is
     * WindowManager.LayoutParams.FLAG_SECURE.
     */
    public static final boolean isSecureWindow(View view) {
        ViewGroup.LayoutParams layoutParams = view.getRootView().getLayoutParams();
        WindowManager.LayoutParams layoutParams2 = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;
        return layoutParams2 != null && (layoutParams2.flags & 8192) != 0;
    }
}
