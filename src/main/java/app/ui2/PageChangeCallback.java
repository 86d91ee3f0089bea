/*
 * Adds no overrides, so once registered it reacts to no page event.
 */
package app.ui2;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {

}
