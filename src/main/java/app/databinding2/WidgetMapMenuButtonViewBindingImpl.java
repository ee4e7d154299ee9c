/*
 * Binds the map menu button so that its icon follows the model's observable iconRes and a click on
 * the icon is sent to the model. setModel and changes to the observed ObservableInt set dirty
 * bits. executeBindings then re-registers the observable and applies the image, and on a full
 * rebind it also attaches the click listener.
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
import app.map.data.CopyrightModel;

import com.sysazo.soldavio.view.map.widget.MapMenuButtonView;

public final class WidgetMapMenuButtonViewBindingImpl extends WidgetMapMenuButtonViewBinding implements ItemClickListener.ItemClickCallback {
    public final ImageView iconView;
    public final ItemClickListener itemClickListener;

    public WidgetMapMenuButtonViewBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Two mapped views: index 0 is the MapMenuButtonView root and index 1 is the icon.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    // Takes the views mapped once by the public constructor.
    private WidgetMapMenuButtonViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view);
        ((MapMenuButtonView) bindings[0]).setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.iconView = imageView;
        imageView.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        // Identifier 1. onItemClick ignores the identifier, since this is the only listener.
        this.itemClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bits: 1 iconRes changed, 2 model set, 4 full rebind. Field initializers run before the
     * constructor body, so invalidateAll then replaces -1 with 4.
     */
    public long dirtyFlags = -1;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        // Slot 0 is the only registered observable: the model's iconRes.
        return onChangeModelIconRes((ObservableInt) obj, i2);
    }

    private boolean onChangeModelIconRes(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setModel(CopyrightModel copyrightModel) {
        this.model = copyrightModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        CopyrightModel copyrightModel = this.model;
        // The model is read at click time, and with no model the click does nothing.
        if (copyrightModel != null ? true : false) {
            copyrightModel.onButtonClick();
        }
    }

    @Override
    public final void executeBindings() {
        int i;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CopyrightModel copyrightModel = this.model;
        // Mask 7 covers all three bits. Slot 0's registration is updated on each such pass, so
        // after setModel the binding observes the new model's iconRes. A null model or iconRes
        // gives image id 0.
        if ((7 & j) != 0) {
            ObservableInt observableInt = copyrightModel != null ? copyrightModel.iconRes : null;
            updateRegistration(0, observableInt);
            i = observableInt != null ? observableInt.get() : 0;
        } else {
            i = 0;
        }
        if ((7 & j) != 0) {
            ImageViewBindings.setImageRes(this.iconView, i);
        }
        // The click listener depends on no value, so it is attached only on a full rebind.
        if ((j & 4) != 0) {
            this.iconView.setOnClickListener(this.itemClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.model == variableId) {
            setModel((CopyrightModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
