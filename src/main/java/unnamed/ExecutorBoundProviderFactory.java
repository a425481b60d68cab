/*
 * Builds an ExecutorBound pairing of an EventCallback with an Executor, fetching both from their
 * providers on every get, so each call returns a new pairing.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBoundProviderFactory implements InstanceFactory {
  public final InstanceProvider<EventCallback> callbackProvider;
  public final InstanceProvider<Executor> executorProvider;

  public ExecutorBoundProviderFactory(InstanceProvider<EventCallback> callbackProvider, InstanceProvider<Executor> executorProvider) {
    this.callbackProvider = callbackProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    ExecutorBound<EventCallback> bound = new ExecutorBound<>(callbackProvider.get(), executorProvider.get());
    // The check carries the message for a non-nullable @Provides method; an object just made with
    // new cannot be null here.
    ProvidesChecks.checkNotNull(bound, "Cannot return null from a non-@Nullable @Provides method");
    return bound;
  }
}
