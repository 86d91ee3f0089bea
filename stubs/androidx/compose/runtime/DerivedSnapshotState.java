// Stand-in for androidx.compose.runtime.DerivedSnapshotState (plain stand-in runtime): the
// state derivedStateOf(calculation) returns. Each read runs the calculation, so the states it reads
// register the reading composition themselves and their changes recompose it, as Compose does.
// It joins the same state chain as SnapshotMutableStateImpl; it cannot be set.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public class DerivedSnapshotState<T> extends SnapshotMutableStateImpl<T> {
    private final Function0<? extends T> calculation;

    public DerivedSnapshotState(Function0<? extends T> calculation) {
        super(null);
        this.calculation = calculation;
    }

    @Override
    public T getValue() {
        return calculation.invoke();
    }

    @Override
    public void setValue(Object v) {
        throw new UnsupportedOperationException("A derived state cannot be set");
    }

    @Override
    public String toString() {
        return "DerivedState(value=" + getValue() + ")";
    }
}
