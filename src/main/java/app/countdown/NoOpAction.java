/*
 * Zero-argument action whose invoke does nothing but return Unit; INSTANCE gives callers a shared,
 * ready-made copy.
 */
package app.countdown;

import kotlin.Unit;

import me.a_2;

import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements a_2 {
    
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpAction(int i) {
        super(i);
    }
}
