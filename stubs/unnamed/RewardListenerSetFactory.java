// Stand-in for the ads SDK's reward listener set factory.
package unnamed;

class RewardListenerSetFactory implements ValueProvider {
    RewardListenerSetFactory(Object... dependencies) {}
}
