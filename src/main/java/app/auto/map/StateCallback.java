/*
 * Camera listener that keeps a ZoomTiltController's suspended flag in step with camera events: it
 * sets the flag on start and clears it on end.
 */
package app.auto.map;

import app.map.control.MapController;

public final class StateCallback
  implements MapController.CameraListener
{

  public final ZoomTiltController owner;

  @Override
  public final void onCameraMove()
  {
    // Any camera move also discards the owner's zoom and tilt values and clears suspended.
    owner.zoom = null;
    owner.tilt = null;
    owner.suspended = false;
  }

  public StateCallback(ZoomTiltController zoomtiltcontroller)
  {
    owner = zoomtiltcontroller;
  }

  @Override
  public final void onCameraStart()
  {
    owner.suspended = true;
  }

  @Override
  public final void onCameraEnd()
  {
    owner.suspended = false;
  }
}
