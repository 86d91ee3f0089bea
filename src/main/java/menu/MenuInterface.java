package menu;

/**
 * The editor fragment a DoodleView reports its touches to (DoodleFragment).
 */
public interface MenuInterface {
}
