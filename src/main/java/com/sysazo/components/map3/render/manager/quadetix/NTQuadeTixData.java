package com.sysazo.components.map3.render.manager.quadetix;

/**
 * One quadetix line as the quadetix loader delivers it; the layer hands it to the click listener
 * of a tapped line as it is.
 */
public class NTQuadeTixData {
}
