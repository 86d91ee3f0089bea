// Stand-in for androidx.core.view.OnApplyWindowInsetsListener under its minified name (R8): the real interface; n() is onApplyWindowInsets.
package j2;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public interface t_2 extends androidx.core.view.OnApplyWindowInsetsListener {
    WindowInsetsCompat n(View view, WindowInsetsCompat insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) { return n(view, insets); }
}
