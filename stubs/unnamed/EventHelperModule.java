// Stand-in for the ads SDK's event helper module.
package unnamed;

class EventHelperModule {}
