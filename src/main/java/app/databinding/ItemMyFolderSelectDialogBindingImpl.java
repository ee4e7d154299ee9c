/*
 * Binds a folder selection row: the folder item's name, icon and selected state, plus a checkbox
 * tint. The tint follows a dress-up main color when the folder is selected and a gray resource
 * color otherwise. Setters OR in a bit and request a rebind, using 0x2 for the item and 0x4 for
 * the callback. A change in the observed main color sets 0x1, and invalidateAll sets 0x8.
 * executeBindings takes and clears the flags and recomputes only what their masks cover. A click
 * on the root layout reaches onItemClick through checkClickListener, which passes the item and
 * checkbox to the callback.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.TextViewExtKt;
import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.MyFolderColor;
import com.sysazo.local.navitimedrive.data.myfolder.MyFolderFolderItem;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.lanrazo.selectfolderdialog.MyFolderSelectDialogAdapterCallback;

public final class ItemMyFolderSelectDialogBindingImpl extends ItemMyFolderSelectDialogBinding implements ClickListener.ClickCallback {

    public final ClickListener checkClickListener;
    public final ConstraintLayout rootLayout;

    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 0x8.
     */
    public long dirtyFlags = -1;

    public ItemMyFolderSelectDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemMyFolderSelectDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] sViewsArr) {
		super(bindingComponent, root, ((AppCompatCheckBox) sViewsArr[1]), ((TextView) sViewsArr[2]));
        this.rootLayout = (ConstraintLayout) sViewsArr[0];
        this.rootLayout.setTag((Object) null);
        this.checkBox.setTag((Object) null);
        this.titleText.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The 1 is this row's only listener source id, and onItemClick does not branch on it.
        this.checkClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Slot 0 holds the main color ObservableInt that executeBindings registers; a field id of
        // 0 means its value changed, which sets 0x1.
        return onChangeFolderItemDselected((androidx.databinding.ObservableInt) obj, fieldId);
    }

    private boolean onChangeFolderItemDselected(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCallback(@Nullable MyFolderSelectDialogAdapterCallback callback) {
        this.mCallback = callback;
        synchronized(this) {
            // No mask in executeBindings covers 0x4, because onItemClick reads mCallback at click
            // time and no view depends on it.
            this.dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void setFolderItem(@Nullable MyFolderFolderItem folderItem) {
        this.mFolderItem = folderItem;
        synchronized(this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(211);
        requestRebind();
    }

    @Override
    public final void onItemClick(int flag, @Nullable android.view.View viewInt1) {
        MyFolderFolderItem folderItem = this.mFolderItem;
        MyFolderSelectDialogAdapterCallback callback = this.mCallback;

        // When no callback has been set, a click does nothing.
        boolean callbackNotNull3 = (callback != null);
        if (callbackNotNull3) {
            callback.onClickFolder(folderItem, this.checkBox);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyFolderFolderItem folderItem = this.mFolderItem;
        String folderItemStringGName = null;
        boolean folderItemDselected = false;
        SyviNexResource.Colors.Common folderItemSyvinexColorsCommon = null;
        int folderItemColorIdResInt1 = 0;
        SyviNexResource.Colors folderItemSyvinexColors = null;
        int folderItemColorIdResInt2 = 0;
        MyFolderColor folderItemGColor = null;
        ObservableInt syvinexColorsCommonMainColor = null;
        int syvinexColorsCommonMainColorGetInt00 = 0;

        // Mask 0xb matches a main color change, an item change or a full rebind. Each of these
        // needs the selected state, since the tint depends on it, and a null item counts as not
        // selected.
        if ((dirtyFlags & 0xbL) != 0) {
            if (folderItem != null) {
                folderItemDselected = folderItem.isSelected();
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (folderItemDselected) {
                    // Records which branch applies: 0x20 for selected, which alone reads the main
                    // color, and 0x10 otherwise.
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (folderItem != null) {
                    folderItemStringGName = folderItem.getName();
                    folderItemGColor = folderItem.getColor();
                }
                // A null color leaves the icon resource at 0 when it is passed to
                // setLeftDrawableRes.
                if (folderItemGColor != null) {
                    folderItemColorIdResInt1 = folderItemGColor.getFolderIconResId();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // a selected folder takes the dress-up main color
            folderItemSyvinexColors = SyviNexHelper.getSyviNexColors(getRoot());
            if (folderItemSyvinexColors != null) {
                folderItemSyvinexColorsCommon = folderItemSyvinexColors.getCommon();
            }
            if (folderItemSyvinexColorsCommon != null) {
                syvinexColorsCommonMainColor = folderItemSyvinexColorsCommon.getMainColor();
            }
            // Slot 0 is re-registered on every selected pass, so later changes to this
            // ObservableInt set 0x1 and rebind the tint. A null observable is passed through as
            // well.
            updateRegistration(0, syvinexColorsCommonMainColor);

            if (syvinexColorsCommonMainColor != null) {
                syvinexColorsCommonMainColorGetInt00 = syvinexColorsCommonMainColor.get();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // For example, a selected item whose main color holds C gets tint C, and an unselected
            // item gets btn_color_gray_disable. A selected item with no colors available gets 0.
            folderItemColorIdResInt2 = folderItemDselected ? syvinexColorsCommonMainColorGetInt00 : ViewDataBinding.getColorFromResource(this.checkBox, R.color.btn_color_gray_disable);
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full rebind, so it is set once rather than on
            // every item change.
            this.rootLayout.setOnClickListener(this.checkClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                // setButtonTintList exists from API 21 on, so older versions get no tint.
                this.checkBox.setButtonTintList(ColorStateList.valueOf(folderItemColorIdResInt2));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa means only an item change or a full rebind resets the checked state, title
            // and icon; a main color change alone leaves them as they are.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, (folderItemDselected));
            TextViewBindingAdapter.setText(this.titleText, folderItemStringGName);
            TextViewExtKt.setLeftDrawableRes(this.titleText, folderItemColorIdResInt1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls within the 0xb, 0xa and 0x8 masks, so the next pass updates every view.
            dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.callback == variableId) {
            setCallback((MyFolderSelectDialogAdapterCallback) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.folderItem == variableId) {
            setFolderItem((MyFolderFolderItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
