// Stand-in for io.michaelrocks.libphonenumber.android.PhoneNumberUtil under its minified name (R8),
// handing on to the real one: b(context) = createInstance, o(text) = parse(text, "CN") (R8 folded the
// default region; CN is probable for this app), the result's a/b = country code and national number.
package od;

import android.content.Context;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

public final class h_2 {
    private final PhoneNumberUtil util;

    private h_2(PhoneNumberUtil util) {
        this.util = util;
    }

    public static h_2 b(Context context) {
        return new h_2(PhoneNumberUtil.createInstance(context));
    }

    public Number o(String text) throws NumberParseException {
        return new Number(util.parse(text, "CN"));
    }

    public static final class Number {
        public final int a;
        public final long b;

        Number(Phonenumber.PhoneNumber number) {
            this.a = number.getCountryCode();
            this.b = number.getNationalNumber();
        }

        @Override
        public String toString() {
            return "Country Code: " + a + " National Number: " + b;
        }
    }
}
