/*
 * Builds a lookup table once, at class load, sized to IntEnumOrdinals.values(1). Entry 0 maps to 1
 * and every other entry stays 0.
 */
package route.paint;

import app.callbacks5.IntEnumOrdinals;

/**
 * enum の switch 用の対応表
 */
public final class PaintCategoryMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[IntEnumOrdinals.values(1).length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
