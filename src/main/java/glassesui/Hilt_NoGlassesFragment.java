package glassesui;

import androidx.fragment.app.Fragment;

/**
 * Hilt's base of NoGlassesFragment. The fragment has no injected members, so this base only
 * supplies the Fragment.
 */
public abstract class Hilt_NoGlassesFragment extends Fragment {
}
