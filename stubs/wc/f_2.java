// Stand-in for com.tinder.StateMachine.Matcher under its minified name (R8): f_2(type) holds the
// real Matcher.any(type).
package wc;

import com.tinder.StateMachine;

public final class f_2 {
    public final StateMachine.Matcher<Object, Object> a;

    public f_2(Class<?> type) {
        this.a = StateMachine.Matcher.Companion.any((Class<Object>) type);
    }
}
