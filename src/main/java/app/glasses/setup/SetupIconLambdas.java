package app.glasses.setup;

/**
 * Builds wrappers for the first two variants once, at class initialization, each with a fixed
 * integer and false.
 */
public abstract class SetupIconLambdas {
    public final static F0.c_2 firstIcon;
    public final static F0.c_2 secondIcon;

    static {
        SetupIconContent first = SetupIconContent.firstVariant;
        firstIcon =  new F0.c_2(first, 1182012049, false);
        SetupIconContent second = SetupIconContent.secondVariant;
        secondIcon = new F0.c_2(second, 1811361448, false);
    }
}
