/*
 * Connection status with three values, declared in this order.
 */
package connection;

public enum ConnectionState {
   connected,
   disconnected,
   lost;

   private ConnectionState() {
   }
}
