/*
 * Wraps each Response from the injected provider in a new ResponseWrapper, returned as a
 * ResponseInterface.
 */
package unnamed;

public final class ProvidedFactory implements InstanceFactory {
  public final InstanceProvider<Response> providerProvider;

  public ProvidedFactory(
      FactoryModule factoryModule, InstanceProvider<Response> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public final Object get() {
    Response response = providerProvider.get();
    ResponseWrapper wrapper = new ResponseWrapper(response);
    Checks.checkNotNull(wrapper, "Cannot return null from a non-@Nullable @Provides method");
    return (ResponseInterface) wrapper;
  }
}
