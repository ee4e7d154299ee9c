package com.sysazo.components.map3.render.manager.roadregulation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.label.RoadRegulationLabel;
import app.map.types.RestrictionType;

/**
 * 通行規制アイコン: the image of one regulation type, and the property icon whose settings draw the
 * regulation value (e.g. a width limit) next to it.
 */
public class NTRoadRegulationIcon {

    private final RestrictionType mRoadRegulationType;
    private final NTRoadRegulationPropertyIcon mPropertyIcon;

    public NTRoadRegulationIcon(RestrictionType roadRegulationType, NTRoadRegulationPropertyIcon propertyIcon) {
        mRoadRegulationType = roadRegulationType;
        mPropertyIcon = propertyIcon;
    }

    public RestrictionType getRoadRegulationType() {
        return mRoadRegulationType;
    }

    public void setIsDrawRegulationProperty(boolean isDrawRegulationProperty) {
        mPropertyIcon.setDrawRegulationProperty(isDrawRegulationProperty);
    }

    /**
     * Gives the label this icon's image and, when the value is drawn and the data has one, gives
     * its paired point label the value as text of textHeight pixels in the property icon's colour
     * and font, placed at the property icon's offset.
     */
    public boolean applyToLabelImage(NTRoadRegulationData roadRegulationData, RoadRegulationLabel label, int textHeight) {
        label.setIconResource(mPropertyIcon.getResId());
        final String value = roadRegulationData.getRegulationValue();
        if (!mPropertyIcon.isDrawRegulationProperty() || value == null || value.isEmpty() || textHeight <= 0) {
            return true;
        }
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(mPropertyIcon.getColor());
        paint.setTypeface(mPropertyIcon.getCustomFont());
        paint.setTextSize(textHeight);
        final Paint.FontMetrics metrics = paint.getFontMetrics();
        final int width = Math.max(1, (int) Math.ceil(paint.measureText(value)));
        final int height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(value, 0, -metrics.ascent, paint);
        label.pointLabel.setIcon(bitmap);
        label.pointLabel.setNodePosition(mPropertyIcon.getOffset());
        return true;
    }
}
