// Stand-in for androidx.databinding.DataBindingComponent (Android Gradle Plugin runtime, not served).
package androidx.databinding;

public interface DataBindingComponent {
}
