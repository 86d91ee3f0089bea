/*
 * Password login kind named "password": every PasswordLoginType equals every other and shares one
 * fixed hash code.
 */
package account.login.coroutines;

public final class PasswordLoginType extends LoginType {
    public static final PasswordLoginType INSTANCE = new PasswordLoginType("password");

    @Override
    public final int hashCode() {
        return -2070049244;
    }

    @Override
    public final String toString() {
        // This differs in case from name, which is the value stored as the preference.
        return "Password";
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PasswordLoginType);
    }

    public PasswordLoginType(String str) {
        super(str);
    }
}
