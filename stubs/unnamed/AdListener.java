// Stand-in for the ads SDK's ad listener.
package unnamed;

interface AdListener extends AdEventListener {}
