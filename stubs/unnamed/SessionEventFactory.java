// Stand-in for the ads SDK's session event factory.
package unnamed;

class SessionEventFactory implements Provider {
    SessionEventFactory(Object... dependencies) {}
}
