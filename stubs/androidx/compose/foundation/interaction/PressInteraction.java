// Stand-in for androidx.compose.foundation.interaction.PressInteraction (plain stand-in runtime):
// a press and the cancel that ends it.
package androidx.compose.foundation.interaction;

public class PressInteraction {
    public PressInteraction() {}

    public static class Press extends PressInteraction {
    }

    public static class Cancel extends PressInteraction {
        public final Press press;

        public Cancel(Press press) {
            this.press = press;
        }
    }
}
