/*
 * A restart block run with (composer, changed). Each case calls its composable again with the
 * arguments and flags it saved. Case 0 calls popupHost, case 1 calls
 * BirthdayPickerScreens.settingItem, and any other value calls TextFieldComposables.TextField. The
 * changed argument is unboxed but not used.
 */
package app.account.ui;

import app.account.tasks.BirthdayPickerScreens;
import F0.ComposableLambda;
import app.ui.material.TextFieldComposables;
import app.ui.material.TextFieldDecoration;
import app.ui.material.TextFieldStyle;
import app.ui.material.TextFieldValue;
import app.ui.modifier.Modifier;
import x0.ComposeUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Restart blocks of several composables share this class; caseIndex selects the body.
public final class PopupComposableLambda extends Lambda implements Function2 {
    public final int caseIndex;
    public final Object content;
    public final Object extra;
    public final Object modifier;
    public final Object action;
    public final int flagsBits;
    public final int changedBits;

    /**
     * Fixes case 1: content holds the modifier, extra and modifier hold the two strings, and
     * action holds the click callback.
     */
    public PopupComposableLambda(Modifier modifier, String str, String str2, Function0 function0, int i10, int i12) {
        super(2);
        this.caseIndex = 1;
        this.content = modifier;
        this.extra = str;
        this.modifier = str2;
        this.action = function0;
        this.flagsBits = i10;
        this.changedBits = i12;
    }

    /**
     * The second and third arguments go to action and extra respectively. For popupHost, action
     * therefore holds the dismiss callback and extra the properties.
     */
    public PopupComposableLambda(Object obj, Object obj2, Object obj3, ComposableLambda modifier, int flags, int changed, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.content = obj;
        this.action = obj2;
        this.extra = obj3;
        this.modifier = modifier;
        this.flagsBits = flags;
        this.changedBits = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // ORing in bit 0 before updateChangedFlags marks the repeated call as forced, as
                // Compose restart blocks do.
                int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(this.flagsBits | 1);
                ComposableLambda composableLambda = (ComposableLambda) this.modifier;
                Function0 function0 = (Function0) this.action;
                int changed = this.changedBits;
                PopupSecureUtil.popupHost((StatusLoader) this.content, function0, (PopupProperties) this.extra, composableLambda, composer, iUpdateChangedFlags, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = ComposeUtils.updateChangedFlags(this.flagsBits | 1);
                // The method reference wraps the stored Function0 in a new instance on each run.
                BirthdayPickerScreens.settingItem((Modifier) this.content, (String) this.extra, (String) this.modifier, ((Function0) this.action)::invoke, (x0.m_2) composer, iUpdateChangedFlags2, this.changedBits);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = ComposeUtils.updateChangedFlags(this.flagsBits | 1);
                ComposableLambda composableLambda = (ComposableLambda) this.modifier;
                TextFieldStyle style = (TextFieldStyle) this.action;
                int changed = this.changedBits;
                TextFieldComposables.TextField((TextFieldValue) this.content, style, (TextFieldDecoration) this.extra, composableLambda, composer, iUpdateChangedFlags3, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
