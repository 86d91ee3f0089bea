/*
 * Holds four strings, app, name, click and longClick, as an immutable value whose equality, hash
 * code and text form all use the four fields.
 */
package app.glasses.settings;

import app.camera.StringHelper;
import app.ui.compose.StringFormat;
import kotlin.jvm.internal.Intrinsics;

public final class ActionAppRes {
    public final String app;
    public final String click;
    public final String longClick;
    public final String name;

    public ActionAppRes(String app, String name, String click, String longClick) {
        this.app = app;
        this.name = name;
        this.click = click;
        this.longClick = longClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionAppRes)) {
            return false;
        }
        ActionAppRes actionAppRes = (ActionAppRes) obj;
        String otherApp = actionAppRes.app;
        boolean sameApp = Intrinsics.areEqual(this.app, otherApp);

        // The fields are compared in the order app, name, click, longClick with null-tolerant
        // equality, and the check stops at the first mismatch.
        return sameApp && Intrinsics.areEqual(this.name, actionAppRes.name) && Intrinsics.areEqual(this.click, actionAppRes.click) && Intrinsics.areEqual(this.longClick, actionAppRes.longClick);
    }

    @Override
    public final int hashCode() {
        // app and longClick are dereferenced directly, so a null in either throws
        // NullPointerException here, even though equals accepts nulls; equal objects still get
        // equal hashes because every field feeds into the result.
        return this.longClick.hashCode() + StringFormat.combine(StringFormat.combine(this.app.hashCode() * 31, 31, this.name), 31, this.click);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionAppRes(app=");
        sb.append(this.app);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", click=");
        sb.append(this.click);
        sb.append(", longClick=");
        return StringHelper.appendTwoAndGet(this.longClick, ")", sb);
    }
}
