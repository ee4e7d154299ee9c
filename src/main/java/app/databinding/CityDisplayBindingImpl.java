package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewtags.BindingTags;
import com.sysazo.local.navitimedrive.data.address.CityDisplayData;

/**
 * Has no bound outputs. l() only clears the flags, so after one pass u() reports nothing pending.
 */
public final class CityDisplayBindingImpl extends SelectThisAddressBinding {

    public long dirtyFlags = -1;

    public CityDisplayBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        Object[] objects = ViewDataBinding.z(bindingComponent, root, 1, null, null);
        ((TextView) objects[0]).setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        w();
    }

    @Override
    public final boolean B(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean u() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void w() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.E();
    }

    @Override
    public final void setSelectThisAddress(CityDisplayData.SelectThisAddress selectThisAddress) {
        this.selectThisAddress = selectThisAddress;
    }

}
