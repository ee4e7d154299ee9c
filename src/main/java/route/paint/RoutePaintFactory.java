/*
 * Builds the lists of route and traffic paint selectors used to draw a route as stacked strokes,
 * and provides the channel-adding blend that many selectors share. Each list holds three anonymous
 * selectors, and each turns a category into a new painter when onCreatePainter is called. Route
 * widths are fixed multiples of the Context's display density, computed once per list and captured
 * by the selectors. Most selectors in the outlined and dashed lists pass their category color
 * through blendColors with opaque black, which keeps the RGB and forces alpha to 0xFF.
 */
package route.paint;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeColorPainter;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeSolidPainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6RoutePaintSelector;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6TrafficPaintSelector;

import com.sysazo.local.navitimedrive.presentation.debugmenu.RouteLevelColors;
import com.sysazo.local.navitimedrive.presentation.other.TrafficLevelColors;
import com.sysazo.local.navitimedrive.presentation.other.TrafficLevelStyles;
import app.route.color.RouteColors;

import java.util.ArrayList;
import java.util.List;

/**
 * ルートの描画で利用する各種色などのスタイル生成を担う
 */
public final class RoutePaintFactory {

    /**
     * 実線の経路を描画するためのスタイル選択子リストを生成する
     *
     * @param context コンテキスト
     * @return 選択子リスト
     */
    public static List<NTNvRs6RoutePaintSelector> createSolidRoutePainters(Context context) {
        // Widths scale with density. At density 2.0 they are 24, 12 and 6 pixels for the outline,
        // border and primary strokes.
        final float density = context.getResources().getDisplayMetrics().density;
        final float outlineWidth = 12.0F * density;
        final float borderWidth = 6.0F * density;
        final float primaryWidth = 3.0F * density;
        // Selectors are added widest first: outline, border, then primary. Callers receive the
        // list in that order.
        final List<NTNvRs6RoutePaintSelector> routePainterSelectors = new ArrayList<>(3);
        routePainterSelectors.add(new NTNvRs6RoutePaintSelector() {
            @Override
            public final INTNvGLStrokePainter onCreatePainter(NTRs6RouteCategory category) {
                int index = RouteColors.categoryIndex(category);
                RouteColors.strokeColor(index);
                // 描画色は固定値
                return new NTNvGLStrokeSolidPainter(0xFF92AD86, outlineWidth);
            }
        });
        // Border stroke: one fixed color at borderWidth, whatever the category.
        routePainterSelectors.add(new NTNvRs6RoutePaintSelector() {
            @Override
            public final INTNvGLStrokePainter onCreatePainter(NTRs6RouteCategory category) {
                int index = RouteColors.categoryIndex(category);
                RouteColors.fillColor(index);
                return new NTNvGLStrokeSolidPainter(0xFFA4C486, borderWidth);
            }
        });
        // Primary stroke: one fixed color at primaryWidth, whatever the category.
        routePainterSelectors.add(new NTNvRs6RoutePaintSelector() {
            @Override
            public final INTNvGLStrokePainter onCreatePainter(NTRs6RouteCategory category) {
                int index = RouteColors.categoryIndex(category);
                RouteColors.outlineColor(index);
                return new NTNvGLStrokeSolidPainter(0xFFC5D9A8, primaryWidth);
            }
        });
        return routePainterSelectors;
    }

