// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl (plain stand-in runtime):
// a value that remembers which compositions read it and has them recompose when it is set.
package androidx.compose.runtime;

import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.Collections;

public class SnapshotMutableStateImpl<T> implements MutableState, x0.W_2, x0.N0_2, x0.MutableState, x0.State, compose.MutableState, compose.State, runtime.MutableState, runtime.State, app.state.State,
        runtime.MutableStateValue, runtime.StateValue, app.runtime.MutableState2, app.ui.state.MutableState2, compose.MutableState2,
        state.MutableState2, app.state.MutableState2, x0.C_2, Z.t0_2, runtime.ValueHolder {
    private T value;
    private final Set<Recomposer> readers = Collections.newSetFromMap(new WeakHashMap<>());

    public SnapshotMutableStateImpl(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        Recomposer r = Recomposer.current();
        if (r != null) readers.add(r);
        return value;
    }

    @Override
    public void setValue(Object v) {
        if (Objects.equals(value, v)) return;
        @SuppressWarnings("unchecked") T t = (T) v;
        value = t;
        for (Recomposer r : readers.toArray(new Recomposer[0])) r.invalidate();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
