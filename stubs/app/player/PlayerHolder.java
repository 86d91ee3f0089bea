// Plain stand-in for an outside holder under an invented name: holds the node whose
// controller receives the merged colour lambda's value.
package app.player;

import app.session.SessionController;

public class PlayerHolder {
    private final Node node = new Node();

    public Node getNode() {
        return node;
    }

    public static class Node {
        private final SessionController controller = new SessionController();

        public SessionController getController() {
            return controller;
        }
    }
}
