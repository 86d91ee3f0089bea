/*
 * Singleton Scene for the setup flow, built with index 5 and R.string.password_label_setup.
 */
package account.verify;

import cn.taltenex.mercury.R;

public final class SetupScene extends Scene
{
    public static final SetupScene instance = new SetupScene(5, R.string.password_label_setup);

    public SetupScene(int index, int labelRes)
    {
        super(index, labelRes);
    }

    @Override
    public final boolean equals(Object other)
    {
        // Equality is by type only, which matches the constant hashCode. PasswordInputHandler
        // sends setup text to ModifyPasswordAction, just as for ModifyScene.
        if (this == other) { return true; }
        if (!(other instanceof SetupScene)) { return false; }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return -1060552744;
    }

    @Override
    public final String toString()
    {
        return "Setup";
    }
}
