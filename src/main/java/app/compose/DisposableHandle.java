/*
 * Effect disposable for an AnimationGroup: dispose releases the group and then invalidates its
 * parent, and both kinds run exactly these two steps.
 */
package app.compose;

public final class DisposableHandle implements runtime.EffectDisposable {
    public final int kind;
    public final AnimationGroup owner;

    public DisposableHandle(AnimationGroup owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // runtime.EffectDisposable
    public final void dispose() {
        switch (this.kind) {
            case 0:
                AnimationGroup group = this.owner;
                group.release();
                group.parent.invalidate();
                break;
            default:
                AnimationGroup otherGroup = this.owner;
                otherGroup.release();
                otherGroup.parent.invalidate();
                break;
        }
    }
}
