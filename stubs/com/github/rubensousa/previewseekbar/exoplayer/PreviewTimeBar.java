// Stand-in for PreviewSeekBar's ExoPlayer time bar (com.github.rubensousa:previewseekbar-exoplayer),
// which no registry here serves: ExoPlayer's DefaultTimeBar that, while the user scrubs, tells its
// listeners the position and asks its PreviewLoader for a preview of it.
package com.github.rubensousa.previewseekbar.exoplayer;

import android.content.Context;
import android.util.AttributeSet;

import com.github.rubensousa.previewseekbar.PreviewLoader;
import com.github.rubensousa.previewseekbar.PreviewView;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.TimeBar;

import java.util.ArrayList;
import java.util.List;

public class PreviewTimeBar extends DefaultTimeBar implements PreviewView, TimeBar.OnScrubListener {
    private final List<OnPreviewChangeListener> listeners = new ArrayList<>();
    private PreviewLoader previewLoader;
    private boolean showingPreview;
    private long position;
    private long duration;

    public PreviewTimeBar(Context context) {
        this(context, null);
    }

    public PreviewTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        addListener(this);
    }

    @Override
    public void setPosition(long position) {
        super.setPosition(position);
        this.position = position;
    }

    @Override
    public void setDuration(long duration) {
        super.setDuration(duration);
        this.duration = duration;
    }

    @Override
    public int getProgress() {
        return (int) position;
    }

    @Override
    public int getMax() {
        return (int) duration;
    }

    @Override
    public boolean isShowingPreview() {
        return showingPreview;
    }

    @Override
    public void showPreview() {
        // Only the flag changes in this stub: no preview frame is revealed or animated, unlike the
        // library, whose delegate shows the preview layout.
        showingPreview = true;
    }

    @Override
    public void hidePreview() {
        // As with showPreview, only the flag is cleared; no preview frame is hidden.
        showingPreview = false;
    }

    @Override
    public void setPreviewLoader(PreviewLoader previewLoader) {
        this.previewLoader = previewLoader;
    }

    @Override
    public void addOnPreviewChangeListener(OnPreviewChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeOnPreviewChangeListener(OnPreviewChangeListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onScrubStart(TimeBar timeBar, long position) {
        this.position = position;
        showPreview();
        for (OnPreviewChangeListener listener : new ArrayList<>(listeners)) {
            listener.onStartPreview(this, (int) position);
        }
        loadPreview(position);
    }

    @Override
    public void onScrubMove(TimeBar timeBar, long position) {
        this.position = position;
        for (OnPreviewChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPreview(this, (int) position, true);
        }
        loadPreview(position);
    }

    @Override
    public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
        this.position = position;
        hidePreview();
        for (OnPreviewChangeListener listener : new ArrayList<>(listeners)) {
            listener.onStopPreview(this, (int) position);
        }
    }

    private void loadPreview(long position) {
        if (previewLoader != null) {
            previewLoader.loadPreview(position, duration);
        }
    }
}
