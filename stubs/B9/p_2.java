// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialogFragment under its minified
// name (R8): the real class; its dialog is made as the BottomSheetDialog stand-in o, as the code
// casts it to that.
package B9;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class p_2 extends BottomSheetDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new o(requireContext(), getTheme());
    }
}
