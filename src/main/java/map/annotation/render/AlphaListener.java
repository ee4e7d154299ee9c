/*
 * Copies each value that the marker's animation shape reports into the callout's alpha, then
 * notifies the marker's status listener. That listener must be set before the animation runs.
 */
package map.annotation.render;

import app.map.animation.AngleSegmentShape;

public final class AlphaListener
  implements AngleSegmentShape.AngleClickListener
{

  public final AbstractMarker marker;

  public AlphaListener(AbstractMarker abstractmarker)
  {
    marker = abstractmarker;
  }

  @Override
  public final void onAngleClick(double d)
  {
    marker.drawable.alpha = (float)d;
    marker.listener.onChangeStatus();
  }
}
