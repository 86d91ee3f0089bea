// Stand-in for com.tinder.StateMachine.GraphBuilder under its minified name (R8): its three fields,
// which the code reads directly: a = initialState, b = stateDefinitions, c = onTransitionListeners.
package wc;

import java.util.ArrayList;
import java.util.LinkedHashMap;

@SuppressWarnings("rawtypes")
public final class e_2 {
    public Object a;
    public final LinkedHashMap b = new LinkedHashMap();
    public final ArrayList c = new ArrayList();
}
