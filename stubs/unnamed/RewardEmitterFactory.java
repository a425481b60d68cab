// Stand-in for the ads SDK's reward emitter factory.
package unnamed;

class RewardEmitterFactory implements InstanceFactory {
    RewardEmitterFactory(Object... dependencies) {}
}
