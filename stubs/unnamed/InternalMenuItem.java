// Stand-in for appcompat's support menu item.
package unnamed;

interface InternalMenuItem extends androidx.core.internal.view.SupportMenuItem {}
