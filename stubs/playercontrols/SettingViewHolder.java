// Stand-in for androidx.media3.ui.PlayerControlView's SettingViewHolder under an invented name (AndroidX media3,
// served; the real holder is private to PlayerControlView): a settings row of the controls view with its main
// text, sub text and icon (media3-ui's exo_main_text, exo_sub_text and exo_icon).
package playercontrols;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SettingViewHolder extends RecyclerView.ViewHolder {
    public final ControlPanelView owner;
    public final TextView mainTextView;
    public final TextView subTextView;
    public final ImageView iconView;

    public SettingViewHolder(ControlPanelView owner, View itemView) {
        super(itemView);
        this.owner = owner;
        this.mainTextView = itemView.findViewById(androidx.media3.ui.R.id.exo_main_text);
        this.subTextView = itemView.findViewById(androidx.media3.ui.R.id.exo_sub_text);
        this.iconView = itemView.findViewById(androidx.media3.ui.R.id.exo_icon);
    }
}
