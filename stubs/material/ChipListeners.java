// Stand-in for Material's Chip field i (its private onCheckedChangeListener, minified by R8) read from an R8-merged
// listener class: the real Chip (material 1.12) keeps the user's listener private, so it is read here by name.
package material;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipListeners {
    private ChipListeners() {
    }

    public static CompoundButton.OnCheckedChangeListener checkedChangeListener(Chip chip) {
        try {
            java.lang.reflect.Field field = Chip.class.getDeclaredField("onCheckedChangeListener");
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
