// Stand-in for navigation-compose's rememberNavController(vararg navigators) under an invented name (plain stand-in
// runtime): hands on to its stand-in under the minified name, p9.y_2, with the controller under the invented
// name the callers store (app.navigation.NavController).
package app.misc2;

public final class NavControllerFactory {
    private NavControllerFactory() {
    }

    /**
     * Under the same name, FileDownloader's FileDownloadHelper: the application context the download
     * database opens with (blankj's Utils finds the running application).
     */
    public static android.content.Context appContext = com.blankj.utilcode.util.Utils.getApp();

    public static void holdContext(android.content.Context context) {
        appContext = context.getApplicationContext();
    }

    public static app.navigation.NavController createNavController(W3.W_2[] navigators, Object composer) {
        return p9.y_2.remember(navigators, composer, app.navigation.NavController::new);
    }
}
