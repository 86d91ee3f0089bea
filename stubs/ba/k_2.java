// Stand-in for a library's anonymous View.OnAttachStateChangeListener under its R8 name (ba.k_2):
// the merged lambda only hands it to View.removeOnAttachStateChangeListener.
package ba;

import android.view.View;

public interface k_2 extends View.OnAttachStateChangeListener {
}
