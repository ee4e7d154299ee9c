/*
 * Shows one prefecture in a list row: its name in the text view, and a flag image that is visible
 * only when the row is selected. The two setters record which variable changed in dirtyFlags and
 * request a rebind. executeBindings then updates only the views tied to those bits.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.address.Prefecture;
import app.adapters.ViewExtensionsKt;


public final class ItemPrefectureListBindingImpl extends ItemPrefectureListBinding
{

    /**
     * Bits: 1 selected, 2 prefecture, 4 full invalidation.
     */
    public long dirtyFlags;
    @NonNull
    public final ImageView flagImage;

    public ItemPrefectureListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of mapped views: root layout at index 0, text at index 1, flag image
        // at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemPrefectureListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);

        dirtyFlags = -1L;
        textView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        flagImage = (ImageView) bindings[2];
        flagImage.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with bit 4, which both update masks below include.
        invalidateAll();
    }

    /**
     * The row registers no observables, so no field change ever marks it dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setSelected(boolean selected)
    {
        this.selected = selected;
        synchronized (this)
        {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(152);
        requestRebind();
    }

    @Override
    public final void setPrefecture(@Nullable Prefecture prefecture)
    {
        this.prefecture = prefecture;
        synchronized (this)
        {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(237);
        requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags = 0;
        boolean selected = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean androidDatabindingCollectionEmptyCollectionModelFacilitiesDialogPrefectures1 = false;
        Prefecture prefecture = this.prefecture;
        String prefectureName = null;
        selected = this.selected;

        // 0x6 means the prefecture changed or all were invalidated. Example: setPrefecture(null)
        // sets bit 2, prefectureName stays null, and the null check selects the current-area
        // label.
        if ((dirtyFlags & 0x6L) != 0)
        {


            if (prefecture != null) {
                // read prefecture.name
                prefectureName = prefecture.getName();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // read (prefecture.name) == (null)
                androidDatabindingCollectionEmptyCollectionModelFacilitiesDialogPrefectures1 = (prefectureName) == (null);
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidDatabindingCollectionEmptyCollectionModelFacilitiesDialogPrefectures1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // without a prefecture name the current-area label is shown
            TextViewBindingAdapter.setText(textView, androidDatabindingCollectionEmptyCollectionModelFacilitiesDialogPrefectures1 ? textView.getResources().getString(R.string.area_search_current_around) : prefectureName);
        }
        // 0x5 means the selection changed or all were invalidated. The flag image visibility
        // follows the selected value that executeBindings read.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewExtensionsKt.setVisibleIf(this.flagImage, selected);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bit 4 makes the next executeBindings refresh both the text and the flag image.
                dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.selected == variableId) {
            setSelected((boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.prefecture == variableId) {
            setPrefecture((Prefecture) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
