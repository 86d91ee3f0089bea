/*
 * Effect callback for an AnimationGroup: invoke takes the effect scope without using it and
 * returns a DisposableHandle for the same group, passing 0 for kind 0 and 1 for any other kind.
 */
package app.compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import runtime.EffectScope;

public final class HandleFactory extends Lambda implements Function1 {
    public final int kind;
    public final AnimationGroup owner;

    public HandleFactory(AnimationGroup owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 0:
                EffectScope effectScope = (EffectScope) scope;
                return new DisposableHandle(this.owner, 0);
            default:
                EffectScope otherScope = (EffectScope) scope;
                return new DisposableHandle(this.owner, 1);
        }
    }
}
