/*
 * A text view that draws its lines itself and sweeps a coloured highlight across them one line
 * after another. startMarquee builds a gradient shader two characters wide and an animator whose
 * value runs from zero to the view width times the number of visible lines. The animator is given
 * this view in its update and end listeners. onDraw reads the shared offset field and shifts the
 * shader on each line so that only the line under the sweep shows it. onDraw sets visibleLines, so
 * startMarquee needs at least one draw first. stopMarquee cancels the sweep and also runs on
 * detach.
 */
package cn.taltenex.mercury.main.mars.noviceguide;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import app.animation.AnimationUpdateListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.reminder.FieldTextWatcher;

import app.ui.AnimatorCallbacks;

public final class MarqueeTextView extends AppCompatTextView {
   /**
    * The same matrix is reused for every line's shader translation.
    */
   public final Matrix matrix = new Matrix();
   /**
    * Position of the highlight along all visible lines laid end to end. Line i sees offset minus i
    * times the view width.
    */
   public float offset;
   /**
    * Set in onDraw as min(lineCount, maxLines). It is zero before the first draw, and startMarquee
    * then animates over zero distance.
    */
   public int visibleLines;
   public LinearGradient shader;
   /**
    * Average character width, the text width divided by its length. It sets the gradient's span
    * and the off-line margin.
    */
   public float charWidth;
   /**
    * -1 means the size has not been captured yet. onDraw records the original text size once, so
    * the shrunken second line never becomes the base.
    */
   public float baseTextSize = -1.0F;
   public ValueAnimator animator;

   public MarqueeTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs, 0);
      this.addTextChangedListener(new FieldTextWatcher(this, 4));
   }

   public final void startMarquee() {
      ValueAnimator running = this.animator;
      // A sweep that is already running is not restarted.
      if (running != null && running.isRunning()) {
         return;
      }
      CharSequence text = getText();
      if (text.length() > 0) {
         // For example, text 300px wide with 10 characters gives a charWidth of 30 and a gradient
         // 60px wide. With empty text, the previous charWidth and shader are kept.
         charWidth = getPaint().measureText(getText().toString()) / getText().length();
         // Highlight band two characters wide, fading from the text colour to accent and back
         shader = new LinearGradient(0.0F, 0.0F, charWidth * 2, 0.0F,
               new int[]{getCurrentTextColor(), Color.parseColor("#CB24F6"), getCurrentTextColor()},
               new float[]{0.0F, 0.5F, 1.0F}, Shader.TileMode.CLAMP);
         getPaint().setShader(shader);
      }
      offset = 0.0F;
      CharSequence currentText = getText();
      // 150 ms per character, so 20 characters give a 3000 ms sweep. Empty text gives zero
      // duration.
      long duration = (currentText != null ? currentText.length() : 0) * 150L;
      int lineCount = getLineCount();
      int maxLines = getMaxLines();
      int lines = visibleLines;
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("startMarquee: ");
      stringBuilder.append(lineCount);
      stringBuilder.append("   maxLines = ");
      stringBuilder.append(maxLines);
      stringBuilder.append("  animLines:");
      stringBuilder.append(lines);
      Log.i("MarqueeTextView", stringBuilder.toString());
      // The highlight sweeps across every visible line in turn
      ValueAnimator animator = ValueAnimator.ofFloat(0.0F, (float) getWidth() * visibleLines);
      animator.setDuration(duration);
      animator.addUpdateListener(new AnimationUpdateListener(this, 3));
      animator.addListener(new AnimatorCallbacks(this, 6));
      // Stored so that stopMarquee can cancel it and a later startMarquee can see that it is
      // running.
      this.animator = animator;
      animator.start();
   }

   public final void stopMarquee() {
      ValueAnimator animator = this.animator;
      if (animator != null) {
         animator.cancel();
      }
      // Places the highlight two character widths before the first line. That is left of the
      // -charWidth bound in onDraw, so no line draws it.
      offset = -2 * charWidth;
      getPaint().setShader(null);
      invalidate();
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // Stops the animator when the view leaves its window.
      stopMarquee();
   }

   @Override
   public final void onDraw(@NotNull Canvas canvas) {
      Layout layout = getLayout();
      if (layout == null) {
         return;
      }
      String string = getText().toString();
      // Lines beyond maxLines are never drawn on their own.
      visibleLines = Math.min(getLineCount(), getMaxLines());
      if (baseTextSize == -1.0F) {
         baseTextSize = getTextSize();
      }
      int lines = visibleLines;
      for (int i = 0; i < lines; i++) {
         int lineStart = layout.getLineStart(i);
         String lineText = string.substring(lineStart, layout.getLineEnd(i));
         float lineBaseline = layout.getLineBaseline(i);
         if (i == 1 && getLineCount() > getMaxLines()) {
            // Second line also takes the overflowing third line at a smaller size
            lineText = string.substring(lineStart, layout.getLineEnd(i + 1));
            getPaint().setTextSize(baseTextSize * 0.75F);
         } else {
            // The size is reset on every other line because the paint is shared across iterations.
            getPaint().setTextSize(baseTextSize);
         }
         int lineCount = getLineCount();
         int maxLines = getMaxLines();
         int width = getWidth();
         int height = getHeight();
         StringBuilder stringBuilder = new StringBuilder("lineCount = ");
         stringBuilder.append(lineCount);
         stringBuilder.append(" lineText = ");
         stringBuilder.append(lineText);
         stringBuilder.append("  maxLines = ");
         stringBuilder.append(maxLines);
         stringBuilder.append("  width = ");
         stringBuilder.append(width);
         stringBuilder.append("  height = ");
         Log.i("MarqueeTextView", stringBuilder.append(height).toString());
         float lineOffset = offset - getWidth() * i;
         float minOffset = -charWidth;
         // The highlight shows only while its start lies between one character left of the line
         // and the right edge. Otherwise the shader is removed for that line.
         if (lineOffset <= getWidth() && minOffset <= lineOffset) {
            Matrix matrix = this.matrix;
            matrix.setTranslate(lineOffset, 0.0F);
            getPaint().setShader(shader);
            Shader paintShader = getPaint().getShader();
            if (paintShader != null) {
               paintShader.setLocalMatrix(matrix);
            }
         } else {
            getPaint().setShader(null);
         }
         // Each line is drawn at x = 0 on its own baseline. super.onDraw is never called, so this
         // replaces the text view's normal drawing.
         canvas.drawText(lineText, 0.0F, lineBaseline, getPaint());
      }
   }
}
