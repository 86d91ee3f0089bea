/*
 * Immutable value for one row of the language list: its locale, the name used when logging
 * comparisons, and whether it is the current choice.
 */
package app.glasses.settings;

import app.ui.compose.StringFormat;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class Language {
    public final boolean selected;
    public final Locale locale;
    public final String languageName;

    public Language(Locale locale, String languageName, boolean selected) {
        this.locale = locale;
        this.languageName = languageName;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Language)) {
            return false;
        }
        Language language = (Language) obj;
        // All three fields take part, so the same locale with a different name or selected flag is
        // not equal.
        if (!Intrinsics.areEqual(this.locale, language.locale) || !Intrinsics.areEqual(this.languageName, language.languageName) || this.selected != language.selected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares, so equal values always share a hash
        // code.
        return Boolean.hashCode(this.selected) + StringFormat.combineHash(this.locale.hashCode() * 31, 31, this.languageName);
    }

    @Override
    public final String toString() {
        return "Language(locale=" + this.locale + ", language=" + this.languageName + ", isSelected=" + this.selected + ")";
    }
}
