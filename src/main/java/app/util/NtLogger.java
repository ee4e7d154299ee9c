/*
 * A static logging facade that filters messages against a global minimum level and writes them to
 * Logcat, to an appended text file, or to both, as chosen by a destination bit mask. The per-level
 * methods may add the caller's file and line to the tag, and then all of them pass through
 * logImpl, which applies the threshold and the destination. loadConfig reads key=value lines to
 * set the shared static level and destination. The enabled flag, logFilePath and dateFormat are
 * static state read by these methods. The class also serves as a Firebase component factory that
 * wraps the container's Context.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.sysazo.local.navitimedrive.presentation.address.lower.TextFormatter;

import app.pref.ContextHolder;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.ComponentFactory;

/**
 * NTログクラス。
 */
public final class NtLogger implements ComponentFactory<Object>
{
	/**
	 * ログ出力先定数：LogCat出力.
	 */
	public static final int LOG_DEST_LOGCAT = 1 << 0;

	/**
	 * ログ出力先定数：ファイル出力.
	 */
	public static final int LOG_DEST_FILE = 1 << 1;

	/**
	 * LOG_LEVEL. VERBOSE
	 */
	public static final int LOG_LEVEL_VERBOSE = 1;

	/**
	 * LOG_LEVEL. DEBUG
	 */
	public static final int LOG_LEVEL_DEBUG = 2;

	/**
	 * LOG_LEVEL. INFO
	 */
	public static final int LOG_LEVEL_INFO = 3;

	/**
	 * LOG_LEVEL. WARNING
	 */
	public static final int LOG_LEVEL_WARNING = 4;

	/**
	 * LOG_LEVEL. ERROR
	 */
	public static final int LOG_LEVEL_ERROR = 5;

	/**
	 * ログ出力の有効・無効設定.
	 */
	public static boolean enabled;

	/**
	 * ログファイル出力先.
	 */
	public static String logFilePath;

	/**
	 * ログ出力先（デフォルト：LOGCAT）.
	 */
	public static int logDestination = LOG_DEST_LOGCAT;

	/**
	 * ログ出力レベル（デフォルト：WARNING以上）.
	 */
	public static int logLevel = LOG_LEVEL_WARNING;

	/**
	 * 日付フォーマット.
	 */
	public static SimpleDateFormat dateFormat;

	/**
	 * The singleton instance.
	 */
	public static final NtLogger INSTANCE = new NtLogger();

	/**
	 * クラス名とコール元表示付タグ.
	 * @param tag タグ
	 * @return new Tag
	 * */
	public static String callerTag(String tag)
	{
		// Frame 0 is this method and frame 1 is the logging method that called it, so frame 2 is
		// the code that made the log call. For example, tag "Map" becomes
		// "Map(MapView.java,Line:42)".
		StackTraceElement callerElement = new Throwable().getStackTrace()[2];
		return tag + "(" + callerElement.getFileName() + ",Line:" + callerElement.getLineNumber() + ")";
	}

	/**
	 * デバッグレベル出力.
	 *
	 * @param tag タグ
	 * @param msg メッセージ
	 * @return 結果
	 */
	public static int debug(final String tag, final String msg)
	{
		// While logging is disabled, debug output is dropped and 0 is returned before the stack
		// walk in callerTag is paid for.
		if (!enabled)
		{
			return 0;
		}

		String tagWithCaller = callerTag(tag);
		return logImpl(tagWithCaller, msg, LOG_LEVEL_DEBUG);
	}

	/**
	 * Exception + スタックトレースをエラー出力.
	 *
	 * @param tag タグ
	 * @param e 例外
	 * @return 結果
	 */
	public static int errorWithException(final String tag, final Exception e)
	{
		// With logging disabled, the one-line exception summary is still emitted at ERROR, but the
		// tag gets no caller suffix and no stack trace lines are written.
		if (!enabled)
		{
			return formatException(tag, e, LOG_LEVEL_ERROR);
		}

		String tagWithCaller = callerTag(tag);
		int ret = formatException(tagWithCaller, e, LOG_LEVEL_ERROR);
		// The stack trace lines use the plain tag, so only the summary line carries the caller's
		// location.
		logStackTrace(tag, e, LOG_LEVEL_ERROR);
		return ret;
	}

	/**
	 * エラーレベル出力.
	 *
	 * @param tag タグ
	 * @param msg メッセージ
	 * @return 結果
	 */
	public static int error(final String tag, final String msg)
	{
		// The enabled flag does not suppress errors; it only decides whether the tag gets the
		// caller's location, and the threshold in logImpl still applies.
		if (!enabled)
		{
			return logImpl(tag, msg, LOG_LEVEL_ERROR);
		}

		String tagWithCaller = callerTag(tag);
		return logImpl(tagWithCaller, msg, LOG_LEVEL_ERROR);
	}

	/**
	 * インフォレベル出力.
	 *
	 * @param tag タグ
	 * @param msg メッセージ
	 * @return 結果
	 */
	public static int info(final String tag, final String msg)
	{
		if (!enabled)
		{
			return 0;
		}

		String tagWithCaller = callerTag(tag);
		return logImpl(tagWithCaller, msg, LOG_LEVEL_INFO);
	}

