/*
 * Supplies four lists of route paint creators, one list each for unselected routes, the selected
 * transport route, unselected walk segments and selected walk segments. Each creator builds a
 * fresh stroke painter whenever onCreatePainter is called, reading the screen density at that
 * moment to scale its size. Solid lists are ordered widest first, so lists with several entries
 * define an outline followed by narrower inner lines. Walk lists hold a single dashed painter that
 * repeats a dot bitmap, the gray one for unselected and the other for selected.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeDashPainter
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeSolidPainter
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRoutePaintCreator
import com.sysazo.local.navitimedrive.R

/**
 * パーク＆ライド用ルート描画painter
 */
internal class ParkAndRideRoutePainter(
    private val context: Context
) {

    /**
     * Three solid layers from dark to light gray; at density 2.0 the sizes passed are 24, 12 and
     * 6.
     */
    val unselectedPaint = listOf(
        object : NTNvRoutePaintCreator() {
            override fun onCreatePainter(): INTNvGLStrokePainter {
                // Density is read on each call, not stored, so every new painter uses the value
                // current at that time.
                val density: Float = context.resources.displayMetrics.density
                // 0xFF696969 is beyond Int range, so the literal is a Long, and toInt() keeps its
                // 32 bits as the opaque ARGB colour int.
                return NTNvGLStrokeSolidPainter(0xFF696969.toInt(), density * 12)
            }
        },
        object : NTNvRoutePaintCreator() {
            override fun onCreatePainter(): INTNvGLStrokePainter {
                val density: Float = context.resources.displayMetrics.density
                return NTNvGLStrokeSolidPainter(0xFFC0C0C0.toInt(), density * 6)
            }
        },
        object : NTNvRoutePaintCreator() {
            override fun onCreatePainter(): INTNvGLStrokePainter {
                val density: Float = context.resources.displayMetrics.density
                return NTNvGLStrokeSolidPainter(0xFFDCDCDC.toInt(), density * 3)
            }
        }
    )

    /**
     * Two opaque purple layers, an outer one at 12 and an inner lighter one at 6 times density,
     * for example 36 and 18 at density 3.0.
     */
    val selectedTransportPaint = listOf(
        object : NTNvRoutePaintCreator() {
            override fun onCreatePainter(): INTNvGLStrokePainter {
                val density: Float = context.resources.displayMetrics.density
                return NTNvGLStrokeSolidPainter(Color.argb(255, 82, 56, 133), density * 12)
            }
        },
        object : NTNvRoutePaintCreator() {
            override fun onCreatePainter(): INTNvGLStrokePainter {
                val density: Float = context.resources.displayMetrics.density
                return NTNvGLStrokeSolidPainter(Color.argb(255, 195, 165, 253), density * 6)
            }
        }
    )

    /**
     * A single dashed layer built from the gray dot bitmap, with no solid outline.
     */
    val unSelectedWalkPaint = listOf(
        object : NTNvRoutePaintCreator() {
            override fun onCreatePainter(): INTNvGLStrokePainter {
                // The scale is 0.01 times density, e.g. 0.02 at density 2.0; the bitmap is decoded
                // again for each painter created.
                val density: Float = 0.01f * context.resources.displayMetrics.density
                val bitmap = BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.walk_route_point_gray
                )
                return NTNvGLStrokeDashPainter(bitmap, density)
            }
        }
    )

    val selectedWalkPaint = listOf(
        object : NTNvRoutePaintCreator() {
            override fun onCreatePainter(): INTNvGLStrokePainter {
                val density: Float = 0.01f * context.resources.displayMetrics.density
                // Uses the same scale as the unselected walk layer; only the bitmap differs.
                val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.walk_route_point)
                return NTNvGLStrokeDashPainter(bitmap, density)
            }
        }
    )
}
