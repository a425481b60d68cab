// Stand-in for the ads SDK's executor factory holder.
package unnamed;

class ExecutorFactoryHolder {
    static ValueProvider INSTANCE;
}
