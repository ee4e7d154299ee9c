package lettering;

import android.content.Context;

import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringStyleInfoModifier;

import app.map.draw.RenderContext;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import map.overlay.TextureHandler;

/**
 * 画像による付加要素
 */
public final class LetteringImageItem extends LetteringItem {
    /** コンテキスト */
    public Context context;

    /** 描画する画像のリソースID */
    public int imageId;

    /** 画像ドローワ */
    public TextureHandler iconDrawer;

    /** 画像幅[px] */
    public float iconWidth;

    /** 画像高さ[px] */
    public float iconHeight;

    /**
     * インスタンスを生成する.
     *
     * @param context コンテキスト
     * @param resId リソースID
     */
    public LetteringImageItem(Context context, int resId) {
        this.context = context;
        this.imageId = resId;
    }

    /**
     * 画像ドローワを解放する.
     */
    @Override
    public void draw(RenderContext gl) {
        // Releases the texture. Clearing the field makes the next drawLabel create it again.
        if (iconDrawer != null) {
            iconDrawer.release(gl);
            iconDrawer = null;
        }
    }

    /**
     * ラベルに付加する描画処理を行う.
     *
     * @param gl RenderContext
     * @param renderer MapRenderer
     * @param modifier NTMapSpotLetteringStyleInfoModifier
     */
    @Override
    public void drawLabel(RenderContext gl, MapRenderer renderer, NTMapSpotLetteringStyleInfoModifier modifier) {
        // The texture is created lazily because it needs a RenderContext, and renderer must be a
        // MapLayerRenderer. The image size is cached once.
        if (iconDrawer == null) {
            iconDrawer = new TextureHandler(context, gl, imageId, ((MapLayerRenderer) renderer).renderQueue);
            iconWidth = iconDrawer.getWidth();
            iconHeight = iconDrawer.getHeight();
        }

        // rotation is used as the alpha; LetteringSpot sets it to its fadeAlpha before each call.
        iconDrawer.setAlpha(rotation);

        float iconBaseWidth = iconWidth;
        float iconBaseHeight = iconHeight;

        if (modifier != null) {
            iconBaseWidth *= modifier.getScale();
            iconBaseHeight *= modifier.getScale();
        }

        // The source is the whole image. Output size is image size × modifier scale × item scale,
        // e.g. 32 × 1.5 × 2 = 96 px.
        iconDrawer.drawRegion(gl, ((MapLayerRenderer) renderer).camera,
                0, 0, iconWidth, iconHeight,
                screenPosition.x, screenPosition.y,
                iconBaseWidth * scale, iconBaseHeight * scale, true);
    }
}
