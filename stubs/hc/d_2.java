// Stand-in for dotsindicator's BaseDotsIndicator under its minified name (R8): a row of dots bound to a pager.
package hc;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;

public abstract class d_2 extends FrameLayout {
    /** The dot views, one a page. */
    public final ArrayList<ImageView> a = new ArrayList<>();
    /** Whether dots up to the current page keep the selected colour. */
    public boolean j;
    public final ArgbEvaluator m = new ArgbEvaluator();
    public b_2 pager;
    private boolean dotsClickable = true;
    private int dotsColor = 0xFFBDBDBD;
    private int selectedDotColor = 0xFF3F51B5;
    private float dotsSize;

    public d_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotsSize = 8 * context.getResources().getDisplayMetrics().density;
    }

    public boolean getDotsClickable() {
        return dotsClickable;
    }

    public void setDotsClickable(boolean clickable) {
        dotsClickable = clickable;
    }

    public b_2 getPager() {
        return pager;
    }

    public void setPager(b_2 pager) {
        this.pager = pager;
    }

    public int getDotsColor() {
        return dotsColor;
    }

    public void setDotsColor(int color) {
        dotsColor = color;
        refreshDots();
    }

    public int getSelectedDotColor() {
        return selectedDotColor;
    }

    public void setSelectedDotColor(int color) {
        selectedDotColor = color;
        refreshDots();
    }

    public float getDotsSize() {
        return dotsSize;
    }

    /** Rebuilds the dots for the pager's page count and colours them. */
    public void refreshDots() {
        int count = pager != null ? pager.getCount() : 0;
        while (a.size() < count) {
            addDot(a.size());
        }
        while (a.size() > count) {
            removeDot(a.size() - 1);
        }
        for (int i = 0; i < a.size(); i++) {
            b(i);
        }
    }

    protected abstract void addDot(int index);

    protected abstract void removeDot(int index);

    /** Colours the dot at index for the pager's current page. */
    public void b(int index) {
        ImageView dot = a.get(index);
        if (dot.getBackground() instanceof e_2) {
            int current = pager != null ? pager.e() : 0;
            boolean selected = index == current || (j && index < current);
            ((e_2) dot.getBackground()).setColor(selected ? selectedDotColor : dotsColor);
        }
        dot.invalidate();
    }

    public void attachTo(androidx.viewpager2.widget.ViewPager2 viewPager2) {
        new ic.b_2(0).c(this, viewPager2);
    }
}
