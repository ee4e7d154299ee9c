/*
 * Binds one spot search row. The search type supplies an icon resource and a text resource, and
 * the main color from SyviNexHelper tints the icon. Bit 1 marks a main color change, bit 2 a new
 * search type and bit 4 a full invalidation. executeBindings reads each input only when its own
 * bit or the full bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import app.syvinex.SyviNexHelper;

import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.freeword.top.FreeWordTopViewModel;

@SuppressWarnings("unchecked")
public final class ItemSpotSearchBindingImpl extends ItemSpotSearchBinding  {

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 4.
     */
    public long dirtyFlags = -1L;

    public ItemSpotSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout at 0, icon at 1, label at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemSpotSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        // Stores this binding on the root under the data binding library's view tag id, so it can
        // be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full pass alone passes both masks 6 and 5, so no other bits are needed.
                dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0, where executeBindings registers the main color, is observed.
                return onChangeSyviNexColorsCommonMainColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSyviNexColorsCommonMainColor(ObservableInt MainColor, int fieldId) {
        // Field id 0 marks the color dirty; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setSearchType(@Nullable FreeWordTopViewModel.FreeWordSpotSearchType SearchType) {
        this.searchType = SearchType;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FreeWordTopViewModel.FreeWordSpotSearchType searchType = this.searchType;
        int searchTypeResId = 0;
        int appCompatTextViewAndroidTextLabelViewAndroidStringSearchTypeTextId = 0;
        int syviNexColorsCommonMainColorGet = 0;

        // Mask 6 means a new search type or a full pass; the resource ids are read only from a
        // non-null search type.
        if ((dirtyFlags & 0x6L) != 0) {
            if (searchType != null) {
                // read searchType.textId
                appCompatTextViewAndroidTextLabelViewAndroidStringSearchTypeTextId = searchType.getTextId();
                // read searchType.resId
                searchTypeResId = searchType.getResId();
            }
        }
        // Mask 5 means a color change or a full pass. The observable is re-registered under id 0
        // on each such pass, so a replaced observable is followed, and a null anywhere in the
        // chain leaves the tint at 0.
        if ((dirtyFlags & 0x5L) != 0) {
                // read SyviNexHelper.getSyviNexColors(root)?.common?.mainColor?.get() ?: 0
                SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
                SyviNexResource.Colors.Common syviNexColorsCommon = null;
                ObservableInt syviNexColorsCommonMainColor = null;
                if (syviNexColors != null) {
                    syviNexColorsCommon = syviNexColors.getCommon();
                }
                if (syviNexColorsCommon != null) {
                    syviNexColorsCommonMainColor = syviNexColorsCommon.getMainColor();
                }
                updateRegistration(0, syviNexColorsCommonMainColor);
                if (syviNexColorsCommonMainColor != null) {
                    syviNexColorsCommonMainColorGet = syviNexColorsCommonMainColor.get();
                }
        }
        // Example: setSearchType sets flags to 2, so 2 & 6 = 2 updates the icon and label here,
        // while 2 & 5 = 0 keeps the current tint.
        if ((dirtyFlags & 0x6L) != 0) {
                ImageViewBindings.setImageRes(this.iconView, searchTypeResId);
                this.labelView.setText(appCompatTextViewAndroidTextLabelViewAndroidStringSearchTypeTextId);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                ImageViewBindings.setImageTint(this.iconView, syviNexColorsCommonMainColorGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only searchType is accepted.
        if (com.sysazo.local.navitimedrive.BR.searchType == variableId) {
            setSearchType((FreeWordTopViewModel.FreeWordSpotSearchType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
