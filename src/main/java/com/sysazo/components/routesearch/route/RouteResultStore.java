/*
 * Holds one route search result with its guidance data, search version, search mode and datum, and
 * stores that bundle as files with fixed names in one directory. save turns the route into bytes
 * first, clears earlier route files, then writes the version, header JSON, section, route,
 * guidance and datum. restore first checks the directory with isValidRouteDir, then rebuilds the
 * route, summary, section, guidance, version and datum in that order, and deletes the files only
 * after every read has succeeded. Guidance is written either as one file or as a split pair of
 * point and string files, and the validity check and restore accept both layouts. release calls
 * destroy on the route and guidance, and finalize calls release as a fallback.
 */
package com.sysazo.components.routesearch.route;

import android.text.TextUtils;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.NTSearchVersion;
import com.sysazo.components.routesearch.search.RouteGuidance;
import com.sysazo.components.routesearch.search.TransportType;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StringReader;
import java.util.ArrayList;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONException;

/**
 * 経路探索結果を保持するクラス.<br>
 */
public final class RouteResultStore {

    /**
     * These are the fixed file names inside a route directory. deleteRouteFiles removes only files
     * with these names, so any other file survives and also keeps the directory itself from being
     * deleted.
     */
    private static final String FILENAME_HEADER = "header.json";

    private static final String FILENAME_VERSION = "version.json";

    private static final String FILENAME_ROUTE = "route";

    private static final String FILENAME_SECTION = "route_section";

    private static final String FILENAME_GUIDANCE = "guidance";

    private static final String FILENAME_GUIDANCE_POINT = "guidance_point";

    private static final String FILENAME_GUIDANCE_STRING = "guidance_string";

    private static final String FILENAME_DATUM = "search_datum";

    /**
     * The fields are public and mutable. release nulls the route, guidance, route-check info and
     * version, but leaves mSearchMode and mDatum as they are.
     */
    public NTNvRouteResult mRouteResult;
    public NTNvGuidanceResult mGuidanceResult;
    public NTSearchVersion mSearchVersion;
    public RouteGuidance.GuidanceType mSearchMode;
    public NTDatum mDatum;
    public RerouteSummaryInfo mRouteCheckInfo;

    /**
     * コンストラクタ.
     * @param routeResult {@link NTNvRouteResult}
     * @param guidanceResult {@link NTNvGuidanceResult}
     * @param searchVersion {@link NTSearchVersion}
     * @param searchMode {@link RouteGuidance.GuidanceType}
     * @param datum {@link NTDatum}
     */
    public RouteResultStore(NTNvRouteResult routeResult, NTNvGuidanceResult guidanceResult, NTSearchVersion searchVersion, RouteGuidance.GuidanceType searchMode, NTDatum datum) {
        this.mRouteResult = routeResult;
        this.mGuidanceResult = guidanceResult;
        this.mSearchVersion = searchVersion;
        this.mSearchMode = searchMode;
        this.mDatum = datum;
        final RerouteSummaryInfo rerouteSummaryInfo;
        // mRouteCheckInfo is built from the summary of the route passed in here. If the route or
        // its summary is null, the field stays null.
        final NTRouteSummary routeSummary = getSummary();
        if (routeSummary != null) {
            rerouteSummaryInfo = new RerouteSummaryInfo(routeSummary.getGuideSummary());
            this.mRouteCheckInfo = rerouteSummaryInfo;
        }
    }

