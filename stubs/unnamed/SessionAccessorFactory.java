// Stand-in for the ads SDK's session accessor factory.
package unnamed;

class SessionAccessorFactory implements Provider {
    SessionAccessorFactory(Object... dependencies) {}
}
