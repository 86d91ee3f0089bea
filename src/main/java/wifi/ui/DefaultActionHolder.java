/*
 * Two shared no-argument lambdas picked by variant: RETURN_UNIT does nothing and returns Unit,
 * JSON_PROVIDER builds a new default Gson on every call.
 */
package wifi.ui;

import com.google.gson.GsonBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultActionHolder extends Lambda<Object> implements Function0<Object> {
    /**
     * 0 is the arity passed to Lambda and 1 the variant; any variant other than 0 takes the Gson
     * branch.
     */
    public static final DefaultActionHolder JSON_PROVIDER = new DefaultActionHolder(0, 1);
    public static final DefaultActionHolder RETURN_UNIT = new DefaultActionHolder(0, 0);
    public final int variant;

    public DefaultActionHolder(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return new GsonBuilder().create();
        }
    }
}
