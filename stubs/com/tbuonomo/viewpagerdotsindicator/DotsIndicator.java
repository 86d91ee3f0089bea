// Stand-in for com.tbuonomo.viewpagerdotsindicator.DotsIndicator (not served): round dots in a row, the current one wider.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import hc.e_2;

public class DotsIndicator extends hc.d_2 {
    /** Default width factor of the selected dot. */
    public static int n = 3;
    /** Width factor of the selected dot. */
    public float i = n;
    private final LinearLayout row;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void addDot(final int index) {
        ImageView dot = new ImageView(getContext());
        int size = (int) getDotsSize();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(size / 2, 0, size / 2, 0);
        e_2 background = new e_2();
        background.setCornerRadius(size / 2f);
        dot.setBackground(background);
        dot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getDotsClickable() && pager != null && index < pager.getCount()) {
                    pager.f(index);
                }
            }
        });
        a.add(dot);
        row.addView(dot, params);
    }

    @Override
    protected void removeDot(int index) {
        row.removeViewAt(index);
        a.remove(index);
    }

    @Override
    public void b(int index) {
        ImageView dot = a.get(index);
        int current = pager != null ? pager.e() : 0;
        int size = (int) getDotsSize();
        dot.getLayoutParams().width = index == current ? (int) (size * i) : size;
        dot.requestLayout();
        super.b(index);
    }
}
