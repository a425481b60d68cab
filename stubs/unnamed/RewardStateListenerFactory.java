// Stand-in for the ads SDK's reward state listener factory.
package unnamed;

class RewardStateListenerFactory implements ValueProvider {
    RewardStateListenerFactory(Object... dependencies) {}
}
