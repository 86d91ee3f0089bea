// Stand-in for androidx.navigation.NavInflater under its minified name (R8): hands on to the real class.
package W3;

import android.content.Context;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;

public final class I_2 {
    private final NavInflater inflater;

    public I_2(Context context, NavigatorProvider provider) { this.inflater = new NavInflater(context, provider); }

    public NavGraph b(int graphResId) { return inflater.inflate(graphResId); }
}
