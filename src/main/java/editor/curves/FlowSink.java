package editor.curves;

import android.view.View;

/**
 * Click listener of the curves panel's channel buttons (RGB, red, green, blue): the clicked channel
 * becomes the selected one and the other three are deselected.
 */
public final class FlowSink implements View.OnClickListener {
    public final AdjustCurvesFragment fragment;

    public FlowSink(AdjustCurvesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        View[] channels = {fragment.rgbChannelButton, fragment.redChannelButton,
                fragment.greenChannelButton, fragment.blueChannelButton};
        for (View channel : channels) {
            if (channel != null) {
                channel.setSelected(channel == view);
            }
        }
    }
}
