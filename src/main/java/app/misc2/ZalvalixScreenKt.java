package app.misc2;

import app.connectivity2.ZalvalixViewModel;
import app.zalvalix.ui.PrompterCallbacks;

/** The prompter screen under the name ZalvalixActivity's content calls it by. */
public final class ZalvalixScreenKt {
    private ZalvalixScreenKt() {
    }

    /**
     * SettingsScreens.PrompterScreen draws the screen; onStart, the action its start button runs,
     * reaches it as the screen's callbacks (the same object when it already is one).
     */
    public static final void ZalvalixScreen(ZalvalixViewModel viewModel, String text, me.a_2 onStart, x0.m_2 composer,
            int changed) {
        PrompterCallbacks callbacks = onStart instanceof PrompterCallbacks ? (PrompterCallbacks) onStart : onStart::invoke;
        SettingsScreens.PrompterScreen(viewModel, text, callbacks, composer, changed);
    }
}
