// Stand-in for media3's Format as the codec configuration (config.GestureRowBinding) carries it, under an
// invented name: its format view holds the sample MIME type.
package mediaformat;

import android.content.Context;
import android.view.View;

public class Item extends View {
    public String mimeType;

    public Item(Context context, String mimeType) {
        super(context);
        this.mimeType = mimeType;
    }
}
