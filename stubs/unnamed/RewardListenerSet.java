// Stand-in for the ads SDK's reward listener set.
package unnamed;

class RewardListenerSet {}
