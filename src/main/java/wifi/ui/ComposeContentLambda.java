/*
 * Holds the arguments of one of three composable calls and, when invoked with a Composer, calls
 * that composable again with them. Each constructor fixes variant and fills the shared fields in
 * its own order, so the same field holds a modifier, a callback or a string depending on variant.
 * invoke casts the fields back to the types its branch expects and returns Unit.
 */
package wifi.ui;

import androidx.compose.runtime.Composer;

import cn.taltenex.mercury.connectivity.MyWifiInfo;

import app.misc.WifiSheetComposables;
import app.misc2.OtpDialogs;
import app.misc2.OtpScreens;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* Restart lambda that re-invokes one of three composables with its captured arguments. */
public final class ComposeContentLambda extends Lambda implements Function2 {
    /**
     * 0 calls WifiSheet, 1 calls OtpDialog, and any other value (the third constructor sets 2)
     * calls OtpInputField.
     */
    public final int variant;
    public final Object target;
    public final Object content;
    public final boolean enabled;
    public final Function callback;
    /**
     * For variants 0 and 1 firstInt is the value that gets bit 0 forced on before the call and
     * secondInt is passed unchanged; variant 2 swaps the roles, so firstInt goes to OtpInputField
     * as its int argument and secondInt is the one that gets bit 0 set.
     */
    public final int firstInt;
    public final int secondInt;

    public ComposeContentLambda(J0.o modifier, MyWifiInfo myWifiInfo, boolean z, Function0 function0, int i, int i2) {
        super(2);
        this.variant = 0;
        this.target = modifier;
        this.content = myWifiInfo;
        this.enabled = z;
        this.callback = function0;
        this.firstInt = i;
        this.secondInt = i2;
    }

    public ComposeContentLambda(J0.o modifier, String str, int i, boolean z, Function2 function2, int i2) {
        super(2);
        this.variant = 2;
        this.target = modifier;
        this.content = str;
        this.firstInt = i;
        this.enabled = z;
        this.callback = function2;
        this.secondInt = i2;
    }

    public ComposeContentLambda(boolean z, Function0 function0, String str, Function1 function1, int i, int i2) {
        super(2);
        this.variant = 1;
        this.enabled = z;
        this.target = function0;
        this.content = str;
        this.callback = function1;
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                // Setting bit 0 changes an even value only, e.g. 6 | 1 = 7, while 7 stays 7; the
                // result of x0.d_2.Z is passed as the flags argument.
                int updateChangedFlags = x0.d_2.Z(this.firstInt | 1);
                WifiSheetComposables.WifiSheet((J0.o) this.target, (MyWifiInfo) this.content, this.enabled, (Function0) this.callback, composer, updateChangedFlags, this.secondInt);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = x0.d_2.Z(this.firstInt | 1);
                OtpDialogs.OtpDialog(this.enabled, (Function0) this.target, (String) this.content, (Function1) this.callback, composer, updateChangedFlags2, this.secondInt);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags3 = x0.d_2.Z(this.secondInt | 1);
                OtpScreens.OtpInputField((J0.o) this.target, (String) this.content, this.firstInt, this.enabled, (me.e_2) this.callback, (x0.m_2) composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
