/*
 * Builds a CursorAnchorInfo from text field state cached in this object's fields and sends it to
 * the InputMethodManager of the view held by viewHolder. updateCursorInfo does nothing unless the
 * manager is active for that view and all five cached inputs are set. The matrix combines the
 * placed node's local-to-screen transform with a shift by the top-left of cursorRect. One builder,
 * one float array and one Matrix are reused across calls, and each call resets them first.
 */
package app.ui.input;

import app.graphics.ColorFactory;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

import app.misc.TextBoundsChecker;
import app.misc.FloatClamper;
import app.misc.TextRangeUtil;

import app.ui.text2.LayoutResult;
import app.ui.text2.PackedRange;

import app.ui.text3.ResolvedDirection;

import app.ui.geometry.TextRect;

import app.ui.text4.EditValue;
import app.ui.text4.OffsetTranslator;

import app.ui.coords.PlacedCoordinates;

import app.graphics.MatrixUtils;

public final class CursorAnchorInfoUpdater {
   public boolean active;
   /**
    * Cleared only after a CursorAnchorInfo has been sent; the early return leaves it unchanged.
    */
   public boolean dirty;
   public boolean includeInsertionMarker;
   public boolean includeComposingText;
   public boolean includeEditorBounds;
   public boolean includeTextBounds;
   public EditValue textFieldValue;
   public LayoutResult textLayoutResult;
   public OffsetTranslator offsetMapping;
   public TextRect visibleBounds;
   /**
    * Its top-left corner is the translation origin, and the whole rect is passed as the editor
    * bounds.
    */
   public TextRect cursorRect;
   public final TextInputAdapter owner;
   /**
    * A role 0 holder: first is the view and getInputMethodManager supplies the manager.
    */
   public final CodecViewHolder viewHolder;
   public final Object lock;
   public final CursorAnchorInfo.Builder infoBuilder;
   public final float[] matrixValues;
   public final Matrix matrix;

   public CursorAnchorInfoUpdater(TextInputAdapter owner, CodecViewHolder viewHolder) {
      this.owner = owner;
      this.viewHolder = viewHolder;
      this.lock = new Object();
      this.infoBuilder = new CursorAnchorInfo.Builder();
      this.matrixValues = MatrixUtils.create();
      this.matrix = new Matrix();
   }

