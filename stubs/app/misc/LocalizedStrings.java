// Stand-in under an invented name for Compose's stringResource (the outlined forms in X3_2) and, under the same
// name, Hilt's EntryPointAccessors.fromApplication / EntryPoints.get (entry point class first): hands on to them.
package app.misc;

import android.content.Context;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.EntryPointAccessors;

public final class LocalizedStrings {
    private LocalizedStrings() {
    }

    public static String getString(Object composer, int id) {
        return X3_2.c(composer, id);
    }

    /** stringResource(id) as Kotlin calls it without the Compose compiler plugin: in the composition being run. */
    public static String getString(int id) {
        return X3_2.c(androidx.compose.runtime.ComposablesKt.currentComposerImpl(), id);
    }

    public static String get(Object composer, int id) {
        return X3_2.c(composer, id);
    }

    public static String c(Object composer, int id) {
        return X3_2.c(composer, id);
    }

    public static String string(Object composer, int id) {
        return X3_2.c(composer, id);
    }

    public static String stringOf(Object composer, int id) {
        return X3_2.c(composer, id);
    }

    public static String stringResource(Object composer, int id) {
        return X3_2.c(composer, id);
    }

    public static String resolve(Object composer, int id) {
        return X3_2.c(composer, id);
    }

    public static String format(int id, Object[] formatArgs, Object composer) {
        return X3_2.b(id, formatArgs, composer);
    }

    public static String formatOf(int id, Object[] formatArgs, Object composer) {
        return X3_2.b(id, formatArgs, composer);
    }

    public static String formatString(int id, Object[] formatArgs, Object composer) {
        return X3_2.b(id, formatArgs, composer);
    }

    public static String getFormattedString(int id, Object[] formatArgs, Object composer) {
        return X3_2.b(id, formatArgs, composer);
    }

    public static <T> T get(Class<T> entryPoint, Object owner) {
        if (owner instanceof Context) {
            return EntryPointAccessors.fromApplication((Context) owner, entryPoint);
        }
        return EntryPoints.get(owner, entryPoint);
    }

    public static <T> T a(Class<T> entryPoint, Object owner) {
        return get(entryPoint, owner);
    }

    public static <T> T fromApplication(Class<T> entryPoint, Object owner) {
        return get(entryPoint, owner);
    }

    public static <T> T getEntryPoint(Class<T> entryPoint, Object owner) {
        return get(entryPoint, owner);
    }
}
