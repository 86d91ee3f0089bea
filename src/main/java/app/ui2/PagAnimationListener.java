/*
 * Returns a voice row to its idle look when its PAG animation finishes a run, by hiding the
 * animation and showing the play icon again; the other callbacks do nothing.
 */
package app.ui2;

import org.libpag.PAGView;

public final class PagAnimationListener implements PAGView.PAGViewListener {
  public final VoiceViewHolder holder;

  public PagAnimationListener(VoiceViewHolder voiceViewHolder) {
    holder = voiceViewHolder;
  }

  @Override
  public void onAnimationCancel(PAGView view) {
  }

  @Override
  public void onAnimationEnd(PAGView view) {
    // Reverses the alpha swap a click makes when it starts the animation.
    holder.animationView.setAlpha(0.0f);
    holder.playIcon.setAlpha(1.0f);
  }

  @Override
  public void onAnimationRepeat(PAGView view) {
  }

  @Override
  public void onAnimationStart(PAGView view) {
  }

  @Override
  public void onAnimationUpdate(PAGView view) {
  }
}
