/*
 * Shows the name and icon of the folder being edited in a single title view. The view model
 * exposes the folder and its icon resource as observable fields. executeBindings registers them
 * under local ids 0 and 1 so that onFieldChange can flag just the affected binding, then writes
 * the folder name as text and the icon as the left drawable. Setting the view model, or a full
 * refresh, recomputes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import viewtags.BindingTags;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.my.MyFolder;
import com.sysazo.local.navitimedrive.presentation.lanrazo.editspot.LanraZoEditViewModel;
import app.adapters.TextViewExtKt;

public final class MySpotEditFolderBindingImpl extends MySpotEditFolderBinding {

    /**
     * Lists views that have ids but no binding expressions and gives each a fixed slot in the
     * five-slot array mapBindings fills. Slot 0 is the root and slot 1 the title.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.my_folder_title , 2);
        VIEW_IDS.put(R.id.my_folder , 3);
        VIEW_IDS.put(R.id.arrow_drop_down , 4);
    }

    // one bit per binding that still has to be evaluated
    public long dirtyFlags;

    public MySpotEditFolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private MySpotEditFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ImageView arrowDropDown = (ImageView) bindings[4];
        ConstraintLayout myFolder = (ConstraintLayout) bindings[3];
        TextView myFolderTitle = (TextView) bindings[2];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(LanraZoEditViewModel value) {
        this.mViewModel = value;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        // notifyPropertyChanged tells observers of this binding about the new value, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(327);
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
    public final void invalidateAll() {
        synchronized(this) {
            // Bits: 1 means the folder field changed, 2 the icon field changed, 4 the view model
            // was set and 8 a full refresh. Bit 8 alone is enough, because every mask in
            // executeBindings includes it.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the folder field and 1 the icon field, matching the ids passed to
            // updateRegistration.
            case 0 :
                return onChangeViewModelEditFolder((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelEditFolderIcon((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEditFolder(ObservableField<MyFolder> ViewModelEditFolder, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the value itself, marks the folder dirty; other ids return false.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelEditFolderIcon(ObservableField<Integer> ViewModelEditFolderIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String viewModelEditFolderFolderName = null;
        androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.my.MyFolder> viewModelEditFolder = null;
        com.sysazo.local.navitimedrive.presentation.lanrazo.editspot.LanraZoEditViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelEditFolderIcon = null;
        java.lang.Integer viewModelEditFolderIconInteger = null;
        com.sysazo.local.navitimedrive.data.my.MyFolder viewModelEditFolderFolder = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xe covers the icon, view model and refresh bits. Example: if only the icon field
            // changed, the flags are 2, so 2 & 0xe re-reads the icon while 2 & 0xd is 0 and the
            // folder name is not touched.
            if ((dirtyFlags & 0xeL) != 0) {

                // With no view model both lookups yield null, so the registration call receives
                // null and the icon value stays null.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                viewModelEditFolderIcon = ((viewModelJavaLangObjectNull) ? (viewModel.getEditFolderIcon()) : (null));


                updateRegistration(1, viewModelEditFolderIcon);


                if (viewModelEditFolderIcon != null) {
                    viewModelEditFolderIconInteger = viewModelEditFolderIcon.get();
                }
            }

            if ((dirtyFlags & 0xdL) != 0) {

                    boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
                    viewModelEditFolder = ((viewModelJavaLangObjectNull1) ? (viewModel.getEditFolder()) : (null));


                    updateRegistration(0, viewModelEditFolder);


                if((dirtyFlags & 0xdL) != 0) {

                        if (viewModelEditFolder != null) {
                            viewModelEditFolderFolder = viewModelEditFolder.get();
                        }


                        // A missing field value gives a null name rather than an exception.
                        viewModelEditFolderFolderName = ((viewModelEditFolderFolder != null) ? (viewModelEditFolderFolder.getFolderName()) : (null));
                }
            }
        }
        // Views are written only after all values are computed. The text uses mask 0xd (folder,
        // view model, refresh) and the icon uses 0xe.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelEditFolderFolderName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewExtKt.setLeftDrawableRes(this.titleView, viewModelEditFolderIconInteger);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other returns false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((LanraZoEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
