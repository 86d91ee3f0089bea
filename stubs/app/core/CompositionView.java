// Stand-in for libpag's PAGAnimator internals under an invented name (R8 merged its animator listener into
// app.ui.AnimatorCallbacks kind 13): the play time reached and the named animation events it hands to its
// listeners.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class CompositionView {
    /** Play time of the running animation, in the animator's time unit. */
    public long playTime;
    public final List<EventListener> listeners = new ArrayList<>();
    /** The composition shown (PAGPlayer's), null once released. */
    public org.libpag.PAGComposition composition;
    /** The libpag surface it draws to, and the composition surface set up on it (null until set up). */
    public org.libpag.PAGSurface surface;
    public Object compositionSurface;

    public void setComposition(org.libpag.PAGComposition composition) {
        this.composition = composition;
    }

    public interface EventListener {
        void onEvent(String name);
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    /** Hands the event ("onAnimationStart", "onAnimationEnd", ...) to each listener in turn. */
    public void dispatchEvent(String name) {
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onEvent(name);
        }
    }
}
