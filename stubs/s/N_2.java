// Stand-in for androidx.appcompat.widget.AppCompatSpinner under its minified name (R8): the real class, with its
// popup (f) under the minified popup interface (a() = isShowing, b(textDirection, textAlignment) = show).
package s;

import android.content.Context;
import androidx.appcompat.widget.AppCompatSpinner;

public class N_2 extends AppCompatSpinner {
    public interface Popup {
        boolean a();

        void b(int textDirection, int textAlignment);
    }

    public Popup f;

    public N_2(Context context) { super(context); }

    public Popup getInternalPopup() { return f; }
}
