// Stand-in for androidx.media3.ui.PlayerControlView under an invented name (AndroidX media3, served): the
// controls view whose settings list R8 merged into app.glasses.settings.ListAdapter (viewType 4). The code reads
// its player field; the real view keeps it private, so this stand-in holds it itself.
package playercontrols;

import android.content.Context;
import android.widget.FrameLayout;

public class ControlPanelView extends FrameLayout {
    public media.PlayerHandle player;

    public ControlPanelView(Context context) {
        super(context);
    }
}
