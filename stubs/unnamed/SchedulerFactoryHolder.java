// Stand-in for the ads SDK's scheduler factory holder.
package unnamed;

class SchedulerFactoryHolder {
    static InstanceFactory INSTANCE;
}
