/*
 * Loads a LoadableModel's mesh once, holding the model's monitor so that no two tasks load the
 * same item at the same time.
 */
package app.geo;

import com.sysazo.components.map3.render.ndk.gl.objes.NTNvFbxes;

/**
 * モデルの読み込みを行うタスク.
 */
@SuppressWarnings("ALL")
public final class RenderTask implements Runnable {
    /** モデル情報を保持するアイテム. */
    public final LoadableModel owner;

    public RenderTask(final LoadableModel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        synchronized (owner) {
            // Proceeds only from state 2, the waiting state. Rerunning the task, or running it on
            // an item that is loading, loaded or failed, does nothing.
            if (owner.loadState != 2) {
                return;
            }

            owner.loadState = 3;

            final NTNvFbxes model = owner.loadModel();
            owner.model = model;
            // A null result stores state 5, failed, and leaves model null.
            if (model != null) {
                owner.loadState = 4;
            } else {
                owner.loadState = 5;
            }
        }
    }
}
