// Stand-in for com.google.android.gms.common.internal.IAccountAccessor under its minified name (R8): the real
// Play services interface (the account accessor a client's remote service is fetched with).
package b9;

public interface e_2 extends com.google.android.gms.common.internal.IAccountAccessor {
}
