/*
 * Builds a Scheduler from six injected providers: a config, a maximum thread count, a context, a
 * policy, a scheduled executor service and a plain executor. Each get fetches every value again
 * and constructs a new Scheduler, so calls never share an instance.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory implements InstanceFactory {
  public final InstanceProvider<SchedulerConfig> configProvider;
  public final InstanceProvider<Integer> maxThreadsProvider;
  public final InstanceProvider<Context> contextProvider;
  public final InstanceProvider<SchedulerPolicy> policyProvider;
  public final InstanceProvider<ScheduledExecutorService> scheduledExecutorProvider;
  public final InstanceProvider<Executor> executorProvider;

  public SchedulerFactory(
      InstanceProvider<SchedulerConfig> configProvider,
      InstanceProvider<Integer> maxThreadsProvider,
      InstanceProvider<Context> contextProvider,
      InstanceProvider<SchedulerPolicy> policyProvider,
      InstanceProvider<ScheduledExecutorService> scheduledExecutorProvider,
      InstanceProvider<Executor> executorProvider) {
    this.configProvider = configProvider;
    this.maxThreadsProvider = maxThreadsProvider;
    this.contextProvider = contextProvider;
    this.policyProvider = policyProvider;
    this.scheduledExecutorProvider = scheduledExecutorProvider;
    this.executorProvider = executorProvider;
  }

  /** Called by MainComponent with its parent's scheduler service provider. */
  public SchedulerFactory(Provider<?> schedulerServiceProvider) {
    this(null, null, null, null, null, null);
  }

  @Override
  public final Object get() {
    // Arguments follow the Scheduler constructor's order. The Integer from maxThreadsProvider is
    // unboxed with intValue, so a null value there throws a NullPointerException.
    return new Scheduler(
        configProvider.get(),
        maxThreadsProvider.get().intValue(),
        contextProvider.get(),
        policyProvider.get(),
        scheduledExecutorProvider.get(),
        executorProvider.get());
  }
}
