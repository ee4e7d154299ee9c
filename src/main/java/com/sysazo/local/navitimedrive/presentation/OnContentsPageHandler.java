package com.sysazo.local.navitimedrive.presentation;

import org.jetbrains.annotations.NotNull;

/**
 * メインビューにコンテンツページとしての通知を行ないます。
 */
public interface OnContentsPageHandler {
    /**
     * このコンテンツページがオープン出来るか
     */
    boolean canOpenContentsPage();

    /**
     * このコンテンツページがクローズ出来るか
     */
    boolean canCloseContentsPage();

    /**
     * このコンテンツページがDriving状態中に表示出来るか
     */
    boolean canShowInDriving();

    /**
     * Defaults allow everything, since open, close and showing while driving all return true;
     * override only to restrict.
     */
    final class DefaultImpls {
        @SuppressWarnings("unused")
        public static boolean canOpenContentsPage(@NotNull OnContentsPageHandler onContentsPage) {
            return true;
        }

        @SuppressWarnings("unused")
        public static boolean canCloseContentsPage(@NotNull OnContentsPageHandler onContentsPage) {
            return true;
        }

        @SuppressWarnings("unused")
        public static boolean canShowInDriving(@NotNull OnContentsPageHandler onContentsPage) {
            return true;
        }
    }
}
