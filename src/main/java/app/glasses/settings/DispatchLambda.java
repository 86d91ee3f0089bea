/*
 * Captures the arguments of one of seven calls so the call can be run again later with a Composer,
 * with the integer kind choosing the target. Kinds 1 to 4 and 6 each have a typed constructor that
 * fixes the kind and the slot layout. The two general constructors take the kind from the caller
 * and are the only way to reach kinds 0 and 5. invoke casts the slots back to the types its chosen
 * call needs, so the slots a constructor fills must match the casts in the case for that kind.
 */
package app.glasses.settings;

import cn.taltenex.mercury.connectivity.MyWifiInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import account.delete.DeleteAccountActions;
import account.delete.SceneType;
import androidx.compose.runtime.Composer;
import app.focus.dispatch.FocusDispatchAction;
import app.misc.AppPickerUi;
import app.misc.WifiSheetComposables;
import app.misc2.DeleteAccountScreenKt;
import app.misc2.ScreenKt;
import app.misc2.SecurityScreen;
import app.myagent.ui.MyAgentActionCallback;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import section.Content;
import section.Filter;
import section.ListSection;
import wifi.ui.WifiSelectionHandler;
import kotlin.jvm.functions.Function3;

public final class DispatchLambda extends Lambda implements Function2 {
    /**
     * 0 is AppItem, 1 WifiSheet, 2 BindingsSection, 3 Screen, 4 ListSection.Section and 5
     * SettingsSection; any other value, including 6, goes to the u0.R0_2.e call.
     */
    public final int kind;
    /**
     * What each slot means depends on the kind: owner is the modifier for kinds 0, 1, 3, 4 and 6,
     * the list for kind 2 and the SceneType for kind 5.
     */
    public final Object owner;
    public final boolean flag;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Function arg4;
    /**
     * Stored as given; invoke sets bit 0 on it before passing it on as the last argument.
     */
    public final int flags;

    /**
     * In the general form, i is the stored flags and i2 the kind, and the three Serializable
     * values fill arg1 to arg3 in order. With kind 0 they must be Strings. With kind 5, owner must
     * be a SceneType and arg1 to arg4 DeleteAccountActions, or invoke throws ClassCastException.
     */
    public DispatchLambda(Object obj, boolean z, Serializable serializable, Serializable serializable2, Serializable serializable3, Lambda lambda, int i, int i2) {
        super(2);
        this.kind = i2;
        this.owner = obj;
        this.flag = z;
        this.arg1 = serializable;
        this.arg2 = serializable2;
        this.arg3 = serializable3;
        this.arg4 = lambda;
        this.flags = i;
    }

    /** The general constructor with the agent row's action callback (kind 0, AppPickerUi.AppItem). */
    public DispatchLambda(Object obj, boolean z, Serializable serializable, Serializable serializable2, Serializable serializable3, app.myagent.ui.MyAgentActionCallback callback, int i, int i2) {
        super(2);
        this.kind = i2;
        this.owner = obj;
        this.flag = z;
        this.arg1 = serializable;
        this.arg2 = serializable2;
        this.arg3 = serializable3;
        this.arg4 = callback;
        this.flags = i;
    }

    /**
     * Kind 4 stores the string in arg1 and the modifier in owner. function0 must be a Lambda
     * subclass because of the cast.
     */
    public DispatchLambda(String str, boolean z, Filter filter, J0.o modifier, Function3 slot, Function0 function0, int i) {
        super(2);
        this.kind = 4;
        this.arg1 = str;
        this.flag = z;
        this.arg2 = filter;
        this.owner = modifier;
        this.arg3 = slot;
        this.arg4 = (Lambda) function0;
        this.flags = i;
    }

    /**
     * Kind 3 puts content, function0 and value in arg1 to arg3, the modifier in owner and body in
     * arg4.
     */
    public DispatchLambda(Content content, Function0 function0, i1.f1_2 value, J0.o modifier, boolean z, F0.c_2 body, int i) {
        super(2);
        this.kind = 3;
        this.arg1 = content;
        this.arg2 = function0;
        this.arg3 = value;
        this.owner = modifier;
        this.flag = z;
        this.arg4 = body;
        this.flags = i;
    }

    public DispatchLambda(Function0 function0, J0.o modifier, boolean z, u0.T_2 style, e0.j_2 stateSource, Function2 function2, int i) {
        super(2);
        this.kind = 6;
        this.arg1 = function0;
        this.owner = modifier;
        this.flag = z;
        this.arg2 = style;
        this.arg3 = stateSource;
        this.arg4 = function2;
        this.flags = i;
    }

