/*
 * A Volley string request that inflates gzip-encoded bodies itself before decoding them with the
 * charset taken from the response headers. parseNetworkResponse checks the Content-Encoding header
 * for exactly "gzip" and runs gunzip on the raw bytes. It reports a ParseError when inflation
 * fails or the charset is unsupported; other bodies are decoded as they are.
 */
package app.webview;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.zip.GZIPInputStream;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;

import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

public class GzipStringRequest extends StringRequest {

	public GzipStringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(url, listener, errorListener);
	}

	@Override
	public final Response<String> parseNetworkResponse(NetworkResponse response) {
		String str = null;
		try {
			byte[] data = response.data;
			String enc = response.headers.get("Content-Encoding");
			// TextUtils.equals handles null, so a missing header falls to the plain branch; the
			// match is case-sensitive.
			if (TextUtils.equals("gzip", enc)) {
				byte[] out = gunzip(data);
				// gunzip returns null on any IOException, for example when the body is not valid
				// gzip.
				if (out == null) {
					return Response.error(new ParseError(response));
				}
				str = new String(out, HttpHeaderParser.parseCharset(response.headers));
			} else {
				str = new String(data, HttpHeaderParser.parseCharset(response.headers));
			}
		} catch (UnsupportedEncodingException e) {
			return Response.error(new ParseError(e));
		}
		return Response.success(str, HttpHeaderParser.parseCacheHeaders(response));
	}

	public static byte[] gunzip(byte[] src) {
		byte[] data = null;

		try {
			GZIPInputStream gis = new GZIPInputStream(new BufferedInputStream(new ByteArrayInputStream(src)));
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[1024];
				// Copies in 1024-byte chunks until read returns -1. data is assigned only at end
				// of stream, so a failure partway through leaves it null.
				for (;;) {
					int size = gis.read(buf);
					if (size == -1) {
						data = out.toByteArray();
						out.close();
						break;
					}
					out.write(buf, 0, size);
				}
			} finally {
				gis.close();
			}
		} catch (IOException e) {
			// 例外は無視
		}
		return data;
	}
}
