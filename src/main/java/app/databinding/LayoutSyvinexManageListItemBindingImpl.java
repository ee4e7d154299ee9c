/*
 * Applies four values to the item layout. Each setter stores its value, sets one dirty bit
 * (thumbnail 0x1, name 0x2, state 0x4, description 0x8), notifies observers and schedules a
 * rebind. invalidateAll sets 0x10, which every view mask in executeBindings includes.
 * executeBindings takes and clears the flags under the lock, then writes only the views whose bits
 * are set. The thumbnail goes to the icon with a fallback drawable, the name to the title, and the
 * state to the check view. The description goes to the price text as a formatted effective date or
 * a no-date message.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.ImageViewBindings;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexDownloadState;

public final class LayoutSyvinexManageListItemBindingImpl extends LayoutSyvinexManageListItemBinding {

    /**
     * Set to -1 in the constructor, so every view counts as pending until the first
     * executeBindings.
     */
    public long mDirtyFlags;

    public LayoutSyvinexManageListItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Five slots: the root at 0 and the four tagged views at 1 to 4.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private LayoutSyvinexManageListItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 4 is the check view and slot 3 the price view, matching the super constructor's
        // parameter order.
        super(dataBindingComponent, view, (ImageView) objArr[1], (TextView) objArr[2], (CheckedTextView) objArr[4],
                (TextView) objArr[3]);
        this.mDirtyFlags = -1;
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.checkedView.setTag(null);
        this.priceView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Registers this binding on the root view, so the runtime can get it back from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setDownloadState(@Nullable SyviNexDownloadState syviNexDownloadState) {
        this.mDownloadState = syviNexDownloadState;
        synchronized (this) {
            // OR keeps bits from other setters that are still waiting to be bound.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final void setThumbnailUrl(@Nullable String str) {
        this.mThumbnailUrl = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void setName(@Nullable String str) {
        this.mName = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void setDescription(@Nullable String str) {
        this.mDescription = str;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // A setter that runs after this copy sets new bits and triggers another pass instead
            // of being lost.
            this.mDirtyFlags = 0L;
        }
        String thumbnailUrl = this.mThumbnailUrl;
        String name = this.mName;
        SyviNexDownloadState state = this.mDownloadState;
        String description = this.mDescription;
        // 0x14 covers the state bit and invalidate-all. For example, after only setName (0x2) this
        // is 0 and the check view keeps its text and colors.
        long stateFlags = dirtyFlags & 0x14L;
        int nameRes;
        boolean isUsing;
        boolean enabled;
        int textColor;
        if (stateFlags != 0L) {
            nameRes = state != null ? state.getNameRes() : 0;
            // instanceof is false for null, so a missing state is shown unchecked and enabled.
            isUsing = state instanceof SyviNexDownloadState.USING;
            if (stateFlags != 0L) {
                dirtyFlags |= isUsing ? 256L : 128L;
            }
            enabled = !isUsing;
            // The color is resolved against the check view's context.
            textColor = ViewDataBinding.getColorFromResource(checkedView,
                    isUsing ? R.color.text_white : R.color.guideline_main_color);
        } else {
            isUsing = false;
            enabled = false;
            nameRes = 0;
            textColor = 0;
        }
        // 0x18 covers the description bit and invalidate-all.
        long descriptionFlags = dirtyFlags & 0x18L;
        boolean noDescription;
        if (descriptionFlags != 0L) {
            noDescription = TextUtils.isEmpty(description);
            if (descriptionFlags != 0L) {
                if (noDescription) {
                    // These bits go only into the local copy. 0x20 then selects the formatted-date
                    // branch below.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            noDescription = false;
        }
        // Formatted only for a non-empty description; for example, "X" becomes
        // syvinex_effective_date with "X" as its argument.
        String effectiveDateText = (dirtyFlags & 0x20L) != 0L
                ? priceView.getResources().getString(R.string.syvinex_effective_date, description)
                : null;
        // This is the same mask as descriptionFlags, so the price text is built exactly when the
        // description step ran. For example, "" or null makes TextUtils.isEmpty true.
        long priceFlags = dirtyFlags & 0x18L;
        // An empty description shows syvinex_no_effective_date instead of a formatted date.
        String priceText = priceFlags != 0L
                ? noDescription ? priceView.getResources().getString(R.string.syvinex_no_effective_date)
                : effectiveDateText
                : null;
        // Runs when the thumbnail changes or on invalidate-all (0x11). The URL and the no-image
        // drawable go to ImageViewBindings.
        if ((0x11L & dirtyFlags) != 0L) {
            ImageViewBindings.setImageUrlError(iconView, thumbnailUrl,
                    R.drawable.syvinex_store_thumb_no_img_vector);
        }
        // Runs when the name changes or on invalidate-all (0x12).
        if ((0x12L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(titleView, name);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            checkedView.setChecked(isUsing);
            checkedView.setEnabled(enabled);
            if (nameRes != 0) {
                // setText(int) looks up the string resource in the view's context. A resource of 0
                // clears the label instead.
                checkedView.setText(nameRes);
            } else {
                checkedView.setText(null);
            }
            checkedView.setTextColor(textColor);
        }
        if (priceFlags != 0L) {
            // Runs only when 0x18 matched, so changing another value never resets the price text
            // to null.
            TextViewBindingAdapter.setText(priceView, priceText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough, because each view mask in executeBindings includes it.
            this.mDirtyFlags = 16;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.downloadState == variableId) {
            setDownloadState((SyviNexDownloadState) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.thumbnailUrl == variableId) {
            // Each branch casts the value to its setter's type, so a wrong type throws
            // ClassCastException.
            setThumbnailUrl((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.name == variableId) {
            setName((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.description == variableId) {
            setDescription((String) variable);
        }
        else {
            // An unknown id returns false and changes nothing.
            variableSet = false;
        }
        return variableSet;
    }
}
