/*
 * Stands in for the dress-up store of the program's own web API server (the stand-in server of
 * this folder): a small fixed table of dress-up items ships here (name, price, tags, version, the
 * dress format version it needs, its colours, its release and delivery end dates, its review
 * score), and every answer walks it — the store list (by release, by downloads counted here, or by
 * review; of a tag), an item's detail (its preview pictures are paths of the static host that this
 * server doesn't serve), the confirmation and manage-list states (expired once the delivery end
 * date has passed; supported when the request's dress format version is the item's or newer), and
 * the item's download: a zip made from the item's data, its folder holding the preference.json
 * that the program applies. A priced item is never bought here (no billing stands in: every
 * purchase is unpaid), so its download is refused.
 */
package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Dresses {

    /** One dress-up item: its data, its colours (main, header, tab menu and its labels) and its review score. */
    static final class Item {
        final String id;
        final String name;
        final int price;
        final List<Integer> tags;
        final int version;
        final int formatVersion;
        final String mainColor;
        final String headerColor;
        final String tabMenuBgColor;
        /** The tab labels' colours, plain and selected: dark enough to read on the item's light tab menu. */
        final String tabMenuTextColor;
        final String tabMenuTextColorSelected;
        final LocalDate released;
        final LocalDate deliveryEnd;
        final double review;
        final int previews;
        final String description;

        Item(String id, String name, int price, List<Integer> tags, int version, int formatVersion, String mainColor,
             String headerColor, String tabMenuBgColor, String tabMenuTextColor, String tabMenuTextColorSelected,
             LocalDate released, LocalDate deliveryEnd, double review, int previews, String description) {
            this.id = id;
            this.name = name;
            this.price = price;
            this.tags = tags;
            this.version = version;
            this.formatVersion = formatVersion;
            this.mainColor = mainColor;
            this.headerColor = headerColor;
            this.tabMenuBgColor = tabMenuBgColor;
            this.tabMenuTextColor = tabMenuTextColor;
            this.tabMenuTextColorSelected = tabMenuTextColorSelected;
            this.released = released;
            this.deliveryEnd = deliveryEnd;
            this.review = review;
            this.previews = previews;
            this.description = description;
        }

        boolean expired() {
            return deliveryEnd != null && deliveryEnd.isBefore(LocalDate.now());
        }
    }

    /** The store's tags: id and name. */
    private static final Object[][] TAGS = {{1, "シンプル"}, {2, "季節"}, {3, "夜向け"}};

    /** The store's sorts: 1 by release, 2 by downloads, 3 by review. */
    private static final Object[][] SORTS = {{1, "新着順"}, {2, "ダウンロード順"}, {3, "評価順"}};

    static final List<Item> ITEMS = List.of(
            new Item("dress0001", "スタンドイン・ブルー", 0, List.of(1), 2, 2, "#1565C0", "#0D47A1", "#E3F2FD", "#455A64", "#0D47A1",
                    LocalDate.of(2026, 3, 1), null, 4.2, 3, "青を基調にした見やすい着せかえです。"),
            new Item("dress0002", "スタンドイン・サクラ", 250, List.of(2), 1, 2, "#D81B60", "#AD1457", "#FCE4EC", "#5D4037", "#AD1457",
                    LocalDate.of(2026, 9, 15), LocalDate.of(2099, 12, 31), 4.6, 4, "桜色の春向けの着せかえです。"),
            new Item("dress0003", "スタンドイン・ミッドナイト", 0, List.of(1, 3), 1, 2, "#37474F", "#263238", "#ECEFF1", "#546E7A", "#212121",
                    LocalDate.of(2026, 6, 20), null, 3.9, 2, "夜の運転に向いた落ち着いた色の着せかえです。"));

    /** How often each item was downloaded here, for the download ranking. */
    private static final Map<String, Integer> DOWNLOADS = new ConcurrentHashMap<>();

    private Dresses() {
    }

    private static Item byId(String id) {
        for (Item item : ITEMS) {
            if (item.id.equals(id)) {
                return item;
            }
        }
        return null;
    }

    private static String staticBase(Request r) {
        String host = r.header("Host");
        return "http://" + (host == null ? "127.0.0.1" : host) + "/static/dress/";
    }

    /** The store's item: thumbnail and banner pictures, whether new (released within 30 days), price, tags. */
    private static Map<String, Object> storeItem(Item item, Request r) {
        String base = staticBase(r) + item.id + "/";
        return Json.obj(
                "itemId", item.id,
                "thumbnailUrl", base + "thumbnail.png",
                "bannerUrl", base + "banner.png",
                "isNew", !item.released.isBefore(LocalDate.now().minusDays(30)),
                "isBanner", item.price == 0 && item.tags.contains(1),
                "itemName", item.name,
                "price", item.price,
                "tags", new ArrayList<Object>(item.tags));
    }

    /**
     * GET dress/list?dressFormatVersion=&sort=&tags=: the items that are still delivered and whose
     * format the request supports, of the tag when one is given, in the sort's order (release
     * first when none is given); the banners are those of the items; the store's tags and sorts.
     */
    static Answer list(Request r) {
        int tag = r.intParam("tags", 0);
        List<Item> found = new ArrayList<>();
        for (Item item : ITEMS) {
            if (!item.expired() && supports(r, item) && (tag <= 0 || item.tags.contains(tag))) {
                found.add(item);
            }
        }
        switch (r.intParam("sort", 1)) {
            case 2:
                found.sort(Comparator.comparing((Item item) -> DOWNLOADS.getOrDefault(item.id, 0)).reversed());
                break;
            case 3:
                found.sort(Comparator.comparing((Item item) -> item.review).reversed());
                break;
            default:
                found.sort(Comparator.comparing((Item item) -> item.released).reversed());
        }
        List<Object> items = new ArrayList<>();
        List<Object> banners = new ArrayList<>();
        for (Item item : found) {
            Map<String, Object> shown = storeItem(item, r);
            items.add(shown);
            if (Boolean.TRUE.equals(shown.get("isBanner"))) {
                banners.add(shown);
            }
        }
        List<Object> tags = new ArrayList<>();
        for (Object[] t : TAGS) {
            tags.add(Json.obj("tagId", t[0], "name", t[1]));
        }
        List<Object> sorts = new ArrayList<>();
        for (Object[] s : SORTS) {
            sorts.add(Json.obj("sortId", s[0], "name", s[1]));
        }
        return Answer.ok(Json.obj("banners", banners, "items", items, "tags", tags, "sorts", sorts));
    }

    /** Whether the request's dress format version (2 when not given) reads the item's. */
    private static boolean supports(Request r, Item item) {
        return r.intParam("dressFormatVersion", 2) >= item.formatVersion;
    }

    /** GET dress/detail?dressFormatVersion=&itemId=: the item's detail, or refused for an unknown item. */
    static Answer detail(Request r) {
        Item item = byId(r.param("itemId"));
        if (item == null) {
            return Answer.refused("404", "no such item");
        }
        String base = staticBase(r) + item.id + "/";
        List<Object> previews = new ArrayList<>();
        for (int i = 1; i <= item.previews; i++) {
            previews.add(base + "preview_" + i + ".png");
        }
        int size = zip(item).length;
        return Answer.ok(Json.obj("item", Json.obj(
                "itemId", item.id,
                "itemName", item.name,
                "itemVersion", item.version,
                "tags", new ArrayList<Object>(item.tags),
                "description", item.description,
                "deliveryEndDate", item.deliveryEnd == null ? null : item.deliveryEnd.toString(),
                "previewPaths", previews,
                "price", item.price,
                "copyright", "© スタンドイン",
                "note", "着せかえは地図画面とメニューの色を変えます。",
                "itemSize", String.format(Locale.US, "%.1fKB", size / 1024.0),
                "licenseVendor", "スタンドイン",
                "dressShareUrl", null)));
    }

    /** The state of an item that the program keeps: expired, format supported, current version. */
    private static Map<String, Object> state(Item item, Request r) {
        return Json.obj(
                "itemId", item.id,
                "isItemExpired", item.expired(),
                "isDressFormatSupported", supports(r, item),
                "itemVersion", item.version);
    }

    /** GET dress/confirm?dressFormatVersion=&itemId=: the item's state (no item for an unknown id). */
    static Answer confirm(Request r) {
        Item item = byId(r.param("itemId"));
        return Answer.ok(Json.obj("item", item == null ? null : state(item, r)));
    }

    /**
     * GET dress/manage/list?dressFormatVersion=&itemIds=: the items of the ids (comma-separated,
     * each an item id or <version>_<itemId>), in their order, with their thumbnails and delivery
     * end dates; unknown ids are left out.
     */
    static Answer manageList(Request r) {
        List<Object> items = new ArrayList<>();
        for (String entry : r.param("itemIds").split(",")) {
            Item item = byId(entry.trim());
            if (item == null && entry.indexOf('_') > 0) {
                item = byId(entry.substring(entry.indexOf('_') + 1).trim());
            }
            if (item != null) {
                Map<String, Object> shown = state(item, r);
                shown.put("thumbnailUrl", staticBase(r) + item.id + "/thumbnail.png");
                shown.put("itemName", item.name);
                if (item.deliveryEnd != null) {
                    shown.put("expirationDate", item.deliveryEnd.toString());
                }
                items.add(shown);
            }
        }
        return Answer.ok(Json.obj("items", items));
    }

    /**
     * GET dress/download?dressFormatVersion=&itemId=&isUpdate=: the item's zip; refused for an
     * unknown or expired item, for a format the request can't read, and for a priced item, which
     * no member has bought here.
     */
    static Answer download(Request r) {
        Item item = byId(r.param("itemId"));
        if (item == null || item.expired()) {
            return Answer.refused("404", "no such item");
        }
        if (!supports(r, item)) {
            return Answer.refused("400", "dress format not supported");
        }
        if (item.price > 0) {
            return Answer.refused("402", "not purchased");
        }
        DOWNLOADS.merge(item.id, 1, Integer::sum);
        return Answer.file("application/zip", zip(item));
    }

    /** The item's zip: its folder with the preference.json of its id, version, format and colours. */
    private static byte[] zip(Item item) {
        String preference = Json.write(Json.obj(
                "itemId", item.id,
                "itemVersion", item.version,
                "dressFormatVersion", item.formatVersion,
                "colors", Json.obj("common", Json.obj(
                        "mainColor", item.mainColor,
                        "headerColor", item.headerColor,
                        "tabMenuBgColor", item.tabMenuBgColor,
                        "tabMenuTextColor", item.tabMenuTextColor,
                        "tabMenuTextColorSelected", item.tabMenuTextColorSelected,
                        "mainButtonBgColor", item.mainColor))));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(item.id + "/"));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry(item.id + "/preference.json"));
            zip.write(preference.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
