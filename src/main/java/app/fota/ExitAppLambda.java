/*
 * A one-argument function object with two shared instances. EXIT_APP takes a View, finishes every
 * activity, kills its own process and calls System.exit. IGNORE_BOOLEAN only unboxes its Boolean
 * argument.
 */
package app.fota;

import android.os.Process;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExitAppLambda extends Lambda implements Function1 {
    public static final ExitAppLambda EXIT_APP = new ExitAppLambda(1, 0);
    public static final ExitAppLambda IGNORE_BOOLEAN = new ExitAppLambda(1, 1);
    public final int mode;

    public ExitAppLambda(int arity, int i) {
        super(arity);
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ActivityUtils.finishAllActivities();
                // killProcess on the app's own pid normally ends the process before System.exit
                // and the return are reached.
                Process.killProcess(Process.myPid());
                System.exit(0);
                return Unit.INSTANCE;
            // The unboxing throws on a null or non-Boolean argument; the value is not otherwise
            // used.
            default:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
        }
    }
}
