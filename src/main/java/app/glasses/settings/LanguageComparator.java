/*
 * Comparison function that sorts selected languages ahead of unselected ones and logs both names
 * on every call through Timber.
 */
package app.glasses.settings;

import app.camera.StringHelper;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;
import kotlin.jvm.internal.Lambda;

public final class LanguageComparator extends Lambda implements Function2 {
    public static final LanguageComparator INSTANCE = new LanguageComparator(2);

    public LanguageComparator(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean secondFirst;
        Language language = (Language) obj;
        Language language2 = (Language) obj2;
        Timber.d(StringHelper.concatFour("o1=", language.languageName, ", o2=", language2.languageName));
        boolean firstSelected = language.selected;
        boolean secondSelected = language2.selected;
        // With the first selected and the second not, secondSelected is false and -1 puts the
        // first earlier; the reverse gives 1, and equal flags give 0.
        if (firstSelected != secondSelected) {
            if (!secondSelected) {
                secondFirst = false;
            } else {
                secondFirst = true;
            }
            return Integer.valueOf(secondFirst ? 1 : -1);
        }
        return 0;
    }
}
