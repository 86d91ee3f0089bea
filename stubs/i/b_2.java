// Stand-in for androidx.activity.contextaware.OnContextAvailableListener under its minified name (R8): is the real interface.
package i;

public interface b_2 extends androidx.activity.contextaware.OnContextAvailableListener {
}
