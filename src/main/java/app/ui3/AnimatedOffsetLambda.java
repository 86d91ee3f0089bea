package app.ui3;

import Z.Animatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The two per-frame blocks of a pulsing modifier, reading the pulse progress: kind 0 is the graphics
 * layer block (the layer fades to half opacity at full progress), kind 1 the offset block (the content
 * moves down by translation times progress, as a packed IntOffset).
 */
public final class AnimatedOffsetLambda extends Lambda implements Function1 {
    public final Animatable progress;
    public final AnimationValue value;
    public final int kind;

    public AnimatedOffsetLambda(Animatable progress, AnimationValue value, int kind) {
        super(1);
        this.progress = progress;
        this.value = value;
        this.kind = kind;
    }

    private float currentProgress() {
        Object current = this.progress.d();
        return current instanceof Number ? ((Number) current).floatValue() : 0.0F;
    }

    @Override
    public final Object invoke(Object receiver) {
        float p = currentProgress();
        if (this.kind == 0) {
            ((Q0.L_2) receiver).a(1.0F - 0.5F * p);
            return Unit.INSTANCE;
        }
        int y = Math.round(p * this.value.translation);
        return new C1.j_2(y & 0xffffffffL);
    }
}
