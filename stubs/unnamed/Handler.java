// Stand-in for the ads SDK's handler bound to its executor.
package unnamed;

class Handler<T> {}
