// Stand-in for the ads SDK's reward completion listener factory.
package unnamed;

class RewardCompletionListenerFactory implements ValueProvider {
    RewardCompletionListenerFactory(Object... dependencies) {}
}