    public DispatchLambda(J0.o modifier, MyWifiInfo myWifiInfo, ArrayList arrayList, boolean z, FocusDispatchAction focusDispatchAction, WifiSelectionHandler wifiSelectionHandler, int i) {
        super(2);
        this.kind = 1;
        this.owner = modifier;
        this.flag = z;
        this.arg1 = myWifiInfo;
        this.arg2 = arrayList;
        this.arg3 = focusDispatchAction;
        this.arg4 = wifiSelectionHandler;
        this.flags = i;
    }

    /**
     * Kind 2 casts the first three functions to Lambda, so they must be Lambda subclasses; the
     * fourth is stored as any Function.
     */
    public DispatchLambda(List list, boolean z, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        super(2);
        this.kind = 2;
        this.owner = list;
        this.flag = z;
        this.arg1 = (Lambda) function0;
        this.arg2 = (Lambda) function02;
        this.arg3 = (Lambda) function03;
        this.arg4 = function04;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                // Every case reads and ignores the second argument and passes the stored flags
                // with bit 0 set through x0.d_2.Z, so a stored 4 becomes 5 first.
                int changed = x0.d_2.Z(this.flags | 1);
                MyAgentActionCallback callback = (MyAgentActionCallback) this.arg4;
                AppPickerUi.AppItem((app.ui.modifier.Modifier) this.owner, flag, (String) this.arg1, (String) this.arg2, (String) this.arg3, callback, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) arg1;
                ((Number) arg2).intValue();
                int changed2 = x0.d_2.Z(this.flags | 1);
                FocusDispatchAction focusDispatchAction = (FocusDispatchAction) this.arg3;
                WifiSelectionHandler wifiSelectionHandler = (WifiSelectionHandler) this.arg4;
                WifiSheetComposables.WifiSheet((J0.o) this.owner, (MyWifiInfo) this.arg1, (ArrayList) this.arg2, this.flag, focusDispatchAction, wifiSelectionHandler, composer2, changed2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) arg1;
                ((Number) arg2).intValue();
                int changed3 = x0.d_2.Z(this.flags | 1);
                SecurityScreen.BindingsSection((List) this.owner, this.flag, (Function0) this.arg1, (Function0) this.arg2, (Function0) this.arg3, (Function0) this.arg4, composer3, changed3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) arg1;
                ((Number) arg2).intValue();
                int changed4 = x0.d_2.Z(this.flags | 1);
                F0.c_2 body = (F0.c_2) this.arg4;
                i1.f1_2 value = (i1.f1_2) this.arg3;
                ScreenKt.Screen((Content) this.arg1, (Function0) this.arg2, value, (J0.o) this.owner, this.flag, body, composer4, changed4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) arg1;
                ((Number) arg2).intValue();
                int changed5 = x0.d_2.Z(this.flags | 1);
                Lambda lambda = (Lambda) this.arg4;
                Function3 slot = (Function3) this.arg3;
                ListSection.Section((String) this.arg1, this.flag, (Filter) this.arg2, (J0.o) this.owner, slot, (Function0) lambda, composer5, changed5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) arg1;
                ((Number) arg2).intValue();
                int changed6 = x0.d_2.Z(this.flags | 1);
                DeleteAccountActions deleteAccountActions3 = (DeleteAccountActions) this.arg3;
                DeleteAccountActions deleteAccountActions4 = (DeleteAccountActions) this.arg4;
                // The composer is cast to x0.m_2 for this call only, so a composer of another
                // class fails here with ClassCastException.
                DeleteAccountScreenKt.SettingsSection((SceneType) this.owner, this.flag, (DeleteAccountActions) this.arg1, (DeleteAccountActions) this.arg2, deleteAccountActions3, deleteAccountActions4, (x0.m_2) composer6, changed6);
                return Unit.INSTANCE;
            default:
                Composer composer7 = (Composer) arg1;
                ((Number) arg2).intValue();
                int changed7 = x0.d_2.Z(this.flags | 1);
                // Reached for kind 6 and for any kind outside 0 to 5 given to the general
                // constructors.
                u0.R0_2.e((Function0) this.arg1, (J0.o) this.owner, this.flag, (u0.T_2) this.arg2, (e0.j_2) this.arg3, (Function2) this.arg4, composer7, changed7);
                return Unit.INSTANCE;
        }
    }
}
