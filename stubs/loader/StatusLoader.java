// Stand-in for a class under an invented name (renaming pass) that only the unused branch of the R8-merged
// app.guide.collect.HideAnimationAction calls (load(index)); nothing in the tree builds that branch.
package loader;

public class StatusLoader {
    public Object load(int index) {
        return kotlin.Unit.INSTANCE;
    }
}