    /**
     * Deletes the known route files in dest. When deleteDir is set, it deletes the directory only
     * if every listed entry was deleted: a listing of [header.json, route, notes.txt] deletes two
     * of three, so the directory stays. A dest that is missing or not a directory does nothing.
     */
    public static void deleteRouteFiles(File dest, boolean deleteDir) {
        if (!isExistingDirectory(dest)) {
            return;
        }
        File[] fileList = dest.listFiles();
        // listFiles returns null when the directory cannot be listed. The directory delete is
        // still attempted, and File.delete fails on a directory that is not empty.
        if (fileList == null) {
            if (deleteDir) {
                dest.delete();
            }
            return;
        }
        final ArrayList<File> deleted = new ArrayList<>();
        for (File file : fileList) {
            String filename = file.getName();
            if (TextUtils.equals(filename, FILENAME_HEADER)
                    || TextUtils.equals(filename, FILENAME_VERSION)
                    || TextUtils.equals(filename, FILENAME_SECTION)
                    || TextUtils.equals(filename, FILENAME_ROUTE)
                    || TextUtils.equals(filename, FILENAME_GUIDANCE)
                    || TextUtils.equals(filename, FILENAME_GUIDANCE_POINT)
                    || TextUtils.equals(filename, FILENAME_GUIDANCE_STRING)
                    || TextUtils.equals(filename, FILENAME_DATUM)) {
                if (file.delete()) {
                    deleted.add(file);
                }
            }
        }
        if (deleteDir && deleted.size() == fileList.length) {
            dest.delete();
        }
    }

    public static boolean isExistingDirectory(File file) {
        return file.exists() && file.isDirectory();
    }

    /**
     * True only for an existing regular file, so a directory that has a route file name does not
     * count.
     */
    public static boolean hasFile(File dest, String filename) {
        File file = new File(dest, filename);
        return file.exists() && file.isFile();
    }

    /**
     * The array is sized from File.length, cast to int. The loop is needed because read may return
     * fewer bytes than asked for, and it stops early at end of stream.
     */
    public static byte[] readBytes(File dest, String filename) throws IOException {
        File file = new File(dest, filename);
        FileInputStream inputStream = new FileInputStream(new File(dest, filename));
        int readSize = 0;
        int fileSize = (int) file.length();
        byte[] array = new byte[fileSize];
        int count;
        try {
            while (readSize < fileSize && (count = inputStream.read(array, readSize, fileSize - readSize)) != -1) {
                readSize += count;
            }
        } finally {
            inputStream.close();
        }
        return array;
    }

