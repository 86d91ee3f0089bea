package app.ui3;

/**
 * An identity for one run of an input field: TokenHolder keeps the current one, and handing it a new
 * Token starts the field afresh (NicknameDialogContent does so when its reset flag is set).
 */
public final class Token {
}
