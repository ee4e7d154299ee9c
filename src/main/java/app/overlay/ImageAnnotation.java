/*
 * Map anchor whose image comes from drawing an Android View into a bitmap, which is wrapped as an
 * AnchoredTexture for the requested callout state. NORMAL renders the view stored by setView.
 * PRESSED passes null to the renderer and so always yields no texture, and the focus states return
 * null directly. setView stores the view and then calls invalidate. isPressed always reports
 * false.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import callout.Callout;
import app.map.draw.RenderContext;

import map.overlay.AnchoredTexture;

/**
 * Viewを画像として描画するマーカー.
 */
@SuppressWarnings("ALL")
public class ImageAnnotation extends MapAnchor {
    private View view;
    @Nullable
    @Override
    public final AnchoredTexture createStateImage(@NotNull final RenderContext drawContext, @NotNull final Callout.CalloutImageType type) {
        switch (type) {
            case NORMAL: {
                // Returns null when no view has been set yet or when the view measures zero in
                // either dimension.
                final Bitmap bitmap = renderToBitmap(view);
                if (bitmap != null) {
                    return new AnchoredTexture(drawContext, bitmap);
                }
            }
            break;
            case PRESSED: {
                // renderToBitmap returns null for a null view, so this case always ends at the
                // null return below.
                final Bitmap bitmap = renderToBitmap(null);
                if (bitmap != null) {
                    return new AnchoredTexture(drawContext, bitmap);
                }
            }
            break;
            case FOCUS_NORMAL:
            case FOCUS_PRESSED:
                break;
            default:
                // Any callout image type not listed here throws.
                throw new NoWhenBranchMatchedException();
        }
        return null;
    }

    public final Bitmap renderToBitmap(View targetView) {
        Bitmap bitmap = null;
        if (targetView != null) {
            // キャンバスを指定されたViewに合わせて作成する.
            FrameLayout frameLayout = new FrameLayout(targetView.getContext());
            // addView throws IllegalStateException if the view already has a parent, so the view
            // must be detached before it is rendered.
            frameLayout.addView(targetView);
            frameLayout.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Bitmap.createBitmap rejects a zero width or height, so an empty measurement produces
            // no bitmap instead of an exception.
            if (frameLayout.getMeasuredWidth() > 0 && frameLayout.getMeasuredHeight() > 0) {
                // レンダリング.
                bitmap = Bitmap.createBitmap(frameLayout.getMeasuredWidth(), frameLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bitmap);
                // The layout pass must run before draw so that the children are positioned inside
                // the measured bounds.
                frameLayout.layout(0, 0, frameLayout.getMeasuredWidth(), frameLayout.getMeasuredHeight());
                frameLayout.draw(c);
            }

            // 解放.
            frameLayout.removeView(targetView);
        }
        return bitmap;
    }

    @Override
    public final boolean isPressed() {
        return false;
    }

    public final View getView() {
        return view;
    }

    public final synchronized void setView(@NotNull View view) {
        this.view = view;
        invalidate();
    }

    /**
     * コンストラクタ.
     *
     * @param context アプリケーションコンテキスト
     */
    public ImageAnnotation(@NotNull final Context context) {
        super(context);
    }
}
