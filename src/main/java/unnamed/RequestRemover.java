/*
 * Removes one request holder from the pending collection of the application-wide request queue
 * when run.
 */
package unnamed;

public final class RequestRemover
  implements Runnable
{
  public final RequestHolder holder;
  
  public RequestRemover(RequestHolder requestHolder)
  {
    this.holder = requestHolder;
  }
  
  @Override
  public final void run()
  {
    RequestQueue requestQueue = AppHolder.instance.requestQueue;
    RequestHolder requestHolder = this.holder;
    requestQueue.pending.remove(requestHolder);
  }
}
