/*
 * A no-argument callback that returns Unit whatever its kind, so calling it has no effect; EMPTY
 * and EMPTY_ALT differ only in their kind field.
 */
package app.prirotor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyCallback extends Lambda implements Function0 {
    /**
     * PriroTorCreateUiHandler hands EMPTY to LogCaptureDialog with argument 0 and EMPTY_ALT with
     * argument 1.
     */
    public static final EmptyCallback EMPTY = new EmptyCallback(0, 0);
    public static final EmptyCallback EMPTY_ALT = new EmptyCallback(0, 1);
    public final int kind;

    public EmptyCallback(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
