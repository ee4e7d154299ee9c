/*
 * A 2D float vector built on PointF whose operations change the vector itself and return it, so
 * calls can be chained, for example v.rotate(90).scale(2). Only getLength and getAngle leave the
 * fields untouched. Angles are in degrees for both getAngle and rotate.
 */
package com.sysazo.components.map3.render.layer.internal.math;

import android.graphics.PointF;

/**
 * 2次元ベクトル計算関数群
 * <PRE>
 * ベクトル*スカラー
 * ベクトルの正規化
 * ベクトルの角度
 * ベクトルの回転
 *
 * ※自身の値を変化させる
 *
 * </PRE>
 */
public class NTVector2 extends PointF {

    public NTVector2() {
        this.x = 0.0f;
        this.y = 0.0f;
    }

    public NTVector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public NTVector2(NTVector2 v) {
        this.x = v.x;
        this.y = v.y;
    }

    /**
     * ベクトルの大きさ(スカラ)
     */
    public final float getLength() {
        return (float)Math.sqrt(this.x*this.x + this.y*this.y);
    }

    /**
     * ベクトルのアークタンジェント
     */
    public final float getAngle() {
        final float rad = (float)Math.atan2((double)this.y, (double)this.x);
        // The atan2 result in radians is turned into degrees. Negative results are shifted into
        // the 0 to 360 range, so (0, -1) gives -90 and then 270.
        float deg = rad * 57.295776F;
        if(deg < 0.0f) deg += 360.0f;
        return deg;
    }

    /**
     * ベクトルのスケーリング
     */
    public final NTVector2 scale(float scalear) {
        this.x = this.x * scalear;
        this.y = this.y * scalear;
        return this;
    }

    /**
     * ベクトルの回転
     */
    public final NTVector2 rotate(float angle) {
        // 度からラジアンへ変換
        final double t = angle * 0.017453294F;
        float cost = (float)Math.cos(t);
        float sint = (float)Math.sin(t);

        // Standard counter-clockwise rotation. For example, (1, 0) rotated by 90 gives about (0,
        // 1), with only float rounding left over.
        float tx = this.x * cost - this.y * sint;
        float ty = this.x * sint + this.y * cost;

        this.x = tx;
        this.y = ty;

        return this;
    }

    /**
     * ベクトルの正規化
     */
    public final NTVector2 normalize() {
        final float length = this.getLength();
        // A zero vector is left as (0, 0) instead of dividing by zero, so callers get no NaN from
        // it.
        if( length != 0.0f ) {
            this.x = this.x / length;
            this.y = this.y / length;
        }
        return this;
    }

}
