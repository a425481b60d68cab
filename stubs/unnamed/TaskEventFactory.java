// Stand-in for the ads SDK's task event factory.
package unnamed;

class TaskEventFactory implements Provider {
    TaskEventFactory(Object... dependencies) {}
}
