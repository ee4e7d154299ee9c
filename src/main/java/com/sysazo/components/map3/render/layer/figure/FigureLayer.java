/*
 * Overlay layer that keeps a synchronized list of figures and draws the visible ones each frame.
 * Figures whose state is REQUEST are sent to a four-thread pool through CreateRequestTask, with at
 * most four outstanding at once. The figures list doubles as the lock shared by the add and remove
 * paths, the draw pass and the task's counter decrement. Removed figures wait in removedFigures
 * until the draw thread disposes them with its render context. After the figure pass, an optional
 * sky quad is drawn in orthographic projection.
 */
package com.sysazo.components.map3.render.layer.figure;

import com.sysazo.components.common.location.NTGeoRect;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.map.draw.GlRenderContext;
import app.map.draw.QuadRenderer;
import app.map.draw.RenderContext;
import app.geo.RgbaColor;
import app.map.input.IndexedVector;
import app.map.layer3.BaseOverlayLayer;
import app.map.layer2.MapCamera;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.route.RouteGuideMessages;

/**
 * 図形描画用レイヤー.<br>
 */
public final class FigureLayer extends BaseOverlayLayer implements Figure.OnFigureStatusListener {
    public QuadRenderer quadRenderer;
    public boolean skyVisible;
    public RgbaColor skyInsets;

    /** 作成要求中のFigure数. */
    public int pendingRequests;

    /** 作成要求処理用ExecutorService. */
    public final ExecutorService executor;

    // 描画プライオリティ
    public PriorityComparator priorityComparator;

    // 形状リスト
    public final List<Figure> figures;

    // 破棄待ちリスト.
    public final List<Figure> removedFigures;

    // 表示形状リスト
    public LinkedList visibleFigures;

    /**
     * 図形描画用レイヤー.
     *
     * @param context context
     */
    public FigureLayer(MapRenderer context) {
        super(context);

        quadRenderer = new QuadRenderer();
        skyVisible = false;
        skyInsets = new RgbaColor(0, 0, 0, 0);
        // The pool size matches the cap of four pending requests checked in draw.
        executor = Executors.newFixedThreadPool(4);
        priorityComparator = new PriorityComparator();
        figures = RouteGuideMessages.newSynchronizedList();
        removedFigures = RouteGuideMessages.newSynchronizedList();
        visibleFigures = new LinkedList<>();
        pendingRequests = 0;
    }

    /**
     * 図形を追加する.
     *
     * @param figure 図形インスタンス
     */
    public final void addFigure(Figure figure) {
        if (figure == null) {
            return;
        }
        // The listener is set before the add, so setter calls route notices here from the moment
        // the figure is in the list.
        figure.setOnFigureStatusListener(this);

        synchronized (figures) {
            figures.add(figure);
        }
        figure.onAddedLayer();
        notifyChanged();
    }

    /**
     * 図形を削除する. &nbsp;このメソッド呼び出し後、figureのバッファ等が規定の場所で開放されます。
     *
     * @param figure 図形インスタンス
     */
    public final void removeFigure(Figure figure) {
        synchronized (figures) {
            // Removing a figure that is absent, including a second removal of the same figure,
            // returns early with no callbacks.
            if (!figures.remove(figure)) {
                return;
            }

            figure.setOnFigureStatusListener(null);
            // Queued under the same lock draw uses, so the figure is disposed on the next frame's
            // GL pass rather than on the caller's thread.
            removedFigures.add(figure);
        }
        figure.onRemovedLayer();
        notifyChanged();
    }

    @Override
    public final void onDestroy() {
        for (Figure figure : figures) {
            figure.destroy();
        }
    }

    @Override
    public final void onUnload() {
        synchronized (figures) {
            for (Figure figure : figures) {
                figure.onUnload();
            }
            // Figures that are still awaiting disposal also get the unload notice.
            for (Figure figure : removedFigures) {
                figure.onUnload();
            }
        }
    }

    @Override
    public final void prepare(RenderContext camera) {
    }

    @Override
    public final void draw(RenderContext gl, MapRenderer context) {
        synchronized (figures) {
            // 削除された図形のバッファを解放する.
            for (Figure figure : removedFigures) {
                // Disposal happens here because only the draw pass holds a RenderContext.
                figure.dispose(gl);
            }
            removedFigures.clear();
        }

        // An empty layer also skips the sky quad, because of this early return.
        if (figures.isEmpty()) {
            visibleFigures.clear();
            return;
        }

        final MapLayerRenderer renderer = (MapLayerRenderer) context;
        final MapCamera camera = renderer.camera;

        camera.setProjectionPerspective();
        float zoom = camera.getTileZoomLevel();

        // On an indoor floor, no figures are collected or rendered, and only the sky step below
        // runs.
        if (!renderer.getCurrentFloor().isIndoor()) {
            NTGeoRect geoRect = camera.getBoundingRect();
            visibleFigures.clear();
            synchronized (figures) {
                for (Figure figure : figures) {
                    // Culls by the camera's bounding rect first, then by zoom, so off-screen
                    // figures never request resources.
                    if (!figure.isInGeoRect(geoRect)
                            || !figure.isValidZoom(zoom)) {
                        continue;
                    }

                    // リソースの作成要求
                    if (figure.getFigureDrawState() == Figure.DrawState.REQUEST) {
                        // The count is capped at four, so if six figures need creation, four are
                        // queued this frame and the other two stay REQUEST and are retried on
                        // later frames as tasks finish. REQUEST figures are not drawn in the frame
                        // that queues them.
                        if (pendingRequests < 4 && !executor.isShutdown()) {
                            pendingRequests++;
                            executor.execute(new CreateRequestTask(this, figure));
                        }
                        continue;
                    }

                    visibleFigures.add(figure);
                }
            }

            // プライオリティで並び替え
            if (!visibleFigures.isEmpty()) {
                try {
                    // Ascending priority, so higher-priority figures are drawn later and end up on
                    // top; if sorting throws, the figures are drawn in list order.
                    Collections.sort(visibleFigures, priorityComparator);
                } catch (IllegalArgumentException e) {
                    // 並び替えに失敗した場合は無視して描画を続ける
                }

                for (Figure figure : (LinkedList<Figure>) visibleFigures) {
                    // The state is checked again because onRemovedLayer can reset a figure to
                    // REQUEST after it was collected.
                    if (figure.getFigureDrawState() == Figure.DrawState.READY) {
                        figure.render(gl, context);
                    }
                }
            }
        }

        if (skyVisible) {
            camera.setProjectionOrtho2D();
            float viewLeft = 0;
            // The quad covers the client area from the bottom of the sky rect down to the bottom
            // of the view.
            float viewTop = camera.getSkyRect().bottom;
            float viewRight = camera.getClientWidth();
            float viewBottom = camera.getClientHeight();

            quadRenderer.drawQuad(gl, camera,
                    null, viewLeft, viewTop, viewRight, viewBottom, skyInsets, true);
            ((GlRenderContext) gl).setCulling(false, false);
        }

        // Perspective is restored so that later layers do not inherit the ortho projection.
        camera.setProjectionPerspective();
    }

    @Override
    public final boolean handleVector(IndexedVector gl) {
        // The layer handles no input.
        return false;
    }
}
