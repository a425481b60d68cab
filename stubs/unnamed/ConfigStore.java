// Stand-in for the ads SDK's config store.
package unnamed;

class ConfigStore {}
