// Stand-in for androidx.appcompat.view.menu.MenuBuilder under an invented name: a Menu.
package app.menu;

public interface MenuModel extends android.view.Menu {
}
