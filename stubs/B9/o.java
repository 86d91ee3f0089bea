// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog under its minified name
// (R8): the real class (p_2 makes its dialogs as this).
package B9;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class o extends BottomSheetDialog {
    public o(Context context, int theme) {
        super(context, theme);
    }
}
