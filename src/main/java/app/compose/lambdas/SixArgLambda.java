package app.compose.lambdas;

import app.dispatch.LambdaDispatcher;
import app.glasses.settings.SettingsLambda;
import app.misc.AppPickerUi;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart block of a composable with four captured arguments and the caller's changed flags. Kind 1
 * recomposes AppPickerUi.AppList.
 */
public final class SixArgLambda extends Lambda implements Function2 {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int $$changed;
    public final int kind;

    public SixArgLambda(Object arg0, Object arg1, Object arg2, Object arg3, int changed, int kind) {
        super(2);
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.$$changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        AppPickerUi.AppList((List) this.arg0, (String) this.arg1, (LambdaDispatcher) this.arg2, (SettingsLambda) this.arg3, (androidx.compose.runtime.Composer) composer, x0.d_2.Z(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
