/*
 * Declares the navigation requests of the phone-number entry screen: starting a search for an
 * entered number, showing a snackbar message and the inherited toolbar actions.
 */
package com.sysazo.local.navitimedrive.presentation.phonenumbersearch.top;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface PhoneNumberTopNavigator extends ToolbarNavigator {

    void searchPhoneNumber(@NotNull String phoneNumber);

    void snack(int message);

    // Default method bodies for Kotlin implementers
    final class DefaultImpls {
        /**
         * Java-side bridge that forwards to ToolbarNavigator.DefaultImpls with the same navigator
         * and argument.
         */
        public static void selectedMenuItem(@NotNull PhoneNumberTopNavigator navigator, int i) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, i);
        }
    }
}
