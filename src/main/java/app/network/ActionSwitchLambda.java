/*
 * Adapts a FragmentActionLambda to Kotlin's zero-argument Function0. invoke forwards to
 * target.invoke() and returns Unit, and the constructor stores kind only so that invoke can switch
 * on it.
 */
package app.network;

import app.mars.glasses.FragmentActionLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActionSwitchLambda extends Lambda implements Function0 {
    public final int kind;
    public final FragmentActionLambda target;

    public ActionSwitchLambda(FragmentActionLambda target, int i) {
        super(0);
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 2 and every other value take the same path, so changing kind never
        // changes what is called or returned.
        switch (this.kind) {
            case 0:
                this.target.invoke();
                return Unit.INSTANCE;
            case 1:
                this.target.invoke();
                return Unit.INSTANCE;
            case 2:
                this.target.invoke();
                return Unit.INSTANCE;
            default:
                this.target.invoke();
                return Unit.INSTANCE;
        }
    }
}
