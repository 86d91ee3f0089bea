/*
 * Implements several unrelated interfaces over one mutable int field, seconds, whose meaning
 * depends on the caller. It is the colour-stop count when parsing a gradient, the pending accent
 * when combining dead keys, the value returned by getIdentifier, and the threshold that
 * selectByTime multiplies by 1,000,000. parseGradient and combineDeadKey both overwrite it, so an
 * instance used for one of those roles changes the result of the others. kind only chooses how
 * toString prints.
 */
package app.media2;

import app.anim.TimedValueSpec;
import app.anim.ValueVector;
import app.gradient.GradientColor;
import app.io.ReadException;
import app.json.JsonToken;
import app.json.TextLine;
import app.modules.VersionSource;
import app.parse.ValueParser;
import app.util.MathUtil;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.KeyCharacterMap;

import java.util.ArrayList;

public final class GradientColorParser implements TimedValueSpec, VersionSource, ValueParser {

   // selects the behaviour of toString()
   public final int kind;
   /**
    * The value -1 asks parseGradient to take the stop count from the input. parseGradient then
    * keeps the derived count here.
    */
   public int seconds;

   public GradientColorParser(int seconds, int kind) {
      this.kind = kind;
      this.seconds = seconds;
   }

   public GradientColorParser(int kind) {
      this.kind = kind;
      this.seconds = 0;
   }

   @Override
   public int getSeconds() {
      return this.seconds;
   }

   @Override
   public int getOffset() {
      return 0;
   }

   @Override
   public Object parseGradient(TextLine reader, float scale) throws ReadException {
      ArrayList arrayList = new ArrayList();
      // When the reader is not at an array, bare numbers are read until hasNext turns false, and
      // no brackets are consumed.
      boolean isArray = reader.peek() == JsonToken.BEGIN_ARRAY;
      if(isArray) reader.beginArray();

      while(reader.hasNext()) {
         arrayList.add(Float.valueOf((float)reader.nextDouble()));
      }

      if(isArray) reader.endArray();
      // For example, 14 values with seconds at -1 give 14/4 = 3 colour stops, leaving 2 values for
      // one opacity pair. The list must hold at least seconds*4 values for the loop below.
      if(this.seconds == -1) this.seconds = arrayList.size() / 4;

      float[] colorPositions = new float[this.seconds];
      int[] colorValues = new int[this.seconds];
      int i = 0;
      int red = 0;
      int green = 0;

      // each color point is stored as position, red, green, blue
      for(i = 0; i < this.seconds * 4; i++) {
         int index = i / 4;
         double v = (double)((Float)arrayList.get(i)).floatValue();
         int channel = i % 4;
         // Red and green persist across iterations until the blue channel (i % 4 == 3) builds an
         // opaque colour. For example, the values 0.5, 1.0, 0.5, 0.0 give position 0.5 and
         // Color.argb(255, 255, 127, 0), because (int)(0.5*255) is 127.
         if(channel != 0) {
            if(channel != 1) {
               if(channel != 2) {
                  if(channel == 3) {
                     colorValues[index] = Color.argb(255, red, green, (int)(v * 255.0D));
                  }
               } else {
                  green = (int)(v * 255.0D);
               }
            } else {
               red = (int)(v * 255.0D);
            }
         } else {
            colorPositions[index] = (float)v;
         }
      }

      GradientColor gradientColor = new GradientColor(colorPositions, colorValues);
      // the remaining values are pairs of opacity position and opacity
      if(arrayList.size() > this.seconds * 4) {
         // The leftover count is halved into pairs. With 14 values and 3 stops, (14 - 12) / 2
         // gives 1 opacity stop.
         int opacityCount = (arrayList.size() - this.seconds * 4) / 2;
         double[] positions = new double[opacityCount];
         double[] opacities = new double[opacityCount];
         int valueIndex = this.seconds * 4;
         int opacityIndex = 0;

         while(valueIndex < arrayList.size()) {
            // The parity check uses the absolute index. Because seconds*4 is even, even indices
            // are positions and odd indices are opacities: index 12 is a position and index 13 its
            // opacity.
            if(valueIndex % 2 == 0) {
               positions[opacityIndex] = (double)((Float)arrayList.get(valueIndex)).floatValue();
            } else {
               opacities[opacityIndex] = (double)((Float)arrayList.get(valueIndex)).floatValue();
               ++opacityIndex;
            }

            ++valueIndex;
         }

         // Each colour's alpha is interpolated between the first opacity stop at or past the
         // colour's position and the stop before it, with progress clamped to 0..1. If no stop
         // qualifies, the last opacity is used. A single opacity stop skips the inner loop and
         // uses that opacity directly.
         for(int colorIndex = 0; colorIndex < gradientColor.colors.length; colorIndex++) {
            int color = gradientColor.colors[colorIndex];
            double position = (double)gradientColor.positions[colorIndex];
            double alpha = opacities[opacityCount - 1] * 255.0D;

            for(int stop = 1; stop < opacityCount; stop++) {
               int previousStop = stop - 1;
               double position0 = positions[previousStop];
               double position1 = positions[stop];
               if(position1 >= position) {
                  PointF point = MathUtil.tempPoint;
                  // The clamp makes a colour placed before the first opacity stop take that stop's
                  // opacity. For example, stops (0, 1) and (1, 0) with a colour at 0.25 give
                  // progress 0.25 and alpha (0 - 1) * 0.25 + 1 = 0.75, which becomes (int)191.25 =
                  // 191.
                  double progress = Math.max(0.0D, Math.min(1.0D, (position - position0) / (position1 - position0)));
                  double opacity0 = opacities[previousStop];
                  double opacity1 = opacities[stop];
                  alpha = (opacity1 - opacity0) * progress + opacity0;
                  alpha *= 255.0D;
                  break;
               }

               alpha = opacities[opacityCount - 1] * 255.0D;
            }

            // Only the alpha is replaced; the red, green and blue channels are kept from the
            // parsed colour.
            gradientColor.colors[colorIndex] = Color.argb((int)alpha, Color.red(color), Color.green(color), Color.blue(color));
         }
      }

      return gradientColor;
   }