   public final void updateCursorInfo() {
      CodecViewHolder holder = this.viewHolder;
      InputMethodManager manager = holder.getInputMethodManager();
      View view = (View) holder.first;
      if (!manager.isActive(view) || this.textFieldValue == null || this.offsetMapping == null || this.textLayoutResult == null || this.visibleBounds == null || this.cursorRect == null) {
         return;
      }

      float[] values = this.matrixValues;
      MatrixUtils.reset(values);
      // Placement coordinates are read from the owner's modifier node; when they are null or
      // detached, the values stay as MatrixUtils.reset left them.
      PlacedCoordinates coordinates = (PlacedCoordinates) this.owner.modifierNode.textLayoutState.getValue();
      if (coordinates != null) {
         if (!coordinates.isAttached()) {
            coordinates = null;
         }

         if (coordinates != null) {
            coordinates.localToScreen(values);
         }
      }

      // For example a cursorRect at left 10, top 20 adds a translation of -10, -20.
      final float offsetX = -this.cursorRect.left;
      MatrixUtils.translate(values, offsetX, -this.cursorRect.top, 0.0F);
      final Matrix matrix = this.matrix;
      ColorFactory.setFrom(matrix, values);
      final EditValue value = this.textFieldValue;
      final OffsetTranslator mapping = this.offsetMapping;
      final LayoutResult layout = this.textLayoutResult;
      final TextRect visible = this.visibleBounds;
      final TextRect fieldRect = this.cursorRect;
      final boolean insertionMarker = this.includeInsertionMarker;
      final boolean composingText = this.includeComposingText;
      final boolean editorBounds = this.includeEditorBounds;
      final boolean textBounds = this.includeTextBounds;
      final CursorAnchorInfo.Builder builder = this.infoBuilder;
      builder.reset();
      builder.setMatrix(matrix);
      // Selection start and end are both packed into one long.
      final long selection = value.selection;
      final int selectionStart = PackedRange.start(selection);
      builder.setSelectionRange(selectionStart, PackedRange.end(selection));
      if (insertionMarker && selectionStart >= 0) {
         final int offset = mapping.originalToTransformed(selectionStart);
         final TextRect cursor = layout.getCursorRect(offset);
         // The width is the upper 32 bits of layout.size, and the marker's x is clamped into
         // 0..width.
         final float width = (int) (layout.size >> 32);
         final float x = FloatClamper.clamp(cursor.left, 0.0F, width);
         final boolean topVisible = TextBoundsChecker.contains(visible, x, cursor.top);
         final boolean bottomVisible = TextBoundsChecker.contains(visible, x, cursor.bottom);
         final boolean rtl = layout.getBidiRunDirection(offset) == ResolvedDirection.Rtl;

         // 1: partly visible, 2: partly hidden, 4: right-to-left
         int flags;
         // Both ends visible gives 1, one end visible gives 1|2 = 3, neither visible gives 2, and
         // right-to-left text adds 4.
         if (!topVisible && !bottomVisible) {
            flags = 0;
         } else {
            flags = 1;
         }

         if (!topVisible || !bottomVisible) {
            flags |= 2;
         }

         if (rtl) {
            flags |= 4;
         }

         // cursor.bottom is passed as both the baseline and the line bottom.
         builder.setInsertionMarkerLocation(x, cursor.top, cursor.bottom, cursor.bottom, flags);
      }

      // Composing text is reported only for a non-empty range; a missing composition gives -1 for
      // both ends, and start < end then fails.
      if (composingText) {
         final PackedRange composition = value.composition;
         int start;
         if (composition != null) {
            start = PackedRange.start(composition.packedValue);
         } else {
            start = -1;
         }

         int end = -1;
         if (composition != null) {
            end = PackedRange.end(composition.packedValue);
         }

         if (start >= 0 && start < end) {
            builder.setComposingText(start, value.annotatedString.text.subSequence(start, end));
            final int transformedStart = mapping.originalToTransformed(start);
            final int transformedEnd = mapping.originalToTransformed(end);
            // Four floats per character in the transformed range; for example a transformed range
            // 5..8 needs 12 floats.
            final float[] bounds = new float[(transformedEnd - transformedStart) * 4];
            layout.multiParagraph.fillBoundingBoxes(TextRangeUtil.pack(transformedStart, transformedEnd), bounds);

            for (; start < end; start++) {
               final int transformed = mapping.originalToTransformed(start);
               // Boxes are indexed by transformed offset, while addCharacterBounds gets the
               // original index in start.
               final int base = (transformed - transformedStart) * 4;
               final float left = bounds[base];
               final float top = bounds[base + 1];
               final float right = bounds[base + 2];
               final float bottom = bounds[base + 3];
               int flags;
               // Flag 1 only when the box overlaps the visible area with positive area, so boxes
               // that merely touch an edge count as hidden.
               if (!(visible.right <= left) && !(right <= visible.left) && !(visible.bottom <= top) && !(bottom <= visible.top)) {
                  flags = 1;
               } else {
                  flags = 0;
               }

               // Flag 2 when either the top-left or the bottom-right corner falls outside the
               // visible area.
               if (!TextBoundsChecker.contains(visible, left, top) || !TextBoundsChecker.contains(visible, right, bottom)) {
                  flags |= 2;
               }

               builder.addCharacterBounds(start, left, top, right, bottom, layout.getBidiRunDirection(transformed) == ResolvedDirection.Rtl ? flags | 4 : flags);
            }
         }
      }

      // Editor bounds need SDK 33 or later, and visible line bounds need SDK 34 or later.
      final int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 33 && editorBounds) {
         EditorContext.setEditorBounds(builder, fieldRect);
      }

      if (sdk >= 34 && textBounds) {
         CursorAnchorHelper.addVisibleLineBounds(builder, layout, visible);
      }

      final CursorAnchorInfo info = builder.build();
      holder.getInputMethodManager().updateCursorAnchorInfo(view, info);
      this.dirty = false;
   }
}
