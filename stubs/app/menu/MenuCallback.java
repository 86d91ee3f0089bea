// Stand-in for androidx.appcompat.view.menu.MenuPresenter.Callback under an invented name:
// openMenu = onOpenSubMenu, setMenuOpen = onCloseMenu(menu, allMenusAreClosing).
package app.menu;

public interface MenuCallback {
    boolean openMenu(MenuModel menu);

    void setMenuOpen(MenuModel menu, boolean allMenusAreClosing);
}
