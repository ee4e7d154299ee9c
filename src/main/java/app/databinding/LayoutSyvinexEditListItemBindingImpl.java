/*
 * Fills the row's views from five bound values and a colour read from the root view. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings later takes and clears
 * the bits under the lock, then updates only the views whose inputs changed. The checkbox tint
 * follows an ObservableInt reached through SyviNexHelper, which is registered in slot 0 so that a
 * later change sets bit 0x1 again. Bit 0x40, set by invalidateAll, makes every update run.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.syvinex.SyviNexHelper;
import app.adapters.CompoundButtonBindings;
import app.adapters.ImageViewBindings;
import app.adapters.ViewExtensionsKt;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import text.CheckBoxBindingAdapter;
import text.TextBindingAdapter;

public final class LayoutSyvinexEditListItemBindingImpl extends LayoutSyvinexEditListItemBinding {

    /**
     * Only the frame is located by id, in slot 6. The other slots are filled from view tags, which
     * the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.syvinex_edit_list_check_layout, 6);
    }
    public final CheckedTextView mboundView5;

    public LayoutSyvinexEditListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root layout (0), the icon (1), the title text (2), the subtitle text
        // (3), the checkbox (4), the checked text view (5) and the frame (6).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LayoutSyvinexEditListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[4], (FrameLayout) bindings[6], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // The tags were used to find the views during mapping; they are cleared here once the
        // fields hold the views.
        this.checkBox.setTag(null);
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView5 = (CheckedTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so that the first executeBindings pass fills every view.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask tested in executeBindings includes
                // 0x40, so this single bit forces a full refresh and any earlier bits add nothing.
                mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, the main colour that executeBindings
                // registers.
                result = onChangeColorSetting((ObservableInt) object, fieldId);
        }
        return result;
    }
    private boolean onChangeColorSetting(ObservableInt ColorSetting, int fieldId) {
        // Only field id 0 marks the colour dirty. Any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Every setter follows the same order: store the value, set its own bit, notify listeners
        // of the property, then request a rebind.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setDescription(String Description) {
        this.description = Description;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setChecked(Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorSettingMainColor = 0;
        String title = this.title;
        String subtitle = this.subtitle;
        Boolean checked = this.checked;
        Boolean selected = this.selected;
        SyviNexResource.Colors colorSetting = null;
        SyviNexResource.Colors.Common colorSettingCommon = null;
        ObservableInt colorSettingMainColorGet_default = null;
        String description = this.description;

        if ((dirtyFlags & 0x41L) != 0) {

                // The colour is looked up from the root view on each pass where bit 0x1 or 0x40 is
                // set.
                colorSetting = SyviNexHelper.getSyviNexColors(getRoot());

                if ((colorSetting) != null) {
                    // read colorSetting.common
                    colorSettingCommon = colorSetting.getCommon();
                }

                if ((colorSettingCommon) != null) {
                    // read colorSetting.common.mainColor
                    colorSettingMainColorGet_default = colorSettingCommon.getMainColor();
                }
                // This re-registers slot 0 with the current observable, or with none if any link
                // in the chain is null. When it is none, the tint value stays 0.
                updateRegistration(0, colorSettingMainColorGet_default);

                if ((colorSettingMainColorGet_default) != null) {
                    // read colorSetting.common.mainColor.get()
                    colorSettingMainColor = colorSettingMainColorGet_default.get();
                }
        }
        // A null checked unboxes to false, so bindChecked receives false. A null selected also
        // unboxes to false, which makes selectedInv true.
        boolean checkedBoolean0 = (dirtyFlags & 0x48L) != 0 ? ViewDataBinding.safeUnbox(checked) : false;
        boolean selectedInv = (dirtyFlags & 0x50L) != 0 ? !ViewDataBinding.safeUnbox(selected) : false;
        String descriptionJavaLangObjectNullDescriptionSyvinexNoEffectiveDateTextViewGetResourcesGetStringRSyvinexEffectiveDateDescription = null;
        boolean descriptionEmpty = false;

        // TextUtils.isEmpty treats null and "" alike. Either one therefore selects local bit 0x100
        // and the syvinex_no_effective_date string.
        if ((dirtyFlags & 0x60L) != 0) {

                    descriptionEmpty = TextUtils.isEmpty(description);
                if((dirtyFlags & 0x60L) != 0) {
                    if(descriptionEmpty) {
                            // 0x100 (empty) and 0x80 (not empty) exist only in this local copy.
                            // For description "X", subtitleText gets syvinex_effective_date
                            // formatted with "X".
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }

        if ((dirtyFlags & 0x80L) != 0) {
            descriptionJavaLangObjectNullDescriptionSyvinexNoEffectiveDateTextViewGetResourcesGetStringRSyvinexEffectiveDateDescription = this.subtitleText.getResources().getString(R.string.syvinex_effective_date, description);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            if (descriptionEmpty) {
                descriptionJavaLangObjectNullDescriptionSyvinexNoEffectiveDateTextViewGetResourcesGetStringRSyvinexEffectiveDateDescription = this.subtitleText.getResources().getString(R.string.syvinex_no_effective_date);
            }
        } else {
            // When description is unchanged the text stays null, but subtitleText is not rebound
            // on that pass, so the null is never applied.
            descriptionJavaLangObjectNullDescriptionSyvinexNoEffectiveDateTextViewGetResourcesGetStringRSyvinexEffectiveDateDescription = null;
        }

        if ((dirtyFlags & 0x48L) != 0) {
            CheckBoxBindingAdapter.bindChecked(this.checkBox, checkedBoolean0);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The tint is reapplied only when the colour bit or the full-refresh bit is set,
            // independently of the checked state.
            CompoundButtonBindings.setButtonTint(this.checkBox, colorSettingMainColor);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The checkbox and the CheckedTextView get opposite conditions: the checkbox uses the
            // negated, unboxed selected, while the text view receives the raw Boolean.
            ViewExtensionsKt.setVisibleIf(this.checkBox, selectedInv);
            ViewExtensionsKt.setVisibleIf(this.mboundView5, selected);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The title string is passed to the icon as its image source, with
            // syvinex_store_thumb_no_img_vector as the error drawable. The title text view is
            // filled from subtitle below.
            ImageViewBindings.setImageUrlError(this.icon, title, R.drawable.syvinex_store_thumb_no_img_vector);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextBindingAdapter.bindText(this.titleText, subtitle);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // subtitleText shows the date sentence chosen above from description.
            TextBindingAdapter.bindText(this.subtitleText, descriptionJavaLangObjectNullDescriptionSyvinexNoEffectiveDateTextViewGetResourcesGetStringRSyvinexEffectiveDateDescription);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorSetting
        flag 1 (0x2L): title
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): checked
        flag 4 (0x10L): selected
        flag 5 (0x20L): description
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): description is not empty
        flag 8 (0x100L): description is empty
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.description == variableId) {
            setDescription((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
