/*
 * Provides nine shared zero-argument lambdas, one for each caseIndex from 0 to 8, that return
 * application-wide objects. invoke returns the application instance for 0, 3 and 5, the
 * "pia_preference" SharedPreferences for 4, and Unit for every other index. The only field is
 * final, so the static instances can be reused anywhere.
 */
package app.glasses;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import cn.taltenex.mercury.MyApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetupStepFunction extends Lambda implements Function0 {

    /**
     * Each constant passes arity 0 and a distinct caseIndex.
     */
    public static final SetupStepFunction stepZero = new SetupStepFunction(0, 0);
    public static final SetupStepFunction stepOne = new SetupStepFunction(0, 1);
    public static final SetupStepFunction stepTwo = new SetupStepFunction(0, 2);
    public static final SetupStepFunction stepThree = new SetupStepFunction(0, 3);
    public static final SetupStepFunction stepFour = new SetupStepFunction(0, 4);
    public static final SetupStepFunction stepFive = new SetupStepFunction(0, 5);
    public static final SetupStepFunction stepSix = new SetupStepFunction(0, 6);
    public static final SetupStepFunction stepSeven = new SetupStepFunction(0, 7);
    public static final SetupStepFunction stepEight = new SetupStepFunction(0, 8);

    public final int caseIndex;

    /**
     * arity is handed to Lambda as the number of parameters invoke takes.
     */
    public SetupStepFunction(int arity, int caseIndex) {
        super(arity);
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return MyApplication.instance;
            // Cases 1 and 2 return Unit explicitly. Cases 6 to 8 reach the same result through the
            // final return.
            case 1:
            case 2:
                return Unit.INSTANCE;
            case 3:
                return MyApplication.instance;
            case 4:
                MyApplication instance = MyApplication.instance;
                Context c = Utils.getApp();
                String string = "pia_preference";
                // Opened on the app context from Utils.getApp with mode 0, which is
                // Context.MODE_PRIVATE.
                SharedPreferences preferences = c.getSharedPreferences(
                        string,
                        0);
                return preferences;
            case 5:
                return MyApplication.instance;
        }

        // Reached by 6, 7, 8 and any index not listed above.
        return Unit.INSTANCE;
    }
}
