// Stand-in for the AMap SDK's ConstConfig switches (com.amap.api.col.3nl.kk.d and e in the served navi jar) under the
// renamer's name: whether the device information may carry the OAID (with identifiers asked for, or always).
package app.stats;

public final class AdConfig {
    private AdConfig() {}

    public static volatile boolean oaidEnabled;
    public static volatile boolean oaidForced;
}
