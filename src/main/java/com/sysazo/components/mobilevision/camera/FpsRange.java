/*
 * Holds a frame-rate interval as boxed lower and upper bounds and rejects lower above upper: (30,
 * 24) throws while (30, 30) is allowed. Equality and hash use both bounds. Camera2Preview turns it
 * into a camera2 Range to pick a supported range, and builds one back from a request's range.
 */
package com.sysazo.components.mobilevision.camera;

public final class FpsRange {
    public final Integer lower;
    public final Integer upper;

    public FpsRange(int lower, int upper) {
        this.lower = Integer.valueOf(lower);
        this.upper = Integer.valueOf(upper);
        if (this.lower.compareTo(this.upper) > 0) {
            throw new IllegalArgumentException("lower must be less than or equal to upper");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if ((obj instanceof FpsRange) == false) {
            return false;
        }
        FpsRange fpsRange = (FpsRange) obj;
        return this.lower.equals(fpsRange.lower) && this.upper.equals(fpsRange.upper);
    }

    @Override
    public final int hashCode() {
        return 31 * this.lower.hashCode() + this.upper.hashCode();
    }

    public final int getLower() {
        return this.lower.intValue();
    }

    public final int getUpper() {
        return this.upper.intValue();
    }

    @Override
    public final String toString() {
        return String.format("NTPreviewFpsRange[%s, %s]", this.lower, this.upper);
    }
}
