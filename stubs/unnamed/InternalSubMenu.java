// Stand-in for appcompat's support sub menu.
package unnamed;

interface InternalSubMenu extends androidx.core.internal.view.SupportSubMenu {}
