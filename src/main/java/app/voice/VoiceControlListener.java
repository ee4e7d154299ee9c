/*
 * Declares what a voice-control feature calls on its host. It covers notifications through a
 * recognition session: recording start and stop, volume changes, interim and final text, end of
 * utterance and readiness to resume. It also covers queries for the current screen's content, the
 * guidance point, recommendation data and a set of availability flags. Finally, it covers actions
 * that run a command, record a tapped spot, relay a layout change or move the camera. The
 * interface holds no state, so any ordering between these calls is left to the implementation and
 * its caller.
 */
package app.voice;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.navitimedrive.data.voicecontrol.request.ChatGuideSearchType;

import app.dialog.VoiceControlCommandParam;
import app.dialog.VoiceControlGuidancePoint;
import app.dialog.VoiceControlRoadState;
import app.dialog.VoiceControlRecommend;
import app.dialog.VoiceControlLayoutElement;

import voicecontrol.setting.TalkHistoryInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VoiceControlListener {

    /**
     * 音声認識の結果を通知します.
     *
     * @param recognizeResultStr 音声認識結果の文字列
     */
    void onResultUpdate(@NotNull String recognizeResultStr);

    /**
     * 音声認識の準備の終了を通知します.
     */
    void onPreResumeRecording();

    /**
     * 音声認識の処理が完了したことを通知します.
     *
     * @param finalRecognizedTextStr 音声認識結果テキスト
     */
    void onCompletedRecognition(@NotNull String finalRecognizedTextStr);

    /**
     * 音声認識開始を通知します.
     */
    void onStartRecord();

    /**
     * 音声認識停止を通知します.
     */
    void onStopRecord();

    /**
     * 音圧変化を通知します.
     *
     * @param volume 音圧のパーセント.
     */
    void onVolumeChanged(float volume);

    /**
     * 音声認識処理が終了したことを通知します.
     */
    void onEndedUtterance();

    /**
     * 現在見ている画面とその画面に表示しているコンテンツのパラメータを取得.
     *
     * @return 画面とコンテンツのパラメータ群
     */
    @NotNull
    VoiceControlRoadState getCurrentSearchContentParam(@Nullable String layoutElement);

    /**
     * 現在見ている画面とその画面に表示しているコンテンツのパラメータを取得して音声エンジンに送るためのメソッド.
     *
     * @return 画面とコンテンツのパラメータ群
     */
    @NotNull
    VoiceControlRoadState getCurrentSearchContentParamForDentsu(@Nullable String layoutElement, @NotNull ChatGuideSearchType searchType);

    /**
     * 音声操作で実行されるコマンドを実行します.
     *
     * @param commandParam 音声操作で実行されるコマンドパラメータ
     */
    @NotNull
    VoiceControlCommandParam doCommand(@NotNull VoiceControlCommandParam commandParam);

    /**
     * おすすめスポットやトリップリストをタップ
     *
     * @param talkHistoryInfo おすすめスポットやトリップリストをタップ時の情報
     */
    void setSpotHistory(@NotNull TalkHistoryInfo talkHistoryInfo);

    /**
     * スマートスピーカーアシスト機能からのアクセスしたコメントのパラメータを取得
     *
     * @return アクセスしたコメントのパラメータ群
     */
    @NotNull
    VoiceControlRecommend getVoiceControlRecommendParam();

    /**
     * ユーザーが音声操作の機能が利用可能かどうかのフラグを取得します.
     *
     * @return 音声操作の利用可否フラグ
     */
    boolean canUseVoiceControl(boolean isRequestStartVoiceRecord);

    /**
     * ユーザーが音声操作のスマートスピーカーアシスト機能が利用可能かどうかのフラグを取得します.
     *
     * @return 音声操作のスマートスピーカーアシスト機能の利用可否フラグ
     */
    boolean canUseVoiceControlWithOutSetting();

    /**
     * ユーザーが音声操作のスマートスピーカーアシスト機能が時刻等で対象かどうかを算出.
     *
     * @return true:アシスト機能の対象 false:アシスト機能の対象外
     */
    boolean canUseVoiceControlMagicWord();

    /**
     * 音声操作のUIレイアウトが変更されたときに配置する要素を通知します.
     */
    void onChangeLayout(@Nullable VoiceControlLayoutElement layoutElement);

    /**
     * 現在ガイド中のルートとかの情報を取得します.
     */
    @Nullable
    VoiceControlGuidancePoint getCurrentGuidanceParam();

    /**
     * マイエリアの位置情報登録をしているかどうかを取得します.
     *
     * @return true:マイエリア位置情報登録済み、false:マイエリア位置情報未登録
     */
    boolean getHasMyAreaLocation();

    /**
     * 指定した座標にカメラを移動させます.
     * 座標情報がnullの場合、現在のカーモードに応じた表示に戻す.
     */
    void moveTo(@Nullable NTGeoLocation locationExtra);

    /**
     * おすすめチャット機能が使えるユーザかDB設定
     *
     * @return false:おすすめチャットは利用できない true:おすすめチャットは利用できる
     */
    boolean isSettingVoiceControl();

    /**
     * おすすめチャット機能の日付時刻設定
     *
     * @return false:おすすめチャットの時間対象外 true:おすすめチャットの時間対象
     */
    boolean canUseSensor();

    /**
     * おすすめチャットで音声再生中にファンクション等を操作したときにおすすめチャットの音声を途中で停止する
     *
     * @return false:おすすめチャットのutteranceIdが設定されていない true:おすすめチャットのutteranceIdが設定されている
     */
    boolean canContinueTalk();
}
