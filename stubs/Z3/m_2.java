// Stand-in for navigation-fragment's merged SavedStateProvider lambda of NavHostFragment under its minified name
// (R8): id 0 saves the NavController's state (saveState() or an empty bundle), id 1 saves the fragment's graph id
// under "android-support-nav:fragment:graphId" when it is set (else an empty bundle).
package Z3;

import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.fragment.NavHostFragmentAccessors;
import androidx.savedstate.SavedStateRegistry;

public final class m_2 implements SavedStateRegistry.SavedStateProvider {
    public final Object target;
    public final int id;

    public m_2(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public Bundle saveState() {
        if (id == 0) {
            Bundle state = ((NavController) target).saveState();
            return state != null ? state : Bundle.EMPTY;
        }
        int graphId = NavHostFragmentAccessors.c((NavHostFragment) target);
        if (graphId == 0) {
            return Bundle.EMPTY;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("android-support-nav:fragment:graphId", graphId);
        return bundle;
    }
}
