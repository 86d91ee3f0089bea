package app.steps;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.misc.OffsetUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Draw blocks of the connector between two steps of a step list (the security screens' numbered
 * steps): a vertical line down the middle of the small canvas that sits under each step's marker, so
 * the markers read as one chain. annotatedStepLine joins the steps that carry an annotated text,
 * textStepLine the plain-text ones; both draw the same line, the canvas size (set by the caller) tells
 * them apart.
 */
public final class ConnectorLambdas {
    public static final Function1 annotatedStepLine = new StepLine(0);
    public static final Function1 textStepLine = new StepLine(1);

    private ConnectorLambdas() {
    }

    static final class StepLine extends Lambda implements Function1 {
        final int kind;

        StepLine(int kind) {
            super(1);
            this.kind = kind;
        }

        @Override
        public Object invoke(Object scope) {
            DrawScope drawScope = (DrawScope) scope;
            long size = drawScope.f();
            float width = Size.f(size);
            float height = Size.d(size);
            // The line is as wide as the canvas and runs its full height, centred horizontally.
            float centreX = width / 2;
            DrawScope.g0(drawScope, Q0.J_2.d(4281874488L), OffsetUtils.offset(centreX, 0.0f), OffsetUtils.offset(centreX, height), width,
                    0.0f, 496);
            return Unit.INSTANCE;
        }
    }
}
