// Stand-in for androidx.navigation.fragment.DialogFragmentNavigator under its minified name (R8). The real class is
// final, so this holds one and W3.X_2.a(d_2) registers that real navigator.
package Z3;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.DialogFragmentNavigator;

public final class d_2 {
    public final DialogFragmentNavigator navigator;

    public d_2(Context context, FragmentManager fragmentManager) {
        this.navigator = new DialogFragmentNavigator(context, fragmentManager);
    }
}
