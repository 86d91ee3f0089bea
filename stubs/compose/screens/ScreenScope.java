// Stand-in for androidx.compose.animation.AnimatedVisibilityScope under an invented name (plain stand-in runtime):
// the receiver of SlideInOutVisibility content; Y.u_2, the runtime's scope, implements it.
package compose.screens;

public interface ScreenScope {
}
