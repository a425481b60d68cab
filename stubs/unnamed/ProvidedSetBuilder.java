// Stand-in for the ads SDK's set factory builder.
package unnamed;

class ProvidedSetBuilder {
    java.util.List<InstanceProvider> individualProviders;
    java.util.List<InstanceProvider> collectionProviders;

    InstanceProvider build() {
        return null;
    }
}
