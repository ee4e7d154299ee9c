/*
 * Worker that fills one slice [start, end) of per-marker arrays shared across a batch. Tasks write
 * disjoint slices, so none of them locks, and each counts the latch down once when done.
 */
package marker.sprite;

import map.overlay.TileSprite;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class SpriteComputeTask implements Runnable
{
	public final MarkerBatchLayer layer;
	public final int start;
	public final int end;
	public final List markers;
	public final float direction;
	public final int[] screenX;
	public final int[] screenY;
	public final int[] lonMillis;
	public final int[] latMillis;
	public final float[] angles;
	public final float[] scales;
	public final float zoomScale;
	public final TileSprite style;
	public final CountDownLatch doneLatch;

	public SpriteComputeTask(MarkerBatchLayer layer, int start, int end, List markers, float direction, int[] screenX, int[] screenY, int[] lonMillis, int[] latMillis, float[] angles, float[] scales, float scale, TileSprite style, CountDownLatch doneLatch)
	{
		this.layer = layer;
		this.start = start;
		this.end = end;
		this.markers = markers;
		this.direction = direction;
		this.screenX = screenX;
		this.screenY = screenY;
		this.lonMillis = lonMillis;
		this.latMillis = latMillis;
		this.angles = angles;
		this.scales = scales;
		this.zoomScale = scale;
		this.style = style;
		this.doneLatch = doneLatch;
	}

	@Override
	public final void run()
	{
		for (int i = start; i < end; i++)
		{
			MarkerPoint markerPoint = (MarkerPoint)markers.get(i);
			float angle = direction + markerPoint.data.data.getAngle();

			// The anchor values are truncated to int.
			screenX[i] = (int)markerPoint.screenPosition.x;
			screenY[i] = (int)markerPoint.screenPosition.y;
			lonMillis[i] = markerPoint.location.getLongitudeMillSec();
			latMillis[i] = markerPoint.location.getLatitudeMillSec();
			// Angles are stored negated: camera direction 30 plus marker angle 15 is stored as
			// -45.
			angles[i] = -angle;
			// For nonzero offsetX the offsetX terms cancel, leaving 22 / width * zoomScale *
			// offsetY * density; width 44, zoomScale 1.5, offsetY 2 and density 2 give 3.
			scales[i] = (markerPoint.data.offsetX / style.width * zoomScale * markerPoint.data.offsetY * layer.context.getResources().getDisplayMetrics().density / (markerPoint.data.offsetX / 22.0F));
		}

		// Called once per task, outside the loop, so a task with an empty slice still releases the
		// latch.
		doneLatch.countDown();
	}
}
