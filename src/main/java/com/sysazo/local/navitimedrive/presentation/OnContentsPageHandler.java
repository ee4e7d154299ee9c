/*
 * Declares three checks a contents page can override: whether it may open, whether it may close,
 * and whether it may show while driving. Each default delegates to a static helper in DefaultImpls
 * that returns true. An implementer therefore allows all three unless it overrides a method.
 */
package com.sysazo.local.navitimedrive.presentation;

import org.jetbrains.annotations.NotNull;

/**
 * メインビューにコンテンツページとしての通知を行ないます。
 */
public interface OnContentsPageHandler {
    /**
     * このコンテンツページがオープン出来るか
     */
    default boolean canOpenContentsPage() { return DefaultImpls.canOpenContentsPage(this); }

    /**
     * このコンテンツページがクローズ出来るか
     */
    default boolean canCloseContentsPage() { return DefaultImpls.canCloseContentsPage(this); }

    /**
     * このコンテンツページがDriving状態中に表示出来るか
     */
    default boolean canShowInDriving() { return DefaultImpls.canShowInDriving(this); }

    /**
     * Static bodies of the interface defaults; each ignores its argument.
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
