// Stand-in for the ads SDK's web content reward binding factory.
package unnamed;

class WebContentRewardBindingFactory implements InstanceFactory {
    WebContentRewardBindingFactory(Object... dependencies) {}
}
