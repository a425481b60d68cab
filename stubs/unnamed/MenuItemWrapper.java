// Stand-in for appcompat's menu item wrapper.
package unnamed;

/**
 * Ignores item, unlike appcompat's wrapper, which passes every call to it.
 */
class MenuItemWrapper extends androidx.appcompat.view.menu.ActionMenuItem {
    MenuItemWrapper(android.content.Context context, InternalMenuItem item) {
        super(context, 0, 0, 0, 0, null);
    }
}
