package map.annotation.render;

import app.map.control.MapController;

/**
 * Camera listener set on the marker's animation shape. On start it dims the callout to half
 * opacity; on move or end it restores full opacity and sets the marker's state to 3.
 */
public final class OpacityCallback
  implements MapController.CameraListener
{

  public final AbstractMarker marker;

    @Override
    public final void onCameraMove()
    {
        marker.drawable.alpha = 1.0F;
        marker.state = 3;
    }

    public OpacityCallback(AbstractMarker abstractmarker)
    {
        marker = abstractmarker;
    }

    @Override
    public final void onCameraEnd()
  {
    marker.drawable.alpha = 1.0F;
    marker.state = 3;
  }

  @Override
  public final void onCameraStart()
  {
    marker.drawable.alpha = 0.5F;
  }
}
