package styleables;

/**
 * Attribute set AdvancedSliderView reads from its layout: the slider's value, maximum and
 * minimum, at indices 0, 1 and 2. obtainStyledAttributes needs the ids in ascending order, and
 * android:value < android:max < android:min, so the indices follow that order.
 */
public final class Styleable {
    public static final int[] ATTRS = {android.R.attr.value, android.R.attr.max, android.R.attr.min};

    private Styleable() {
    }
}
