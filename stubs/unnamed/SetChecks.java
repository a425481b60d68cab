// Stand-in for the dependency-injection runtime's instance factory.
package unnamed;

class SetChecks {
    static Object of(Object instance) {
        return null;
    }
}