	/**
	 * 設定ファイルのロード.
	 *
	 * @param file file
	 * @param pathFolder folder
	 * @return result
	 */
	public static boolean loadConfig(final File file, final File pathFolder)
	{
		// A missing config file returns false and leaves the level and the destination untouched.
		if (!file.exists())
		{
			return false;
		}

		BufferedReader buffer = null;
		boolean result = true;

		// ログフォルダを検討
		if (pathFolder.exists() && pathFolder.isDirectory())
		{
			// Once the folder is found, the level drops to DEBUG before parsing, so a config with
			// no level line leaves DEBUG in effect, and a level line overrides it.
			logLevel = LOG_LEVEL_DEBUG;

			// 設定ファイルを読み込み
			try
			{
				buffer = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
				String line;
				String[] split;

				while ((line = buffer.readLine()) != null)
				{
					// 「#」はコメント
					if (line.indexOf("#") == 0)
					{
						continue;
					}

					// Only lines with exactly two parts pass. "level=D" splits into two, "a=b=c"
					// gives three and "level=" gives one (trailing empty strings are dropped), so
					// the last two are skipped.
					split = line.split("=");
					if (split.length != 2)
					{
						continue;
					}

					// Keys match by substring and "level" is tested first, so a key containing
					// both words sets the level. Values must match exactly, including case and
					// spaces.
					if (split[0].contains("level"))
					{
						setLevelFromConfig(split[1]);
					}
					else if (split[0].contains("stream"))
					{
						setDestinationFromConfig(split[1]);
					}
				}
			}
			catch (IOException e)
			{
				// 読み込みエラーは無視
			}
			finally
			{
				try
				{
					if (buffer != null)
					{
						buffer.close();
					}
				}
				catch (IOException e)
				{
					// クローズエラーは無視
				}
			}
		}
		else
		{
			// A missing or non-directory folder returns false without reading the file, and the
			// level stays as it was.
			result = false;
		}

		// True only means the folder existed: a read error part way through still returns true,
		// with the lines read before it already applied.
		return result;
	}

	/**
	 * 例外表記.
	 *
	 * @param tag タグ
	 * @param e 例外
	 * @param logLevel Level
	 * @return 結果
	 */
	public static int formatException(final String tag, final Exception e, final int logLevel)
	{
		// Frame 2 is the caller of the public method that called this one, such as the caller of
		// errorWithException, so the summary reads like "IOException : msg(57)" with that caller's
		// line number.
		String msg = e.getClass().getSimpleName() + " : " + e.getMessage() + "(" + new Throwable().getStackTrace()[2].getLineNumber() + ")";
		return logImpl(tag, msg, logLevel);
	}

	/**
	 * ログ出力.
	 *
	 * @param tag タグ
	 * @param msg メッセージ
	 * @param logLevel Level
	 * @return 結果
	 */
	public static int logImpl(final String tag, final String msg, final int logLevel)
	{
		// Lower numbers are more verbose. With the default threshold WARNING (4), a DEBUG (2)
		// message returns 0 here, while ERROR (5) passes.
		if (logLevel < NtLogger.logLevel)
		{
			return 0;
		}

		// The result comes only from the Logcat call, so a file-only destination returns 0 even
		// when the line is written.
		int returnValue = 0;

		// LOGCATへログ出力
		if (LOG_DEST_LOGCAT == (logDestination & LOG_DEST_LOGCAT))
		{
			// Every Logcat tag gets the "NTLog:" prefix. A level outside 1 to 5 that passes the
			// threshold writes nothing to Logcat.
			String newTag = TextFormatter.concat("NTLog:", tag);
			if (logLevel == LOG_LEVEL_VERBOSE)
			{
				returnValue = Log.v(newTag, msg);
			}
			else if (logLevel == LOG_LEVEL_DEBUG)
			{
				returnValue = Log.d(newTag, msg);
			}
			else if (logLevel == LOG_LEVEL_INFO)
			{
				returnValue = Log.i(newTag, msg);
			}
			else if (logLevel == LOG_LEVEL_WARNING)
			{
				returnValue = Log.w(newTag, msg);
			}
			else if (logLevel == LOG_LEVEL_ERROR)
			{
				returnValue = Log.e(newTag, msg);
			}
		}
		// ログファイルへログ出力
		if (LOG_DEST_FILE == (logDestination & LOG_DEST_FILE) && logFilePath != null)
		{
			String newTag = TextFormatter.concat("NTLog:", tag);

			String androidPriority = "";
			if (logLevel == LOG_LEVEL_VERBOSE)
			{
				androidPriority = "V";
			}
			else if (logLevel == LOG_LEVEL_DEBUG)
			{
				androidPriority = "D";
			}
			else if (logLevel == LOG_LEVEL_INFO)
			{
				androidPriority = "I";
			}
			else if (logLevel == LOG_LEVEL_WARNING)
			{
				androidPriority = "W";
			}
			else if (logLevel == LOG_LEVEL_ERROR)
			{
				androidPriority = "E";
			}

			// Each file line holds the formatted time, the priority letter, the process id
			// left-aligned in 8 columns, the tag left-aligned in 25 columns and the message,
			// ending with CRLF. dateFormat must be set before file output is used.
			final String logMsg = dateFormat.format(new Date(System.currentTimeMillis())) + "  " +
					androidPriority + "  " +
					String.format("%-8d", android.os.Process.myPid()) + "    " +
					String.format("%-25s", newTag) + "    " +
					msg + "\r\n";

			// Locking on the class serializes appends from all threads in the process, so lines
			// from concurrent calls stay whole. The file is reopened in append mode on every call.
			synchronized (NtLogger.class)
			{
				if (logMsg != null)
				{
					FileWriter filewriter = null;
					try
					{
						final File file = new File(logFilePath);
						filewriter = new FileWriter(file, true);
						filewriter.write(logMsg);
						filewriter.close();
					}
					catch (IOException e)
					{
						// エラーは無視
					}
					finally
					{
						try
						{
							if (filewriter != null)
							{
								filewriter.close();
							}
						}
						catch (IOException e)
						{
							// クローズエラーは無視
						}
					}
				}
			}
		}
		return returnValue;
	}

