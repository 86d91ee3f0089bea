/*
 * Singleton Scene for the modify flow, built with index 5 and R.string.password_label_modify.
 */
package account.verify;

import cn.taltenex.mercury.R;

public final class ModifyScene extends Scene
{
    public static final ModifyScene instance = new ModifyScene(5, R.string.password_label_modify);

    public ModifyScene(int index, int labelRes)
    {
        super(index, labelRes);
    }

    @Override
    public final boolean equals(Object other)
    {
        // Every ModifyScene equals every other one regardless of its fields. This keeps the fixed
        // hashCode consistent and lets PasswordInputHandler pick the flow by type.
        if (this == other) { return true; }
        if (!(other instanceof ModifyScene)) { return false; }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return 1319575231;
    }

    @Override
    public final String toString()
    {
        return "Modify";
    }
}
