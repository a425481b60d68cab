// Stand-in for the ads SDK's request factory.
package unnamed;

class RequestFactory implements Provider {
    RequestFactory(Object... dependencies) {}
}
