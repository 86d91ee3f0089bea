// Stand-in for Compose foundation's IndicationModifier under its minified name (plain stand-in runtime):
// the modifier that draws an indication instance; the plain host draws no indication, so it
// only keeps the instance.
package a0;

public class d0_2 {
    /** The indication instance this modifier draws. */
    public final Object a;

    public d0_2(Object indicationInstance) {
        this.a = indicationInstance;
    }
}
