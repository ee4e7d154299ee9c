/*
 * Alternative binding for the spot search row, built when the layout tag selects it. It uses the
 * same bits as the other implementation: 1 for a main color change, 2 for a new search type and 4
 * for a full invalidation. The search type gives the icon and label resources, and the observed
 * main color tints the icon. Its dirty flags live in mDirtyFlags, declared at the end of the
 * class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.adapters.ImageViewBindings;
import app.syvinex.SyviNexHelper;

public final class ItemSpotSearchBindingLandImpl extends ItemSpotSearchBinding  {

    public ItemSpotSearchBindingLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout at 0, icon at 1, label at 2, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemSpotSearchBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        // Runs after the field initializer for mDirtyFlags, so the all-ones start value is
        // replaced with 4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 4 alone is enough, as it passes both masks 6 and 5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSearchType(@Nullable com.sysazo.local.navitimedrive.presentation.freeword.top.FreeWordTopViewModel.FreeWordSpotSearchType SearchType) {
        this.searchType = SearchType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 holds the main color registered in executeBindings; other ids are
                // ignored.
                return onChangeDressupcolorResolverGetColorsCommonMainColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDressupcolorResolverGetColorsCommonMainColor(androidx.databinding.ObservableInt DressupcolorResolverGetColorsCommonMainColor, int fieldId) {
        // Only field id 0 marks bit 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock; bits set during the pass wait for the next one.
            mDirtyFlags = 0;
        }
        int searchTypeTextId = 0;
        int searchTypeIconId = 0;
        com.sysazo.local.navitimedrive.presentation.freeword.top.FreeWordTopViewModel.FreeWordSpotSearchType searchType = this.searchType;
        int dressupcolorResolverGetColorsCommonMainColor0 = 0;
        com.sysazo.local.navitimedrive.syvinex.SyviNexResource.Colors dressupcolorResolverGetColors = null;
        com.sysazo.local.navitimedrive.syvinex.SyviNexResource.Colors.Common dressupcolorResolverGetColorsCommon = null;
        androidx.databinding.ObservableInt dressupcolorResolverGetColorsCommonMainColor = null;

        // Mask 6 means a new search type or a full pass; the ids are read only from a non-null
        // search type.
        if ((dirtyFlags & 0x6L) != 0) {

                if (searchType != null) {
                    // read searchType.textId
                    searchTypeTextId = searchType.getTextId();
                    // read searchType.resId
                    searchTypeIconId = searchType.getResId();
                }
        }
        // Mask 5 means a color change or a full pass. The observable found, or null, is
        // re-registered under id 0 each time, and the tint stays 0 if any step of the chain is
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

                    dressupcolorResolverGetColors = SyviNexHelper.getSyviNexColors(getRoot());
                if (dressupcolorResolverGetColors != null) {
                    // read dressupcolorResolverGetColors.common
                    dressupcolorResolverGetColorsCommon = dressupcolorResolverGetColors.getCommon();
                }
                if (dressupcolorResolverGetColorsCommon != null) {
                    // read dressupcolorResolverGetColors.common.mainColor
                    dressupcolorResolverGetColorsCommonMainColor = dressupcolorResolverGetColorsCommon.getMainColor();
                }
            updateRegistration(0, dressupcolorResolverGetColorsCommonMainColor);

                if (dressupcolorResolverGetColorsCommonMainColor != null) {
                    // read dressupcolorResolverGetColors.common.mainColor.get()
                    dressupcolorResolverGetColorsCommonMainColor0 = dressupcolorResolverGetColorsCommonMainColor.get();
                }
        }
        // Example: a color change alone sets flags to 1, so 1 & 6 = 0 leaves the icon and label
        // alone, and 1 & 5 = 1 reapplies the tint.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindings.setImageRes(this.iconView, searchTypeIconId);
            this.labelView.setText(searchTypeTextId);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindings.setImageTint(this.iconView, dressupcolorResolverGetColorsCommonMainColor0);
        }
    }
    /**
     * All ones until the constructor's invalidateAll narrows it to 4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.searchType == variableId) {
            setSearchType((com.sysazo.local.navitimedrive.presentation.freeword.top.FreeWordTopViewModel.FreeWordSpotSearchType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
