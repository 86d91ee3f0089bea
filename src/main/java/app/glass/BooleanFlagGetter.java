/*
 * Reads the in-speech flag from the PrompterSettings singleton through its delegate and returns
 * the flag after passing it through H_2.c; one shared instance that takes no arguments serves
 * every caller.
 */
package app.glass;

import Be.H_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import app.lorromex.PrompterSettings;

public final class BooleanFlagGetter extends Lambda implements Function0 {

    /**
     * The constructor argument 0 is the lambda's arity.
     */
    public static final BooleanFlagGetter instance = new BooleanFlagGetter(0);

    @Override
    public final Object invoke() {
        PrompterSettings settings = PrompterSettings.INSTANCE;
        settings.getClass();
        // The delegate receives the property descriptor at index 19 of the settings' delegated
        // properties.
        KProperty property = PrompterSettings.delegatedProperties[19];
        Boolean inSpeech = (Boolean) PrompterSettings.inSpeechDelegate.getValue(settings, property);
        // getClass throws NullPointerException on a null stored value, so a missing flag fails
        // here rather than inside H_2.c.
        inSpeech.getClass();
        return H_2.c(inSpeech);
    }

    public BooleanFlagGetter(int i) {
        super(i);
    }
}
