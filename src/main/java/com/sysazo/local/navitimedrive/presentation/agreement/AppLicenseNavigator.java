/*
 * Lets the license screen close itself or open license web content in a dialog.
 */
package com.sysazo.local.navitimedrive.presentation.agreement;

import org.jetbrains.annotations.NotNull;

public interface AppLicenseNavigator {
    void closeScreen();

    void showWebViewDialog(@NotNull String licenseWebContentPath);
}
