// Stand-in for the AMap SDK's RomIdentifier (com.amap.api.col.3nl.kv in the served navi jar) under the renamer's
// name: detect(brand) hands on to the SDK's own check; instance is the detected ROM as the app's copy of the code
// caches it.
package app.stats;

public final class RomDetector {
    private RomDetector() {}

    public static volatile RomType instance;

    /** RomIdentifier.a(brand): the ROM of that brand as the SDK detects it. */
    public static RomType detect(String brand) {
        return RomType.wrap(SdkCalls.call("kv", "a", new Class<?>[] {String.class}, brand));
    }
}
