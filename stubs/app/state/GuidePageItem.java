// Stand-in for androidx.datastore.core.UnInitialized (internal DataStore state) under its renamed name.
package app.state;

public final class GuidePageItem extends ReleaseRequestHandler {
}
