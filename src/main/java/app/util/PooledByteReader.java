/*
 * Reads the rest of a ZipInputStream into a byte array. Its 1024-byte read buffer and the output
 * stream's buffers come from one shared pool, which is created on first use.
 */
package app.util;

import java.io.IOException;
import java.util.zip.ZipInputStream;

import com.android.volley.toolbox.ByteArrayPool;
import com.android.volley.toolbox.PoolingByteArrayOutputStream;

public final class PooledByteReader extends ByteArrayPool
{

	public static PooledByteReader instance;

	// The pool keeps at most 4096 bytes of returned buffers.
	public PooledByteReader()
	{
		super(4096);
	}

	public static byte[] readAll(final ZipInputStream inputStream, final int initialSize)
			throws IOException
	{
		if (instance == null)
		{
			instance = new PooledByteReader();
		}

		final ByteArrayPool pool = instance;
		final PoolingByteArrayOutputStream byteStream = new PoolingByteArrayOutputStream(pool, initialSize);
		byte[] readBuffer = null;
		try
		{
			readBuffer = pool.getBuf(1024);
			int readSize;
			// For a ZipInputStream, read returns -1 at the end of the current entry, so this
			// collects that one entry's bytes.
			while ((readSize = inputStream.read(readBuffer)) != -1)
			{
				byteStream.write(readBuffer, 0, readSize);
			}
			return byteStream.toByteArray();
		}
		finally
		{
			// Doing this in finally returns the read buffer, and through close the stream's
			// buffer, to the pool even when a read throws.
			pool.returnBuf(readBuffer);
			byteStream.close();
		}
	}
}
