// Stand-in for the ads SDK's future ad response.
package unnamed;

interface AdResponseData {}
