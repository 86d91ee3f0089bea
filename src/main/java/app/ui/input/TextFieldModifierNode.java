/*
 * Links a text field to its TextInputSession and publishes where it is placed: onAttach registers
 * this node with the session and throws if the session already has one, onDetach hands it back to
 * the session, and onPlaced stores the coordinates in a mutable state that CursorAnchorInfoUpdater
 * reads.
 */
package app.ui.input;

import app.ui.layout.ModifierAttachable;
import app.ui.layout.PlacementAware;
import app.ui.layout.PlacementCoordinates;
import app.ui.layout.TextInputAware;

import app.ui.modifier.ModifierNode;

import app.ui.text5.InputFieldState;

import app.ui.text6.TextLayoutProvider;

import x0.CompositionKey;
import x0.ComposeUtils;
import app.ui.state.MutableState2;

public final class TextFieldModifierNode extends ModifierNode implements ModifierAttachable, PlacementAware, TextInputAware {
   public TextInputSession inputSession;
   /**
    * Holds the latest placement coordinates, and stays null until the first onPlaced.
    */
   public final MutableState2 textLayoutState = ComposeUtils.createMutableState(null, CompositionKey.DEFAULT);
   public InputFieldState state;
   public TextLayoutProvider layoutProvider;

   public TextFieldModifierNode(final TextInputSession inputSession, final InputFieldState state, final TextLayoutProvider layoutProvider) {
      this.inputSession = inputSession;
      this.state = state;
      this.layoutProvider = layoutProvider;
   }

   @Override
   public final void onAttach() {
      final TextInputSession session = this.inputSession;
      if (session.attachedNode == null) {
         session.attachedNode = this;
      } else {
         throw new IllegalStateException("Expected textInputModifierNode to be null");
      }
   }

   @Override
   public final void onDetach() {
      this.inputSession.detach(this);
   }

   @Override
   public final void onPlaced(final PlacementCoordinates coordinates) {
      this.textLayoutState.setValue(coordinates);
   }
}
