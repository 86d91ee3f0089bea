package app.widget;

/**
 * Told the colour and palette position a colour bar has picked.
 */
public interface ValueChangeListener {
    void onValueChanged(int color, int position);
}
