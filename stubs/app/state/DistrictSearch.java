// Stand-in for androidx.datastore.core.Final (internal DataStore state) under its renamed name:
// the store is closed with this throwable.
package app.state;

public final class DistrictSearch extends ReleaseRequestHandler {
    public final Throwable throwable;

    public DistrictSearch(Throwable throwable) {
        this.throwable = throwable;
    }
}
