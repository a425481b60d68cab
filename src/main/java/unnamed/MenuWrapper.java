/*
 * Wraps internal menu items and submenus in wrapper objects and caches them, so the same internal
 * object always maps to the same wrapper. Both caches are created on first use, and arguments that
 * are not internal types pass through unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

public abstract class MenuWrapper {

    public final Context context;
    public CompactMap<InternalMenuItem, MenuItem> menuItemMap;
    public CompactMap<InternalSubMenu, SubMenu> subMenuMap;

    public MenuWrapper(Context context) {
        this.context = context;
    }

    /**
     * For an InternalMenuItem the cached wrapper is returned, or a new MenuItemWrapper is built
     * with this context, stored and returned. Any other MenuItem is returned as given.
     */
    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof InternalMenuItem) {
            InternalMenuItem item = (InternalMenuItem) menuItem;
            if (this.menuItemMap == null) {
                this.menuItemMap = new CompactMap<>();
            }
            menuItem = this.menuItemMap.getOrDefault(menuItem, null);
            if (menuItem == null) {
                menuItem = new MenuItemWrapper(this.context, item);
                this.menuItemMap.put(item, menuItem);
            }
        }
        return menuItem;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (!(subMenu instanceof InternalSubMenu)) {
            return subMenu;
        }
        InternalSubMenu internalSubMenu = (InternalSubMenu) subMenu;
        if (this.subMenuMap == null) {
            this.subMenuMap = new CompactMap<>();
        }
        SubMenu wrapped = this.subMenuMap.get(internalSubMenu);
        subMenu = wrapped;
        // On a miss a SubMenuWrapper is created and stored, so the next call for the same internal
        // submenu gets the same object.
        if (wrapped == null) {
            subMenu = new SubMenuWrapper(this.context, internalSubMenu);
            this.subMenuMap.put(internalSubMenu, subMenu);
        }
        return subMenu;
    }
}
