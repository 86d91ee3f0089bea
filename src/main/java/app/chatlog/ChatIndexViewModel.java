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

    /**
     * Number of messages selected in edit mode. -1 means edit mode was left and the title keeps
     * its own text.
     */
    public final W0_2 selectCountState = Be.H_2.c(-1);

    public final D0_2 selectCountFlow = new D0_2(selectCountState);

    public final void setSelectedCount(int count) {
        this.selectCountState.j(null, Integer.valueOf(count));
    }

    public final void setSelectCount(int count) {
        setSelectedCount(count);
    }

    public final void resetSelection() {
        setSelectedCount(0);
    }
}
