// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.graphics;

public class Colors {
    public static long LABEL = 0x99FFFFFFL << 32; // a label beside its value, on the dark device-type page
    public Colors() {}
}
