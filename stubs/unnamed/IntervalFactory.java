// Stand-in for the ads SDK's interval factory.
package unnamed;

class IntervalFactory implements Provider {
    IntervalFactory(Object... dependencies) {}
}
