package com.sysazo.components.map3.render.manager.quadetix;

/**
 * 線描画情報: how one group of quadetix lines is drawn. Lines are drawn in ascending priority,
 * so higher priorities end on top; invisible ones are not drawn.
 */
public class NTQuadeTixLineInfo {

    public int priority = 0;
    public boolean visible = true;

    public int getPriority() {
        return priority;
    }

    public boolean isVisible() {
        return visible;
    }
}
