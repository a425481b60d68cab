// Stand-in for the ads SDK's invite tracker factory.
package unnamed;

class InviteTrackerFactory implements Provider {
    InviteTrackerFactory(Object... dependencies) {}
}
