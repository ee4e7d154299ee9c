/*
 * Copies files bundled in the app's assets into the app-specific external files directory, keeping
 * each file's relative asset path. copyToLocal first walks an asset directory recursively through
 * getAssetsFilePathList, which treats an entry whose own listing is non-empty as a directory, then
 * calls copyFileToLocal for each leaf path and ignores the per-file results. isExist and
 * getAssetsFileList query the AssetManager listing directly and turn any failure into false or
 * null. All methods are static and share no state, taking the Context on each call.
 */
package com.peldato;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// AssetsHelper ... Android の assets ディレクトに用意されたデータを内部ストレージに配置するためのユーティリティ
public class AssetsHelper {
    /**
     * Assets に格納されているファイルを getExternalFilesDir ディレクトリ の下に展開(コピー)します
     * @param context コンテキスト
     * @param filepath コピー対象のファイルのパス指定
     * @param overwrite ファイルが上書きをとどめる時は falseを、強制的に上書きし新規コピーするときは true を指定します
     * @return ファイルのコピーができた時は true が返ります
     */
    public static boolean copyFileToLocal(Context context, String filepath, boolean overwrite) {
        AssetManager assetManager = context.getAssets();
        InputStream in = null;
        FileOutputStream out = null;
        File outFile = null;
        // The copy is streamed in 4 KB chunks, so memory use does not grow with the asset size.
        byte[] buf = new byte[4096];
        try {
            // getExternalFilesDir(null) returns null when shared storage is unavailable, and the
            // copy then reports false instead of throwing.
            File envExtRoot = context.getExternalFilesDir(null);
            if (null == envExtRoot) {
                return false;
            }
            // The asset path is appended unchanged, so "data/a.txt" lands at
            // <externalFilesDir>/data/a.txt, mirroring the asset tree.
            String outPath = envExtRoot.getPath() + "/" + filepath;
            outFile = new File(outPath);
            if (overwrite) {
                // ファイルを上書きする場合、すでにあればファイルを削除してから作成させる
                if (outFile.exists() && !outFile.delete()) {
                    // A file that exists but cannot be deleted makes the copy fail rather than
                    // being written over.
                    return false;
                }
            }
            else {
                // ファイルを上書きしない場合は、すでにファイルがあっても展開(コピー)しない
                if (outFile.exists()) {
                    // With overwrite false, an existing file also yields false, so the return
                    // value alone does not tell "already present" apart from an error.
                    return false;
                }
            }
            // 必要な親ディレクトリを作成
            File outDir = outFile.getParentFile();
            // outDir is never null here because outPath always contains a '/' after the root;
            // mkdirs creates every missing ancestor.
            if (!outDir.exists() && !outDir.mkdirs()) {
                return false;
            }
            in = assetManager.open(filepath);
            // The output is opened only after the asset opened successfully, so a missing asset
            // throws before any empty file is created.
            out = new FileOutputStream(outFile);
            while (true) {
                int readSize = in.read(buf);
                // read returns -1 only at end of stream; a zero-length read simply loops again.
                if (-1 == readSize) {
                    break;
                }
                // 読み込んだ分を書き込む
                out.write(buf, 0, readSize);
            }
            // Returning here still runs the finally block, which closes both streams.
            return true;
        } catch (Exception e) {
            // コピー失敗時は false を返す
            if (null != out) {
                try {
                    out.close();
                } catch (IOException e2) {
                }
                // A non-null out means the output file was created, so a partly written copy is
                // removed; failures before that point leave nothing to delete.
                outFile.delete();
            }
        } finally {
            // 後始末
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e2) {
                }
            }
            if (null != out) {
                try {
                    out.close();
                } catch (IOException e2) {
                }
            }
        }
        // Reached only after an exception; a partially written output file is deleted.
        return false;
    }

    /**
     * Assetsに格納されているファイルを getExternalFilesDir ディレクトリ の下に展開する
     * @param context コンテキスト
     * @param filepath コピー対象のファイルのパス指定
     * @param overwrite ファイルが上書きをとどめる時は falseを、強制的に上書きし新規コピーするときは true を指定します
     */
    public static void copyToLocal(Context context, String filepath, boolean overwrite) {
        // Collects the full asset path of every leaf under the directory; "data" holding "a.txt"
        // and "sub/b.txt" gives "data/a.txt" and "data/sub/b.txt".
        String[] list = getAssetsFilePathList(context, filepath);
        // A path naming a single file lists no entries and gives null, so only directory contents
        // are ever copied this way.
        if (null == list || list.length == 0) {
            return;
        }
        // Each file is copied independently; one failure does not stop the rest, and failures are
        // not reported.
        for (String path : list) {
            // コピー実行
            copyFileToLocal(context, path, overwrite);
        }
    }

    /**
     * Assets 内に指定のファイルが存在するかを判定します
     * @param context コンテキスト
     * @param filepath 判定対象のファイルのパス指定
     * @return ファイルの有無が返ります
     */
    public static boolean isExist(Context context, String filepath) {
        try {
            String parent = null;
            // "dir/sub/name.txt" splits into parent "dir/sub" and name "name.txt"; a path with no
            // '/' is looked up in the assets root "".
            int index = filepath.lastIndexOf('/');
            if (0 <= index) {
                parent = filepath.substring(0, index);
                filepath = filepath.substring(index + 1);
            }

            AssetManager mgr = context.getAssets();
            String[] list = mgr.list((null == parent) ? "" : parent);
            if (null == list) {
                return false;
            }

            // Only an exact name match in the parent's listing counts, and directories match as
            // well as files.
            return Arrays.asList(list).contains(filepath);
        } catch (Exception e) {
            // ファイルの有無の判定時のエラーはファイルがないものとする
            return false;
        }
    }

    // getAssetsFilePathList ... 指定のパス以降のファイルリストを取得する
    //
    private static  void  getAssetsFilePathList(Context context, String filepath, List<String> list) {
        try {
            AssetManager mgr = context.getAssets();
            String[] tmpList = mgr.list(filepath);
            if (null == tmpList) {
                // error
                return;
            }
            for (String tmpPath : tmpList) {
                // An entry counts as a directory only when listing it returns at least one name,
                // so an empty directory is added as if it were a file.
                String[] files = mgr.list(filepath + "/" + tmpPath);
                if (null != files && 1 <= files.length) {
                    // ディレクトリとみなして再帰的に検索する
                    getAssetsFilePathList(context, filepath + "/" + tmpPath, list);
                }
                else {
                    // ファイルとみなしてリストに追加する
                    list.add(filepath + "/" + tmpPath);
                }
            }
        } catch (Exception e) {
            // error
        }
    }

    /**
     * Assetに格納されているファイルリストを返します
     * @param context コンテキスト
     * @param dirName 解析対象のアセットディレクトリのパス
     * @return 成功時はファイル名のリストが返ります。失敗時は null が返ります
     */
    public static String[] getAssetsFileList(Context context, String dirName) {
        AssetManager mgr = context.getAssets();
        try {
            // Returns bare names from one level only, not full asset paths.
            return mgr.list(dirName);
        } catch (Exception e) {
            // error
            return null;
        }
    }

    /**
     * Assets 内のディレクトリ階層配下の構造を含むすべてのファイルリストを、ASSETS 内のパスで返します
     * @param context コンテキスト
     * @param filepath 解析対象のアセットディレクトリ
     * @return 成功時はファイル名の配列が返ります。失敗時は null が返ります
     */
    public static String[] getAssetsFilePathList(Context context, String filepath) {
        ArrayList<String> list = new ArrayList<>();
        getAssetsFilePathList(context, filepath, list);
        // An empty result becomes null, so callers test for null rather than for length.
        return (0 == list.size()) ? null : list.toArray(new String[0]);
    }
}
