// Stand-in for the ads SDK's impression listener.
package unnamed;

interface ImpressionListener {}
