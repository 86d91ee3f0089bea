// Stand-in for an R8-merged ViewModelProvider.Factory of AndroidX Navigation under its minified name: id 1 makes
// the NavControllerViewModel that holds the back stack's ViewModelStores.
package K2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.navigation.NavControllerViewModel;

public final class b_2 implements ViewModelProvider.Factory {
    public final int id;

    public b_2(int id) {
        this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new NavControllerViewModel();
    }
}
