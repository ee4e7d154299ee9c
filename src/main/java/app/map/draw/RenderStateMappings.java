/*
 * Builds the ordinal-to-branch tables that GlBlendUtils reads. Only GlCapability ordinal 0 gets a
 * branch, so any other ordinal stays 0, while BlendFactor ordinals 0 to 3 map to branches 1 to 4.
 */
package app.map.draw;

/**
 * Ordinal-to-branch tables used by {@link GlBlendUtils}.
 */
public final class RenderStateMappings {

    public static final int[] $EnumSwitchMapping$0 = new int[GlCapability.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[0] = 1;
        $EnumSwitchMapping$1 = new int[BlendFactor.values().length];
        $EnumSwitchMapping$1[0] = 1;
        $EnumSwitchMapping$1[1] = 2;
        $EnumSwitchMapping$1[2] = 3;
        $EnumSwitchMapping$1[3] = 4;
    }
}
