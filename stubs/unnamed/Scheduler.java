// Stand-in for the ads SDK's scheduler.
package unnamed;

class Scheduler {
    Scheduler(SchedulerConfig config, int maxThreads, android.content.Context context, SchedulerPolicy policy, java.util.concurrent.ScheduledExecutorService scheduled, java.util.concurrent.Executor executor) {}
}
