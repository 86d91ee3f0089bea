// Stand-in for androidx.databinding.ViewDataBinding (Android Gradle Plugin runtime, not served): the binding type mappers return.
package androidx.databinding;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
}
