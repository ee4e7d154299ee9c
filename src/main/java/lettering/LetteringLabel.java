/*
 * Holds the parts of one lettering label built from a label style: an optional callout box showing
 * an image, an optional origin point with its colour, and a list of extra lettering items. The
 * constructor fills each part only when the image or style calls for it, so callers must expect a
 * null callout, origin style or additions list.
 */
package lettering;

import android.content.Context;
import android.graphics.RectF;

import com.sysazo.components.map3.render.layer.internal.math.NTVector2;
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringAdditionStyle;
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringLabelStyle;
import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import map.overlay.AnchoredTexture;
import map.overlay.TextureHandler;

import callout.Callout;

public final class LetteringLabel {

    /**
     * Ascending priority by subtraction. For example, priorities 3 and 5 give -2, so the item with
     * 3 comes first.
     */
    public static final Comparator additionOrderComparator = new Comparator() {
        @Override
        public final int compare(Object o1, Object o2) {
            LetteringItem left = (LetteringItem) o1;
            LetteringItem right = (LetteringItem) o2;
            return left.priority - right.priority;
        }
    };

    public Callout labelBox;

    public TextureHandler originPointStyle;

    public int originPointColor;

    public float scale;

    public NTVector2 offsetVector = new NTVector2();

    public ArrayList<LetteringItem> additions;

    public RectF bounds = new RectF();

    /**
     * Leaves every optional part empty: no callout, no origin point, no additions, and a scale of
     * zero.
     */
    public LetteringLabel() {

    }

    public LetteringLabel(Context context, NTMapSpotData data, NTMapSpotLetteringLabelStyle labelStyle,
                          AnchoredTexture image, TextureHandler originPointStyle) {
        // Without an image there is no callout and scale stays at its default of zero.
        if (image != null) {
            this.labelBox = new Callout(0.0F, 0.0F);
            this.labelBox.setTexture(image, Callout.CalloutImageType.NORMAL);
            this.labelBox.setAlignment(labelStyle.getGravity());
            this.labelBox.setOffset(labelStyle.getOffset());
            this.scale = labelStyle.getLabelScale();
        }

        // When the origin point is disabled, its style stays null and its colour stays 0.
        if (labelStyle.getOriginPointEnable()) {
            this.originPointStyle = originPointStyle;
            this.originPointColor = labelStyle.getOriginPointColor();
        }

        if (labelStyle.getAdditionStyleList() != null) {
            ArrayList items = new ArrayList();

            for (NTMapSpotLetteringAdditionStyle style : labelStyle.getAdditionStyleList()) {
                LetteringItem item = style.create(context, data);
                // Each addition takes the label scale; DirectionArrow multiplies this into its
                // arrow size in drawLabel.
                item.scale = labelStyle.getLabelScale();
                items.add(item);
            }

            // Additions are kept in ascending priority order. The list stays null when the style
            // gives no additions list.
            Collections.sort(items, additionOrderComparator);
            this.additions = items;
        }

    }
}
