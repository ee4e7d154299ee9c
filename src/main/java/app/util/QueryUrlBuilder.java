/*
 * Builds a URL by appending key=value parameters to a query string kept apart from the base URL.
 * Static helpers join values with separators looked up from Delimiters by key. The separator
 * before each parameter depends on whether a "?" already appears, and toString joins the base and
 * the query without doubling a separator.
 */
package app.util;

import android.text.TextUtils;

import com.sysazo.local.navitimedrive.presentation.freeword.top.Delimiters;

import java.util.List;

/**
 * URLにクエリパラメータを付加するためのユーティリティクラス.
 */
public final class QueryUrlBuilder
{
	public String query = "";
	public String baseUrl;

	public QueryUrlBuilder(final String url)
	{
		this.baseUrl = url;
	}

	/**
	 * 区切り文字で値を連結する。
	 */
	public static String joinWithIntSeparator(final String buffer, final int val, final int delimiterKey)
	{
		// The separator goes before the value: buffer "a" with val 5 gives "a", then the separator
		// for delimiterKey, then "5".
		String tmpBuf = buffer + Delimiters.get(delimiterKey);
		tmpBuf += Integer.toString(val);
		return tmpBuf;
	}

	/**
	 * 区切り文字で値を連結する。
	 */
	public static String joinWithSeparator(final String buffer, final String val, final int delimiterKey)
	{
		return buffer + Delimiters.get(delimiterKey) + val;
	}

	/**
	 * 区切り文字で数値リストを連結する。
	 */
	public static String joinIntegers(final String buffer, final List<Integer> integers, final int delimiterKey)
	{
		// The separator for key 3 is placed once between the buffer and the list, while
		// delimiterKey's separator goes between the numbers.
		String tmpBuf = buffer + Delimiters.get(3);

		String joinChar = Delimiters.get(delimiterKey);

		for (final Integer val : integers)
		{
			tmpBuf += Integer.toString(val) + joinChar;
		}

		// あとで区切り文字を除去しておく
		tmpBuf = tmpBuf.substring(0, tmpBuf.length() - joinChar.length());

		return tmpBuf;
	}

	/**
	 * IDリストを連結する。
	 */
	public static String joinIdList(final List<Integer> idList)
	{
		// まず一列にIDを全部つなぐ
		final int delimiterKey = 6;
		// For example, ids [1, 2] give "id", separator, "1", separator, "2" once the trailing
		// separator is cut below.
		String tmpBuf = "id" + Delimiters.get(delimiterKey);
		for (final Integer id : idList)
		{
			tmpBuf += Integer.toString(id) + Delimiters.get(delimiterKey);
		}

		// あとで区切り文字を除去しておく
		tmpBuf = tmpBuf.substring(0, tmpBuf.length() - Delimiters.get(delimiterKey).length());

		return tmpBuf;
	}

	/**
	 * 文字列リストを連結する。
	 */
	public static String joinStrings(final List<String> stringList, final int delimiterKey)
	{
		String tmpBuf = "";
		for (final String text : stringList)
		{
			tmpBuf += text + Delimiters.get(delimiterKey);
		}

		// あとで区切り文字を除去しておく
		tmpBuf = tmpBuf.substring(0, tmpBuf.length() - Delimiters.get(delimiterKey).length());

		return tmpBuf;
	}

	public void appendIntParam(final String key, final int value)
	{
		if ((this.baseUrl.indexOf("?") == -1) && (this.query.indexOf("?") == -1))
		{
			this.query += "?";
		}
		else
		{
			this.query += "&";
		}
		this.query += key + "=" + Integer.toString(value);
	}

	public void appendStringParam(final String key, final String value)
	{
		if ((this.baseUrl.indexOf("?") == -1) && (this.query.indexOf("?") == -1))
		{
			this.query += "?";
		}
		else
		{
			this.query += "&";
		}
		this.query += key + "=" + value;
	}

	@Override
	public String toString()
	{
		// A null base URL yields null rather than a string.
		if (this.baseUrl == null)
		{
			return null;
		}

		String queryStr = null;
		if (!TextUtils.isEmpty(this.query))
		{
			if (this.baseUrl.endsWith("?") || this.baseUrl.endsWith("&"))
			{
				if (this.query.startsWith("?") || this.query.startsWith("&"))
				{
					// 区切り文字の重複を防ぐ
					queryStr = this.query.substring(1);
				}
			}
			// When the base does not end with a separator, or the query does not start with one,
			// the query is appended unchanged.
			if (queryStr == null)
			{
				queryStr = this.query;
			}
		}
		return this.baseUrl + (queryStr != null ? queryStr : "");
	}
}
