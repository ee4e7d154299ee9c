/*
 * Keeps an ordered list of typhoon overlays and tears them down in two ways. addTyphoon and
 * addTyphoonList append to this list. unload releases the sprites of each overlay's center marker,
 * number label and labels, and keeps the list. dispose destroys each overlay's layer, runs prepare
 * with the given context on the same parts, and then empties the list.
 */
package com.sysazo.components.map3.render.manager.typhoon.tool;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.map.draw.RenderContext;

import app.typhoon.LabelOverlay;
import app.typhoon.OverlayBase;
import app.typhoon.TyphoonOverlay;

public class NTTyphoonItem {

    private List<TyphoonOverlay> mTyphoonList = new LinkedList<>();

    public void dispose(RenderContext context) {
        for (TyphoonOverlay typhoon : mTyphoonList) {
            typhoon.layer.destroy();
            // With a null context only the layers are destroyed, and the list is still cleared at
            // the end.
            if (context == null) {
                continue;
            }
            OverlayBase markerOverlay = typhoon.centerMarker;
            if (markerOverlay != null) {
                markerOverlay.prepare(context);
            }
            OverlayBase numberlabelOverlay = typhoon.numberLabel;
            if (numberlabelOverlay != null) {
                numberlabelOverlay.prepare(context);
            }
            // The cast needs labels to be an ArrayList at run time; any other List type throws
            // ClassCastException and stops the loop.
            ArrayList<LabelOverlay> labels = (ArrayList<LabelOverlay>) typhoon.labels;
            for (LabelOverlay label : labels) {
                label.prepare(context);
            }
        }
        mTyphoonList.clear();
    }

    public void unload() {
        for (TyphoonOverlay typhoon : mTyphoonList) {
            OverlayBase markerOverlay = typhoon.centerMarker;
            if (markerOverlay != null) {
                markerOverlay.releaseSprite();
            }
            OverlayBase numberlabelOverlay = typhoon.numberLabel;
            if (numberlabelOverlay != null) {
                numberlabelOverlay.releaseSprite();
            }
            ArrayList<LabelOverlay> labels = (ArrayList<LabelOverlay>) typhoon.labels;
            for (LabelOverlay label : labels) {
                label.releaseSprite();
            }
        }
    }

    public void addTyphoon(TyphoonOverlay item) {
        mTyphoonList.add(item);
    }

    public void addTyphoonList(List<TyphoonOverlay> list) {
        mTyphoonList.addAll(list);
    }

    public List<TyphoonOverlay> getTyphoonList() {
        return mTyphoonList;
    }

}
