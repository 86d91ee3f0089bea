/*
 * Four shared no-argument actions, with kinds 0 to 3. Each one returns Unit.INSTANCE and does
 * nothing else. ContentSlot passes all four to SecurityScreen.BindingsSection.
 */
package account.security.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements me.a_2 {
    public static final EmptyAction actionA = new EmptyAction(0, 0);
    public static final EmptyAction actionB = new EmptyAction(0, 1);
    public static final EmptyAction actionC = new EmptyAction(0, 2);
    public static final EmptyAction actionD = new EmptyAction(0, 3);
    public final int kind;

    public EmptyAction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every branch returns the same value, so kind only tells the four instances apart and
        // does not change what they do.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
