// Stand-in for the ads SDK's header policy factory.
package unnamed;

class HeaderPolicyFactory implements Provider {
    HeaderPolicyFactory(Object... dependencies) {}
}
