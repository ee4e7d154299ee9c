/*
 * Binds EparkReserveData and a click listener to a reservation block. The container shows only
 * when data is present, a status text is filled from the data's realtime status, and the reserve
 * button receives the listener. Each setter sets its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views tied to
 * them, while invalidateAll's bit 0x8 covers both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewExtensionsKt;

import com.sysazo.local.navitimedrive.data.EparkReserveData;
import com.sysazo.local.navitimedrive.data.realtimestatus.RealtimeStatus;
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailFragmentKt;

import viewtags.BindingTags;

public final class SpotDetailEparkLayoutBindingImpl extends SpotDetailEparkLayoutBinding {

    public final LinearLayout container;
    public final TextView statusText;
    public final LinearLayout reserveButton;

    public long dirtyFlags = -1L;

    public SpotDetailEparkLayoutBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Three slots: 0 the container, 1 the status text and 2 the reserve button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SpotDetailEparkLayoutBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.reserveButton = (LinearLayout) bindings[2];
        this.reserveButton.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        return false;
    }

    @Override
    public final void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 joins 0x8 in mask 0x9, so a new listener only reattaches the button's click
            // handler.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }
    @Override
    public final void setData(final EparkReserveData data) {
        this.data = data;
        synchronized (this) {
            // Bit 0x4 joins 0x8 in mask 0xc, so new data redraws the visibility and status without
            // touching the listener.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final View.OnClickListener clickListener = this.clickListener;
        final EparkReserveData data = this.data;

        boolean dataNotNullBool = false;
        RealtimeStatus dataGetRealtimeStatus = null;
        String dataGetUrl = null;

        // With null data, the status and URL stay null; for example, setData(null) hides the
        // container and the button and passes a null status to the fragment helper.
        if ((dirtyFlags & 0xcL) != 0) {
            if (data != null) {
                dataGetRealtimeStatus = data.getRealtimeStatus();
                dataGetUrl = data.getUrl();
            }
            dataNotNullBool = data != null;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            ViewExtensionsKt.setVisibleIf(container, dataNotNullBool);
            SpotDetailFragmentKt.setSpotDetailEparkRealtimeStatus(statusText, dataGetRealtimeStatus);
            // The reserve button is only shown when a reservation URL exists
            ViewExtensionsKt.setVisibleIf(reserveButton, dataGetUrl != null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null listener is passed through and removes any earlier click handler from the
            // button.
            reserveButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.clickListener and BR.data and routes each through its setter, so the
        // dirty bits and notifications still happen; other ids return false.
        if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.data == variableId) {
            setData((EparkReserveData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