    /**
     * 外枠のある経路を描画するためのスタイル選択子リストを生成する
     *
     * @param context コンテキスト
     * @return 選択子リスト
     */
    public static List<NTNvRs6RoutePaintSelector> createOutlinedRoutePainters(Context context) {
        // Uses the same three widths as the solid list, but here every color is looked up from the
        // category's level.
        final float density = context.getResources().getDisplayMetrics().density;
        final float outlineWidth = 12.0F * density;
        final float borderWidth = 6.0F * density;
        final float primaryWidth = 3.0F * density;
        final List<NTNvRs6RoutePaintSelector> routePainterSelectors = new ArrayList<>(3);
        routePainterSelectors.add(new NTNvRs6RoutePaintSelector() {
            @Override
            public final INTNvGLStrokePainter onCreatePainter(NTRs6RouteCategory category) {
                int outlineColor = RouteLevelColors.getBackgroundColor(RouteLevelColors.categoryToIndex(category));
                // Blending with opaque black keeps the RGB and makes the color opaque. For
                // example, a background of 0x80123456 becomes 0xFF123456.
                int color = blendColors(outlineColor, 0xFF000000);
                return new NTNvGLStrokeSolidPainter(color, outlineWidth);
            }
        });
        routePainterSelectors.add(new NTNvRs6RoutePaintSelector() {
            @Override
            public final INTNvGLStrokePainter onCreatePainter(NTRs6RouteCategory category) {
                int borderColor = RouteLevelColors.getBorderColor(RouteLevelColors.categoryToIndex(category));
                int color = blendColors(borderColor, 0xFF000000);
                return new NTNvGLStrokeSolidPainter(color, borderWidth);
            }
        });
        routePainterSelectors.add(new NTNvRs6RoutePaintSelector() {
            @Override
            public final INTNvGLStrokePainter onCreatePainter(NTRs6RouteCategory category) {
                int primaryColor = RouteLevelColors.getPrimaryColor(RouteLevelColors.categoryToIndex(category));
                int color = blendColors(primaryColor, 0xFF000000);
                return new NTNvGLStrokeSolidPainter(color, primaryWidth);
            }
        });
        return routePainterSelectors;
    }

    /**
     * 点線の経路を描画するためのスタイル選択子リストを生成する
     *
     * @param context コンテキスト
     * @return 選択子リスト
     */
    public static List<NTNvRs6RoutePaintSelector> createDashedRoutePainters(Context context) {
        // Uses the same widths as the other route lists; the three selectors differ only in color
        // source and width.
        final float density = context.getResources().getDisplayMetrics().density;
        final float outlineWidth = 12.0F * density;
        final float borderWidth = 6.0F * density;
        final float primaryWidth = 3.0F * density;
        // One dash array is shared by all three selectors and scaled to the primary width. At
        // density 2.0, primaryWidth is 6, so the array is {12, 6}.
        final float[] dashArr = {primaryWidth * 2, primaryWidth};
        final List<NTNvRs6RoutePaintSelector> routePainterSelectors = new ArrayList<>(3);
        routePainterSelectors.add(new NTNvRs6RoutePaintSelector() {
            @Override
            public final INTNvGLStrokePainter onCreatePainter(NTRs6RouteCategory category) {
                int index = RouteLevelColors.categoryToIndex(category);
                int color = RouteLevelColors.getBackgroundColor(index);
                // Unlike the other two selectors in this list, the background color is passed
                // without blending, so its own alpha is kept.
                return new NTNvGLStrokeColorPainter(color, outlineWidth, false, dashArr);
            }
        });
        routePainterSelectors.add(new NTNvRs6RoutePaintSelector() {
            @Override
            public final INTNvGLStrokePainter onCreatePainter(NTRs6RouteCategory category) {
                int index = RouteLevelColors.categoryToIndex(category);
                int borderColor = RouteLevelColors.getBorderColor(index);
                int color = blendColors(borderColor, 0xFF000000);
                return new NTNvGLStrokeColorPainter(color, borderWidth, false, dashArr);
            }
        });
        routePainterSelectors.add(new NTNvRs6RoutePaintSelector() {
            @Override
            public final INTNvGLStrokePainter onCreatePainter(NTRs6RouteCategory category) {
                int index = RouteLevelColors.categoryToIndex(category);
                int primaryColor = RouteLevelColors.getPrimaryColor(index);
                int color = blendColors(primaryColor, 0xFF000000);
                return new NTNvGLStrokeColorPainter(color, primaryWidth, false, dashArr);
            }
        });
        return routePainterSelectors;
    }

