// Stand-in for androidx.core.view.OnApplyWindowInsetsListener (AndroidX core) under an invented name.
package viewcompat;

import android.view.View;

public interface InsetsListener {
    InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets);
}
