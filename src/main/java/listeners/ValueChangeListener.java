package listeners;

/**
 * Told the new value while the remote control's slider is dragged.
 */
public interface ValueChangeListener {
    void onValueChanged(float value);
}
