// Stand-in for the dependency-injection runtime's set factory arguments.
package unnamed;

class SetArguments {}
