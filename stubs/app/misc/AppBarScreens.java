// Stand-in under a second invented name (plain stand-in runtime) for two members the renamer put in one
// class: painterResource is Compose's painterResource (the outlined V3_2.c, which loads the drawable), and
// SheetContent is the connect-failed tip sheet body that app.network.ScreenLambda calls as StringResources.render.
package app.misc;

public final class AppBarScreens {
    private AppBarScreens() {
    }

    /** painterResource(id). */
    public static U0.c_2 painterResource(int id, Object composer, int changed) {
        return V3_2.c(id, composer, changed);
    }

    /** The connect-failed tip sheet for the tip's hide action (StringResources.render). */
    public static void SheetContent(Object modifier, Object hideAction, Object composer, int changed) {
        StringResources.render(modifier, hideAction, composer, changed);
    }
}
