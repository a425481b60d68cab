// Stand-in for the ads SDK's request policy factory.
package unnamed;

class RequestPolicyFactory implements Provider {
    RequestPolicyFactory(Object... dependencies) {}
}
