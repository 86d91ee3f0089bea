/*
 * A no-argument function with three shared instances chosen by kind. Kinds 0 and 1 each return a
 * new AnalyticsTrace on every call; kind 2, and any other kind, returns a new MutableLiveData
 * seeded with a blank ViewModelData.
 */
package app.dialog4;

import androidx.lifecycle.MutableLiveData;

import com.taltenex.analytics.AnalyticsTrace;

import me.a_2;
import kotlin.jvm.internal.Lambda;

public final class InstanceFactory extends Lambda implements a_2 {
    public static final InstanceFactory traceFactory = new InstanceFactory(0, 0);
    public static final InstanceFactory traceFactoryAlt = new InstanceFactory(0, 1);
    public static final InstanceFactory viewModelFactory = new InstanceFactory(0, 2);
    public final int kind;

    public InstanceFactory(int i, int i2) {
        // i is the function arity passed to Lambda, 0 for all three instances.
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
                return new AnalyticsTrace();
            default:
                MutableLiveData liveData = new MutableLiveData();
                // setValue must run on the main thread, so kind 2 may only be invoked there.
                liveData.setValue(new ViewModelData("", null, null, 0));
                return liveData;
        }
    }
}
