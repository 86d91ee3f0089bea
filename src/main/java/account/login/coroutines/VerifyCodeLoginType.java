/*
 * Verify-code login kind named "verifyCode": every instance equals every other and shares one
 * fixed hash code.
 */
package account.login.coroutines;

public final class VerifyCodeLoginType extends LoginType {
    public static final VerifyCodeLoginType INSTANCE = new VerifyCodeLoginType("verifyCode");

    @Override
    public final int hashCode() {
        return 1221778255;
    }

    @Override
    public final String toString() {
        return "VerifyCode";
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instanceof test is what LoginBindLambda uses to choose the verify-code path.
        return this == obj || (obj instanceof VerifyCodeLoginType);
    }

    public VerifyCodeLoginType(String str) {
        super(str);
    }
}
