// Stand-in for the mobile_scanner Flutter plugin's DetectionSpeed (dev.steenbakker.mobile_scanner.objects) under its
// minified name (R8); an outside SDK no registry serves.
package Qc;

public enum c_2 {
    NO_DUPLICATES,
    NORMAL,
    UNRESTRICTED
}
