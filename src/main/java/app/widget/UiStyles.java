package app.widget;

import app.ui3.ClickableHelper;

/**
 * The text styles and the click modifier the device detail header uses, taken from the app theme
 * (ClickableHelper): the title, body and label styles, and withClick = Modifier.clickable.
 */
public final class UiStyles {

    private UiStyles() {
    }

    public static final q1.L_2 titleStyle = ClickableHelper.titleStyle;
    public static final q1.L_2 bodyStyle = ClickableHelper.bodyStyle;
    public static final q1.L_2 labelStyle = (q1.L_2) ClickableHelper.labelTextStyle;

    /** Modifier.clickable(onClick) on modifier. */
    public static J0.o withClick(Object modifier, Object onClick) {
        return ClickableHelper.clickable(modifier, onClick);
    }
}
