package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A thread factory that creates new threads with a given base name.
 */
public class NamedThreadFactory implements ThreadFactory {

    // The thread name.
    public final String threadName;

    // The thread count.
    public final AtomicInteger threadCount = new AtomicInteger();

    // The default thread factory that this wraps.
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    /**
     * Instantiates a new named thread factory.
     *
     * @param name The name of the thread.
     */
    public NamedThreadFactory(String name) {
        CommonUtils.Args.checkNotNull(name, "Name must not be null");

        threadName = name;
    }

    @Override public Thread newThread(Runnable runnable) {
        // The default factory still sets the group, priority and daemon flag; only the name is
        // replaced.
        Thread result = defaultFactory.newThread(new RunnableWrapper(runnable, 0));
        String name = threadName;
        // Numbers count from 0 per factory: name "io" gives io[0], io[1] and so on.
        int index = threadCount.getAndIncrement();
        // The estimate only sizes the builder; the resulting name is the same for any capacity.
        int capacity = StringCapacity.estimate(name, 13);
        result.setName(new StringBuilder(capacity).append(name).append("[").append(index).append("]").toString());
        return result;
    }

}
