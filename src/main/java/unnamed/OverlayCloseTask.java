/*
 * Closes an overlay. It detaches the controller's host first, and only then asks the host for an
 * overlay. If one is returned, its view is removed from its container and it is dismissed.
 */
package unnamed;

public final class OverlayCloseTask
  implements Runnable
{
  public final OverlayController overlayController;
  
  public OverlayCloseTask(OverlayController controller)
  {
    this.overlayController = controller;
  }
  
  @Override
  public final void run()
  {
    OverlayController controller = this.overlayController;
    controller.host.detach();
    AdOverlay overlay = controller.host.getOverlay();
    if (overlay != null)
    {
      overlay.container.removeView(overlay.view);
      overlay.dismiss(true);
    }
  }
}
