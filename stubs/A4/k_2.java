// Stand-in for a class the renamer filed under A4.k_2: androidx.compose.ui.draganddrop.DragAndDropEvent, which wraps
// the platform DragEvent (field b). ConnectionClient also names A4.k_2 as its remote-callbacks type (a plain holder here).
package A4;

public class k_2 {
    /** The platform android.view.DragEvent this event wraps. */
    public final Object b;

    public k_2(android.view.DragEvent dragEvent) {
        this.b = dragEvent;
    }

    public k_2() {
        this.b = null;
    }
}
