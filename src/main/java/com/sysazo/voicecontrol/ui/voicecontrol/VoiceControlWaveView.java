/*
 * Draws a jittered sine line whose amplitude follows a volume level. setVolume stores a new level
 * and starts a thread that executes run, which builds the line in tempPath and then copies it into
 * wavePath under pathLock; onDraw on the UI thread draws wavePath only if it gets pathLock without
 * waiting. drawLock lets only one worker build at a time, and a negative level hides the line.
 */
package com.sysazo.voicecontrol.ui.voicecontrol;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.sysazo.local.navitimedrive.R;

import java.util.Random;
import java.util.concurrent.locks.ReentrantLock;

public class VoiceControlWaveView extends View implements Runnable {
    public Paint paint;
    /** 描画用波形Path. */
    public Path wavePath;
    /** 新波形作成用Path. */
    public Path tempPath;
    public float viewWidth;
    public float viewHeight;
    /**
     * The wave's amplitude peaks here and falls linearly to zero at both edges.
     */
    public float centerX;
    public Random random;
    public float volume;
    public int waveColor;
    public boolean running = false;
    public ReentrantLock drawLock = new ReentrantLock();
    public ReentrantLock pathLock = new ReentrantLock();

    public VoiceControlWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);

        random = new Random();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#26933a"));
        paint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.voice_control_view_wave_line_width));
        paint.setStyle(Paint.Style.STROKE);

        wavePath = new Path();
        tempPath = new Path();

        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (running) {
            // Pathの入れ替え中はwavePathをロックしているので描画できない.
            if (pathLock.tryLock()) {
                paint.setColor(waveColor);
                canvas.drawPath(wavePath, paint);
                pathLock.unlock();
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        centerX = viewWidth / 2;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setVolume(float volume) {
        // An unchanged level starts no thread and redraws nothing.
        if (this.volume != volume) {
            if (0 <= volume) {
                running = true;
                this.volume = volume;
                final Thread thread = new Thread(this);
                thread.start();
            } else {
                // A negative level stops drawing but leaves volume unchanged, so the next
                // non-negative level is still compared with the last shown one.
                running = false;
                // 非表示
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public final void run() {
                        invalidate();
                    }
                });
            }
        }
    }

    @Override
    public final void run() {
        if (running) {
            // 波形作成中は新たな作成を行わない.
            if (!drawLock.tryLock()) {
                return;
            }
            tempPath.reset();

            // One sine period per twentieth of the width, so 20 periods fit; a 400-pixel width
            // gives 20-pixel periods.
            final float addWidth = viewWidth / 20;
            final float waveBasePosition_y = viewHeight / 2;
            for (int i = 0; i < viewWidth; i++) {
                float gainVolume;
                if (i < centerX) {
                    // Triangle gain: with width 400 and volume 0.5, i=100 gives 0.25, the centre
                    // 200 gives 0.5 and i=300 falls back to 0.25.
                    gainVolume = i * volume / centerX;
                } else {
                    gainVolume = (centerX - (i - centerX)) * volume / centerX;
                }
                // Scaled by half the height, so volume 1 can reach the top and bottom edges at the
                // centre.
                float addHeight = (float) Math.sin(i / addWidth * Math.PI * 2) * gainVolume * waveBasePosition_y;
                // A random factor in [0, 1) shrinks each offset, giving the jitter.
                addHeight = random.nextFloat() * addHeight;
                if (i == 0) {
                    tempPath.moveTo(i, waveBasePosition_y + addHeight);
                } else {
                    tempPath.lineTo(i, waveBasePosition_y + addHeight);
                }
            }

            // Blocking here waits out a draw in progress, while onDraw never waits and just draws
            // no line that frame.
            pathLock.lock();
            wavePath.reset();
            wavePath.addPath(tempPath);
            // Levels above 1 turn the line red; otherwise it uses the constructor's colour.
            if (volume > 1) {
                waveColor = Color.RED;
            } else {
                waveColor = Color.parseColor("#26933a");
            }
            pathLock.unlock();
        }

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                invalidate();
            }
        });
        // 波形を作成しなかった場合はロックを保持していない.
        if (drawLock.isHeldByCurrentThread()) {
            drawLock.unlock();
        }
    }
}
