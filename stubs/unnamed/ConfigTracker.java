// Stand-in for the ads SDK's config tracker.
package unnamed;

class ConfigTracker {}
