// Stand-in for androidx.core.view.OnApplyWindowInsetsListener under an invented name: the real interface,
// whose method hands on to the invented-name overload.
package viewcompat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;

public interface Measurable extends OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);

    @Override
    default androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
        return onApplyWindowInsets(view, new WindowInsetsCompat(insets));
    }
}
