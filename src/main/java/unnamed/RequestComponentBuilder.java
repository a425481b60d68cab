/*
 * Fluent builder contract for a request component: each of the three with-methods takes one module
 * and returns the builder for chaining, and build yields a RequestComponentT.
 */
package unnamed;

public interface RequestComponentBuilder<RequestComponentT> {
  RequestComponentT build();

  RequestComponentBuilder<RequestComponentT> withFirstModule(FirstRequestModule firstModule);

  RequestComponentBuilder<RequestComponentT> withSecondModule(SecondRequestModule secondModule);

  RequestComponentBuilder<RequestComponentT> withThirdModule(ThirdRequestModule thirdModule);
}
