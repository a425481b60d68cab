// Stand-in for the ads SDK's ad load listener.
package unnamed;

interface AdLoadListener {}
