package app.account.ui;

import app.misc.IntOffsetUtils;
import app.ui.layout.Placeable;
import app.ui.layout.Placement;
import app.ui.unit.LayoutDirection;
import app.ui.unit.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Several placement blocks share this class; caseIndex selects the body.
public final class PlacementBlockLambda extends Lambda implements Function1, kotlin.jvm.functions.Function2 {
    /**
     * Every case puts the placeable at the origin. Cases differ only in the Placement call used.
     */
    public final int caseIndex;
    public final Placeable placeable;

    /** The two values of a pair screen's content (kinds 8 and 9, built with the three-argument constructor). */
    public final Object first;
    public final Object second;

    /**
     * Composable content of a pair screen (compose.screens.ScreenLambda kind 8), run as a two-argument
     * (composer, changed) function: kind 8 = (PairPreparing, PairActivity), kind 9 = (PairActivity, the
     * pair state, which holds a QrCode).
     */
    public PlacementBlockLambda(Object first, Object second, int i10) {
        super(2);
        this.caseIndex = i10;
        this.placeable = null;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 8, the prepare step (the Mars series card): its title and what to do with the glasses, then OK starts Mars pairing; cancel, offered only when the step allows going
     * back, cancels it. Kind 9, the QR code step: shows the QR code (and the pair code) the glasses are to read and, once
     * shown, has the pair machine open its pairing server (GeneratedQRCode); cancel cancels the pairing.
     */
    @Override
    public final Object invoke(Object obj, Object changed) {
        x0.p_2 composer = (x0.p_2) obj;
        if ((((Number) changed).intValue() & 11) == 2 && composer.B()) {
            composer.P();
            return Unit.INSTANCE;
        }
        final cn.taltenex.mercury.pair.PairActivity activity;
        boolean canGoBack;
        kotlin.jvm.functions.Function0 onCancel;
        switch (this.caseIndex) {
            case 8: {
                activity = (cn.taltenex.mercury.pair.PairActivity) this.second;
                canGoBack = ((cn.taltenex.mercury.pair.PairPreparing) this.first).canGoBack;
                // What to do with the glasses before OK (which starts the phone's scan for them). The first commit builds
                // PairPreparing with glassesPaired false only, so the step has the one set of words.
                for (int words : new int[] {cn.taltenex.mercury.R.string.w2_pair_prepare_title,
                        cn.taltenex.mercury.R.string.device_help_step_one, cn.taltenex.mercury.R.string.w2_pair_prepare_near}) {
                    u0.A1_2.b(app.misc.X3_2.c(composer, words), J0.l_2.a, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 131070);
                }
                onCancel = () -> {
                    activity.getViewModel().cancelPairing();
                    return Unit.INSTANCE;
                };
                break;
            }
            case 9: {
                activity = (cn.taltenex.mercury.pair.PairActivity) this.first;
                String pairCode = ((cn.taltenex.mercury.pair.QrCode) ((androidx.compose.runtime.State) this.second).getValue()).pairCode;
                // The QR code the glasses read (the pairing data, QRCodeContent); made again only for a new pair code.
                boolean newCode = composer.f(pairCode);
                Object qrCode = composer.K();
                if (newCode || qrCode == x0.p_2.EMPTY) {
                    qrCode = cn.taltenex.mercury.connectivity.util.QRCodeUtil.INSTANCE.createQRCodeBitmap(
                            cn.taltenex.mercury.pair.QRCodeContentKt.qrCodeContent(pairCode), 480, 480);
                    composer.e0(qrCode);
                }
                composer.emitImage(J0.l_2.a, qrCode);
                u0.A1_2.b(pairCode, J0.l_2.a, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070);
                // Once the code is shown, the pair machine moves on to its pairing server (TempBle), which the glasses
                // that read the code link to.
                x0.d_2.g(pairCode, (kotlin.jvm.functions.Function2) (scope, continuation) -> {
                    activity.getViewModel().pairStateMachine.transition(
                            new cn.taltenex.mercury.pair.PairStateMachine.Event.GeneratedQRCode(pairCode));
                    return Unit.INSTANCE;
                }, composer);
                onCancel = () -> {
                    activity.getViewModel().cancelPairing();
                    return Unit.INSTANCE;
                };
                app.ui3.ComposeButtonsKt.Button(onCancel, null, app.misc.X3_2.c(composer, android.R.string.cancel), true, true,
                        null, composer, 0, 0x22);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("PlacementBlockLambda content kind " + this.caseIndex);
        }
        kotlin.jvm.functions.Function0 onStart = () -> {
            activity.getViewModel().startMarsPairing();
            return Unit.INSTANCE;
        };
        app.ui3.ComposeButtonsKt.Button(onStart, null, app.misc.X3_2.c(composer, android.R.string.ok), true, false, null,
                composer, 0, 0x22);
        if (canGoBack) {
            app.ui3.ComposeButtonsKt.Button(onCancel, null, app.misc.X3_2.c(composer, android.R.string.cancel), true, true,
                    null, composer, 0, 0x22);
        }
        return Unit.INSTANCE;
    }

    public PlacementBlockLambda(Placeable placeable, int i10) {
        super(1);
        this.caseIndex = i10;
        this.placeable = placeable;
        this.first = null;
        this.second = null;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                Placement.place((Placement) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 1:
                Placement layout = (Placement) obj;
                // Only case 1 checks its receiver for null.
                Intrinsics.checkNotNullParameter(layout, "$this$layout");
                Placement.place(layout, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 2:
                Placement.place((Placement) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 3:
                Placement.placeRelative((Placement) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 4:
                Placement.placeRelative((Placement) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 5:
                Placement.placeRelative((Placement) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 6:
                Placement.place((Placement) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 7: {
                Placement placement = (Placement) obj;
                LayoutDirection direction = placement.getLayoutDirection();
                LayoutDirection ltr = LayoutDirection.Ltr;
                // A zero container width falls through to x 0 even in right-to-left.
                Placeable placeable = this.placeable;
                // Mirror the x position for right-to-left layouts.
                if (direction != ltr && placement.getWidth() != 0) {
                    // Right-to-left with width 100 and placeable 30 gives x 70. The y offset is
                    // always 0.
                    int width = placement.getWidth() - placeable.width;
                    int offsetY = (int) 0L;
                    long jPack = IntOffsetUtils.pack(width - offsetY, offsetY);
                    Placement.placeBase(placement, placeable);
                    placeable.placeAt(Offset.of(jPack, placeable.apparentOffset), 0.0f, null);
                } else {
                    Placement.placeBase(placement, placeable);
                    // Left-to-right places at packed offset 0.
                    placeable.placeAt(Offset.of(0L, placeable.apparentOffset), 0.0f, null);
                }
                return Unit.INSTANCE;
            }
            case 8:
                Placement.place((Placement) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 9:
                Placement.place((Placement) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 10:
                Placement.placeWithLayer((Placement) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 11:
                Placement.place((Placement) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 12:
                Placement.placeRelative((Placement) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            default:
                Placement.placeRelative((Placement) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
