// Stand-in for the ads SDK's policy.
package unnamed;

class Policy {}
