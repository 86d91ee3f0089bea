package app.popup;

/**
 * Popup of actions; its click listeners close it through BasePopup.dismiss(int).
 */
public class ActionPopup extends BasePopup {
}
