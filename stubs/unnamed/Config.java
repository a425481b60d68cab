// Stand-in for the ads SDK's config.
package unnamed;

class Config {}
