// Stand-in for the ads SDK's task state factory.
package unnamed;

class TaskStateFactory implements Provider {
    TaskStateFactory(Object... dependencies) {}
}
