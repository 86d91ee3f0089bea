// Stand-in for com.here.sdk.core.Color (HERE SDK, not served): RGBA in 0..1.
package com.here.sdk.core;

public final class Color {
    public final float red;
    public final float green;
    public final float blue;
    public final float alpha;

    private Color(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public static Color valueOf(float red, float green, float blue, float alpha) {
        return new Color(red, green, blue, alpha);
    }
}
