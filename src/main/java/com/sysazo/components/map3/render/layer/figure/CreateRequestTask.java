/*
 * Runs a figure's resource creation on the layer's executor, then frees one pending-request slot
 * and asks the layer to redraw.
 */
package com.sysazo.components.map3.render.layer.figure;

public final class CreateRequestTask implements Runnable {
    public final FigureLayer layer;
    public final Figure figure;

    public CreateRequestTask(FigureLayer layer, Figure figure) {
        this.layer = layer;
        this.figure = figure;
    }

    @Override
    public final void run() {
        figure.onCreatRequest();

        // The draw thread counts requests up under the figures lock.
        synchronized (layer.figures) {
            layer.pendingRequests--;
        }
        // Redrawing lets the next frame pick up the now READY figure and reuse the freed slot.
        layer.notifyChanged();
    }

}
