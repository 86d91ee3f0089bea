package app.misc2;

import kotlin.jvm.functions.Function2;

/**
 * The header slot above the phone login form: a box laid out with the caller's modifier (the
 * login screens give it the full width and an animated height) whose content is composed inside
 * it.
 */
public final class LoginHeader {
    private LoginHeader() {
    }

    /**
     * Emits the box node and composes content (a two-argument composable lambda) as its child. The
     * content's change flags are the caller's bits of the second parameter.
     */
    public static final void render(J0.o modifier, Object content, x0.m_2 composer, int changed) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.emitLeaf(modifier);
        ((Function2) content).invoke(composerImpl, Integer.valueOf((changed >> 3) & 14));
        composerImpl.p(true);
    }
}
