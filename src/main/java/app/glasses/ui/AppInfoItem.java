/*
 * Immutable value for one row of the notification app list: package name, label, icon, and whether
 * notifications are enabled for it. equals, hashCode and toString all cover all four fields, so
 * two items are equal only when every field matches.
 */
package app.glasses.ui;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class AppInfoItem {
    public final String packageName;
    public final CharSequence appName;
    public final Drawable iconDrawable;
    public final boolean enabled;

    public AppInfoItem(String packageName, CharSequence appName, Drawable iconDrawable, boolean enabled) {
        this.packageName = packageName;
        this.appName = appName;
        this.iconDrawable = iconDrawable;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInfoItem)) {
            return false;
        }
        AppInfoItem appInfoItem = (AppInfoItem) obj;
        if (!Intrinsics.areEqual(this.packageName, appInfoItem.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appName, appInfoItem.appName)) {
            return false;
        }
        // Drawable does not override equals, so this is an identity check. Two icons loaded
        // separately for the same package therefore make otherwise identical items unequal.
        if (!Intrinsics.areEqual(this.iconDrawable, appInfoItem.iconDrawable)) {
            return false;
        }
        return this.enabled == appInfoItem.enabled;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold over the fields in order: package, name, icon, enabled. All
        // three object fields must be non-null here, or hashCode throws a NullPointerException.
        return Boolean.hashCode(this.enabled) + ((this.iconDrawable.hashCode() + ((this.appName.hashCode() + (this.packageName.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "App(packageName=" + this.packageName + ", appName=" + ((Object) this.appName) + ", iconDrawable=" + this.iconDrawable + ", enabled=" + this.enabled + ")";
    }
}
