// Stand-in for androidx.viewbinding.ViewBinding (Android Gradle Plugin runtime, not served): generated bindings implement it.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
