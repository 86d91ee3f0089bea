package com.ralsadex.smartfilterlibrary.glfilter.color;

import android.content.Context;

import com.ralsadex.smartfilterlibrary.glfilter.color.bean.DynamicColor;
import com.ralsadex.smartfilterlibrary.glfilter.filters.base.GLImageFilter;

/**
 * The colour filter of one filter pack. The pack's colour data are not part of this build, so it
 * draws with the base shader.
 */
public class GLImageDynamicColorFilter extends GLImageFilter {
    private final DynamicColor mDynamicColor;

    public GLImageDynamicColorFilter(Context context, DynamicColor dynamicColor) {
        super(context);
        mDynamicColor = dynamicColor;
    }
}
