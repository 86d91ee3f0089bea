// Stand-in for Hilt's ViewComponentManager.FragmentContextWrapper under an invented name: the same
// as Jc.k_2 (wraps the one FragmentComponentManager.createContextWrapper makes).
package app.component;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class FragmentContextWrapper extends Jc.k_2 {
    public FragmentContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public FragmentContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
