/*
 * Pairs one chunk header with its rows and notes whether the first row is carried over from the
 * previous chunk.
 */
package jaltator;

import java.util.List;

public final class LogChunk {
    public final LogRecord header;
    public final List<RenderItem> records;
    public final boolean hasPrevious;

    public LogChunk(LogRecord header, List<RenderItem> records, boolean hasPrevious) {
        this.header = header;
        this.records = records;
        this.hasPrevious = hasPrevious;
    }
}
