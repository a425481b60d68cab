// Stand-in for the ads SDK's header provider.
package unnamed;

class HeaderProvider {}
