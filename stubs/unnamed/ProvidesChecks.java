// Stand-in for the dependency-injection runtime's checks, under the ads SDK's name.
package unnamed;

class ProvidesChecks extends Checks {}
