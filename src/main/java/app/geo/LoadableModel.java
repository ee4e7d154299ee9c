/*
 * Base for a model item whose mesh is loaded by a subclass's loadModel. Load progress is kept in
 * loadState, and getBounds reports the loaded mesh's display rectangle. RenderTask does the
 * loading while holding the item's monitor. unload releases the mesh, if any, and always releases
 * the position callout.
 */
package app.geo;

import android.content.Context;
import android.graphics.RectF;

import callout.Callout;
import app.map.input.MarkerRenderState;

import com.sysazo.components.map3.render.ndk.gl.objes.NTNvFbxes;

import graphics.matrix.VertexData;

public abstract class LoadableModel {
    public String name;
    public int state = 0;
    public MarkerRenderState loader;
    public NTNvFbxes model;
    public float scale;
    public int loadState; // 2:読込待ち 3:読込中 4:読込完了 5:読込失敗
    public Callout position;
    public Context context;

    /**
     * コンストラクタ.
     */
    public LoadableModel(Context context, final String name) {
        this.context = context;
        this.name = name;
        position = new Callout(0, 0);
        // Starts at 1, which is outside the listed states. RenderTask only loads at 2, so the
        // state must be moved to 2 before a task is run.
        loadState = 1;
        // Scales with screen density; for example, a density of 2.0 gives 20.
        scale = context.getResources().getDisplayMetrics().density * 10;
    }

    public final VertexData getBounds() {
        if (this.model != null) {
            final RectF bounds = this.model.getDisplayRect();
            return new VertexData(bounds.left, bounds.top, bounds.width(), bounds.height());
        } else {
            // With no mesh loaded yet, the bounds are an empty rectangle at the origin.
            return new VertexData(0, 0, 0, 0);
        }
    }

    /**
     * FBXデータの読み込み.
     *
     * @return 読み込み結果
     */
    public abstract NTNvFbxes loadModel();

    public final void unload() {
        if (this.model != null) {
            this.model.unload();
        }

        position.unload();
    }
}
