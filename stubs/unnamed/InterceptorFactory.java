// Stand-in for the ads SDK's interceptor factory.
package unnamed;

class InterceptorFactory implements Provider {
    InterceptorFactory(Object... dependencies) {}
}
