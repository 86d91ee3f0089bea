/*
 * Creates two static F0.c_2 objects once, at class load, from the third and fourth
 * SetupIconContent instances, each paired with its own fixed int and false.
 */
package app.glasses.setup;

public abstract class GuideIconLambdas {
    public final static F0.c_2 thirdIcon;
    public final static F0.c_2 fourthIcon;

    static {
        SetupIconContent third = SetupIconContent.thirdVariant;
        thirdIcon =  new F0.c_2(third, -1355261750, false);
        SetupIconContent fourth = SetupIconContent.fourthVariant;
        fourthIcon = new F0.c_2(fourth, -319257808, false);
    }
}
