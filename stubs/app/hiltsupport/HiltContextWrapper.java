// Stand-in for Hilt's ViewComponentManager.FragmentContextWrapper under an invented name: the same
// as Jc.k_2 (wraps the one FragmentComponentManager.createContextWrapper makes).
package app.hiltsupport;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class HiltContextWrapper extends Jc.k_2 {
    public HiltContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public HiltContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
