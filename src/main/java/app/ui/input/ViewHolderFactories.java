/*
 * Exposes the one shared factory that builds view-backed holders.
 */
package app.ui.input;

public abstract class ViewHolderFactories {
   public static final ViewHolderFactory VIEW_HOLDER_FACTORY = ViewHolderFactory.INSTANCE;
}
