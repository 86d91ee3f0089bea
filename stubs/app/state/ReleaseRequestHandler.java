// Stand-in for androidx.datastore.core.State (internal sealed class of DataStore) under its renamed
// name: the state a DataStore's data flow reads (DistrictSearch, UpdateMessage, GuidePageItem, ReadMessage).
package app.state;

public abstract class ReleaseRequestHandler {
}
