// Stand-in for a Compose foundation request holder under an invented name (plain stand-in runtime), as
// components.ActionHolder is: a remembered holder whose state takes each posted request (CountryPickerState); this
// runtime does not act on it.
package app.ui3;

public final class CountryPickerHolder {
    public final x0.W_2 state = x0.d_2.N(null, null);
}
