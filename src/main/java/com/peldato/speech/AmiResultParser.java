package com.peldato.speech;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 認識結果をマップ変数に変換するメソッドを持つクラスです
 */
public class AmiResultParser {

    /**
     * Response メッセージを Map 変数に変換して返します。
     * @param resultString ResultString 値を渡してください
     * @param showNBest 返却マップ内に nbest の情報を含める場合は true を指定してください
     * @return Map 変数にオブジェクトの名前で任意情報をマッピングしたものが返ります
     */
    public static HashMap<String, Object> parse(String resultString[], boolean showNBest) {
        HashMap<String, Object> resultText = null;

        if (resultString != null && resultString.length != 0) {
            resultText = new HashMap<>();

            // 整形成功時、信頼度
            if (resultString.length > 1 && resultString[1].length() > 0) {
                List<String> confidence = new ArrayList<>();
                confidence.add(resultString[1]);
                resultText.put("confidence", confidence);
            }

            // 整形成功時、発話先頭からの時間
            if (resultString.length > 2 && resultString[2].length() > 0) {
                resultText.put("timeTag", resultString[2]);
            }

            // 整形成功時、タグ
            if (resultString.length > 3 && resultString[3].length() > 0) {
                List<String[]> tags = new ArrayList<>();
                String[] tag = resultString[3].split("\\|");
                tags.add(tag);
                resultText.put("tags", tags);
            }

            // 整形成功時、ルール名文字列
            if (resultString.length > 4 && resultString[4].length() > 0) {
                resultText.put("ruleName", resultString[4]);
            }

            // 予約
            if (resultString.length > 5 && resultString[5].length() > 0) {
                resultText.put("reserved", resultString[5].split("\u0002"));
            }

            // 音声ファイル名
            if (resultString.length > 6 && resultString[6].length() > 0) {
                resultText.put("audioFileName", resultString[6]);
            }

            // Nベスト結果
            if (resultString.length > 0 && resultString[0].length() > 0) {
                if (showNBest) {
                    String[] reserved = (String[]) resultText.get("reserved");
                    List<String> nbest = new ArrayList<>();
                    nbest.add(resultString[0]);
                    // 常にreservedの個数分追加
                    // スコアが取得できない場合は、空文字を追加する

                    if (reserved != null) {
                        for (int i = 1; i < reserved.length; i+=3) {
                            String reason = reserved[i];
                            String confidence = (i + 1 < reserved.length) ? reserved[i + 1] : null;
                            String tags = (i + 2 < reserved.length) ? reserved[i + 2] : null;

                            nbest.add(reason);
                            List<String> tmpConfidence = (List<String>) resultText.get("confidence");
                            if (tmpConfidence != null) {
                                tmpConfidence.add(confidence != null ? confidence : "");
                                resultText.put("confidence", tmpConfidence);
                            }

                            List<String[]> tmpTags = (List<String[]>) resultText.get("tags");
                            if (tmpTags != null) {
                                String tag[] = {};

                                if (tags != null) {
                                    tag = tags.split("\\|");
                                }
                                tmpTags.add(tag);
                                resultText.put("tags", tmpTags);
                            }
                        }
                    }
                    resultText.put("nbest", nbest.toArray(new String[0]));
                } else {
                    resultText.put("reason", resultString[0]);
                }
            }
            List<String> tmpConfidence = (List<String>) resultText.get("confidence");
            if (tmpConfidence != null) {
                resultText.put("confidence", tmpConfidence.toArray(new String[0]));
            }
            List<String[]> tmpTags = (List<String[]>) resultText.get("tags");
            if (tmpTags != null) {
                if (tmpTags.size() > 0) {
                    resultText.put("tags", tmpTags.toArray(new String[0][0]));
                } else {
                    resultText.remove("tags");
                }
            }
        }
        return (resultText == null || resultText.isEmpty()) ? null : resultText;
    }

    /**
     *　resultText オブジェクトから、書き起こし結果をプラットフォーム用の値に変換して返します
     * @param full resultText オブジェクトから取得したデータ
     * @return 表示用の文字列に加工されていて返ります
     */
    public static String written(String full) { return written(full, false); }
    public static String written(String full, boolean hiding) {
        if (null == full) {
            return "";
        }

        StringBuilder sbStream = new StringBuilder();

        List<String> lines = new ArrayList<>();

        String[] candidates = full.split("\\|");
        for (String candidate : candidates) {
            String[] items  = (candidate.split(" "))[0].split(":");
            String expression = "";
            if (items.length > 4) {
                expression = items[4];
            }
            // 読みが _ で始まるものは無視します
            if (!(expression.length() > 0 && expression.substring(0, 1).equals("_"))) {
                lines.add(convert(items[0]));
            }
        }

        if (!hiding) {
            int removableSpace = -1;
            for (int i = lines.size() - 1; 0 <= i; i--) {
                String tmp = lines.get(i);

                if (removableSpace == -1) {
                    if (1 < tmp.length() && tmp.substring(tmp.length() - 1).equals(" ")) {
                        lines.set(i, tmp.substring(0, tmp.length() - 1));
                        removableSpace = i;
                    }
                } else if (!tmp.endsWith(" ")) {
                    removableSpace = -1;
                }
            }

            for (String written: lines) {
                sbStream.append(written);
            }
        } else {
            for (int i = 0; i < lines.size(); i++) {
                String tmp = lines.get(i);

                // 半角スペースで終了するかチェックする
                if (tmp.isEmpty() || tmp.endsWith(" ")) {
                    sbStream.append(tmp);
                } else if (i < lines.size() - 1) {
                    sbStream.append(tmp);
                    sbStream.append(" ");
                } else {
                    sbStream.append(tmp);
                }
            }
        }
        return sbStream.toString();
    }

