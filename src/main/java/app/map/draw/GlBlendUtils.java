/*
 * Maps GlCapability and BlendFactor values to integer constants by reading their ordinal in
 * RenderStateMappings and switching on the branch number found there. An ordinal whose table slot
 * holds 0 hits the default branch and throws NoWhenBranchMatchedException.
 */
package app.map.draw;

import kotlin.NoWhenBranchMatchedException;

/**
 * Converts render state enums to their OpenGL constants.
 */
public final class GlBlendUtils {

    /**
     * Only branch 1, which is ordinal 0 of GlCapability, returns a value; any other ordinal finds
     * 0 in the table and throws.
     */
    public static final int toGLInt(GlCapability capability) {
        switch (RenderStateMappings.$EnumSwitchMapping$0[capability.ordinal()]) {
            case 1:
                return 3042;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final int toGLInt(BlendFactor factor) {
        // The initial 1 is the result for branch 1, which breaks without changing it.
        int glValue = 1;
        // Ordinals 0 to 3 map to branches 1 to 4; for example ordinal 2 gives branch 3 and returns
        // 771.
        switch (RenderStateMappings.$EnumSwitchMapping$1[factor.ordinal()]) {
            case 1:
                break;
            case 2:
                glValue = 770;
                break;
            case 3:
                glValue = 771;
                break;
            case 4:
                glValue = 769;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return glValue;
    }
}
