/*
 * Draws registered regulation segments as a map overlay, with one pass for ordinary roads and one
 * for expressways; a null displayType draws both passes. draw holds the overlay's monitor,
 * switches the renderer's camera to a perspective projection, and calls drawLayer for each road
 * type it allows. drawLayer gathers every bucket's holder for that type into the shared
 * drawSegmentList. It then picks the matching painters and scale parameters and hands them to
 * drawSegments, which renders each segment once per painter. The regulations set, the painter
 * lists and the scales are all read while the overlay's monitor is held.
 */
package app.traffic;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvMultiSegment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.map.types.RoadType;

import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;

import app.map.draw.RenderContext;

import app.map.input.IndexedVector;

import app.map.layer3.BaseOverlayLayer;

/**
 * 規制情報レイヤー
 */
public final class RegulationOverlay extends BaseOverlayLayer {

	// 通常道路
	public ArrayList<INTNvGLStrokePainter> ordinaryPainters = new ArrayList<INTNvGLStrokePainter>();
	/**
	 * With ordinaryOffset this sets the ordinary-road render scale, computed in drawLayer as the
	 * zoom remainder times ordinaryScale plus ordinaryOffset.
	 */
	public float ordinaryScale;
	public float ordinaryOffset;
	// 高速道路用
	public ArrayList<INTNvGLStrokePainter> expressPainters = new ArrayList<INTNvGLStrokePainter>();
	/**
	 * With expressOffset this sets the expressway render scale, computed in the same way as the
	 * ordinary-road one.
	 */
	public float expressScale;
	public float expressOffset;

	// 登録済み規制情報セグメント
	public final HashSet<RegulationBucket> regulations = new HashSet<RegulationBucket>();
	// 表示タイプフィルタ
	public RoadType displayType;

	// 描画用の一時データ
	public ArrayList<RegulationSegmentHolder> drawSegmentList = new ArrayList<RegulationSegmentHolder>();

	/**
	 * コンストラクタ
	 */
	public RegulationOverlay(MapRenderer worker) {
		super(worker);
	}

	@Override
	public final void prepare(RenderContext renderContext) {
	}

	@Override
	public final void draw(RenderContext renderContext, MapRenderer worker) {
		// Holding the overlay's monitor keeps regulations and the shared drawSegmentList unchanged
		// across both passes.
		synchronized (this) {
			final NTNvProjectionCamera projectionCamera = ((MapLayerRenderer) worker).camera;
			projectionCamera.setProjectionPerspective();

			if (displayType == null || displayType == RoadType.ORDINARY) {
				drawLayer(renderContext, projectionCamera, RoadType.ORDINARY);
			}
			if (displayType == null || displayType == RoadType.EXPRESS) {
				drawLayer(renderContext, projectionCamera, RoadType.EXPRESS);
			}
		}
	}

	@Override
	public final boolean handleVector(IndexedVector pos) {
		// Input vectors are never consumed by this layer.
		return false;
	}
	
	@Override
	public final void onUnload() {
	}

	@Override
	public final void onDestroy() {
	}

	/**
	 * 指定カテゴリのレイヤーを描画します
	 * 
	 * @param renderContext
	 * @param projectionCamera
	 * @param roadType
	 */
	public final synchronized void drawLayer(RenderContext renderContext, NTNvProjectionCamera projectionCamera, RoadType roadType) {
		// drawSegmentList is reused scratch space: it is filled here, consumed by drawSegments and
		// cleared at the end of this method, so each call starts with an empty list. Buckets that
		// have no holder for this road type add nothing.
		for (final RegulationBucket bucket : regulations) {
			RegulationSegmentHolder holder = bucket.byType.get(roadType);

			if (holder != null) {
				drawSegmentList.add(holder);
			}
		}

		// 表示拡大率を求める
		final float zoomLevelRemainder = projectionCamera.getTileZoomLevel() - (int) projectionCamera.getTileZoomLevel();

		// The zoom remainder is the fractional part of the tile zoom level, so 14.25 gives 0.25.
		// With a scale of 4 and an offset of 1 the value passed to render is 0.25 × 4 + 1 = 2.0.
		// It grows linearly until the next whole zoom level drops it back to the offset.
		ArrayList<INTNvGLStrokePainter> painters;
		float bestScale;
		float bestOffset;

		// 高速道路の場合、専用のPainterを利用してスケールする
		if (roadType == RoadType.EXPRESS) {
			painters = expressPainters;
			bestScale = expressScale;
			bestOffset = expressOffset;
		} else {
			painters = ordinaryPainters;
			bestScale = ordinaryScale;
			bestOffset = ordinaryOffset;
		}
		// タイルのズームレベルに依存して描画サイズを拡大する
		drawSegments(renderContext, projectionCamera, drawSegmentList, painters, zoomLevelRemainder * bestScale + bestOffset);
		// 利用済みデータを破棄
		drawSegmentList.clear();
	}

	/**
	 * セグメントの描画処理
	 * 
	 * @param renderContext
	 * @param projectionCamera
	 * @param drawSegments
	 * @param strokePainters
	 * @param scale
	 * @return 描画を行った場合はtrue
	 */
	public final boolean drawSegments(RenderContext renderContext, NTNvProjectionCamera projectionCamera, List<RegulationSegmentHolder> drawSegments, List<INTNvGLStrokePainter> strokePainters, float scale) {
		// Returns false without drawing when there is no painter list or nothing to draw. An empty
		// segment list occurs when no bucket has a holder for the road type.
		if (strokePainters == null || strokePainters.isEmpty() || drawSegments.isEmpty()) {
			return false;
		}

		// Painters form the outer loop, so one painter's pass covers all segments before the next
		// painter starts.
		for (INTNvGLStrokePainter painter : strokePainters) {
			for (RegulationSegmentHolder segmentHolder : drawSegments) {
				if (segmentHolder == null) {
					continue;
				}

				// Rendering runs under the holder's monitor, so any code that synchronizes on the
				// same holder cannot run during the render.
				synchronized (segmentHolder) {
					if (painter == null) {
						continue;
					}
					final NTNvMultiSegment segment = segmentHolder.segment;
					segment.render(renderContext, projectionCamera, painter, scale);
				}
			}
		}
		// Returns true even when every holder or painter was null and nothing was rendered.
		return true;
	}
}
