// Stand-in for the crash reporter's task dependency.
package unnamed;

interface DependencyHolder<T> {
    boolean areDependenciesMet();

    java.util.Collection<T> getDependencies();

    void addDependency(T dependency);
}
