/*
 * Adjusts title and subtitle sizes for the window size setting, then reloads text while keeping
 * the presenter's line range. Sizes go into field a of $titleSize and $subtitleSize, scaled from
 * the captured base values; the start and end lines are saved in PrompterSettings, loadText runs
 * with $urlString at ($x, $y), and setPageRange gets the saved values read back from the settings.
 */
package app.zalvalix.ui;

import cn.taltenex.mercury.zalvalix.model.local.entity.WindowSize;

import app.camera.GeneralSettingsFragment;
import app.lorromex.PrompterSettings;
import app.connectivity2.ZalvalixViewModel;
import app.misc2.N2_2;
import kotlin.Unit;

public final class WindowSizeCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final ne.t_2 $titleSize;
    public final float $baseTitleSize;
    public final ne.t_2 $subtitleSize;
    public final float $baseSubtitleSize;
    public final ZalvalixViewModel $presenter;
    public final String $urlString;
    public final float $x;
    public final float $y;


    public WindowSizeCoroutine(ne.t_2 floatRef, float f, ne.t_2 floatRef2, float f2, ZalvalixViewModel zalvalixViewModel, String str, float f3, float f4, kotlin.coroutines.Continuation y) {
        super(2, y);
        this.$titleSize = floatRef;
        this.$baseTitleSize = f;
        this.$subtitleSize = floatRef2;
        this.$baseSubtitleSize = f2;
        this.$presenter = zalvalixViewModel;
        this.$urlString = str;
        this.$x = f3;
        this.$y = f4;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation y) {
        return new WindowSizeCoroutine(this.$titleSize, this.$baseTitleSize, this.$subtitleSize, this.$baseSubtitleSize, this.$presenter, this.$urlString, this.$x, this.$y, y);
    }

    @Override
    public final Object invoke(Object d2, Object y) {
        return ((WindowSizeCoroutine) create((ye.x_2) d2, (kotlin.coroutines.Continuation) y)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        N2_2.b(obj);
        PrompterSettings settings = PrompterSettings.INSTANCE;
        WindowSize windowSize = settings.getWindowSize2();
        // Switches on the raw ordinal, not WindowSizeSwitchMap. With base sizes 10 and 20, ordinal
        // 0 gives 50 and 17, 1 gives 40 and 14, 2 gives 40 and 12; any other ordinal leaves both
        // fields unchanged.
        switch (windowSize.ordinal()) {
            case 0:
                this.$titleSize.a = this.$baseTitleSize * 5.0f;
                this.$subtitleSize.a = this.$baseSubtitleSize * 0.85f;
                break;
            case 1:
                this.$titleSize.a = this.$baseTitleSize * 4.0f;
                this.$subtitleSize.a = this.$baseSubtitleSize * 0.7f;
                break;
            case 2:
                this.$titleSize.a = this.$baseTitleSize * 4.0f;
                this.$subtitleSize.a = this.$baseSubtitleSize * 0.6f;
                break;
            default:
                break;
        }
        // keep the current position so the text can be reloaded at the same place
        int currentLineIndex = this.$presenter.getStartLine();
        kotlin.reflect.KProperty[] properties = PrompterSettings.properties;
        GeneralSettingsFragment currentLineIndexProp = PrompterSettings.currentLineIndexProp;
        // Index 22 of PrompterSettings.properties goes with currentLineIndexProp and index 23 with
        // currentCharIndexProp; the reads below use the same indexes.
        currentLineIndexProp.setValue(settings, properties[22], Integer.valueOf(currentLineIndex));
        // Despite the variable name, this stores getEndLine, so the two saved values are the start
        // and end lines.
        int currentCharIndex = this.$presenter.getEndLine();
        GeneralSettingsFragment currentCharIndexProp = PrompterSettings.currentCharIndexProp;
        currentCharIndexProp.setValue(settings, properties[23], Integer.valueOf(currentCharIndex));
        this.$presenter.loadText(this.$urlString, this.$x, this.$y);
        // The range is read back from the settings after loadText rather than taken from the
        // locals, so any change to those settings made in the meantime is what gets applied.
        this.$presenter.setPageRange(((Number) currentLineIndexProp.getValue(settings, properties[22])).intValue(), ((Number) currentCharIndexProp.getValue(settings, properties[23])).intValue());
        return Unit.INSTANCE;
    }
}
