// Stand-in for the Compose foundation helpers of a request holder under yet another invented name (plain stand-in
// runtime), as misc.SimpleStateHelper is for components.ActionHolder: rememberPickerHolder(composer) keeps
// one app.ui3.CountryPickerHolder in the composition; pickerModifier(modifier, holder) ties it to a modifier, which
// this runtime leaves as it is.
package app.misc;

import app.ui3.CountryPickerHolder;

public final class InputStates {
    private InputStates() {
    }

    public static CountryPickerHolder rememberPickerHolder(Object composer) {
        x0.p_2 c = (x0.p_2) composer;
        Object v = c.K();
        if (v == x0.p_2.EMPTY) {
            v = new CountryPickerHolder();
            c.e0(v);
        }
        return (CountryPickerHolder) v;
    }

    public static J0.o pickerModifier(Object modifier, CountryPickerHolder holder) {
        return (J0.o) modifier;
    }
}
