/*
 * A drag handler for three settings sliders, chosen by mode: view distance, vertical position and
 * speed. Each case forms a fraction by dividing P0.c_2.d of the change's c field by the upper 32
 * bits of $signalHandle.w. The fraction is passed with bounds 0 and 1 to Q5_2.f and then mapped to
 * a setting value. That value is stored in PrompterSettings, and the matching event name is passed
 * to sendToGlass.
 */
package app.zalvalix.ui;

import app.connectivity2.ZalvalixViewModel;
import app.lorromex.PrompterSettings;
import cn.taltenex.mercury.zalvalix.model.local.entity.Speed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

public final class SliderChangeLambda extends Lambda implements me.e_2 {
    public final int mode;
    public final b1.D_2 $signalHandle;
    public final ZalvalixViewModel $viewModel;

    /**
     * The int argument is stored as mode and picks the slider. 0 is view distance, 1 vertical
     * position, and any other value speed.
     */
    public SliderChangeLambda(b1.D_2 coroutineDataScope, ZalvalixViewModel zalvalixViewModel, int prompt) {
        super(2);
        this.mode = prompt;
        this.$signalHandle = coroutineDataScope;
        this.$viewModel = zalvalixViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                b1.p_2 signalHandle = (b1.p_2) obj;
                long packedValue = ((P0.c_2) obj2).a;
                Intrinsics.checkNotNullParameter(signalHandle, "change");
                float clamp = app.misc.Q5_2.f(P0.c_2.d(signalHandle.c) / (this.$signalHandle.w >> 32), 0.0F, 1.0F);
                // Spreads the fraction linearly over 1.7 to 10: a fraction of 0 gives 1.7, and 1
                // gives 8.3 + 1.7 = 10.0. Converting through String.valueOf before BigDecimal
                // rounds the float's decimal text, not its binary expansion, to one place HALF_UP.
                // The result is then passed with bounds 1.7 and 10 to Q5_2.f.
                float floatValue = app.misc.Q5_2.f(new BigDecimal(String.valueOf((clamp * 8.3f) + 1.7f)).setScale(1, RoundingMode.HALF_UP).floatValue(), 1.7F, 10.0F);
                Float f = floatValue;

                PrompterSettings signal = PrompterSettings.INSTANCE;
                // The value is stored at properties[7] before the event is sent, so the setting
                // already holds the new distance when ViewDistanceChange goes out.
                PrompterSettings.viewDistanceProp.setValue(signal, PrompterSettings.properties[7], f);
                this.$viewModel.getClass();
                signal.sendToGlass("ViewDistanceChange");
                return Unit.INSTANCE;
            case 1:
                b1.p_2 signalHandle2 = (b1.p_2) obj;
                long packedValue2 = ((P0.c_2) obj2).a;
                Intrinsics.checkNotNullParameter(signalHandle2, "change");
                float clampedProgress = app.misc.Q5_2.f(P0.c_2.d(signalHandle2.c) / (this.$signalHandle.w >> 32), 0.0F, 1.0F);
                // Vertical position is 226 times the fraction, rounded HALF_UP to a whole number:
                // 0.5 gives 113, and 0.25 gives 56.5, rounded to 57. The result is passed with
                // bounds 0 and 226 to Q5_2.g.
                Integer verticalPosition = app.misc.Q5_2.g(
                        new BigDecimal(String.valueOf(226 * clampedProgress)).setScale(0, RoundingMode.HALF_UP).intValue(),
                        0, 226);
                PrompterSettings settings = PrompterSettings.INSTANCE;
                // Stored at properties[8] before VerticalPositionChange is sent.
                PrompterSettings.verticalPositionProp.setValue(settings, PrompterSettings.properties[8], verticalPosition);
                this.$viewModel.getClass();
                settings.sendToGlass("VerticalPositionChange");
                return Unit.INSTANCE;
            default:
                b1.p_2 signalHandle3 = (b1.p_2) obj;
                long packedValue3 = ((P0.c_2) obj2).a;
                Intrinsics.checkNotNullParameter(signalHandle3, "change");
                float position = app.misc.Q5_2.f(P0.c_2.d(signalHandle3.c) / (this.$signalHandle.w >> 32), 0.0F, 1.0F);
                // Snap the slider position to one of five speed steps
                int step = app.misc.Q5_2.g(MathKt.roundToInt(position * 4), 0, 4);

                // roundToInt rounds halves up, so the fraction times 4 picks the nearest step. For
                // example, 0.6 gives 2.4, step 2, SPEED_240; 0.63 gives 2.52, step 3, SPEED_260;
                // and 0.125 gives 0.5, step 1, SPEED_220.
                switch (step) {
                    case 0:
                        PrompterSettings.INSTANCE.setSpeed(Speed.SPEED_180);
                        break;
                    case 1:
                        PrompterSettings.INSTANCE.setSpeed(Speed.SPEED_220);
                        break;
                    case 2:
                        PrompterSettings.INSTANCE.setSpeed(Speed.SPEED_240);
                        break;
                    case 3:
                        PrompterSettings.INSTANCE.setSpeed(Speed.SPEED_260);
                        break;
                    case 4:
                        PrompterSettings.INSTANCE.setSpeed(Speed.SPEED_300);
                        break;
                    // A step outside 0 to 4 leaves the speed unchanged, yet SpeedChange is still
                    // sent below.
                    default:
                        break;
                }

                this.$viewModel.getClass();
                // Sent after the speed has been set, whichever step was chosen.
                PrompterSettings.INSTANCE.sendToGlass("SpeedChange");
                return Unit.INSTANCE;
        }
    }
}