   public Character combineDeadKey(int codePoint) {
      // For a dead key the returned char is just the low 16 bits of codePoint; the caller gets the
      // combined character only from the next ordinary key.
      char v = (char) codePoint;
      // the high bit marks a dead (combining) key
      if ((Integer.MIN_VALUE & codePoint) != 0) {
         // The mask clears the flag bit, leaving the accent. A second dead key in a row is
         // combined with the pending accent, and getDeadChar gives 0 when the two do not combine,
         // which clears the pending state.
         int accent = codePoint & 2147483647;
         if (this.seconds == 0) {
            this.seconds = accent;
         } else {
            this.seconds = KeyCharacterMap.getDeadChar(this.seconds, accent);
         }
      } else if (this.seconds != 0) {
         // An ordinary key following a dead key is combined with the pending accent. The key is
         // replaced only when getDeadChar finds a combination (a result above 0), and the pending
         // accent is cleared either way.
         int deadChar = KeyCharacterMap.getDeadChar(this.seconds, codePoint);
         if(deadChar > 0) {
            v = (char) deadChar;
         }

         this.seconds = 0;
      }

      return v;
   }

   @Override
   public int getDefaultId(Context context, String s, boolean b) {
      return 0;
   }

   @Override
   public int getIdentifier(Context context, String s) {
      // The Context and name are ignored; the current seconds value is returned.
      return this.seconds;
   }

   @Override
   public ValueVector pickDefault(long elapsedTime, ValueVector startScene, ValueVector endScene, ValueVector tgtScene) {
      return tgtScene;
   }

   @Override
   public ValueVector selectByTime(long elapsedTime, ValueVector startScene, ValueVector endScene, ValueVector tgtScene) {
      // The cast to long happens before the multiply, because an int product would overflow once
      // seconds passes 2147. For example, with seconds at 2, an elapsed time below 2,000,000 picks
      // startScene and anything at or above it picks endScene.
      return elapsedTime < (long)this.seconds * 1000000L?startScene:endScene;
   }

   @Override
   public String toString() {
      // With kind 0, toString prints just the number, for example "3". Any other kind prints
      // Object's default string.
      switch (this.kind) {
         case 0:
            return String.valueOf(this.seconds);
         default:
            return super.toString();
      }
   }
}
