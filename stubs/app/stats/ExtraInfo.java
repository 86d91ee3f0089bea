// Stand-in for the AMap SDK's extra device value (a DeviceInfo static of com.amap.api.col.3nl.jn in the served navi
// jar) under the renamer's name, as the app's copy of the code reads it.
package app.stats;

public final class ExtraInfo {
    private ExtraInfo() {}

    public static volatile String value;
}
