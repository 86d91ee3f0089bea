package app.chatlog;

import Be.D0_2;
import Be.W0_2;

import androidx.lifecycle.ViewModel;

/**
 * Holds the selected index for the chat log.
 */
public final class ChatIndexViewModel extends ViewModel {
    /**
     * Starts at -1, the value set again when edit mode is left.
     */
    public final W0_2 indexState = Be.H_2.c(-1);

    public final D0_2 indexFlow;

    public ChatIndexViewModel() {
        this.indexFlow = new D0_2(indexState);
    }

    public final void setIndex(int index) {
        this.indexState.j(null, Integer.valueOf(index));
    }
}
