// Stand-in for Hilt's ApplicationContextModule under an invented name: holds the application
// context, which the component reads from the public context field.
package app.module;

import android.content.Context;

public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
