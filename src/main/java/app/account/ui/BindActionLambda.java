/*
 * A no-argument lambda whose invoke runs one of four bodies chosen by caseIndex, with five
 * captured objects that mean different things in each case. Case 0 pushes content settings into a
 * PopupWindowLayout. Cases 1 and 2 join a region code and a phone number with
 * PhoneFormatter.joinDashed, wrap the result in a BindInfo and hand it to a captured callback. The
 * default case switches a variant state between DefaultVariant and a closing step run as a
 * coroutine job. The general constructor serves case 0 and the default case, and popupHost builds
 * it with 0. The two typed constructors fix cases 2 and 1.
 */
package app.account.ui;

import android.content.Context;

import account.login.coroutines.LoginType;
import app.account.tasks.DefaultVariant;
import app.account.tasks.FinishAndSetFlagJob;
import app.account.tasks.ResourceId;
import app.account2.PhoneFormatter;
import app.coroutines.CoroutineLauncher;
import app.coroutines.scope.ReconnectLogger;
import app.dialog2.TextLine;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.MutableState;
import app.ui.unit.LayoutDirection;
import cn.taltenex.mercury.account.model.BindInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import wifi.ui.StateSupplierLambda;

// Several no-argument lambdas share this class; caseIndex selects the body.
public final class BindActionLambda extends Lambda implements me.a_2 {
    /**
     * 0 means popup content, 1 a bind with login type, 2 a bind or a prompt dialog, and any other
     * value the variant toggle.
     */
    public final int caseIndex;
    public final Object owner;
    public final Object numberState;
    public final Object visibleState;
    public final Object regionCode;
    public final Object verifyState;

    public BindActionLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.owner = obj;
        this.numberState = obj2;
        this.visibleState = obj3;
        this.regionCode = obj4;
        this.verifyState = obj5;
    }

    /**
     * Fixes case 2. The Function1 receives the BindInfo, the context is kept for the TextLine
     * dialog, the first state is a Boolean gate and the second holds the number.
     */
    public BindActionLambda(Function1 function1, String str2, Context context, MutableState mutableState, MutableState mutableState2) {
        super(0);
        this.caseIndex = 2;
        this.owner = (Lambda) function1;
        this.regionCode = str2;
        this.numberState = context;
        this.visibleState = mutableState;
        this.verifyState = mutableState2;
    }

    /**
     * Fixes case 1. The Function3 receives the login type, the BindInfo and the string held in the
     * third state.
     */
    public BindActionLambda(Function3 function3, String str2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        super(0);
        this.caseIndex = 1;
        this.owner = (Lambda) function3;
        this.regionCode = str2;
        this.numberState = mutableState;
        this.visibleState = mutableState2;
        this.verifyState = mutableState3;
    }

    @Override
    public final Object invoke() {
        Function3 function3;
        switch (this.caseIndex) {
            // Re-applies the dismiss callback, properties, popup string and layout direction to
            // the popup. popupHost rebuilds this lambda when any of them change.
            case 0:
                ((PopupWindowLayout) this.owner).setContent((Function0) this.numberState, (PopupProperties) this.visibleState, (String) this.regionCode, (LayoutDirection) this.verifyState);
                return Unit.INSTANCE;
            // State values are read at invoke time, not at construction, so the callback gets the
            // latest login type, number and extra string.
            case 1:
                LoginType loginType = (LoginType) ((MutableState) this.numberState).getValue();
                BindInfo.Companion phoneFormatter = BindInfo.Companion;
                String str = (String) ((MutableState) this.visibleState).getValue();
                String str2 = (String) this.regionCode;
                phoneFormatter.getClass();
                // Fails before the callback is called if the number state holds null.
                Intrinsics.checkNotNullParameter(str, "number");
                function3 = (Function3) this.owner;
                String strJoinDashed = PhoneFormatter.joinDashed(str2, str);
                Intrinsics.checkNotNullParameter(strJoinDashed, "formattedNumber");
                function3.invoke(loginType, new BindInfo(strJoinDashed, 3), (String) ((MutableState) this.verifyState).getValue());
                return Unit.INSTANCE;
            case 2:
                // Binds only when the Boolean state is true. Otherwise a TextLine dialog is shown,
                // and its confirm action (StateSupplierLambda kind 7) gets the same state.
                if (((Boolean) ((MutableState) this.visibleState).getValue()).booleanValue()) {
                    BindInfo.Companion phoneFormatter2 = BindInfo.Companion;
                    String str3 = (String) ((MutableState) this.verifyState).getValue();
                    String str4 = (String) this.regionCode;
                    phoneFormatter2.getClass();
                    Intrinsics.checkNotNullParameter(str3, "number");
                    String strJoinDashed2 = PhoneFormatter.joinDashed(str4, str3);
                    Intrinsics.checkNotNullParameter(strJoinDashed2, "formattedNumber");
                    ((Function1) this.owner).invoke(new BindInfo(strJoinDashed2, 3));
                } else {
                    StateSupplierLambda onConfirm = new StateSupplierLambda((MutableState) this.visibleState, 7);
                    new TextLine((Context) this.numberState, onConfirm).show();
                }
                return Unit.INSTANCE;
            // Trace: if the variant holds DefaultVariant, visibility goes false and
            // FinishAndSetFlagJob is launched on the captured scope. Any other variant resets the
            // verify flag, sets DEFAULT and makes the view visible, so the next call takes the
            // first branch.
            default:
                MutableState variantState = (MutableState) this.numberState;
                // instanceof is false for null, so a null variant takes the reset branch.
                boolean isDefault = (ResourceId) variantState.getValue() instanceof DefaultVariant;
                MutableState visible = (MutableState) this.visibleState;
                if (isDefault) {
                    visible.setValue(Boolean.FALSE);
                    OnBackPressedDispatcher host = (OnBackPressedDispatcher) this.regionCode;
                    FinishAndSetFlagJob job = new FinishAndSetFlagJob(host, visible, null);
                    CoroutineLauncher.launch((ReconnectLogger) this.owner, null, null, job, 3);
                } else {
                    ((MutableState) this.verifyState).setValue(Boolean.FALSE);
                    variantState.setValue(DefaultVariant.DEFAULT);
                    visible.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
