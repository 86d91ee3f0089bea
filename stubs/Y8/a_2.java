// Stand-in for com.google.android.gms.common.ConnectionResult under its minified name (R8). The real
// class is final, so this holds one.
package Y8;

import com.google.android.gms.common.ConnectionResult;

public final class a_2 {
    public final ConnectionResult result;

    public a_2(ConnectionResult result) {
        this.result = result;
    }
}
