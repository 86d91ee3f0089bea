// Stand-in for Hilt's component lookup from a context (EntryPoints over the application) under an
// invented name: fromContext hands back the application's generated component.
package injection;

import android.content.Context;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ComponentLookup {
    public static Object fromContext(Context context) {
        return ((GeneratedComponentManager<?>) Contexts.getApplication(context.getApplicationContext())).generatedComponent();
    }
}
