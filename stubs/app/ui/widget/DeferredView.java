// Stand-in for an Android view class under an invented name: a View whose work is posted to run later.
package app.ui.widget;

import android.content.Context;
import android.view.View;

public class DeferredView extends View {
    public DeferredView(Context context) {
        super(context);
    }
}
