// Stand-in for Play services' AbstractSafeParcelable under a renamed name: the real class (play-services-basement).
package app.parcel;

public abstract class ParcelableBase extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
