// Stand-in for the ads SDK's ad response.
package unnamed;

class AdResponse {}
