// Stand-in for the ads SDK's ad impression listener.
package unnamed;

interface AdImpressionListener {}
