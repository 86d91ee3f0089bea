// Stand-in for a Compose foundation request value under an invented name (plain stand-in runtime), as
// components.ActionValue is: one request posted to an app.ui3.CountryPickerHolder.
package app.ui3;

public final class CountryPickerState {
    public CountryPickerState() {}
}
