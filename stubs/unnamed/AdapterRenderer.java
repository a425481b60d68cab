// Stand-in for the ads SDK's adapter renderer.
package unnamed;

interface AdapterRenderer {
    void requestAd(AdRequestInfo requestInfo, AdConfiguration configuration, AdapterBinding binding) throws AdLoadException;

    Object buildAd(AdRequestInfo requestInfo, AdConfiguration configuration, AdapterBinding binding) throws AdBuildException;
}
