// Stand-in for Play services' AbstractSafeParcelable under another renamed name: the real class
// (play-services-basement).
package parcels;

public abstract class ParcelBase extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