	/**
	 * ログレベルを設定.
	 *
	 * @param level Level
	 */
	public static void setLevelFromConfig(final String level)
	{
		// Only the exact letters V, D, I, W and E are recognised; any other value leaves the
		// current level unchanged.
		if ("V".equals(level))
		{
			logLevel = LOG_LEVEL_VERBOSE;
		}
		else if ("D".equals(level))
		{
			logLevel = LOG_LEVEL_DEBUG;
		}
		else if ("I".equals(level))
		{
			logLevel = LOG_LEVEL_INFO;
		}
		else if ("W".equals(level))
		{
			logLevel = LOG_LEVEL_WARNING;
		}
		else if ("E".equals(level))
		{
			logLevel = LOG_LEVEL_ERROR;
		}
	}

	/**
	 * ログの出力先を設定.
	 *
	 * @param dest Destination
	 */
	public static void setDestinationFromConfig(final String dest)
	{
		// The destination is replaced, not combined: a "FILE" line after a "LOGCAT" line leaves
		// file output only, and an unknown value changes nothing.
		if ("LOGCAT".equals(dest))
		{
			logDestination = LOG_DEST_LOGCAT;
		}
		else if ("FILE".equals(dest))
		{
			logDestination = LOG_DEST_FILE;
		}
		else if ("BOTH".equals(dest))
		{
			logDestination = LOG_DEST_LOGCAT | LOG_DEST_FILE;
		}
	}

	/**
	 * スタックトレース出力.
	 *
	 * @param tag tag
	 * @param e 例外
	 * @param logLevel level
	 */
	public static void logStackTrace(final String tag, final Exception e, final int logLevel)
	{
		// A marker line is written first, then one line per frame, each filtered by the level
		// threshold like any other message.
		logImpl(tag, "  NTLog::stackTrace >", logLevel);

		for (final StackTraceElement element : e.getStackTrace())
		{
			logImpl(tag, element.toString(), logLevel);
		}
	}

	/**
	 * Verboseレベル出力.
	 *
	 * @param tag タグ
	 * @param msg メッセージ
	 * @return 結果
	 */
	public static int verbose(final String tag, final String msg)
	{
		if (!enabled)
		{
			return 0;
		}

		String tagWithCaller = callerTag(tag);
		return logImpl(tagWithCaller, msg, LOG_LEVEL_VERBOSE);
	}

	/**
	 * 例外+スタックトレース 表記.
	 *
	 * @param tag タグ
	 * @param e 例外
	 * @return 結果
	 */
	public static int warnWithException(final String tag, final Exception e)
	{
		// As with errors, disabled logging still emits the one-line summary at WARNING but skips
		// the caller suffix and the stack trace.
		if (!enabled)
		{
			return formatException(tag, e, LOG_LEVEL_WARNING);
		}

		String tagWithCaller = callerTag(tag);
		int ret = formatException(tagWithCaller, e, LOG_LEVEL_WARNING);
		logStackTrace(tag, e, LOG_LEVEL_WARNING);
		return ret;
	}

	/**
	 * Warningレベル出力.
	 *
	 * @param tag タグ
	 * @param msg メッセージ
	 * @return 結果
	 */
	public static int warning(final String tag, final String msg)
	{
		// Warnings are emitted whether or not logging is enabled; the flag only controls the
		// caller suffix on the tag.
		if (!enabled)
		{
			return logImpl(tag, msg, LOG_LEVEL_WARNING);
		}

		String tagWithCaller = callerTag(tag);
		return logImpl(tagWithCaller, msg, LOG_LEVEL_WARNING);
	}

	@Override
	public Object create(final ComponentContainer container)
	{
		// The container is cast to ComponentRuntime to fetch the Context, which goes into a new
		// ContextHolder each time this factory runs.
		return new ContextHolder(((ComponentRuntime) container).get(Context.class));
	}
}
