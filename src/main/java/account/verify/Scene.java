/*
 * Common base for the password scenes, holding the index and label resource that each subclass
 * passes in.
 */
package account.verify;

public abstract class Scene
{
    public final int index;

    /** String resource ID. */
    public final int labelRes;

    public Scene(int index, int labelRes)
    {
        this.index = index;
        this.labelRes = labelRes;
    }
}
