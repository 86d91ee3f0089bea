package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;

import app.misc.SideEffectUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.Flow;

/**
 * Restart block of a composable with four captured values; id 21 recomposes
 * SideEffectUi.CollectSideEffects with its flow, state and collector.
 */
public final class FiveArgLambda extends Lambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int id;

    public FiveArgLambda(Object first, Object second, Object third, int changed, int id) {
        super(2);
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        SideEffectUi.CollectSideEffects((Flow) first, (Lifecycle.State) second, (Function1) third, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
