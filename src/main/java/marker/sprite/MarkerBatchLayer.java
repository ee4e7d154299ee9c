/*
 * Overlay layer that draws markers grouped by map region, one sprite batch per region that has a
 * TileSprite style. pendingMarkers maps each region to its marker list and is shared with
 * removeMarkers under its lock; styles maps each region to its style. draw copies the lists and
 * drops markers outside an enlarged view. It then splits the per-marker work across a fixed pool
 * of SpriteComputeTasks that fill shared arrays and waits on a latch. Finally it builds quad
 * geometry with the native batch builder and draws it with the style's texture.
 */
package marker.sprite;

import android.content.Context;

import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLSpriteBatchBuilder;

import app.map.draw.GlRenderContext;
import app.map.draw.Mesh;
import app.map.draw.PrimitiveMode;
import app.map.draw.RenderContext;
import app.map.draw.VertexBuffer;
import app.map.input.IndexedVector;
import app.map.layer2.MapCamera;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.map.layer3.BaseOverlayLayer;
import app.buffer.BufferUtils;
import map.overlay.TextureHandler;
import map.overlay.TileSprite;

import java.nio.FloatBuffer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MarkerBatchLayer extends BaseOverlayLayer
{
	public HashMap styles;
	public Context context;
	/**
	 * Scratch copy of the map camera, set and enlarged again for each region so culling leaves the
	 * main camera untouched.
	 */
	public NTNvProjectionCamera camera;
	public final int threadCount;
	public ExecutorService executor;
	public final HashMap pendingMarkers;

	public MarkerBatchLayer(Context context, MapRenderer parent)
	{
		super(parent);
		styles = new HashMap();
		this.context = context;
		this.camera = new NTNvProjectionCamera();
		// One pool thread per processor; draw also submits this many tasks per region.
		this.threadCount = Runtime.getRuntime().availableProcessors();
		this.executor = Executors.newFixedThreadPool(this.threadCount);
		this.pendingMarkers = new HashMap();
	}

	@Override
	public final void prepare(RenderContext renderContext)
	{
	}

	@Override
	public final void onUnload()
	{
	}

	@Override
	public final void onDestroy()
	{
		// Once the pool is shut down, draw submits no more tasks.
		this.executor.shutdown();
	}

	@Override
	public final boolean handleVector(IndexedVector point)
	{
		return false;
	}

	@Override
	public final void draw(RenderContext renderContext, MapRenderer overlayContext)
	{
		if (this.styles == null)
		{
			return;
		}

		// Each list is copied so culling below can remove entries without holding the lock or
		// changing pendingMarkers.
		HashMap snapshot = new HashMap();

		synchronized (pendingMarkers)
		{
			for (Map.Entry entry: (Set<Map.Entry>)pendingMarkers.entrySet())
			{
				snapshot.put((NTMapRegion)entry.getKey(), new LinkedList((Collection)entry.getValue()));
			}
		}

		MapCamera mainCamera = ((MapLayerRenderer)this.mapContext).camera;

		for (Map.Entry entry: (Set<Map.Entry>)snapshot.entrySet())
		{
			// Regions without a style are skipped.
			TileSprite style = (TileSprite)styles.get(entry.getKey());

			if (style == null)
			{
				continue;
			}

			camera.set(mainCamera);
			// The view is grown by one sprite size, so markers just outside the visible area are
			// still kept.
			float viewWidth = camera.getClientWidth() + style.width;
			float viewHeight = camera.getClientHeight() + style.height;
			camera.setClientSize(viewWidth, viewHeight);

			for (Iterator iterator = ((List)entry.getValue()).iterator(); iterator.hasNext();)
			{
				if (!camera.isLocationInView(((MarkerPoint)iterator.next()).location))
				{
					iterator.remove();
				}
			}

			List markers = (List)entry.getValue();
			if (markers.isEmpty())
			{
				continue;
			}

			int markerCount = markers.size();
			int[] screenX = new int[markerCount];
			int[] screenY = new int[markerCount];
			int[] lonMillis = new int[markerCount];
			int[] latMillis = new int[markerCount];
			float[] angles = new float[markerCount];
			float[] scales = new float[markerCount];
			float direction = mainCamera.getDirection();
			// One plus the fractional part of the zoom, so zoom 15.4 gives 1.4; every task gets
			// this value.
			float zoomScale = 1.0F + (mainCamera.getTileZoomLevel() - (int)mainCamera.getTileZoomLevel());
			// Slices of chunkSize cover all markers: 10 markers on 4 threads gives chunkSize 3 and
			// the ranges [0,3), [3,6), [6,9), [9,10). With few markers the later slices are empty.
			int chunkSize = markerCount / this.threadCount + 1;
			CountDownLatch doneLatch = new CountDownLatch(this.threadCount);

			for (int taskIndex = 0; taskIndex < this.threadCount; taskIndex++)
			{
				if (this.executor.isShutdown())
				{
					continue;
				}

				int start = taskIndex * chunkSize;
				int end = (taskIndex + 1) * chunkSize;
				if (end > markerCount)
				{
					end = markerCount;
				}

				Runnable task = new SpriteComputeTask(this, start, end, markers, direction, screenX, screenY, lonMillis, latMillis, angles, scales, zoomScale, style, doneLatch);
				this.executor.execute(task);
			}

			try
			{
				// When await returns, every task has filled its slice of the arrays; an interrupt
				// skips the region.
				doneLatch.await();
			}
			catch (InterruptedException e)
			{
				continue;
			}

			NTNvGLSpriteBatchBuilder builder = new NTNvGLSpriteBatchBuilder(markerCount, true, style.tileWidth, style.tileHeight, style.width, style.height);
			builder.setTexArray(screenX, screenY).setLocationArray(lonMillis, latMillis).setAngleArray(angles).setScaleArray(scales);

			// Per marker, 18 floats are six vertices of three coordinates and 12 are six texture
			// pairs, matching the six indices per quad below.
			float[] vertices = new float[markerCount * 18];
			float[] texCoords = new float[markerCount * 12];

			int quadCount = builder.build(mainCamera, vertices, texCoords);
			builder.destroy();

			// Sprites are drawn under the perspective projection.
			mainCamera.setProjectionPerspective();

			FloatBuffer vertexBuffer = BufferUtils.toFloatBuffer(vertices);
			FloatBuffer texBuffer = BufferUtils.toFloatBuffer(texCoords);
			VertexBuffer.Vec3Attribute positionAttr = new VertexBuffer.Vec3Attribute(vertexBuffer);
			VertexBuffer.Vec2Attribute texAttr = new VertexBuffer.Vec2Attribute(texBuffer);
			GlRenderContext glContext = (GlRenderContext)renderContext;
			VertexBuffer indexArray = glContext.createIndexBuffer(quadCount * 6, positionAttr, texAttr);
			Mesh geometry = glContext.createGeometry(PrimitiveMode.TRIANGLES, indexArray);

			TextureHandler texture = style.texture;
			// Without a texture the mesh is built but not drawn.
			if (texture != null)
			{
				texture.drawMesh(glContext, mainCamera, null, geometry);
			}

			glContext.bindBuffer(geometry);
		}
	}

	/**
	 * Removes each point from the list of its annotation's region, ignoring points whose region
	 * has no list, then notifies listeners once.
	 */
	public final void removeMarkers(LinkedList<MarkerPoint> markers)
	{
		synchronized (this.pendingMarkers)
		{
			for (Iterator iterator = markers.iterator(); iterator.hasNext();)
			{
				MarkerPoint markerPoint = (MarkerPoint)iterator.next();
				NTMapRegion region = markerPoint.data.region;
				if (this.pendingMarkers.containsKey(region))
				{
					((List)this.pendingMarkers.get(region)).remove(markerPoint);
				}
			}
		}

		notifyChanged();
	}
}
