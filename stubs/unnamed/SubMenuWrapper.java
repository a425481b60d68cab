// Stand-in for appcompat's sub menu wrapper.
package unnamed;

class SubMenuWrapper extends androidx.appcompat.view.menu.SubMenuBuilder {
    SubMenuWrapper(android.content.Context context, InternalSubMenu subMenu) {
        // This stub drops subMenu, while appcompat's wrapper forwards its calls to the sub menu it
        // wraps.
        super(context, null, null);
    }
}
