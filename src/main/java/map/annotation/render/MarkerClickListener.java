/*
 * Connects a marker's callout to the marker. A click calls the marker's update, which in the
 * annotation subclasses notifies listener2. Status changes and all drag events are ignored.
 */
package map.annotation.render;

import callout.Callout;

import com.sysazo.components.map3.render.layer.internal.math.NTVector2;

public final class MarkerClickListener
  implements Callout.CalloutEventListener
{

  public final AbstractMarker marker;

  public MarkerClickListener(AbstractMarker abstractmarker)
  {
    marker = abstractmarker;
  }

  @Override
  public final void onChangeStatus()
  {
  }

  @Override
  public final void onClick()
  {
    marker.update();
  }

  @Override
  public final void onDragFinish(Callout callout)
  {
  }

  @Override
  public final void onDragCancel()
  {
  }

  @Override
  public final void onDragStart(Callout callout, NTVector2 ntvector2)
  {
  }

  @Override
  public final void onDrag(Callout callout, NTVector2 ntvector2)
  {
  }
}
