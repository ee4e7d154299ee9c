/*
 * Binds one toggle row made of an icon, a label and a clickable ConstraintLayout background, taken
 * from a three-slot view array. The item, checked and detail setters each set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes a copy of the flags, clears them and updates
 * only the views whose inputs changed. The icon tint follows the main color from SyviNexHelper,
 * and the label color follows that same color only while checked, otherwise a black resource. Both
 * color reads are registered as observed ObservableInt fields, so later value changes come back
 * through onFieldChange, and background clicks reach onItemClick through ItemClickListener.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.ImageViewBindings;
import app.syvinex.SyviNexHelper;
import com.sysazo.local.navitimedrive.R;
import app.longpress.ItemClickListener;
import app.map.data.MapShortcutIconsAdapter;
import app.map.data.MapShortcutIconsViewModel;

import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

public final class SyviNexColorBinding extends ToggleItemBinding implements ItemClickListener.ItemClickCallback {
    @NonNull
    public final ConstraintLayout colorBackground;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with only 0x20
     * before the first binding pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public SyviNexColorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks for 3 views under root; the private constructor reads slot 0 as the
        // background, slot 1 as the icon and slot 2 as the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private SyviNexColorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.label.setTag(null);
        this.colorBackground = (ConstraintLayout) bindings[0];
        this.colorBackground.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in onItemClick, which does not check it. The handler
        // must exist before invalidateAll, because the 0x20 pass in executeBindings attaches it.
        mClickHandler = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x20 alone makes every block in
                // executeBindings run: each mask tested there (0x21, 0x24, 0x2a, 0x20) contains
                // it, and 0x80 is derived inside the 0x2a block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or an observed color changed since the last
            // executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for the color read for the
        // icon, 1 for the copy read while checked for the label.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedColorMainColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSelectedColorIncomingMainColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedColorMainColor(androidx.databinding.ObservableInt SelectedColorMainColor, int fieldId) {
        // fieldId 0 means the whole value changed. Returning true reports that a rebind is needed,
        // and the set bit selects the 0x21 block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedColorIncomingMainColor(androidx.databinding.ObservableInt SelectedColorIncomingMainColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is inside the 0x2a mask, so a change to the checked-state color
                    // recomputes only the label color.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setItem(@androidx.annotation.Nullable app.map.data.MapShortcutIconsAdapter.ShortcutIconsCallback Item) {
        // The item is read only at click time, so its 0x10 bit matches no mask in executeBindings
        // and causes no view update.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public final void setChecked(boolean Checked) {
        // 0x8 falls in the 0x2a mask, so toggling recomputes the label color.
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public final void setDetail(@androidx.annotation.Nullable app.map.data.MapShortcutIconsViewModel.ShortcutType Detail) {
        // 0x4 falls in the 0x24 mask, which resets the icon image and the title text.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        MapShortcutIconsAdapter.ShortcutIconsCallback item = this.mItem;
        // detail
        MapShortcutIconsViewModel.ShortcutType detail = this.mDetail;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // A null item makes the click do nothing; a null detail is still passed on as is.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onItemClicked(detail);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapShortcutIconsViewModel.ShortcutType detail = this.mDetail;
        boolean checked = this.mChecked;
        int guidelineTextColorBlackGuidelineTextColorBlackGuidelineTextColorWhiteGuidelineTextColorBlack = 0;
        int selectedColorMainColorGuidelineTextColorWhiteGuidelineTextColorBlack = 0;
        ObservableInt selectedColorMainColor = null;
        int selectedColorIncomingMainColorOneBlackSevenWhiteSixOneBlackSevenWhiteFiveOneBlack = 0;
        int detailTitleRes = 0;
        java.lang.String detailTitle = null;
        ObservableInt selectedColorIncomingMainColor = null;
        SyviNexResource.Colors selectedColor = null;
        int detailIconRes = 0;
        SyviNexResource.Colors.Common selectedColorCommon = null;

        // Each null link in the color chain leaves the value at 0, which then becomes the icon
        // tint.
        if ((dirtyFlags & 0x21L) != 0) {

                // read SyviNexHelper.getSyviNexColors(root)
                selectedColor = SyviNexHelper.getSyviNexColors(getRoot());
                if (selectedColor != null) {
                    // read SyviNexHelper.getSyviNexColors(root).common
                    selectedColorCommon = selectedColor.getCommon();
                }
                if (selectedColorCommon != null) {
                    // read SyviNexHelper.getSyviNexColors(root).common.mainColor
                    selectedColorMainColor = selectedColorCommon.getMainColor();
                }
            // Registration also runs when the chain gives null, so slot 0 follows whatever this
            // read returned.
            updateRegistration(0, selectedColorMainColor);


                if (selectedColorMainColor != null) {
                    // read SyviNexHelper.getSyviNexColors(root).common.mainColor.get()
                    selectedColorMainColorGuidelineTextColorWhiteGuidelineTextColorBlack = selectedColorMainColor.get();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

                if (detail != null) {
                    // read detail.titleRes
                    detailTitleRes = detail.getTitleRes();
                    // read detail.iconRes
                    detailIconRes = detail.getIconRes();
                }
            detailTitle = getRoot().getContext().getString(detailTitleRes);
        }
        // Turns checked into one of two bits on the local copy only. For example, setChecked(true)
        // gives 0x8, which matches 0x2a, so the flags become 0x88 and the 0x80 block runs next.
        if ((dirtyFlags & 0x2aL) != 0) {
            if((dirtyFlags & 0x2aL) != 0) {
                if(checked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // The color is read again and observed at slot 1 only when checked, since only then does
        // the label use it.
        if ((dirtyFlags & 0x80L) != 0) {

                // read SyviNexHelper.getSyviNexColors(root)
                selectedColor = SyviNexHelper.getSyviNexColors(getRoot());
                if (selectedColor != null) {
                    // read SyviNexHelper.getSyviNexColors(root).common
                    selectedColorCommon = selectedColor.getCommon();
                }
                if (selectedColorCommon != null) {
                    // read SyviNexHelper.getSyviNexColors(root).common.mainColor
                    selectedColorIncomingMainColor = selectedColorCommon.getMainColor();
                }
            updateRegistration(1, selectedColorIncomingMainColor);


                if (selectedColorIncomingMainColor != null) {
                    // read SyviNexHelper.getSyviNexColors(root).common.mainColor.get()
                    selectedColorIncomingMainColorOneBlackSevenWhiteSixOneBlackSevenWhiteFiveOneBlack = selectedColorIncomingMainColor.get();
                }
        }


        // If checked with a main color C, the label gets C; if unchecked, it gets
        // guideline_text_color_black, resolved through the label's context.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (checked) {
                    guidelineTextColorBlackGuidelineTextColorBlackGuidelineTextColorWhiteGuidelineTextColorBlack = selectedColorIncomingMainColorOneBlackSevenWhiteSixOneBlackSevenWhiteFiveOneBlack;
                }
                else {
                    guidelineTextColorBlackGuidelineTextColorBlackGuidelineTextColorWhiteGuidelineTextColorBlack = getColorFromResource(label, R.color.guideline_text_color_black);
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Runs when detail changed or on a full invalidate; with a null detail both resource
            // ids stay 0.
            ImageViewBindings.setImageRes(this.icon, detailIconRes);
            TextViewBindingAdapter.setText(this.label, detailTitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Uses the value read in the 0x21 block, or 0 if that chain was broken.
            ImageViewBindings.setImageTint(this.icon, selectedColorMainColorGuidelineTextColorWhiteGuidelineTextColorBlack);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.label.setTextColor(guidelineTextColorBlackGuidelineTextColorBlackGuidelineTextColorWhiteGuidelineTextColorBlack);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full invalidate; the listener itself never changes, so later
            // passes skip this step.
            this.colorBackground.setOnClickListener(mClickHandler);
        }
    }
    public final ItemClickListener mClickHandler;
    /* flag mapping
        flag 0 (0x1L): selectedColor.common.mainColor
        flag 1 (0x2L): selectedColor.common.mainColor (read when checked)
        flag 2 (0x4L): detail
        flag 3 (0x8L): checked
        flag 4 (0x10L): item
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): !checked
        flag 7 (0x80L): checked
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches on the generated BR ids and returns false for any id this layout does not
        // declare, so a caller can tell the variable was not applied.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.item == variableId) {
            setItem((app.map.data.MapShortcutIconsAdapter.ShortcutIconsCallback) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.checked == variableId) {
            setChecked((boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.detail == variableId) {
            setDetail((app.map.data.MapShortcutIconsViewModel.ShortcutType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
