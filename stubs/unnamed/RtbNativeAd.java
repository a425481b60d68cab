// Stand-in for the ads SDK's RTB native ad.
package unnamed;

class RtbNativeAd {}
