// Stand-in for a class under an invented name (renaming pass) that only the unused branch of the R8-merged
// app.guide.collect.HideAnimationAction reads (its loader field); nothing in the tree builds that branch.
package host;

public class LoaderHost {
    public Object loader;
}