    /**
     * 渋滞情報を描画するためのスタイル選択子リストを生成する
     *
     * @param context コンテキスト
     * @return 選択子リスト
     */
    public static List<NTNvRs6TrafficPaintSelector> createTrafficPainters(Context context) {
        // Traffic widths are not fixed here. Each selector looks up a width for the category's
        // style level and multiplies it by density when the painter is created.
        final float density = context.getResources().getDisplayMetrics().density;
        final List<NTNvRs6TrafficPaintSelector> trafficPainterSelectors = new ArrayList<>(3);
        trafficPainterSelectors.add(new NTNvRs6TrafficPaintSelector() {
            @Override
            public final INTNvGLStrokePainter onCreatePainter(NTRs6TrafficCategory category) {
                // The category is mapped twice: to a traffic level for the color, and to a style
                // level for the width.
                int trafficLevel = TrafficLevelColors.toTrafficLevel(category);
                int strokeColor = TrafficLevelColors.getCongestionStrokeColor(trafficLevel);
                float width = TrafficLevelStyles.getHaloWidth(TrafficLevelStyles.toStyleLevel(category));
                return new NTNvGLStrokeSolidPainter(strokeColor, width * density);
            }
        });
        trafficPainterSelectors.add(new NTNvRs6TrafficPaintSelector() {
            @Override
            public final INTNvGLStrokePainter onCreatePainter(NTRs6TrafficCategory category) {
                int trafficLevel = TrafficLevelColors.toTrafficLevel(category);
                int strokeColor = TrafficLevelColors.getCongestionStrokeColor(trafficLevel);
                float width = TrafficLevelStyles.getHaloWidth(TrafficLevelStyles.toStyleLevel(category));
                // Same color and halo width as the first selector, but built as a color painter
                // instead of a solid painter.
                return new NTNvGLStrokeColorPainter(strokeColor, width * density, false, false);
            }
        });
        trafficPainterSelectors.add(new NTNvRs6TrafficPaintSelector() {
            @Override
            public final INTNvGLStrokePainter onCreatePainter(NTRs6TrafficCategory category) {
                int trafficLevel = TrafficLevelColors.toTrafficLevel(category);
                int fillColor = TrafficLevelColors.getCongestionFillColor(trafficLevel);
                // The third stroke takes the fill color and the outline width instead of the
                // stroke color and halo width.
                float width = TrafficLevelStyles.getOutlineWidth(TrafficLevelStyles.toStyleLevel(category));
                return new NTNvGLStrokeColorPainter(fillColor, width * density, false, false);
            }
        });
        return trafficPainterSelectors;
    }

    /**
     * RGB の各成分を加算して 255 で飽和させ、アルファは overlayColor のものを使う
     */
    public static int blendColors(int srcColor, int overlayColor) {
        // Each channel is masked and shifted down to the range 0 to 255. The alpha byte of
        // srcColor is never read.
        final int sr = (srcColor & 0xFF0000) >> 16;
        final int sg = (srcColor & 0x00FF00) >> 8;
        final int sb = (srcColor & 0x0000FF);
        final int or = (overlayColor & 0xFF0000) >> 16;
        final int og = (overlayColor & 0x00FF00) >> 8;
        final int ob = (overlayColor & 0x0000FF);
        // Each sum is at most 510, so clamping to 255 keeps a channel from carrying into its
        // neighbor. For example, 0xC0 + 0x55 = 277 becomes 255.
        final int ir = 255 < (sr + or) ? 255 : (sr + or);
        final int ig = 255 < (sg + og) ? 255 : (sg + og);
        final int ib = 255 < (sb + ob) ? 255 : (sb + ob);
        // With overlay 0xFF000000 the RGB is unchanged and the result is opaque. With 0x55555555
        // each channel gains 85 and alpha becomes 0x55.
        return overlayColor & 0xFF000000 | ir << 16 | ig << 8 | ib;
    }
}
