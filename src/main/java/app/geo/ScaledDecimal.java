/*
 * Pairs a decimal amount with a unit code. toBaseValue multiplies the amount by that unit's factor
 * from DistanceUnits.metres, and toString appends the unit's suffix.
 */
package app.geo;

import java.math.BigDecimal;

/**
 * 浮動小数点表現を用いた単位変換.
 */
@SuppressWarnings("ALL")
public final class ScaledDecimal {
    public final BigDecimal value;
    public final int unit;

    /**
     * 浮動小数点表現を用いた単位変換.
     *
     * @param value 値
     * @param unit  単位
     */
    public ScaledDecimal(BigDecimal value, int unit) {
        this.value = value;
        this.unit = unit;
    }

    /**
     * 基準単位変換.
     *
     * @return 単位換算後の値
     */
    public final double toBaseValue() {
        // doubleValue rounds the decimal to the nearest double before scaling, so digits beyond
        // double precision are lost.
        return value.doubleValue() * android.support.v4.media.DistanceUnits.metres(unit);
    }

    @Override
    public String toString() {
        return value.toPlainString() + android.support.v4.media.DistanceUnits.suffix(unit);
    }
}
