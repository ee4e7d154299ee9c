/*
 * Keeps the screen quadrilaterals already placed and accepts a new one only if it overlaps none of
 * them, storing it when accepted. Each isSpace overload turns its input into four corners, rotated
 * about a center when an angle is given. It then goes through place, which tests the new quad
 * against every stored quad with a separating-axis check. place is synchronized with clear and
 * destroy, which both empty the list, so a check and its insert happen as one step.
 */
package com.sysazo.components.map3.render.ndk;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * 画面上に置いたラベルなどの領域を覚えておき、新しい領域が既に置いたものと重ならないか調べます.
 * 重ならないときはその領域を置いたものとして覚えます。
 */
public class NTNvPolygonReductor {

    /** 置いた領域（四角形の4頂点、x,y の順に8個） */
    private final List<float[]> mPlaced = new ArrayList<>();

    public NTNvPolygonReductor() {
    }

    /**
     * 矩形が空いているか調べ、空いていれば置きます.
     *
     * @return 空いていて置いたとき true
     */
    public boolean isSpace(RectF rect) {
        return isSpace(rect.left, rect.top, rect.right, rect.bottom);
    }

    public boolean isSpace(float left, float top, float right, float bottom) {
        return place(new float[]{left, top, right, top, right, bottom, left, bottom});
    }

    /**
     * 点 (centerX, centerY) を中心に degree 度回した矩形が空いているか調べ、空いていれば置きます.
     */
    public boolean isSpace(float left, float top, float right, float bottom, float centerX, float centerY, float degree) {
        // Corners run top-left, top-right, bottom-right, bottom-left, so neighbouring pairs are
        // edges, which hasSeparatingAxis relies on.
        float[] corners = new float[]{left, top, right, top, right, bottom, left, bottom};
        double rad = Math.toRadians(degree);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        // Rotates each corner about the center: corner (10, 0) about (0, 0) at 90 degrees gives dx
        // 10, dy 0, cos 0, sin 1, so it becomes (0, 10) up to float rounding.
        for (int i = 0; i < corners.length; i += 2) {
            float dx = corners[i] - centerX;
            float dy = corners[i + 1] - centerY;
            corners[i] = centerX + dx * cos - dy * sin;
            corners[i + 1] = centerY + dx * sin + dy * cos;
        }
        return place(corners);
    }

    /** 置いた領域を忘れます. */
    public synchronized void clear() {
        mPlaced.clear();
    }

    public synchronized void destroy() {
        mPlaced.clear();
    }

    /**
     * Rejects at the first overlap without storing; only a quad clear of all placed ones is added.
     */
    private synchronized boolean place(float[] quad) {
        for (float[] placed : mPlaced) {
            if (overlaps(placed, quad)) {
                return false;
            }
        }
        mPlaced.add(quad);
        return true;
    }

    /** 分離軸で凸四角形どうしの重なりを判定します（接するだけは重なりとしません）. */
    private static boolean overlaps(float[] a, float[] b) {
        // Edges of both quads must be tried, since a separating edge may belong to either one.
        return !hasSeparatingAxis(a, b) && !hasSeparatingAxis(b, a);
    }

    /**
     * For each edge from corner i to corner j (the last edge wraps back to corner 0), it projects
     * all four corners of both quads onto the edge normal (-dy, dx). If the two intervals do not
     * overlap, that edge separates them. The normal is not normalized, which does not matter
     * because both intervals share the same scale.
     */
    private static boolean hasSeparatingAxis(float[] poly, float[] other) {
        for (int i = 0; i < 8; i += 2) {
            int j = (i + 2) % 8;
            float axisX = -(poly[j + 1] - poly[i + 1]);
            float axisY = poly[j] - poly[i];
            float minA = Float.MAX_VALUE;
            float maxA = -Float.MAX_VALUE;
            float minB = Float.MAX_VALUE;
            float maxB = -Float.MAX_VALUE;
            for (int k = 0; k < 8; k += 2) {
                float pa = poly[k] * axisX + poly[k + 1] * axisY;
                minA = Math.min(minA, pa);
                maxA = Math.max(maxA, pa);
                float pb = other[k] * axisX + other[k + 1] * axisY;
                minB = Math.min(minB, pb);
                maxB = Math.max(maxB, pb);
            }
            // Using <= makes touching intervals count as separated: [0, 10] and [10, 20] give maxA
            // 10 <= minB 10, so quads sharing only an edge are both placed.
            if (maxA <= minB || maxB <= minA) {
                return true;
            }
        }
        return false;
    }
}
