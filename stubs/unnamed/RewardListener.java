// Stand-in for the ads SDK's reward listener.
package unnamed;

interface RewardListener {}
