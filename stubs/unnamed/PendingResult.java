// Stand-in for play services' pending result.
package unnamed;

class PendingResult<R> {}
