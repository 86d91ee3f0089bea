/*
 * Reads and writes two long values, keyed "user_agreement_time" and "privacy_policy_time", in the
 * SharedPreferences that prefsLazy yields. Each save first passes a message built from the value
 * to zf.d_2.a.a, then writes with apply(), which updates memory at once and disk in the
 * background.
 */
package app.glasses;

import android.content.SharedPreferences;

import app.misc2.M2_2;

import util.StringUtils;

public abstract class AgreementPrefs {

    public static final Zd.o prefsLazy = M2_2.b(SetupStepFunction.stepFour);

    public static long getUserAgreementTime() {
        return getPrefs().getLong("user_agreement_time", 20231225);
    }

    public static void savePrivacyPolicyTime(long j) {
        zf.d_2.a.a(StringUtils.concatLong(j, "savePrivacyPolicyTime() --> privacytime="));
        getPrefs().edit().putLong("privacy_policy_time", j).apply();
    }

    public static void saveUserAgreementTime(long j) {
        zf.d_2.a.a(StringUtils.concatLong(j, "saveUserAgreementTime() --> usertime="));
        getPrefs().edit().putLong("user_agreement_time", j).apply();
    }

    public static SharedPreferences getPrefs() {
        // Casts on every call; if prefsLazy yields anything other than SharedPreferences this
        // throws ClassCastException.
        return (SharedPreferences) prefsLazy.getValue();
    }
}
