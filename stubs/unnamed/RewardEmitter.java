// Stand-in for the ads SDK's reward emitter.
package unnamed;

class RewardEmitter {}
