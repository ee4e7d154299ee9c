/*
 * Builds the ordinal-to-branch table for PrimitiveMode. Ordinal i maps to branch i + 1 for all
 * seven values, so no slot is left at 0. For example, TRIANGLES has ordinal 4 and maps to branch
 * 5.
 */
package app.map.draw;

/**
 * Ordinal-to-branch table for {@link PrimitiveMode}.
 */
public final class PrimitiveMappings {

    public static final int[] $EnumSwitchMapping$0 = new int[PrimitiveMode.values().length];

    static {
        $EnumSwitchMapping$0[0] = 1;
        $EnumSwitchMapping$0[1] = 2;
        $EnumSwitchMapping$0[2] = 3;
        $EnumSwitchMapping$0[3] = 4;
        $EnumSwitchMapping$0[4] = 5;
        $EnumSwitchMapping$0[5] = 6;
        $EnumSwitchMapping$0[6] = 7;
    }
}
