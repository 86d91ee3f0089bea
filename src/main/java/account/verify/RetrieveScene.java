/*
 * Singleton Scene for the retrieve flow, built with index 6 and R.string.password_label_retrieve.
 */
package account.verify;

import cn.taltenex.mercury.R;

public final class RetrieveScene extends Scene
{
    public static final RetrieveScene instance = new RetrieveScene(6, R.string.password_label_retrieve);

    public RetrieveScene(int index, int labelRes)
    {
        super(index, labelRes);
    }

    @Override
    public final boolean equals(Object other)
    {
        // Equality is by type alone, so any two RetrieveScene objects are equal, which matches the
        // constant hashCode. PasswordInputHandler routes text for this scene to FindPasswordCheck.
        if (this == other) { return true; }
        if (!(other instanceof RetrieveScene)) { return false; }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return 1401911553;
    }

    @Override
    public final String toString()
    {
        return "Retrieve";
    }
}
