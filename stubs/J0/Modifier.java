// Stand-in for androidx.compose.ui.Modifier under a second name (plain stand-in runtime, issue 5): every
// modifier the stand-in makes is one, so it goes wherever J0.o or androidx.compose.ui.Modifier is asked for.
package J0;

public interface Modifier extends androidx.compose.ui.Modifier {
}
