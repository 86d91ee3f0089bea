// Stand-in for androidx.compose.ui.platform.coreshims.ViewCompatShims.getAutofillId (Compose ui) under an
// invented name: the view's autofill id.
package autofill;

public final class AutofillIds {
    private AutofillIds() {
    }

    public static android.view.autofill.AutofillId of(android.view.View view) {
        return view.getAutofillId();
    }
}
