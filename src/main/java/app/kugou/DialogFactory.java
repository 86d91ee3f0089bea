/*
 * Zero-argument factory whose kind field picks what invoke builds: kind 0 gives a new introduction
 * fragment and any other kind a new welcome fragment. Each call creates a fresh instance.
 */
package app.kugou;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DialogFactory extends Lambda implements Function0 {
    public static final DialogFactory profileFactory = new DialogFactory(0, 1);
    public static final DialogFactory introFactory = new DialogFactory(0, 0);
    public final int kind;

    public DialogFactory(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new KuGouIntroductionFragment();
            default:
                return new WelcomeFragment();
        }
    }
}
