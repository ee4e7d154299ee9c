/*
 * Binds an EtaModel to a map menu button: it shows the model's iconRes on the icon view and opens
 * the map menu when the icon is clicked. Bit 1 marks an iconRes change, 2 a new EtaModel and 4 a
 * full invalidation. executeBindings reloads the icon for any of these bits but attaches the click
 * listener only on a full invalidation. Clicks travel through ItemClickListener back to
 * onItemClick, which reads the current singleField.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import viewtags.BindingTags;
import app.longpress.ItemClickListener;
import app.map.data.EtaModel;
import app.map.data.CopyrightModel;
import app.navi.callback.MapNavigationView;
import analytics2.AnalyticsTracker;

import com.sysazo.soldavio.view.map.widget.MapMenuButtonView;

public final class WidgetDuringNaviMapMenuButtonViewBindingImpl extends WidgetDuringNaviMapMenuButtonViewBinding implements ItemClickListener.ItemClickCallback {

    public final ImageView menuIcon;

    public final ItemClickListener menuClickListener;

    /**
     * The constructor's invalidateAll overwrites -1 with 4.
     */
    public long dirtyFlags = -1;

    public WidgetDuringNaviMapMenuButtonViewBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    // The layout's views are mapped before the superclass is set up
    private WidgetDuringNaviMapMenuButtonViewBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] objects) {
        super(bindingComponent, view);
        ((MapMenuButtonView) objects[0]).setTag(null);
        this.menuIcon = (ImageView) objects[1];
        this.menuIcon.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        // The listener is created before invalidateAll, so it exists by the first binding pass
        // that attaches it.
        menuClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the only registration, and it holds singleField.iconRes.
        if (localFieldId == 0) {
            return onChangeIconRes((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public final void setSingleField(EtaModel singleField) {
        this.singleField = singleField;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        EtaModel singleField = this.singleField;
        // Nothing happens without a bound EtaModel. With one bound, the analytics event is sent
        // even when mapNavigationView is null.
        boolean hasBinding = singleField != null;
        if (hasBinding) {
            MapNavigationView presenter = singleField.mapNavigationView;
            if (presenter != null) {
                presenter.showMapMenu();
            }
            AnalyticsTracker.INSTANCE.trackEvent("ナビパーツv7", "ナビメニューボタン");
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EtaModel singleField = this.singleField;
        ObservableInt iconRes = null;
        int iconResGet = 0;
        // 7 covers all three bits, so any change reloads the icon.
        long dirtyFlagsIconRes = dirtyFlags & 7L;
        if (dirtyFlagsIconRes != 0) {
            if (singleField != null) {
                iconRes = singleField.iconRes;
            }
            // Pointing slot 0 at the current iconRes, or at null, stops listening to an observable
            // from a replaced EtaModel.
            updateRegistration(0, iconRes);
            iconResGet = iconRes != null ? iconRes.get() : 0;
        }
        if (dirtyFlagsIconRes != 0) {
            // This receives 0 when there is no EtaModel or iconRes observable.
            ImageViewBindings.setImageRes(this.menuIcon, iconResGet);
        }
        if ((dirtyFlags & 4L) != 0) {
            // Only invalidateAll sets bit 4, so the listener is attached once after construction.
            this.menuIcon.setOnClickListener(menuClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    private boolean onChangeIconRes(final ObservableInt object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false.
        if (com.sysazo.local.navitimedrive.BR.singleField == variableId) {
            setSingleField((EtaModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
