/*
 * Stands in for the voice-control interpreter of the program's own web API server (the stand-in
 * server of this folder): the spoken text of the request is matched against a small fixed table of
 * phrases shipped here, each naming the command (action, target, scope) that the program's voice
 * handlers carry out and the text it speaks back; a text that matches no phrase is answered as not
 * understood. The recommend and chat-guide requests carry no text to interpret: they get a reply
 * without a recommendation. Recognition counts are taken and nothing comes back. The chat-guide
 * monitor has no registered profile; turning it off is counted per member. The voice control's
 * initial properties (the setting of type 10 of the news and maintenance settings) are the
 * interpreter's settings held here.
 */
package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import java.util.List;
import java.util.UUID;

final class Voice {

    /** One phrase: the words any of which it is spoken with, and its command and reply. */
    static final class Phrase {
        final String[] words;
        final String action;
        final String target;
        final String scope;
        final String reply;

        Phrase(String[] words, String action, String target, String scope, String reply) {
            this.words = words;
            this.action = action;
            this.target = target;
            this.scope = scope;
            this.reply = reply;
        }
    }

    static final List<Phrase> PHRASES = List.of(
            new Phrase(new String[]{"拡大", "大きく"}, "SCALE_UP_1", "MAP", null, "地図を拡大します"),
            new Phrase(new String[]{"縮小", "小さく"}, "SCALE_DOWN_1", "MAP", null, "地図を縮小します"),
            new Phrase(new String[]{"3D", "鳥瞰"}, "DISPLAY", "MAP", "BIRD_VIEW", "3D表示にします"),
            new Phrase(new String[]{"2D", "平面"}, "DISPLAY", "MAP", "PLANAR_MAP", "平面表示にします"),
            new Phrase(new String[]{"航空写真"}, "DISPLAY", "MAP", "MAP_MODE_SATELLITE", "航空写真を表示します"),
            new Phrase(new String[]{"通常の地図", "普通の地図"}, "DISPLAY", "MAP", "MAP_MODE_NORMAL", "通常の地図を表示します"),
            new Phrase(new String[]{"雨雲"}, "DISPLAY", "MAP", "WEATHER_RADAR_RAINFALL", "雨雲レーダーを表示します"),
            new Phrase(new String[]{"家に帰", "自宅"}, "DISPLAY", "ROUTE", "HOME_ROUTE", "自宅までのルートを探します"),
            new Phrase(new String[]{"会社"}, "DISPLAY", "ROUTE", "OFFICE_ROUTE", "会社までのルートを探します"),
            new Phrase(new String[]{"渋滞"}, "DISPLAY", "TRAFFIC", null, "渋滞情報を表示します"),
            new Phrase(new String[]{"到着", "何時に着"}, "SPEAK_ARRIVAL", "DESTINATION", null, "到着予想時刻をお知らせします"),
            new Phrase(new String[]{"案内終了", "案内をやめ", "案内を止め"}, "STOP", "GUIDANCE", null, "案内を終了します"),
            new Phrase(new String[]{"現在地"}, "DISPLAY", "CURRENT_LOCATION", null, "現在地を表示します"),
            new Phrase(new String[]{"ヘルプ", "何ができる"}, "DISPLAY", "HELP", null, "使い方を表示します"));

    private Voice() {
    }

    static Phrase match(String text) {
        for (Phrase p : PHRASES) {
            for (String w : p.words) {
                if (text.contains(w)) {
                    return p;
                }
            }
        }
        return null;
    }

    private static Answer items(Object item) {
        return Answer.ok(Json.obj("result", Json.obj("items", Json.arr(item))));
    }

    /** POST voicecontrol/interpret (form with text) */
    static Answer interpret(Request r) {
        String text = r.param("text").trim();
        if (text.isEmpty()) {
            return Answer.refused("400", "text is empty");
        }
        String transaction = UUID.randomUUID().toString();
        Phrase p = match(text);
        if (p == null) {
            return items(Json.obj(
                    "command", Json.obj("action", "UNKNOWN", "target", "UNKNOWN"),
                    "tts", Json.obj("error", "すみません、「" + text + "」は分かりませんでした", "forceSpeak", true),
                    "is_replacing_goal", false,
                    "transaction_id", transaction));
        }
        return items(Json.obj(
                "command", Json.obj("action", p.action, "target", p.target, "scope", p.scope),
                "tts", Json.obj("success", p.reply, "forceSpeak", false),
                "is_replacing_goal", false,
                "transaction_id", transaction));
    }

    /** How often each member turned the chat-guide monitor off. */
    private static final java.util.Map<String, Integer> MONITOR_OFF = new java.util.concurrent.ConcurrentHashMap<>();

    /** GET dentsu/monitor/get: nobody is registered as a monitor here, so no profile. */
    static Answer monitor(Request r) {
        return Answer.ok(Json.obj());
    }

    /** GET dentsu/monitor/off: counts the member's turning the monitor off. */
    static Answer monitorOff(Request r) {
        MONITOR_OFF.merge(r.user(), 1, Integer::sum);
        return Answer.ok(Json.obj("success", "true", "count", MONITOR_OFF.get(r.user())));
    }

    /**
     * GET article/setting?type=: the news and maintenance setting of the type; type 10 is the voice
     * control's: speech segmenting, log sending, the recognition confidences and the timings (in
     * seconds). No other type is held here.
     */
    static Answer setting(Request r) {
        if (r.intParam("type", 0) != 10) {
            return Answer.notFound();
        }
        String segment = "preTime=200 postTime=800 threshold=5000 preForcedTime=400 postForcedTime=400 melodyFilter=1";
        return Answer.ok(Json.obj("vc", Json.obj(
                "param", Json.obj(
                        "embedded", segment,
                        "server", segment,
                        "feeCountActivate", "1",
                        "minSaConfidence", Json.obj("hybrid", "0.4", "mwHybrid", "0.45"),
                        "mwConfidence", Json.obj("sysazo", "0.5", "voicecontrol", "0.55")),
                "timeoutSecond", 8,
                "recommendSpan", 300,
                "recommendDelay", 180)));
    }

    /** POST interpret/voicecontrol/recommend and voicecontrol/interpret/dentsu: nothing to recommend. */
    static Answer recommend(Request r) {
        return items(Json.obj(
                "command", Json.obj("action", "NONE", "target", "RECOMMEND"),
                "dialogue", Json.obj("reply", Json.obj("talk", Json.arr(), "recommend", Json.arr())),
                "is_replacing_goal", false,
                "transaction_id", UUID.randomUUID().toString()));
    }
}
