/*
 * Lookup table indexed by ConnectionType ordinal, used by switches over that enum.
 */
package app.network;

// Maps connection types to switch case indices
public abstract class ConnectionTypeSwitchMap {
   public static final int[] $SwitchMap$app$network$ConnectionType;

   static {
      // DISCONNECTED keeps 0, and a constant missing at runtime is skipped, which also leaves its
      // slot at 0.
      int[] map = new int[ConnectionType.values().length];
      try {
         map[ConnectionType.CONNECTED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[ConnectionType.SHARED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$network$ConnectionType = map;
   }
}
