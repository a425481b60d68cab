// Stand-in for the ads SDK's listener executor factory holder.
package unnamed;

class ListenerExecutorFactoryHolder {
    static InstanceFactory INSTANCE;
}
