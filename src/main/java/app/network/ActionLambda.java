/*
 * Wraps a FragmentActionLambda as a zero-argument Kotlin function. Every branch of invoke calls
 * target.invoke() and returns Unit, so the result is the same whatever value kind holds.
 */
package app.network;

import app.mars.glasses.FragmentActionLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActionLambda extends Lambda implements Function0 {
    public final int kind;
    public final FragmentActionLambda target;

    public ActionLambda(FragmentActionLambda target, int i) {
        super(0);
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.invoke();
                return Unit.INSTANCE;
            default:
                this.target.invoke();
                return Unit.INSTANCE;
        }
    }
}
