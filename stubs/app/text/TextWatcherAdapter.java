// Stand-in for androidx.emoji2.viewsintegration.EmojiTextWatcher under an invented name: watches an
// EditText's text for emoji processing. Emoji processing runs only once EmojiCompat is loaded,
// which this build never configures, so text passes through unchanged.
package app.text;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class TextWatcherAdapter implements TextWatcher {
    public final EditText editText;
    public boolean enabled = true;

    public TextWatcherAdapter(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
