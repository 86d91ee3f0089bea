/*
 * A zero-argument function whose body is chosen by an integer code and that serves view-model
 * lookups from one captured value. Most codes treat the captured value as a Lazy of a
 * ViewModelStoreOwner. They return either that owner's ViewModelStore or its default
 * CreationExtras, with CreationExtras.Empty when the owner has no default factory. One code
 * returns the captured value itself, and one runs it as a Function0. The Lazy is read only inside
 * invoke, so building this object does not touch the owner.
 */
package app.glasses;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Extends kotlin's Lambda with arity 0 so it can stand wherever a Function0 is expected.
 */
public final class ViewModelStoreLambda extends Lambda implements Function0 {
    // Selects which merged lambda body runs.
    public final int kind;

    /**
     * The captured object is stored without checks; a type that does not match kind fails only
     * later, with ClassCastException inside invoke.
     */
    public ViewModelStoreLambda(Object obj, int i) {
        super(0);
        this.kind = i;
        this.captured = obj;
    }

    /**
     * Its expected type depends on kind: a Lazy yielding a ViewModelStoreOwner for most codes, any
     * object for 24, and a Function0 for 25.
     */
    public final Object captured;

    /**
     * Checked case by case, the even codes 0 to 22, plus 26 and 28, return a store; the odd codes
     * 1 to 23, plus 27 and every unlisted value, return creation extras.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Codes come in pairs, a store lookup followed by an extras lookup, such as 0 and 1 or 26
        // and 27; 24 and 25 break the pattern, and 28 has its extras partner only through default.
        switch (this.kind) {
            // Store branch: the Lazy's value is cast to ViewModelStoreOwner and the result of its
            // getViewModelStore is returned.
            case 0:
                ViewModelStore viewModelStore;
                // getValue is called on every invoke; once the Lazy has produced its value,
                // repeated calls return that same owner, and a null owner throws
                // NullPointerException here.
                viewModelStore =  ((ViewModelStoreOwner) ((Lazy)  this.captured).getValue()).getViewModelStore();
                return viewModelStore;
            // Extras branch: the owner is looked up the same way as in the store branch.
            case 1:
                // A null from getValue gives null here, and the instanceof test below then selects
                // CreationExtras.Empty.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy)  this.captured).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = 
                owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // An owner without HasDefaultViewModelProviderFactory gets CreationExtras.Empty
                // instead of a null result.
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // Same body as case 0; each even code up to 22 repeats it.
            case 2:
                ViewModelStore viewModelStore2;
                viewModelStore2 =  ((ViewModelStoreOwner) ((Lazy)  this.captured).getValue()).getViewModelStore();
                return viewModelStore2;
            // Same body as case 1; each odd code up to 23 repeats it.
            case 3:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) ((Lazy)  this.captured).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = 
                owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                return hasDefaultViewModelProviderFactory2 != null ? hasDefaultViewModelProviderFactory2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // Case 4 is a store lookup; the Lazy passed with code 4 must resolve to a
            // ViewModelStoreOwner, or the cast throws ClassCastException.
            case 4:
                ViewModelStore viewModelStore3;
                viewModelStore3 =  ((ViewModelStoreOwner) ((Lazy)  this.captured).getValue()).getViewModelStore();
                return viewModelStore3;
            case 5:
                ViewModelStoreOwner owner3 = (ViewModelStoreOwner) ((Lazy)  this.captured).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3 = 
                owner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner3 : null;
                return hasDefaultViewModelProviderFactory3 != null ? hasDefaultViewModelProviderFactory3.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 6:
                ViewModelStore viewModelStore4;
                viewModelStore4 =  ((ViewModelStoreOwner) ((Lazy)  this.captured).getValue()).getViewModelStore();
                return viewModelStore4;
            case 7:
                ViewModelStoreOwner owner4 = (ViewModelStoreOwner) ((Lazy)  this.captured).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory4 = 
                owner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner4 : null;
                return hasDefaultViewModelProviderFactory4 != null ? hasDefaultViewModelProviderFactory4.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 8:
                ViewModelStore viewModelStore5;
                viewModelStore5 =  ((ViewModelStoreOwner) ((Lazy)  this.captured).getValue()).getViewModelStore();
                return viewModelStore5;
            case 9:
                ViewModelStoreOwner owner5 = (ViewModelStoreOwner) ((Lazy)  this.captured).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory5 = 
                owner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner5 : null;
                return hasDefaultViewModelProviderFactory5 != null ? hasDefaultViewModelProviderFactory5.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 10:
                ViewModelStore viewModelStore6;
                viewModelStore6 =  ((ViewModelStoreOwner) ((Lazy)  this.captured).getValue()).getViewModelStore();
                return viewModelStore6;
            case 11:
                ViewModelStoreOwner owner6 = (ViewModelStoreOwner) ((Lazy)  this.captured).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory6 = 
                owner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner6 : null;
                return hasDefaultViewModelProviderFactory6 != null ? hasDefaultViewModelProviderFactory6.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 12:
                ViewModelStore viewModelStore7;
                viewModelStore7 =  ((ViewModelStoreOwner) ((Lazy)  this.captured).getValue()).getViewModelStore();
                return viewModelStore7;
            case 13:
                ViewModelStoreOwner owner7 = (ViewModelStoreOwner) ((Lazy)  this.captured).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory7 = 
                owner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner7 : null;
                return hasDefaultViewModelProviderFactory7 != null ? hasDefaultViewModelProviderFactory7.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // Cases 14 and 15 repeat the pair again; each case is a separate body, so editing one
            // changes only that code.
            case 14:
                ViewModelStore viewModelStore8;
                viewModelStore8 =  ((ViewModelStoreOwner) ((Lazy)  this.captured).getValue()).getViewModelStore();
                return viewModelStore8;
            case 15:
                ViewModelStoreOwner owner8 = (ViewModelStoreOwner) ((Lazy)  this.captured).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory8 = 
                owner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner8 : null;
                return hasDefaultViewModelProviderFactory8 != null ? hasDefaultViewModelProviderFactory8.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 16:
                ViewModelStore viewModelStore9;
                viewModelStore9 =  ((ViewModelStoreOwner) ((Lazy)  this.captured).getValue()).getViewModelStore();
                return viewModelStore9;
            case 17:
                ViewModelStoreOwner owner9 = (ViewModelStoreOwner) ((Lazy)  this.captured).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory9 = 
                owner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner9 : null;
                return hasDefaultViewModelProviderFactory9 != null ? hasDefaultViewModelProviderFactory9.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 18:
                ViewModelStore viewModelStore10;
                viewModelStore10 =  ((ViewModelStoreOwner) ((Lazy)  this.captured).getValue()).getViewModelStore();
                return viewModelStore10;
            case 19:
                ViewModelStoreOwner owner10 = (ViewModelStoreOwner) ((Lazy)  this.captured).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory10 = 
                owner10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner10 : null;
                return hasDefaultViewModelProviderFactory10 != null ? hasDefaultViewModelProviderFactory10.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 20:
                ViewModelStore viewModelStore11;
                viewModelStore11 =  ((ViewModelStoreOwner) ((Lazy)  this.captured).getValue()).getViewModelStore();
                return viewModelStore11;
            case 21:
                ViewModelStoreOwner owner11 = (ViewModelStoreOwner) ((Lazy)  this.captured).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory11 = 
                owner11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner11 : null;
                return hasDefaultViewModelProviderFactory11 != null ? hasDefaultViewModelProviderFactory11.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // Case 22 is the last even store lookup before the special cases 24 and 25; 23 is its
            // extras partner.
            case 22:
                ViewModelStore viewModelStore12;
                viewModelStore12 =  ((ViewModelStoreOwner) ((Lazy)  this.captured).getValue()).getViewModelStore();
                return viewModelStore12;
            case 23:
                ViewModelStoreOwner owner12 = (ViewModelStoreOwner) ((Lazy)  this.captured).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory12 = 
                owner12 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner12 : null;
                return hasDefaultViewModelProviderFactory12 != null ? hasDefaultViewModelProviderFactory12.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // Case 24 ignores any Lazy and hands back the captured object as given, so invoke
            // returns exactly what the constructor received, null included.
            case 24:
                return this.captured;
            // Case 25 calls the captured object as a Function0, drops its result and returns Unit;
            // an exception it throws passes out of invoke.
            case 25:
                ((Function0) this.captured).invoke();
                return Unit.INSTANCE;
            // Case 26 is a store lookup again, resuming the pattern after 24 and 25.
            case 26:
                ViewModelStore viewModelStore13;
                viewModelStore13 =  ((ViewModelStoreOwner) ((Lazy)  this.captured).getValue()).getViewModelStore();
                return viewModelStore13;
            // Case 27 is the extras lookup paired with 26.
            case 27:
                ViewModelStoreOwner owner13 = (ViewModelStoreOwner) ((Lazy)  this.captured).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory13 = 
                owner13 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner13 : null;
                return hasDefaultViewModelProviderFactory13 != null ? hasDefaultViewModelProviderFactory13.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // Case 28 is a store lookup whose extras counterpart is the default branch.
            case 28:
                ViewModelStore viewModelStore14;
                viewModelStore14 =  ((ViewModelStoreOwner) ((Lazy)  this.captured).getValue()).getViewModelStore();
                return viewModelStore14;
            // Every unlisted code, such as 29, 100 or -1, lands here and returns creation extras,
            // so an unknown code is not rejected.
            default:
                ViewModelStoreOwner owner14 = (ViewModelStoreOwner) ((Lazy)  this.captured).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory14 = 
                owner14 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner14 : null;
                // Returns CreationExtras.Empty for owners without a default factory, as the other
                // extras branches do.
                return hasDefaultViewModelProviderFactory14 != null ? hasDefaultViewModelProviderFactory14.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}
