/*
 * Converts engine-level texture values into raw GL forms. It narrows a generic Texture to the GL
 * implementation, and maps wrap and filter enums to GL integer constants.
 */
package app.map.draw;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class GlUtilsKt {
    @NotNull
    public static final GlTexture asGles3(@NotNull Texture texture) {
        // A null texture also fails this check and throws, with a message starting "null".
        if (!(texture instanceof GlTexture)) {
            throw new IllegalStateException(texture + " is not GLES3 type.");
        }
        return (GlTexture) texture;
    }

    // Maps the wrap mode to GL_REPEAT or GL_CLAMP_TO_EDGE.
    public static final int toGLInt(TextureWrap wrap) {
        int glValue;
        // Only the first two TextureWrap constants, by declaration order, are mapped, so
        // reordering that enum changes the result. Any other ordinal throws Kotlin's
        // NoWhenBranchMatchedException.
        switch (wrap.ordinal()) {
            case 0:
                glValue = 10497;
                break;
            case 1:
                glValue = 33071;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return glValue;
    }

    // Maps the filter to GL_LINEAR or GL_NEAREST.
    public static final int toGLInt(TextureFilter filter) {
        int glValue;
        // The same ordinal rule applies here: TextureFilter ordinals 0 and 1 map, and anything
        // else throws.
        switch (filter.ordinal()) {
            case 0:
                glValue = 9729;
                break;
            case 1:
                glValue = 9728;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return glValue;
    }
}
