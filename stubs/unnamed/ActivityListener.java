// Stand-in for the ads SDK's activity listener.
package unnamed;

interface ActivityListener {}
