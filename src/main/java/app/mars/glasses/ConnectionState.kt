package app.mars.glasses

/**
 * The glasses' connection as the glasses page shows it. DisconnectedState is set when the connect
 * state machine reports Connected (only then can a recording start); while connecting the state
 * steps through ModelLoader, ModelProcessor and ModelWriter, and Idle sets ModelWriter.
 */
sealed class ConnectionState

object DisconnectedState : ConnectionState()

object ModelLoader : ConnectionState()

object ModelProcessor : ConnectionState()

object ModelWriter : ConnectionState()
