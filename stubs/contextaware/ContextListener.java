// Stand-in for androidx.activity.contextaware.OnContextAvailableListener under an invented name: is the real
// interface (onContextAvailable), so an activity's addOnContextAvailableListener takes it.
package contextaware;

public interface ContextListener extends androidx.activity.contextaware.OnContextAvailableListener {
}
