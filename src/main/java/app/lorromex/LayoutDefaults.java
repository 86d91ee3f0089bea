/*
 * Holds constants computed once when the class loads: a padding of 10.5 sp, a line spacing 1.4
 * times that padding, and the empty-state and built-in script strings read from resources.
 */
package app.lorromex;

import cn.taltenex.mercury.R;

import app.unit.Dimension;
import app.unit.TextUnitUtils;

import app.graphics.ColorValue;

import app.misc.TextSizes;

import x0.ComposeUtils;

import com.blankj.utilcode.util.StringUtils;

public abstract class LayoutDefaults {
    public static final String buttonText;
    /** The built-in teleprompter script (FileHistoryViewModel.ensureDefaultZalvalix stores it once): its text and title. */
    public static final String defaultBuiltInZalvalixContent;
    public static final String defaultBuiltInZalvalixTitle;
    public static final String descriptionText;
    public static final long defaultLineSpacing;
    public static final long defaultPadding;
    public static final String hintText;
    public static final String titleText;
    public static final long unspecifiedSize;

    static {
        int initMarker = ColorValue.initMarker;
        ComposeUtils.stateOf(new Dimension(100));
        unspecifiedSize = ColorValue.defaultValue;
        // Example: the 10.5 sp padding gives a line spacing of 10.5 × 1.4 = 14.7 sp.
        long sp = TextSizes.toSp(10.5d);
        defaultPadding = sp;
        // This guard runs before lineSpacingOf. Thrown from a static block, the exception surfaces
        // as ExceptionInInitializerError, and the class fails to load.
        if (TextSizes.isUnspecified(sp)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
        // Keep the unit type bits of sp and scale its value by 1.4.
        defaultLineSpacing = TextSizes.lineSpacingOf(0xff00000000L & sp, TextUnitUtils.fontSizeOf(sp) * 1.4f);
        // These strings are resolved once at class load, so a later change of locale does not
        // update them.
        titleText = StringUtils.getString(R.string.create_ai_empty_state_title, null);
        hintText = StringUtils.getString(R.string.create_ai_empty_state_hint, null);
        descriptionText = StringUtils.getString(R.string.create_ai_empty_state_subtitle, null);
        buttonText = StringUtils.getString(R.string.create_ai_empty_state_button, null);
        defaultBuiltInZalvalixTitle = StringUtils.getString(R.string.prompter_builtin_script_title, null);
        defaultBuiltInZalvalixContent = StringUtils.getString(R.string.prompter_builtin_script_content, null);
    }
}
