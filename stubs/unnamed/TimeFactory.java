// Stand-in for the ads SDK's time factory.
package unnamed;

class TimeFactory implements Provider {
    TimeFactory(Object... dependencies) {}
}
