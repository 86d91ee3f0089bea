package app.ui3;

import androidx.compose.runtime.MutableState;

/**
 * The remembered holder of an input field's current Token (TokenHolders.rememberHolder). The token is
 * Compose state, so setting a new one recomposes the field that TokenHolders.attach tied to it.
 */
public final class TokenHolder {
    public final MutableState token;

    public TokenHolder(MutableState token) {
        this.token = token;
    }
}
