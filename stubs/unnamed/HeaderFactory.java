// Stand-in for the ads SDK's header factory.
package unnamed;

class HeaderFactory implements Provider {
    HeaderFactory(Object... dependencies) {}
}
