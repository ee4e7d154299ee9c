/*
 * Receives broadcasts and hands each context and intent to a new Adjust referrer receiver, so the
 * Adjust SDK does all the install-referrer handling.
 */
package com.sysazo.local.navitimedrive.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.adjust.sdk.AdjustReferrerReceiver;

import org.jetbrains.annotations.Nullable;

public final class InstallReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(@Nullable Context context, @Nullable Intent intent) {
        new AdjustReferrerReceiver().onReceive(context, intent);
    }
}
