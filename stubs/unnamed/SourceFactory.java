// Stand-in for the ads SDK's source factory.
package unnamed;

class SourceFactory implements Provider {
    SourceFactory(Object... dependencies) {}
}
