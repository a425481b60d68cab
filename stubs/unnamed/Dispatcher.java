// Stand-in for the ads SDK's dispatcher that DispatcherFactory makes.
package unnamed;

class Dispatcher {}
