/*
 * Receives the Adjust SDK's callbacks for finished event tracking and session tracking, both
 * success and failure, and takes no action on any of them. It implements all four listener
 * interfaces, so one instance can be registered for every role. Each callback accepts a null
 * argument.
 */
package analytics2;

import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.AdjustSessionSuccess;
import com.adjust.sdk.OnEventTrackingFailedListener;
import com.adjust.sdk.OnEventTrackingSucceededListener;
import com.adjust.sdk.OnSessionTrackingFailedListener;
import com.adjust.sdk.OnSessionTrackingSucceededListener;

import org.jetbrains.annotations.Nullable;

public final class AdjustTrackingListener implements OnEventTrackingSucceededListener, OnEventTrackingFailedListener, OnSessionTrackingSucceededListener, OnSessionTrackingFailedListener {

    @Override
    public final void onFinishedEventTrackingFailed(@Nullable AdjustEventFailure failure) {
    }

    @Override
    public final void onFinishedEventTrackingSucceeded(@Nullable AdjustEventSuccess success) {
    }

    @Override
    public final void onFinishedSessionTrackingFailed(@Nullable AdjustSessionFailure failure) {
    }

    @Override
    public final void onFinishedSessionTrackingSucceeded(@Nullable AdjustSessionSuccess success) {
    }
}
