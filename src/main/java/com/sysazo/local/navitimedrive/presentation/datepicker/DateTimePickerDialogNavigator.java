package com.sysazo.local.navitimedrive.presentation.datepicker;

import androidx.annotation.StringRes;

/**
 * 日付時間ピッカーダイアログの機能を定義します。
 */
public interface DateTimePickerDialogNavigator {
    /**
     * ダイアログを閉じます。
     */
    void dismissDialog();

    /**
     * Messageでスナックバーを表示します。
     */
    void snack(@StringRes int messageResId);

    /**
     * 現在時刻をセットします。
     */
    void setCurrentDate();

    /**
     * 日時のデータを上位に通知します。
     */
    void updateDateSetting();
}
