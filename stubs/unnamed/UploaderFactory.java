// Stand-in for the ads SDK's uploader factory.
package unnamed;

class UploaderFactory implements Provider {
    UploaderFactory(Object... dependencies) {}
}
