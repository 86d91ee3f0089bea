// Stand-in for Play services' AbstractSafeParcelable under its minified name (R8): the real class
// (play-services-basement).
package c9;

public abstract class a_2 extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
