/*
 * Binds a title string and a theme colour to a single text view. Bit 0x2 follows setTitle, bit 0x1
 * is set when the observed colour object reports a change through onFieldChange, and 0x4 is the
 * full refresh from invalidateAll. executeBindings clears the flags under the lock. On each colour
 * pass it looks up the colour object again and re-registers it in slot 0, so later changes to it
 * mark the binding dirty again.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

import app.syvinex.SyviNexHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

public final class ItemTrafficTextAreaTitleBindingImpl extends ItemTrafficTextAreaTitleBinding {
    public long dirtyFlags = -1;


    public ItemTrafficTextAreaTitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Only one slot is mapped, and index 0 is the title view itself.
        super(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.titleView.setTag(null);
        // Stores this binding on the root under BindingTags.dataBinding so it can be found from
        // the view.
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                final ObservableInt mainColor = (ObservableInt) object;
                // Field id 0 means the whole observed object changed. The colour bit is set, and
                // returning true asks the library to rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String title = this.title;
        final long dirtyFlagsAndDirtyFlags6 = dirtyFlags & 0x6L;
        final long dirtyFlagsAndDirtyFlags5 = dirtyFlags & 0x5L;
        int mainColorValue = 0;
        // This runs on a colour change or a full refresh. Any link in the colours, common and
        // mainColor chain may be null.
        if (dirtyFlagsAndDirtyFlags5 != 0) {
            final SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(this.getRoot());
            ObservableInt mainColor = null;
            SyviNexResource.Colors.Common common;
            if ((colors != null)) {
                common = colors.getCommon();
            } else {
                common = null;
            }
            if ((common != null)) {
                mainColor = common.getMainColor();
            }
            // Registering null drops any earlier listener, so a colour object that is no longer
            // found stops triggering rebinds.
            updateRegistration(0, mainColor);
            if (mainColor != null) {
                mainColorValue = mainColor.get();
            }
        }
        if (dirtyFlagsAndDirtyFlags6 != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (dirtyFlagsAndDirtyFlags5 != 0) {
            // If no colour was found, 0 is applied, which as an ARGB int is fully transparent.
            this.titleView.setTextColor(mainColorValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