    /**
     * Lines are joined without separators before parsing, which only drops JSON whitespace. The
     * cast throws ClassCastException when the top-level value is not an object. Decoding uses the
     * platform default charset, which matches save writing with String.getBytes().
     */
    public static JsonObject readJsonFile(File dest, String filename) throws IOException {
        FileInputStream inputStream = new FileInputStream(new File(dest, filename));
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder builder = new StringBuilder();
        String line;
        try {
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line);
            }
        } finally {
            bufferedReader.close();
            inputStream.close();
        }
        return (JsonObject) JsonParser.parseReader(new StringReader(builder.toString()));
    }

    @SuppressWarnings("unchecked")
    public static <T> T readObject(File dest, String filename) throws IOException, ClassNotFoundException {
        FileInputStream fileInputStream = new FileInputStream(new File(dest, filename));
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream);
            T object = (T) objectInputStream.readObject();
            objectInputStream.close();
            return object;
        } finally {
            fileInputStream.close();
        }
    }

    /**
     * 指定のディレクトリに経路情報を保存.<br>
     * @param destPath 保存先のディレクトリ
     * @return 保存に成功したらtrue
     * @throws FileNotFoundException ファイル未検出
     */
    public final boolean save(String destPath) throws FileNotFoundException {
        if (TextUtils.isEmpty(destPath)) {
            return false;
        }

        NTSearchVersion searchVersion = mSearchVersion;
        NTNvRouteResult routeResult = mRouteResult;
        NTNvGuidanceResult guidanceResult = mGuidanceResult;

        // The route is serialized before the disk is touched, so a null route or a null
        // serialization returns false and leaves files from an earlier save in place.
        byte[] routeBytes = routeResult == null ? null : routeResult.serialize();
        if (routeBytes == null) {
            return false;
        }

        File dest = new File(destPath);
        if (!dest.exists()) {
            dest.mkdirs();
        }
        if (!isExistingDirectory(dest)) {
            return false;
        }

        // Old route files are cleared first so that a single guidance file from an earlier save
        // cannot sit next to the split pair written now. restore prefers the single file whenever
        // it exists.
        deleteRouteFiles(dest, false);

        // The version file is optional, because restore rebuilds the version from the route and
        // guidance when it is missing.
        String versionJson = searchVersion == null ? null : searchVersion.serialize();
        if (!TextUtils.isEmpty(versionJson)) {
            writeBytes(dest, FILENAME_VERSION, versionJson.getBytes());
        }

        NTRouteSummary summary = routeResult.getSummary();
        int transport = routeResult.getTransport();
        String headerJson;
        // Without a summary no header file is written, and isValidRouteDir then rejects the
        // directory, so restore returns null for it.
        if (summary == null) {
            headerJson = "";
        } else {
            // The identifier adapter is chosen by transport type, so RouteSearchIdentifier is
            // written with the concrete identifier class for that transport. Complex map key
            // serialization writes map keys that are not strings as JSON values instead of their
            // toString.
            Class identifierClass = NTRouteSummarySerializer.identifierClassFor(TransportType.fromValue(transport));
            GsonBuilder jsonBuilder = new GsonBuilder();
            jsonBuilder.registerTypeAdapter(NTRouteSummary.RouteSearchIdentifier.class,
                    new NTRouteSummarySerializer.IdentifierTypeAdapter(identifierClass));
            jsonBuilder.enableComplexMapKeySerialization();
            headerJson = jsonBuilder.create().toJson(summary);
        }
        if (!TextUtils.isEmpty(headerJson)) {
            writeBytes(dest, FILENAME_HEADER, headerJson.getBytes());
        }
        writeObject(dest, FILENAME_SECTION, routeResult.getRouteSection());
        writeBytes(dest, FILENAME_ROUTE, routeBytes);
        // Guidance goes to one file when serialize returns bytes, and otherwise to separate point
        // and string files.
        byte[] guidanceBytes = guidanceResult.serialize();
        if (guidanceBytes != null) {
            writeBytes(dest, FILENAME_GUIDANCE, guidanceBytes);
        } else {
            writeBytes(dest, FILENAME_GUIDANCE_POINT, this.mGuidanceResult.serializeGuidancePoint());
            writeBytes(dest, FILENAME_GUIDANCE_STRING, this.mGuidanceResult.serializeGuidanceString());
        }
        // The datum is stored as its value object. restore reads it back as an Integer and maps it
        // with NTDatum.get.
        writeObject(dest, FILENAME_DATUM, mDatum.getValue());

        return true;
    }

    /**
     * Overwrites the file because append is false, and closes the stream even when write throws.
     * Any Throwable is rethrown unchanged through sneakyThrow, so checked IOExceptions other than
     * FileNotFoundException escape even though they are not declared.
     */
    public static void writeBytes(File dest, String filename, byte[] bytes) throws FileNotFoundException {
        try {
            FileOutputStream outputStream = new FileOutputStream(new File(dest, filename), false);
            try {
                outputStream.write(bytes);
            } finally {
                outputStream.close();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Uses the same overwrite and rethrow handling as writeBytes, but writes with Java
     * serialization. An object that cannot be serialized raises NotSerializableException to the
     * caller.
     */
    public static void writeObject(File dest, String filename, Object object) throws FileNotFoundException {
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(new File(dest, filename), false);
            try {
                ObjectOutputStream outputStream = new ObjectOutputStream(fileOutputStream);
                outputStream.writeObject(object);
                outputStream.close();
            } finally {
                fileOutputStream.close();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 経路保存ディレクトリを削除.<br>
     * @param srcPath 経路保存ディレクトリ
     */
    public static void deleteRouteDir(String srcPath) {
        if (TextUtils.isEmpty(srcPath)) {
            return;
        }
        // Removes only the known route files, then removes the directory only if nothing else was
        // in it.
        deleteRouteFiles(new File(srcPath), true);
    }

    /**
     * 保存された経路情報が有効か否かを返す.<br>
     * @param routeDirPath 経路保存ディレクトリ
     * @return 有効の場合true
     */
    public static boolean isValidRouteDirPath(String routeDirPath) {
        return !TextUtils.isEmpty(routeDirPath) && isValidRouteDir(new File(routeDirPath));
    }

    /**
     * Requires the header, section and route files, plus guidance as either the single file or
     * both split files. The version and datum files are optional, which matches the fallbacks in
     * restore.
     */
    public static boolean isValidRouteDir(File routeDir) {
        if (!isExistingDirectory(routeDir)) {
            return false;
        }
        if (!hasFile(routeDir, FILENAME_HEADER)) {
            return false;
        }
        if (!hasFile(routeDir, FILENAME_SECTION)) {
            return false;
        }
        if (!hasFile(routeDir, FILENAME_ROUTE)) {
            return false;
        }
        if (!hasFile(routeDir, FILENAME_GUIDANCE)) {
            return hasFile(routeDir, FILENAME_GUIDANCE_POINT)
                    && hasFile(routeDir, FILENAME_GUIDANCE_STRING);
        }
        return true;
    }

    /**
     * 指定のディレクトリに保存された経路情報を読み出す.<br>
     * 復元に成功した場合、経路情報が保存されたディレクトリ内のデータファイルはすべて削除される.<br>
     * 上記以外の場合はデータの削除は行われない.<br>
     * @param srcPath 保存されたディレクトリ
     * @return 保存された情報から復元された{@link RouteResultStore}のインスタンス
     * @throws IOException 読み込み時に入出力エラーが発生した場合
     * @throws ClassNotFoundException 経路情報のデシリアライズに失敗した場合
     * @throws JSONException Jsonデータのパースに失敗した場合
     */
    public static RouteResultStore restore(String srcPath) throws IOException, ClassNotFoundException, JSONException {
        if (TextUtils.isEmpty(srcPath)) {
            return null;
        }
        File dest = new File(srcPath);
        // An invalid directory returns null and nothing is deleted.
        if (!isValidRouteDir(dest)) {
            return null;
        }

        // The route is restored first because its result pointer is needed to deserialize the
        // guidance.
        NTNvRouteResult routeResult = NTNvRouteResult.deserialize(readBytes(dest, FILENAME_ROUTE));
        if (routeResult == null) {
            throw new IOException("Route result restored error.");
        }

        JsonObject summarySource = readJsonFile(dest, FILENAME_HEADER);
        JsonElement transportElement = summarySource.get("Transport");
        // A header without a Transport member falls back to 1.
        int transport = transportElement == null ? 1 : transportElement.getAsInt();
        // The summary and section are stored apart from the route bytes, so they are attached to
        // the deserialized route here.
        NTRouteSummary summary = NTRouteSummarySerializer.deserializeSummary(summarySource, transport, null, "");
        routeResult.setSummary(summary);
        routeResult.setRouteSection((NTRouteSection) readObject(dest, FILENAME_SECTION));

        NTNvGuidanceResult guidanceResult;
        // The single guidance file is preferred, and the split pair is read only when that file is
        // absent.
        if (hasFile(dest, FILENAME_GUIDANCE)) {
            guidanceResult = NTNvGuidanceResult.deserialize(readBytes(dest, FILENAME_GUIDANCE), routeResult.getRouteResultPointer());
        } else {
            guidanceResult = NTNvGuidanceResult.deserializeSplit(readBytes(dest, FILENAME_GUIDANCE_POINT),
                    readBytes(dest, FILENAME_GUIDANCE_STRING), routeResult.getRouteResultPointer());
        }

        // Deserialize version info
        NTSearchVersion searchVersion;
        if (hasFile(dest, FILENAME_VERSION)) {
            searchVersion = NTSearchVersion.deserialize(readJsonFile(dest, FILENAME_VERSION));
        } else {
            searchVersion = NTSearchVersion.create(routeResult, guidanceResult);
        }

        // Defaults to TOKYO when the datum file is missing or when its value maps to no datum.
        NTDatum datum = NTDatum.TOKYO;
        if (hasFile(dest, FILENAME_DATUM)) {
            NTDatum findDatum = NTDatum.get((Integer) readObject(dest, FILENAME_DATUM));
            if (findDatum != null) {
                datum = findDatum;
            }
        }

        // Deleting only after every read has succeeded means any exception above leaves the files
        // in place, so restore can be called again.
        RouteResultStore.deleteRouteFiles(dest, true);

        // The search mode is not saved, so a restored store has mode NONE and getRouteCheckInfo
        // returns null for it.
        return new RouteResultStore(routeResult, guidanceResult, searchVersion, RouteGuidance.GuidanceType.NONE, datum);
    }

    /**
     * Calls release at garbage collection, so the route and guidance are destroyed even if the
     * owner never called release.
     */
    @Override
    public final void finalize() throws Throwable {
        try {
            super.finalize();
        } finally {
            release();
        }
    }

    /**
     * Each field is read into a local, destroyed if it is not null, and then nulled. A second
     * call, for example from finalize, therefore destroys nothing.
     */
    public final void release() {
        NTNvRouteResult routeResult = mRouteResult;
        if (routeResult != null) {
            routeResult.destroy();
        }
        mRouteResult = null;
        NTNvGuidanceResult guidanceResult = mGuidanceResult;
        if (guidanceResult != null) {
            guidanceResult.destroy();
        }
        mGuidanceResult = null;
        mRouteCheckInfo = null;
        mSearchVersion = null;
    }

    /**
     * 経路探索時のIDを取得.<br>
     * @return {@link NTRouteSummary.RouteSearchIdentifier}
     */
    public final NTRouteSummary.RouteSearchIdentifier getRouteSearchIdentifier() {
        NTRouteSummary summary = getSummary();
        return summary == null ? null : summary.getIdentifier();
    }

    /**
     * ルートチェック時の情報を取得.<br>
     * ROUTECHECK, BYWAY_ROUTE_CHECK以外の場合はnull.<br>
     * @return {@link RerouteSummaryInfo}
     */
    public final RerouteSummaryInfo getRouteCheckInfo() {
        return mSearchMode == RouteGuidance.GuidanceType.ROUTECHECK || mSearchMode == RouteGuidance.GuidanceType.BYWAY_ROUTE_CHECK ? mRouteCheckInfo : null;
    }

    /**
     * 経路探索時のパラメータを取得.<br>
     * @return {@link NTRouteSection}
     */
    public final NTRouteSection getRouteSection() {
        return mRouteResult == null ? null : mRouteResult.getRouteSection();
    }

    /**
     * 経路データを取得.<br>
     * @return {@link NTNvRouteResult}
     */
    public final NTNvRouteResult getRouteResult() {
        return mRouteResult;
    }

    /**
     * 案内データを取得.<br>
     * @return {@link NTNvGuidanceResult}
     */
    public final NTNvGuidanceResult getGuidanceResult() {
        return mGuidanceResult;
    }

    /**
     * 経路の測地系を取得.<br>
     * @return {@link NTDatum}
     */
    public final NTDatum getDatum() {
        return mDatum;
    }

    /**
     * 経路探索時のSummaryを取得.<br>
     * @return {@link NTRouteSummary}
     */
    public final NTRouteSummary getSummary() {
        return mRouteResult == null ? null : mRouteResult.getSummary();
    }

    /**
     * 経路探索時のSummary. {@link #getSummary()} と同じです。
     */
    public final NTRouteSummary getRouteSummary() {
        return getSummary();
    }

    /**
     * 経路探索の種別を取得.<br>
     * @return 経路探索の種別
     */
    public final int getTransport() {
        // Returns -1 when no route is held, for example after release.
        return mRouteResult == null ? -1 : mRouteResult.getTransport();
    }

    /**
     * 経路サマリのフラグが有効な場合trueを返す.<br>
     * @return 有効な場合はtrue
     */
    public final boolean isRouteSummaryFlagged() {
        // Returns false when there is no route or no route summary.
        NTNvRouteSummary routeSummary = mRouteResult != null ? mRouteResult.getRouteSummary() : null;
        return routeSummary != null && routeSummary.isFlagged();
    }

    /**
     * 道なり探索設定がかかっているか判別.<br>
     * @return 道なりが設定されている場合true
     */
    public final boolean isFollowRoadActive() {
        return mRouteResult != null && mRouteResult.isFollowRoad();
    }

    // 検査例外を宣言なしでそのまま再送出する
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
