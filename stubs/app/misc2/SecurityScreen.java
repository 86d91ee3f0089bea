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
     * hasPassword, else set up) runs onPasswordClick, and the last row, "Settings" (menu_settings: the entry the screen hands it as onDeleteClick opens the account settings, with log out and delete account), runs that.
     */
    public static void BindingsSection(java.util.List bindInfos, boolean hasPassword, kotlin.jvm.functions.Function0 onBindPhone,
            kotlin.jvm.functions.Function0 onPasswordClick, kotlin.jvm.functions.Function0 onDeleteClick,
            kotlin.jvm.functions.Function0 onBindingClick, Object composer, int changed) {
        x0.p_2 composerImpl = ((x0.p_2) composer).U(-1821047301);
        J0.l_2 modifier = J0.l_2.a;
        boolean anyBound = false;
        composerImpl.emitLeaf(modifier); // the section's column, holding its rows one under another
        if (bindInfos != null) {
            for (Object item : bindInfos) {
                if (item instanceof cn.taltenex.mercury.account.model.BindInfo) {
                    anyBound = true;
                    String name = ((cn.taltenex.mercury.account.model.BindInfo) item).displayedName(true);
                    u0.A1_2.b(name, app.ui3.E_2.b(modifier, onBindingClick), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composerImpl, 0, 0, 4);
                }
            }
        }
        if (!anyBound) {
            u0.A1_2.b(app.misc.LocalizedStrings.stringResource(composerImpl, cn.taltenex.mercury.R.string.phone_number),
                    app.ui3.E_2.b(modifier, onBindPhone), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 4);
        }
        int passwordLabel = hasPassword ? cn.taltenex.mercury.R.string.password_label_modify : cn.taltenex.mercury.R.string.password_label_setup;
        u0.A1_2.b(app.misc.LocalizedStrings.stringResource(composerImpl, passwordLabel), app.ui3.E_2.b(modifier, onPasswordClick), 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 4);
        u0.A1_2.b(app.misc.LocalizedStrings.stringResource(composerImpl, cn.taltenex.mercury.R.string.menu_settings),
                app.ui3.E_2.b(modifier, onDeleteClick), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 0, 0, 4);
        composerImpl.p(true);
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
     * this class: back, then the bindings section (SecurityScreenContent) over AccountSecurityViewModel's
     * bind list and password state. onPassword opens the set-password route: with true when a password
     * exists (SwitchLambda kind 2), with false once the verify code for setting one has gone out (the view
     * model's messages, BooleanResetCollector). A tapped binding asks whether to change the phone.
     */
    public static final void SecurityScreen(kotlin.jvm.functions.Function0 onBindPhone, kotlin.jvm.functions.Function1 onPassword,
            kotlin.jvm.functions.Function0 onSettings, kotlin.jvm.functions.Function0 onBack, Object composer, int changed) {
        x0.p_2 c = ((x0.p_2) composer).U(-606104578);
        cn.taltenex.mercury.account.security.AccountSecurityViewModel vm =
                (cn.taltenex.mercury.account.security.AccountSecurityViewModel) viewModel(cn.taltenex.mercury.account.security.AccountSecurityViewModel.class, c);
        x0.W_2 accounts = app.misc.ScaleUtils.rememberStartedStateOf(vm.bindInfoList, c);
        x0.W_2 passwordState = app.misc.ScaleUtils.rememberStartedState(vm.accountFlow, 0, c);
        x0.W_2 selected = remembered(c);
        app.navigation.NavigationCallback callback = onPassword instanceof app.navigation.NavigationCallback
                ? (app.navigation.NavigationCallback) onPassword : onPassword::invoke;
        x0.d_2.g(kotlin.Unit.INSTANCE, (kotlin.jvm.functions.Function2) (scope, cont) -> kotlinx.coroutines.flow.FlowKt.collect(
                kotlinx.coroutines.flow.FlowKt.onEach(vm.messages, new account.security.ui.BooleanResetCollector(callback, null)),
                (kotlin.coroutines.Continuation) cont), c);
        c.Y();
        if (c.O) {
            c.l(h1.i_2.b);
        } else {
            c.h0();
        }
        c.currentNode().modifier = J0.l_2.a;
        entry(cn.taltenex.mercury.R.string.back, onBack, c);
        new account.security.ui.SecurityScreenContent((account.login.coroutines.NavigateAction) onBindPhone,
                (account.login.coroutines.NavigateAction) onSettings, accounts, passwordState, callback, vm, selected)
                .invoke(new androidx.compose.foundation.layout.PaddingValues(), c, 0);
        if (Boolean.TRUE.equals(selected.getValue())) {
            entry(cn.taltenex.mercury.R.string.account_security_phone, () -> {
                selected.setValue(Boolean.FALSE);
                return onBindPhone.invoke();
            }, c);
            entry(cn.taltenex.mercury.R.string.cancel, () -> {
                selected.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }, c);
        }
        c.p(true);
        x0.k0_2 scope = c.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (cc, f) -> {
                SecurityScreen(onBindPhone, onPassword, onSettings, onBack, cc, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** hiltViewModel() in a composition: the view model of the current ViewModelStoreOwner (the destination's entry). */
    public static Object viewModel(Class cls, x0.p_2 c) {
        androidx.lifecycle.ViewModelStoreOwner owner = I2.b_2.a(c);
        androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : H2.a_2.b;
        return app.misc.ViewModelHelper.resolveViewModelInComposition(cls, owner, app.misc.ViewModelFactories.factoryFor(owner, c), extras, c);
    }

    /** remember { mutableStateOf(false) }. */
    public static x0.W_2 remembered(x0.p_2 c) {
        Object value = c.K();
        if (value == x0.l_2.a) {
            value = x0.d_2.N(Boolean.FALSE, x0.Q_2.f);
            c.e0(value);
        }
        return (x0.W_2) value;
    }

    private static void entry(int textRes, kotlin.jvm.functions.Function0 onClick, x0.p_2 c) {
        u0.A1_2.b(app.misc.LocalizedStrings.resolve(c, textRes), app.ui3.ClickableHelper.clickable(J0.l_2.a, onClick), 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, true, 1, 1, null, null, c, 0, 0, 4);
    }
}
