// Stand-in for the KuGou quick-login SDK's HTTP helper under an invented name (app.misc2): the
// authorize POST goes to the KuGou open platform's stand-in (backend.KuGouOpenApiServer, under
// EnvironmentConfig.backend() + "kugou/authorize"); when none listens the request fails with an
// IOException and the login worker reports code -1.
package app.misc2;

import java.io.IOException;
import java.util.Map;

public final class SecurityScreen {
    private SecurityScreen() {
    }

    public static String postAuthorize(String json, Map headers) throws IOException {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(
                app.network2.EnvironmentConfig.backend() + "kugou/authorize").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        for (Object key : headers.keySet()) {
            connection.setRequestProperty(String.valueOf(key), String.valueOf(headers.get(key)));
        }
        try (java.io.OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        try (java.io.InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * The app's own composable that the renamer put under this same name: the bindings section of the
     * account security screen. Each bound name (BindInfo.displayedName) is a row that runs onBindingClick;
     * with none bound, one row offers to bind a phone (onBindPhone). Then the password row (modify when
     * hasPassword, else set up) runs onPasswordClick, and the delete row runs onDeleteClick.
     */
    public static void BindingsSection(java.util.List bindInfos, boolean hasPassword, kotlin.jvm.functions.Function0 onBindPhone,
            kotlin.jvm.functions.Function0 onPasswordClick, kotlin.jvm.functions.Function0 onDeleteClick,
            kotlin.jvm.functions.Function0 onBindingClick, Object composer, int changed) {
        x0.p_2 composerImpl = ((x0.p_2) composer).U(-1821047301);
        J0.l_2 modifier = J0.l_2.a;
        boolean anyBound = false;
        if (bindInfos != null) {
            for (Object item : bindInfos) {
                if (item instanceof cn.taltenex.mercury.account.model.BindInfo) {
                    anyBound = true;
                    String name = ((cn.taltenex.mercury.account.model.BindInfo) item).displayedName(true);
                    u0.A1_2.b(name, app.ui3.E_2.b(modifier, onBindingClick), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composerImpl, 0, 0, 0);
                }
            }
        }
        if (!anyBound) {
            u0.A1_2.b(app.misc.LocalizedStrings.stringResource(composerImpl, cn.taltenex.mercury.R.string.phone_number),
                    app.ui3.E_2.b(modifier, onBindPhone), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 0);
        }
        int passwordLabel = hasPassword ? cn.taltenex.mercury.R.string.password_label_modify : cn.taltenex.mercury.R.string.password_label_setup;
        u0.A1_2.b(app.misc.LocalizedStrings.stringResource(composerImpl, passwordLabel), app.ui3.E_2.b(modifier, onPasswordClick), 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 0);
        u0.A1_2.b(app.misc.LocalizedStrings.stringResource(composerImpl, cn.taltenex.mercury.R.string.delete_button),
                app.ui3.E_2.b(modifier, onDeleteClick), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 0, 0, 0);
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            // Recomposition runs the section again with the same arguments (the app's restart lambda for it,
            // app.glasses.settings.DispatchLambda kind 2, does the same).
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                BindingsSection(bindInfos, hasPassword, onBindPhone, onPasswordClick, onDeleteClick, onBindingClick, c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The account security screen (route "main" of account_security_graph), app code that R8 filed in
     * this class: back, then the bound-phone, password and security-settings entries, each running the
     * action it is given when tapped. The password entry hands null to onPassword: whether a password
     * exists is not known on this screen.
     */
    public static final void SecurityScreen(kotlin.jvm.functions.Function0 onBindPhone, kotlin.jvm.functions.Function1 onPassword,
            kotlin.jvm.functions.Function0 onSettings, kotlin.jvm.functions.Function0 onBack, Object composer, int changed) {
        x0.p_2 c = ((x0.p_2) composer).U(-606104578);
        c.Y();
        if (c.O) {
            c.l(h1.i_2.b);
        } else {
            c.h0();
        }
        c.currentNode().modifier = J0.l_2.a;
        entry(cn.taltenex.mercury.R.string.back, onBack, c);
        entry(cn.taltenex.mercury.R.string.phone_number, onBindPhone, c);
        kotlin.jvm.functions.Function0 password = () -> {
            onPassword.invoke(null);
            return kotlin.Unit.INSTANCE;
        };
        entry(cn.taltenex.mercury.R.string.password_label_modify, password, c);
        entry(cn.taltenex.mercury.R.string.settings_button_text, onSettings, c);
        c.p(true);
        x0.k0_2 scope = c.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (cc, f) -> {
                SecurityScreen(onBindPhone, onPassword, onSettings, onBack, cc, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    private static void entry(int textRes, kotlin.jvm.functions.Function0 onClick, x0.p_2 c) {
        u0.A1_2.b(app.misc.LocalizedStrings.resolve(c, textRes), app.ui3.ClickableHelper.clickable(J0.l_2.a, onClick), 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, true, 1, 1, null, null, c, 0, 0, 0);
    }
}
