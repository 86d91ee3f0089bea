// Stand-in for the AMap SDK's Rom enum (com.amap.api.col.3nl.ku in the served navi jar) under the renamer's name:
// each constant wraps the SDK's constant of the same place, and getName()/getVersion() hand on to it.
package app.stats;

public final class RomType {
    public static final RomType MIUI = of("a");
    public static final RomType Flyme = of("b");
    public static final RomType RH = of("c");
    public static final RomType ColorOS = of("d");
    public static final RomType FuntouchOS = of("e");
    public static final RomType SmartisanOS = of("f");
    public static final RomType AmigoOS = of("g");
    public static final RomType EUI = of("h");
    public static final RomType Sense = of("i");
    public static final RomType LG = of("j");
    public static final RomType Google = of("k");
    public static final RomType NubiaUI = of("l");
    public static final RomType Other = of("m");

    private static final RomType[] ALL = {MIUI, Flyme, RH, ColorOS, FuntouchOS, SmartisanOS, AmigoOS, EUI, Sense, LG, Google, NubiaUI, Other};

    /** The SDK's own constant. */
    public final Object sdkRom;

    private RomType(Object sdkRom) {
        this.sdkRom = sdkRom;
    }

    private static RomType of(String constant) {
        try {
            return new RomType(Class.forName("com.amap.api.col.3nl.ku").getField(constant).get(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("AMap SDK Rom constant " + constant + " not found", e);
        }
    }

    /** The constant that wraps the SDK's constant. */
    static RomType wrap(Object sdkRom) {
        for (RomType type : ALL) {
            if (type.sdkRom == sdkRom) return type;
        }
        return new RomType(sdkRom);
    }

    /** Rom.a(): the ROM's name ("" while it is not the detected ROM). */
    public String getName() {
        return (String) invoke("a");
    }

    /** Rom.b(): the ROM's version. */
    public String getVersion() {
        return (String) invoke("b");
    }

    private Object invoke(String name) {
        try {
            return sdkRom.getClass().getMethod(name).invoke(sdkRom);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("AMap SDK Rom." + name + " failed", e);
        }
    }
}
