/*
 * Looks up view models from a store owner and formats messages leniently. resolveViewModel builds
 * a provider from the explicit factory, from the owner's default factory, or from J2.b_2.a. It
 * then queries the provider with either the caller's key or a key derived from the class name.
 * resolveViewModelInComposition wraps the same call in a composer group and passes no key.
 * lenientFormat puts string forms of its arguments into %s placeholders and still works when an
 * argument's toString throws.
 */
package app.misc;

import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class ViewModelHelper {
    public static final androidx.lifecycle.ViewModel resolveViewModel(androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner, kotlin.reflect.KClass modelClass, String key, androidx.lifecycle.ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras extras) {
        r7.c_2 viewModelProvider;
        String qualifiedName;
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "<this>");
        Intrinsics.checkNotNullParameter(extras, "extras");
        // An explicit factory takes precedence, and it is used with the owner's store and the
        // extras argument.
        if (factory != null) {
            androidx.lifecycle.ViewModelStore store = viewModelStoreOwner.getViewModelStore();
            Intrinsics.checkNotNullParameter(store, "store");
            viewModelProvider = new r7.c_2(store, factory, extras);
        } else if (viewModelStoreOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            androidx.lifecycle.ViewModelStore ownerStore = viewModelStoreOwner.getViewModelStore();
            androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = ((androidx.lifecycle.HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullParameter(ownerStore, "store");
            Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
            viewModelProvider = new r7.c_2(ownerStore, defaultViewModelProviderFactory, extras);
        } else {
            androidx.lifecycle.ViewModelProvider.Factory defaultFactory = viewModelStoreOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelProviderFactory() : J2.b_2.a;
            androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : H2.a_2.b;
            Intrinsics.checkNotNullParameter(defaultFactory, "factory");
            Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "extras");
            viewModelProvider = new r7.c_2(viewModelStoreOwner.getViewModelStore(), defaultFactory, defaultViewModelCreationExtras);
        }
        // A non-null key is passed through exactly as given, with no prefix.
        if (key != null) {
            return ((com.amap.api.col._3nl.q6_2) viewModelProvider.a).t(modelClass, key);
        }
        // The default key is the prefix followed by the qualified name, for example
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.Foo". Local and anonymous classes
        // have no qualified name, so they reach the exception below.
        qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName != null) {
            return ((com.amap.api.col._3nl.q6_2) viewModelProvider.a).t(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    public static final androidx.lifecycle.ViewModel resolveViewModelInComposition(Class cls, androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner, Ic.f_2 factory, androidx.lifecycle.viewmodel.CreationExtras creationExtras, x0.m_2 composer) {
        x0.p_2 composerImpl;
        androidx.lifecycle.ViewModel resolveViewModel;
        composerImpl = (x0.p_2) composer;
        composerImpl.V(-1566358618);
        // The key is always null here, so the lookup always uses the default key built from the
        // class name.
        resolveViewModel = resolveViewModel(viewModelStoreOwner, Reflection.getOrCreateKotlinClass(cls), null, factory, creationExtras);
        composerImpl.p(false);
        return resolveViewModel;
    }

    public static String lenientFormat(String template, Object... args) {
        // Each argument is replaced inside args by its string form, so an array passed by the
        // caller is overwritten. A null argument becomes "null".
        for (int argIndex = 0; argIndex < args.length; argIndex++) {
            Object obj = args[argIndex];
            Object valueOf;
            if (obj == null) {
                valueOf = "null";
            } else {
                try {
                    valueOf = obj.toString();
                } catch (Exception exc) {
                    String identity = A.d_2.j(obj.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(obj)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(identity), exc);
                    valueOf = A.d_2.l("<", identity, " threw ", exc.getClass().getName(), ">");
                }
            }
            args[argIndex] = valueOf;
        }
        // Sizes the builder as the template length plus 16 characters per argument.
        StringBuilder sb = new StringBuilder(template.length() + (args.length * 16));
        int templateStart = 0;
        int placeholderCount = 0;
        // Only "%s" is recognized. Substitution stops when no placeholder is left or when the
        // arguments run out, so "a %s b %s" with the single argument 1 gives "a 1 b %s".
        while (placeholderCount < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            sb.append(template, templateStart, placeholderStart);
            sb.append(args[placeholderCount]);
            templateStart = placeholderStart + "%s".length();
            placeholderCount++;
        }
        // Appends the rest of the template after the last placeholder used. With no arguments this
        // is the whole template.
        sb.append(template, templateStart, template.length());
        // Arguments without a matching placeholder are appended in brackets.
        if (placeholderCount < args.length) {
            // For example, "x=%s" with the arguments 1, 2 and 3 gives "x=1 [2, 3]".
            sb.append(" [");
            sb.append(args[placeholderCount]);
            int i = placeholderCount + 1;
            while (i < args.length) {
                sb.append(", ");
                sb.append(args[i]);
                i++;
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
