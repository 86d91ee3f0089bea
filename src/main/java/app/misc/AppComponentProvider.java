/*
 * Gives access to the application's injected ServiceProvider and to Resources inside Compose.
 * resolveComponent unwraps the application with ContextUnwrapper and casts it to
 * GeneratedComponentOwner, which throws ClassCastException for an application that is not one. It
 * then lets ComponentResolver turn the unwrapped application into a ServiceProvider.
 */
package app.misc;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.component.GeneratedComponentOwner;
import app.context.ContextUnwrapper;
import app.dialog4.ServiceProvider;

public abstract class AppComponentProvider {
    public static Object resolveComponent(Application application) {
        Application unwrapped = ContextUnwrapper.unwrap(application);
        app.misc.R4_2.a(unwrapped instanceof GeneratedComponentOwner, "Expected application to implement GeneratedComponentManagerHolder. Check that you're passing in an application context that uses Hilt. Application class found: %s", new Object[]{unwrapped.getClass()});
        ((GeneratedComponentOwner) unwrapped).componentManager();
        return ComponentResolver.resolveComponent(ServiceProvider.class, unwrapped);
    }
    public static final Resources getResources2(x0.m_2 composer) {
        ((x0.p_2) composer).k(AndroidCompositionLocals_androidKt.a);
        // Only the second value read from the composer supplies the result. It is cast to Context,
        // so it must be one or this throws ClassCastException.
        return ((Context) ((x0.p_2) composer).k(AndroidCompositionLocals_androidKt.b)).getResources();
    }
}
