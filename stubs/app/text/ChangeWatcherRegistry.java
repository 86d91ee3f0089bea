// Stand-in for androidx.emoji2.viewsintegration.EmojiEditableFactory under an invented name: the one
// Editable.Factory shared by every EditText; watcherClass is DynamicLayout's ChangeWatcher class,
// looked up once (null where the platform has none).
package app.text;

import android.text.Editable;

public class ChangeWatcherRegistry extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile ChangeWatcherRegistry instance;
    public static Class<?> watcherClass;

    public ChangeWatcherRegistry() {}

    @Override
    public Editable newEditable(CharSequence source) {
        return super.newEditable(source);
    }
}
