/*
 * Dialog button handler whose click does nothing, kept as one shared static instance for buttons
 * that need no action.
 */
package app.dialog2;

import android.content.DialogInterface;

/**
 * 何もしないダイアログボタンクリックリスナー。
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {
    /**
     * インスタンス。
     */
    public static final NoOpClickListener INSTANCE;

    static {
        NoOpClickListener goodClickListener = new NoOpClickListener();
        INSTANCE = goodClickListener;
    }

    @Override
    public final void onClick(DialogInterface display, int mode) {
    }
}
