// Stand-in for ConstraintLayout-compose's DesignInfoProvider (androidx.constraintlayout.compose) under an
// invented name: what a ConstraintLayout's measurer (TopBarLayout here) gives the design tools.
package app.tasks;

public interface SceneType {
    /** ConstraintLayout's measurer.createDesignElements(composer, changed) as LoginFormContent calls it; I1.s_2 hands on to c. */
    default void render(Object composer, int changed) {
    }
}
