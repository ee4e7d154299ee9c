// Stand-in for PreviewSeekBar 2.x's PreviewView (com.github.rubensousa:previewseekbar), which the
// served 3.1.1 replaced with PreviewBar: a seek bar that shows a preview while the user scrubs.
package com.github.rubensousa.previewseekbar;

public interface PreviewView {
    int getProgress();

    int getMax();

    boolean isShowingPreview();

    void showPreview();

    void hidePreview();

    void setPreviewLoader(PreviewLoader previewLoader);

    void addOnPreviewChangeListener(OnPreviewChangeListener listener);

    void removeOnPreviewChangeListener(OnPreviewChangeListener listener);

    interface OnPreviewChangeListener {
        void onStartPreview(PreviewView previewView, int progress);

        void onStopPreview(PreviewView previewView, int progress);

        void onPreview(PreviewView previewView, int progress, boolean fromUser);
    }
}
