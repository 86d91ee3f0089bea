/*
 * A single shared array of filter engines, indexed by FilterRepresentation.typeIndex: 0 is the LUT
 * filter and 1 the stylized filter.
 */
package app.filter;

public final class FilterRegistry {
    public static final FilterRegistry INSTANCE = new FilterRegistry();

    public final ImageFilter[] filters;

    {
        ImageFilter[] filters = new ImageFilter[2];
        filters[0] = new LutFilter();
        filters[1] = new StylizedFilterWrapper();
        this.filters = filters;
    }
}
