/*
 * A zero-argument callback whose invoke passes one fixed event name, picked by mode, to
 * PrompterSettings.sendToGlass and returns Unit. Modes 0 to 7 each have a case, and every other
 * value falls to the default, so one class covers every event by changing only the mode.
 */
package app.zalvalix.ui;

import app.connectivity2.ZalvalixViewModel;
import app.lorromex.PrompterSettings;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsEventLambda extends Lambda implements me.a_2 {
    /**
     * Maps to event names: 0 ViewDistanceChange, 1 and 2 VerticalPositionChange, 3
     * WindowSizeChange, 4 AIPromptStart, 5 AutoPromptStart, 6 SpeedChange, 7 LanguageChange,
     * anything else AutoMoveChange.
     */
    public final int mode;

    public final ZalvalixViewModel $viewModel;

    public AnalyticsEventLambda(ZalvalixViewModel zalvalixViewModel, int i) {
        super(0);
        this.mode = i;
        this.$viewModel = zalvalixViewModel;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // The view model is only dereferenced here, so a null $viewModel makes getClass
                // throw NullPointerException before any event is sent.
                this.$viewModel.getClass();
                PrompterSettings.INSTANCE.sendToGlass("ViewDistanceChange");
                return Unit.INSTANCE;
            case 1:
                this.$viewModel.getClass();
                PrompterSettings.INSTANCE.sendToGlass("VerticalPositionChange");
                return Unit.INSTANCE;
            case 2:
                this.$viewModel.getClass();
                PrompterSettings.INSTANCE.sendToGlass("VerticalPositionChange");
                return Unit.INSTANCE;
            case 3:
                this.$viewModel.getClass();
                PrompterSettings.INSTANCE.sendToGlass("WindowSizeChange");
                return Unit.INSTANCE;
            case 4:
                this.$viewModel.getClass();
                PrompterSettings.INSTANCE.sendToGlass("AIPromptStart");
                return Unit.INSTANCE;
            case 5:
                this.$viewModel.getClass();
                PrompterSettings.INSTANCE.sendToGlass("AutoPromptStart");
                return Unit.INSTANCE;
            case 6:
                this.$viewModel.getClass();
                PrompterSettings.INSTANCE.sendToGlass("SpeedChange");
                return Unit.INSTANCE;
            case 7:
                this.$viewModel.getClass();
                PrompterSettings.INSTANCE.sendToGlass("LanguageChange");
                return Unit.INSTANCE;
            // Catches mode 8 and any out-of-range value, so an unexpected mode still sends
            // AutoMoveChange rather than failing.
            default:
                this.$viewModel.getClass();
                PrompterSettings.INSTANCE.sendToGlass("AutoMoveChange");
                return Unit.INSTANCE;
        }
    }
}
