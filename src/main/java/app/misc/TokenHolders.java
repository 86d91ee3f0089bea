package app.misc;

import app.ui3.Token;
import app.ui3.TokenHolder;

/**
 * The holder of an input field's Token: rememberHolder keeps one per composition place, starting with a
 * fresh Token; attach ties a field's modifier to it, reading the current token so the field is composed
 * again whenever a new one is set.
 */
public final class TokenHolders {
    private TokenHolders() {
    }

    public static final TokenHolder rememberHolder(Object composer) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.V(-1672310561);
        Object remembered = composerImpl.K();
        if (remembered == x0.l_2.a) {
            remembered = new TokenHolder(x0.d_2.N(new Token(), x0.Q_2.f));
            composerImpl.e0(remembered);
        }
        composerImpl.p(false);
        return (TokenHolder) remembered;
    }

    public static final J0.o attach(J0.o modifier, TokenHolder holder) {
        // The read registers the field with the token state; the stand-in draws no focus, so the modifier
        // itself is unchanged.
        holder.token.getValue();
        return modifier;
    }
}
