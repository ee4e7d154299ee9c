/*
 * Stands in for the member's data kept by the program's own web API server (the stand-in server of
 * this folder): my spots, my folders, spot history, home and office, kept per member in memory for
 * as long as the server runs. The merge requests edit and delete entries by their keys (a new spot
 * or history entry gets its key here) and answer with the merged entries; the search answers what
 * is kept, with the member's routes that MyRoutes keeps.
 */
package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class MyData {

    /** One member's data. */
    static final class Data {
        final Map<String, Map<String, Object>> spots = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> folders = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> history = new LinkedHashMap<>();
        Map<String, Object> home;
        Map<String, Object> office;
    }

    private static final Map<String, Data> DATA = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_KEY = new AtomicLong(1);

    private MyData() {
    }

    static Data of(Request r) {
        return DATA.computeIfAbsent(r.user(), u -> new Data());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** GET mydata/mydatasearch */
    static Answer search(Request r) {
        Data d = of(r);
        synchronized (d) {
            return Answer.ok(Json.obj("result", Json.obj(
                    "myHome", d.home,
                    "myOffice", d.office,
                    "lanraZoList", new ArrayList<>(d.spots.values()),
                    "myFolderList", new ArrayList<>(d.folders.values()),
                    "myRouteList", MyRoutes.list(r),
                    "spotHistoryList", new ArrayList<>(d.history.values()))));
        }
    }

    /** POST mydata/mydataedit/merge: the merged entries under the names the program reads. */
    static Answer merge(Request r) {
        Map<String, Object> result = apply(r);
        return Answer.ok(Json.obj("result", result));
    }

    /**
     * POST my/mydataedit/merge: the same merge, answered in the older shape whose lists are named
     * ...ResultListItem.
     */
    static Answer mergeOld(Request r) {
        Map<String, Object> merged = apply(r);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("isMyhomeDeleteResult", merged.getOrDefault("isMyhomeDeleteResult", false));
        result.put("editMyHomeResult", merged.get("editMyHomeResult"));
        result.put("editLanraZoResultListItem", merged.get("editLanraZoResultList"));
        result.put("deleteLanraZoResultListItem", merged.get("deleteLanraZoResultList"));
        result.put("editMyFolderResultListItem", merged.get("editMyFolderResultList"));
        result.put("deleteMyFolderResultListItem", merged.get("deleteMyFolderResultList"));
        result.put("editSpotHistoryResultList", merged.get("editSpotHistoryResultList"));
        result.values().removeIf(v -> v == null);
        return Answer.ok(Json.obj("result", result));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> apply(Request r) {
        Data d = of(r);
        String time = now();
        Map<String, Object> result = new LinkedHashMap<>();
        synchronized (d) {
            result.put("editLanraZoResultList", edit(d.spots, Json.parseObjects(r.param("editLanraZoList")), "key", time));
            result.put("deleteLanraZoResultList", delete(d.spots, Json.parseObjects(r.param("deleteLanraZoList")), "key"));
            result.put("editMyFolderResultList", edit(d.folders, Json.parseObjects(r.param("editMyFolderList")), "folderId", time));
            result.put("deleteMyFolderResultList", delete(d.folders, Json.parseObjects(r.param("deleteMyFolderList")), "folderId"));
            // The program reads one history list: the entries stored first, then those deleted.
            List<Object> history = edit(d.history, Json.parseObjects(r.param("editSpotHistoryList")), "key", time);
            history.addAll(delete(d.history, Json.parseObjects(r.param("deleteSpotHistoryList")), "key"));
            result.put("editSpotHistoryResultList", history);
            Object home = Json.parse(r.param("editMyHome"));
            if (home instanceof Map) {
                d.home = area((Map<String, Object>) home, d.home, time);
                result.put("editMyHomeResult", d.home);
            }
            Object office = Json.parse(r.param("editMyOffice"));
            if (office instanceof Map) {
                d.office = area((Map<String, Object>) office, d.office, time);
                result.put("editMyOfficeResult", d.office);
            }
            if ("true".equals(r.param("isDeleteMyHome"))) {
                result.put("isMyhomeDeleteResult", d.home != null);
                d.home = null;
            }
            if ("true".equals(r.param("isDeleteMyOffice"))) {
                result.put("isMyofficeDeleteResult", d.office != null);
                d.office = null;
            }
        }
        result.values().removeIf(v -> v == null || (v instanceof List && ((List<?>) v).isEmpty()));
        return result;
    }

    /** Stores each entry under its key (a new key for one without), and answers the stored ones. */
    private static List<Object> edit(Map<String, Map<String, Object>> store, List<Map<String, Object>> entries,
                                     String keyName, String time) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> entry : entries) {
            Object key = entry.get(keyName);
            String k = key == null || String.valueOf(key).isEmpty() ? String.valueOf(NEXT_KEY.getAndIncrement()) : String.valueOf(key);
            Map<String, Object> stored = new LinkedHashMap<>(entry);
            Map<String, Object> before = store.get(k);
            stored.put(keyName, k);
            stored.put("registerTime", before != null && before.get("registerTime") != null ? before.get("registerTime") : time);
            stored.put("updateTime", time);
            stored.remove("isMergeSuccess");
            store.put(k, stored);
            Map<String, Object> answered = new LinkedHashMap<>(stored);
            answered.put("isMergeSuccess", true);
            out.add(answered);
        }
        return out;
    }

    /** Removes each entry by its key; an entry that isn't kept comes back as not merged. */
    private static List<Object> delete(Map<String, Map<String, Object>> store, List<Map<String, Object>> entries, String keyName) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> entry : entries) {
            Map<String, Object> removed = store.remove(String.valueOf(entry.get(keyName)));
            Map<String, Object> answered = new LinkedHashMap<>(removed != null ? removed : entry);
            answered.put("isMergeSuccess", removed != null);
            out.add(answered);
        }
        return out;
    }

    private static Map<String, Object> area(Map<String, Object> edit, Map<String, Object> before, String time) {
        Map<String, Object> stored = new LinkedHashMap<>(edit);
        // The area's address as the server names it: the city at its point.
        if (edit.get("areaLat") instanceof Number && edit.get("areaLon") instanceof Number) {
            Addresses.Place city = Addresses.nearestCity(new int[] {((Number) edit.get("areaLat")).intValue(), ((Number) edit.get("areaLon")).intValue()});
            stored.put("className", city.fullName());
        }
        stored.put("registerTime", before != null && before.get("registerTime") != null ? before.get("registerTime") : time);
        stored.put("updateTime", time);
        stored.put("isMergeSuccess", true);
        return stored;
    }
}
