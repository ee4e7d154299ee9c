/*
 * Stands in for the member's cars on the program's own web API server (the stand-in server of this
 * folder): a small fixed table of makers, car names and specs ships here; the cars a member
 * registers are kept per member in memory, with the one selected (the one car whose display flag
 * is set, as a car registered or updated as displayed, or selected, becomes), and can be listed,
 * updated, selected and deleted, or found by their number plate. Number-plate recognition (an image service)
 * is not available: the check and the recognition answer so, with the error that the program shows.
 * A vehicle certificate's type name finds the specs of the table that carry it.
 */
package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class MyCars {

    /** One spec of the table: maker, car name, grade, the sizes the route search uses, the seats and the load. */
    static final class Spec {
        final String makerId;
        final String makerName;
        final String carNameId;
        final String carName;
        final String initial;
        final String grade;
        final String bodyTypeName;
        final String fuel;
        final int engineCc;
        final int height;
        final int width;
        final int length;
        final int weight;
        final int capacity;
        /** The largest load in kg that the car may carry; 0 for a car that carries none (a passenger car). */
        final int load;
        /** The program's CarSize code: 0 passenger car, 1 freight (whose spec asks the charge division next). */
        final int carSize;

        Spec(String makerId, String makerName, String carNameId, String carName, String initial, String grade,
             String bodyTypeName, String fuel, int engineCc, int height, int width, int length, int weight,
             int capacity, int load, int carSize) {
            this.makerId = makerId;
            this.makerName = makerName;
            this.carNameId = carNameId;
            this.carName = carName;
            this.initial = initial;
            this.grade = grade;
            this.bodyTypeName = bodyTypeName;
            this.fuel = fuel;
            this.engineCc = engineCc;
            this.height = height;
            this.width = width;
            this.length = length;
            this.weight = weight;
            this.capacity = capacity;
            this.load = load;
            this.carSize = carSize;
        }
    }

    static final List<Spec> SPECS = List.of(
            new Spec("01", "スタンドイン自動車", "0101", "コンパクトA", "カ", "標準", "ハッチバック", "ガソリン", 1300, 1500, 1695, 3990, 1050, 5, 0, 0),
            new Spec("01", "スタンドイン自動車", "0102", "セダンB", "サ", "上級", "セダン", "ハイブリッド", 2000, 1450, 1800, 4700, 1450, 5, 0, 0),
            new Spec("01", "スタンドイン自動車", "0103", "ワゴンC", "ワ", "標準", "ミニバン", "ガソリン", 2000, 1850, 1735, 4700, 1600, 8, 0, 0),
            new Spec("02", "見本モーター", "0201", "軽カーD", "カ", "標準", "軽自動車", "ガソリン", 660, 1700, 1475, 3395, 880, 4, 0, 0),
            new Spec("02", "見本モーター", "0202", "トラックE", "タ", "積載2t", "トラック", "軽油", 3000, 2200, 1900, 4700, 2500, 3, 2000, 1));

    /** One member's cars and the id of the selected one. */
    static final class Garage {
        final Map<Integer, Map<String, Object>> cars = new LinkedHashMap<>();
        Integer selected;
    }

    private static final Map<String, Garage> GARAGES = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private static final String[] STRING_FIELDS = {"mycarName", "hoyuId", "makerName", "bodyTypeName",
            "carFuelMode", "expirationDate", "carVerifyDate", "carNumber", "carClassification", "carUse",
            "carPurpose", "carType", "dangerLetter", "color", "nickName"};
    private static final String[] INT_FIELDS = {"chargeDivision", "regulationDivision", "carHeight", "carWidth",
            "carLength", "teiin", "maxCapacity", "carTotalWeight", "axleNumber", "traveledDistance"};

    private MyCars() {
    }

    private static Garage of(Request r) {
        return GARAGES.computeIfAbsent(r.user(), u -> new Garage());
    }

    /** GET mycar/maker/get */
    static Answer makers(Request r) {
        List<Object> items = new ArrayList<>();
        Map<String, String> seen = new LinkedHashMap<>();
        for (Spec s : SPECS) {
            if (seen.putIfAbsent(s.makerId, s.makerName) == null) {
                items.add(Json.obj("makerId", s.makerId, "makerName", s.makerName));
            }
        }
        return Answer.ok(Json.obj("count", Json.obj("total", items.size()), "items", items));
    }

    /** GET mycar/type/get?makerId= */
    static Answer types(Request r) {
        String maker = r.param("makerId");
        if (maker.isEmpty()) {
            return Answer.refused("400", "makerId is empty");
        }
        List<Object> items = new ArrayList<>();
        for (Spec s : SPECS) {
            if (s.makerId.equals(maker)) {
                items.add(Json.obj("makerId", s.makerId, "carNameId", s.carNameId, "carName", s.carName, "initial", s.initial));
            }
        }
        return Answer.ok(Json.obj("items", items));
    }

    private static Map<String, Object> spec(Spec s) {
        return Json.obj("carNameId", s.carNameId, "carName", s.carName, "makerId", s.makerId, "makerName", s.makerName,
                "grade", s.grade, "typeName", s.carName, "bodyTypeName", s.bodyTypeName, "fuel", s.fuel,
                "engineCc", s.engineCc, "totalEngineCc", s.engineCc, "carTotalWeight", s.weight,
                "carHeight", s.height, "carWidth", s.width, "carLength", s.length, "teiin", s.capacity, "maxCapacity", s.load,
                "carSize", s.carSize, "ntjDataFlag", true, "electricCarFlag", false);
    }

    /** GET mycar/spec/get?makerId=&carNameId= */
    static Answer specs(Request r) {
        List<Object> items = new ArrayList<>();
        for (Spec s : SPECS) {
            if (s.makerId.equals(r.param("makerId")) && s.carNameId.equals(r.param("carNameId"))) {
                items.add(spec(s));
            }
        }
        if (items.isEmpty()) {
            return Answer.refused("404", "no such car");
        }
        return Answer.ok(Json.obj("count", Json.obj("total", items.size()), "items", items));
    }

    /** GET mycar/spec/numberplate/check/available: recognition isn't offered here. */
    static Answer numberPlateAvailable(Request r) {
        return Answer.ok(Json.obj("errorStatus", Json.obj(
                "code", "unavailable",
                "title", "ナンバープレート認識",
                "message", "この環境ではナンバープレート認識は使えません")));
    }

    /** POST mycar/spec/numberplate/recognize: recognition isn't offered here. */
    static Answer recognize(Request r) {
        return Answer.ok(Json.obj("errorStatus", Json.obj(
                "code", "unavailable",
                "title", "ナンバープレート認識",
                "message", "この環境ではナンバープレート認識は使えません")));
    }

    /** POST mycar/spec/numberplate/search?regno=: the member's car registered with that number. */
    static Answer searchNumberPlate(Request r) {
        String number = r.param("regno").replace(" ", "");
        Garage g = of(r);
        synchronized (g) {
            for (Map<String, Object> car : g.cars.values()) {
                Object n = car.get("carNumber");
                if (!number.isEmpty() && n != null && String.valueOf(n).replace(" ", "").equals(number)) {
                    return Answer.ok(Json.obj("newItem", car));
                }
            }
        }
        return Answer.ok(Json.obj("errorStatus", Json.obj(
                "code", "not_found", "title", "ナンバープレート", "message", "このナンバーの車は見つかりません")));
    }

    /**
     * GET mocha/carmodel/spec/list/certificate?type-designation=&classification=&type-name=: the
     * specs of the table whose car name or grade the certificate's type name holds or lies in.
     */
    static Answer certificate(Request r) {
        String name = r.param("type-name").trim();
        if (name.isEmpty()) {
            return Answer.refused("400", "type-name is empty");
        }
        List<Object> items = new ArrayList<>();
        for (Spec s : SPECS) {
            if (s.carName.contains(name) || name.contains(s.carName) || s.grade.equals(name)) {
                items.add(spec(s));
            }
        }
        String id = Integer.toHexString((r.param("type-designation") + "|" + r.param("classification") + "|" + name).hashCode());
        return Answer.ok(Json.obj("items", items, "generatedId", id));
    }

    /** The car of the form's fields over the car it updates (or a new one). */
    private static Map<String, Object> fromForm(Request r, Map<String, Object> before) {
        Map<String, Object> car = before == null ? new LinkedHashMap<>() : new LinkedHashMap<>(before);
        for (String f : STRING_FIELDS) {
            if (!r.param(f).isEmpty()) {
                car.put(f, r.param(f));
            }
        }
        for (String f : INT_FIELDS) {
            if (!r.param(f).isEmpty()) {
                car.put(f, r.intParam(f, 0));
            }
        }
        if (!r.param("modelName").isEmpty()) {
            car.put("typeName", r.param("modelName"));
            car.put("carName", r.param("modelName"));
        }
        if (!r.param("carDisplacement").isEmpty()) {
            car.put("engineCc", r.intParam("carDisplacement", 0));
        }
        if (!r.param("carFuelName").isEmpty()) {
            car.put("fuel", r.param("carFuelName"));
        }
        if (!r.param("carFuel").isEmpty()) {
            try {
                car.put("carFuel", Double.valueOf(r.param("carFuel")));
            } catch (NumberFormatException ignored) {
                // the car keeps its consumption
            }
        }
        if (!r.param("displayFlg").isEmpty()) {
            car.put("displayFlg", Boolean.parseBoolean(r.param("displayFlg")));
        }
        return car;
    }

    private static Answer refusedCar(String code, String message) {
        return Answer.ok(Json.obj("error", Json.obj("code", code, "title", "マイカー", "message", message)));
    }

    /** Makes the car [id] the selected one: it alone carries the display flag that the program's lists read. */
    private static void show(Garage g, int id) {
        g.selected = id;
        for (Map.Entry<Integer, Map<String, Object>> car : g.cars.entrySet()) {
            car.getValue().put("displayFlg", car.getKey() == id);
        }
    }

    /** POST mycar/user/register (form) */
    static Answer register(Request r) {
        if (r.param("mycarName").isEmpty() && r.param("nickName").isEmpty()) {
            return refusedCar("400", "車の名前がありません");
        }
        Garage g = of(r);
        synchronized (g) {
            int id = NEXT_ID.getAndIncrement();
            Map<String, Object> car = fromForm(r, null);
            car.put("mycarId", id);
            car.put("userCarId", id);
            g.cars.put(id, car);
            if (g.selected == null || Boolean.TRUE.equals(car.get("displayFlg"))) {
                show(g, id);
            }
            return Answer.ok(Json.obj("newItem", car));
        }
    }

    /** POST mycar/user/update (form with mycarId) */
    static Answer update(Request r) {
        Garage g = of(r);
        synchronized (g) {
            int id = r.intParam("mycarId", -1);
            Map<String, Object> before = g.cars.get(id);
            if (before == null) {
                return refusedCar("404", "この車は登録されていません");
            }
            Map<String, Object> car = fromForm(r, before);
            g.cars.put(id, car);
            if (Boolean.TRUE.equals(car.get("displayFlg"))) {
                show(g, id);
            }
            return Answer.ok(Json.obj("newItem", car, "oldItem", before));
        }
    }

    /** GET mycar/user/list */
    static Answer list(Request r) {
        Garage g = of(r);
        synchronized (g) {
            return Answer.ok(Json.obj("items", new ArrayList<>(g.cars.values())));
        }
    }

    /** GET mycar/user/get: the selected car. */
    static Answer selected(Request r) {
        Garage g = of(r);
        synchronized (g) {
            Map<String, Object> car = g.selected == null ? null : g.cars.get(g.selected);
            if (car == null) {
                return refusedCar("404", "車が選ばれていません");
            }
            return Answer.ok(Json.obj("newItem", car));
        }
    }

    /** POST mycar/user/select?mycarId= */
    static Answer select(Request r) {
        Garage g = of(r);
        synchronized (g) {
            int id = r.intParam("mycarId", -1);
            if (!g.cars.containsKey(id)) {
                return Answer.ok(Json.obj("error", Json.obj("code", "404", "message", "この車は登録されていません")));
            }
            show(g, id);
            return Answer.ok(Json.obj("success", "true"));
        }
    }

    /** GET mycar/user/delete?mycarId= */
    static Answer delete(Request r) {
        Garage g = of(r);
        synchronized (g) {
            int id = r.intParam("mycarId", -1);
            if (g.cars.remove(id) == null) {
                return Answer.ok(Json.obj("error", Json.obj("code", "404", "message", "この車は登録されていません")));
            }
            if (Integer.valueOf(id).equals(g.selected)) {
                g.selected = null;
                if (!g.cars.isEmpty()) {
                    show(g, g.cars.keySet().iterator().next());
                }
            }
            return Answer.ok(Json.obj("success", "true"));
        }
    }
}