    /**
     * resultText から confidence の部分をプラットフォーム用の変数に変換して返します
     * @param words words を渡して下さい
     * @return 単語ごとの confidence の文字列配列が返ります
     */
    public static String[] wordsToConfidence(HashMap<String, Object>[][] words) {
        List<String> confidences = new ArrayList<>();
        for (HashMap<String, Object>[] wordInfos : words) {
            HashMap<String, Object> hashMap = wordInfos[0];

            String value = (String) hashMap.get("confidence");
            confidences.add((value != null) ? value : "");
        }
        return confidences.toArray(new String[0]);
    }

    /**
     * resultText から written の部分をプラットフォーム用の値に変換して返します
     * @param words words を渡して下さい
     * @return written 値が割り振る表示用の値に加工された文字列配列で返ります
     */
    public static String[] wordsToWritten(HashMap<String, Object>[][] words) {
        List<String> written = new ArrayList<>();
        for (HashMap<String, Object>[] wordInfos : words) {
            HashMap<String, Object> hashMap = wordInfos[0];

            String[] value = (String[]) hashMap.get("written");
            written.add((value != null) ? value[0] : "");
        }
        return written.toArray(new String[0]);
    }

    /**
     * resultText から startTime の部分をプラットフォーム用の変数に変換して返します
     * @param words words を渡して下さい
     * @return 単語ごとの startTime の文字列配列が返ります
     */
    public static String[] wordsToStartTime(HashMap<String, Object>[][] words) {
        List<String> startTime = new ArrayList<>();
        for (HashMap<String, Object>[] wordInfos : words) {
            HashMap<String, Object> hashMap = wordInfos[0];

            String value = (String) hashMap.get("startTime");
            startTime.add((value != null) ? value : "");
        }
        return startTime.toArray(new String[0]);
    }

    /**
     * resultText から endTime の部分をプラットフォーム用の変数に変換して返します
     * @param words words を渡して下さい
     * @return 単語ごとの endTime の文字列配列が返ります
     */
    public static String[] wordsToEndTime(HashMap<String, Object>[][] words) {
        List<String> endTime = new ArrayList<>();
        for (HashMap<String, Object>[] wordInfos : words) {
            HashMap<String, Object> hashMap = wordInfos[0];

            String value = (String) hashMap.get("endTime");
            endTime.add((value != null) ? value : "");
        }
        return endTime.toArray(new String[0]);
    }

    /**
     * resultText から spoken の部分をプラットフォーム用の値に変換して返します
     * @param words words を渡して下さい
     * @return 単語ごとの spoken の文字列配列が返ります
     */
    public static String[] wordsToSpoken(HashMap<String, Object>[][] words) {
        List<String> spoken = new ArrayList<>();
        for (HashMap<String, Object>[] wordInfos : words) {
            HashMap<String, Object> hashMap = wordInfos[0];

            String value = (String) hashMap.get("spoken");
            spoken.add((value != null) ? value : "");
        }
        return spoken.toArray(new String[0]);
    }

    /**
     * resultString から words の構造をプラットフォーム用の値に変換して返します
     * @param resultString ResultString 値を渡して下さい
     * @return プラットフォーム用の値に書き換えられた値が返ります
     */
    public static HashMap<String, Object>[][] words(String resultString) {
        HashMap<String, Object>[][] results;

        String[] sub = resultString.split("\\|");
        List<HashMap<String, Object>[]> list = new ArrayList<>();
        for (String str: sub) {
            String[] sub2 = str.split(" ");
            List<HashMap<String, Object>> list2 = new ArrayList<>();
            for (String str2: sub2) {
                String[] array = str2.split(":");
                String written = "";
                String confidence = "";
                String startTime = "";
                String endTime = "";
                String spoken = "";

                written = array[0];

                if (array.length > 1) {
                    confidence = array[1];
                }
                if (array.length > 2) {
                    startTime = array[2];
                }
                if (array.length > 3) {
                    endTime = array[3];
                }
                if (array.length > 4) {
                    spoken = array[4];
                }

                HashMap<String, Object> hashMap = new HashMap<>();

                String tmpWritten[] = written.split("\u0003");
                hashMap.put("written", tmpWritten);
                if (confidence.length() > 0) {
                    hashMap.put("confidence", confidence);
                }
                if (startTime.length() > 0) {
                    hashMap.put("startTime", startTime);
                }
                if (endTime.length() > 0) {
                    hashMap.put("endTime", endTime);
                }
                if (spoken.length() > 0) {
                    hashMap.put("spoken", spoken);
                }
                list2.add(hashMap);
            }
            list.add(list2.toArray(new HashMap[0]));
        }
        results = list.toArray(new HashMap[0][0]);
        return results;
    }

    // convert ... 内部表現用の _ ＿ % | 等の値を、外部向けに表示用に修正する
    public static String convert(String data)
    {
        String dst = "";

        if (data.equals("<->") || data.equals("%wildcard") || (1 < data.length() && 0 == data.indexOf("%") && data.length() - 1 == data.lastIndexOf("%"))) {
            return "";
        }

        dst = data.replaceAll("_"," ");
        dst = dst.replaceAll("\uff3f","_");
        dst = dst.replaceAll("%5F","\uff3f");
        dst = dst.replaceAll("%7c","|");
        dst = dst.replaceAll("%3A",":");
        return dst;
    }
}
