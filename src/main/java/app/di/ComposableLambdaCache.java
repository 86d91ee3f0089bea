/*
 * Holds one static wrapper per ToolbarLambdas singleton, each made once at class load with its own
 * integer key and false. ToolbarLambdas case 1 passes screenLambda to AppTheme.wrap.
 */
package app.di;

public abstract class ComposableLambdaCache {

    public static final F0.c_2 screenLambda = new F0.c_2(ToolbarLambdas.screen, -1045151133, false);
    public static final F0.c_2 loadingLambda = new F0.c_2(ToolbarLambdas.loading, 72022598, false);
    public static final F0.c_2 deleteIconLambda = new F0.c_2(ToolbarLambdas.deleteIcon, 848067881, false);
    public static final F0.c_2 backIconLambda = new F0.c_2(ToolbarLambdas.backIcon, -1936877590, false);
    public static final F0.c_2 homeIconLambda = new F0.c_2(ToolbarLambdas.homeIcon, -2125776543, false);
    public static final F0.c_2 confirmIconLambda = new F0.c_2(ToolbarLambdas.confirmIcon, 363687458, false);
}
