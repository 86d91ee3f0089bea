package app.connection2;

/**
 * The connection state a device card draws; ViewStateDefaults.INITIAL (still connecting) adds a
 * loading line under the card.
 */
public class ViewState {
}
