/*
 * Runs three steps in order on the captured view model: cancelLoading, loadText with a sample
 * string chosen by the ordinal of PrompterSettings.INSTANCE.getLanguage2() and the captured start
 * coordinates, then startLoading. Any exception from these steps is logged and swallowed, so the
 * coroutine still completes with Unit.
 */
package app.zalvalix.ui;

import app.camera.StringHelper;
import com.blankj.utilcode.util.StringUtils;
import app.lorromex.PrompterSettings;
import app.connectivity2.ZalvalixViewModel;
import app.misc2.N2_2;
import cn.taltenex.mercury.R;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Reloads the sample prompt text for the currently selected ASR language.
 */
public final class LanguageSwitchCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final ZalvalixViewModel $this_languageSwitchListenerFor;
    public final float $startX;
    public final float $startY;


    public LanguageSwitchCoroutine(ZalvalixViewModel zalvalixViewModel, float f, float f2, kotlin.coroutines.Continuation y) {
        super(2, y);
        this.$this_languageSwitchListenerFor = zalvalixViewModel;
        this.$startX = f;
        this.$startY = f2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation y) {
        return new LanguageSwitchCoroutine(this.$this_languageSwitchListenerFor, this.$startX, this.$startY, y);
    }

    @Override
    public final Object invoke(Object d2, Object y) {
        return ((LanguageSwitchCoroutine) create((ye.x_2) d2, (kotlin.coroutines.Continuation) y)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        N2_2.b(obj);
        try {
            this.$this_languageSwitchListenerFor.cancelLoading();
            // The raw ordinal is used, not AsrLanguageSwitchMap: ordinal 0 picks the _zh sample
            // resource, 1 the _en one, and any other ordinal loads nothing but still reaches
            // startLoading.
            switch (PrompterSettings.INSTANCE.getLanguage2().ordinal()) {
                case 0:
                    String string = StringUtils.getString(R.string.prompter_sample_text_zh, null);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    this.$this_languageSwitchListenerFor.loadText(string, this.$startX, this.$startY);
                    break;
                case 1:
                    String string2 = StringUtils.getString(R.string.prompter_sample_text_en, null);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    this.$this_languageSwitchListenerFor.loadText(string2, this.$startX, this.$startY);
                    break;
                default:
                    break;
            }
            // Skipped if an earlier step throws; a null language, for example, makes ordinal()
            // throw after cancelLoading has already run, leaving loading cancelled and not
            // restarted.
            this.$this_languageSwitchListenerFor.startLoading();
        } catch (Exception e2) {
            Timber.e(StringHelper.concatTwo("language switch e:", e2.getMessage()));
        }
        return Unit.INSTANCE;
    }
}
