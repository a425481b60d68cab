// Stand-in for the ads SDK's RTB rewarded ad loader.
package unnamed;

class RtbRewardedAdLoader {}
