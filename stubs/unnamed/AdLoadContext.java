// Stand-in for the ads SDK's ad load context.
package unnamed;

class AdLoadContext {
    AdLoadContext(AdRequestInfo requestInfo, AdConfiguration configuration, String adapterName) {}
}
