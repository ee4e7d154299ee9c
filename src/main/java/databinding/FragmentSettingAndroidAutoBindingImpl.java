/*
 * Binds the Android Auto settings screen: a two-way checkbox for showing the highway guide list, a
 * status text with the current map direction's label, two clickable rows that forward to the
 * model, and an included toolbar titled from a string resource. Setters and observed observables
 * only set bits in mDirtyFlags. executeBindings takes and clears those bits, redoes only the
 * affected views, then runs the toolbar's pending bindings. Bits: 0x1 toolbar, 0x2
 * isShowHighwayGuideList, 0x4 mapDirection, 0x8 main colour, 0x10 model, 0x20 full invalidation.
 * The main colour comes from SyviNexHelper for the root view, not from the model, and tints the
 * checkbox and the status text.
 */
package databinding;

import app.databinding.FragmentSettingAndroidAutoBinding;
import app.databinding.ToolbarBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.CompoundButtonBindings;
import callback.ClickListener;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.MapDirection;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.setting.auto.SettingAndroidAutoViewModel;
import app.syvinex.SyviNexHelper;
import app.route.RouteGuideMessages;
import app.util3.MapDirectionUtilsKt;

public final class FragmentSettingAndroidAutoBindingImpl extends FragmentSettingAndroidAutoBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIdToIndex;

    static {
        // Nine binding slots; the root's toolbar include takes slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {6}, new int[] {R.layout.toolbar});
        // Views with these two ids get slots 7 and 8 of the bindings array.
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(R.id.auto_map_font_size_title, 7);
        sViewIdToIndex.put(R.id.auto_show_highway_guide_list_text, 8);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mapDirectionLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout highwayGuideLayout;
    /**
     * Click callbacks created in the constructor with source ids 1 and 2; onClick dispatches on
     * that id.
     */
    public final ClickListener mCallback7;
    public final ClickListener mCallback6;
    // Writes the checkbox state back into model.isShowHighwayGuideList
    public InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = autoCheckBox.isChecked();
            // model.isShowHighwayGuideList.set(checked)
            com.sysazo.local.navitimedrive.presentation.setting.auto.SettingAndroidAutoViewModel model = FragmentSettingAndroidAutoBindingImpl.this.model;

            boolean modelJavaLangObjectNull = false;

            // With a null model or a null observable, the user's toggle is not stored. Otherwise
            // set fires onChangeModelIsShowHighwayGuideList, which marks 0x2 and rebinds the
            // checkbox with the value it already shows.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                androidx.databinding.ObservableBoolean modelIsShowHighwayGuideList = model.isShowHighwayGuideList();
                if (modelIsShowHighwayGuideList != null) {
                    modelIsShowHighwayGuideList.set(checked);
                }
            }
        }
    };

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;

    public FragmentSettingAndroidAutoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewIdToIndex));
    }

    private FragmentSettingAndroidAutoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (ToolbarBinding) bindings[6]
        );
        // Clears the layout tags that mapBindings used to find these views.
        this.autoCheckBox.setTag(null);
        this.statusText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.mapDirectionLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mapDirectionLayout.setTag(null);
        this.highwayGuideLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.highwayGuideLayout.setTag(null);
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Lets the binding be looked up again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 is set on the map direction row and id 2 on the highway guide row in
        // executeBindings, matching the cases in onClick.
        mCallback7 = new ClickListener(this, 1);
        mCallback6 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match those passed to updateRegistration in executeBindings (1 highway
        // guide flag, 2 map direction, 3 main colour), and 0 is the toolbar. Each handler marks
        // its bit only for field id 0 and otherwise returns false, so nothing is rebound.
        switch (localFieldId) {
            case 0: {
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            }
            case 1: {
                return onChangeModelIsShowHighwayGuideList((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeModelMapDirection((androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.MapDirection>) object, fieldId);
            }
            case 3: {
                return onChangeMainColor((androidx.databinding.ObservableInt) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsShowHighwayGuideList(androidx.databinding.ObservableBoolean model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelMapDirection(androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.MapDirection> model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainColor(androidx.databinding.ObservableInt mainColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so its bindings observe under this screen's
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setModel(SettingAndroidAutoViewModel Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 0x10 rereads both model observables and passes the model to the toolbar; it
            // leaves the main colour alone.
            mDirtyFlags |= 0x10L;
        }
        // Tells property listeners that the model changed, then schedules executeBindings.
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // model.onClickMapDirection()
                com.sysazo.local.navitimedrive.presentation.setting.auto.SettingAndroidAutoViewModel model = this.model;
                boolean modelJavaLangObjectNull = false;

                // With no model bound, a click does nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onClickMapDirection();
                }
                break;
            }
            case 2: {
                // model.onClickShowHighwayGuideList()
                com.sysazo.local.navitimedrive.presentation.setting.auto.SettingAndroidAutoViewModel model = this.model;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onClickShowHighwayGuideList();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change during this pass marks a new
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sysazo.local.navitimedrive.presentation.setting.auto.SettingAndroidAutoViewModel model = this.model;
        // 0x28 is main colour or full invalidation. The colour comes from SyviNexHelper and does
        // not depend on the model.
        long mainColorFlags = dirtyFlags & 0x28L;
        com.sysazo.local.navitimedrive.data.MapDirection modelMapDirectionGet = null;
        androidx.databinding.ObservableBoolean modelIsShowHighwayGuideList = null;
        int modelMapDirectionAppUtilMapDirectionUtilsGetMapDirectionLabelRes = 0;
        int mainColorH = 0;
        androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.MapDirection> modelMapDirection = null;
        androidx.databinding.ObservableInt mainColor = null;
        boolean modelIsShowHighwayGuideListH = false;

        if (mainColorFlags != 0) {
            // A null colours object or common section leaves mainColor null, so mainColorH stays 0
            // and is still applied below.
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common;
            if (colors != null) {
                common = colors.getCommon();
            } else {
                common = null;
            }
            if (common != null) {
                mainColor = common.getMainColor();
            }
            // Registers the colour observable as local field 3, so its later changes mark 0x8 and
            // redo the tint; this is called even when mainColor is null.
            updateRegistration(3, mainColor);
            if (mainColor != null) {
                mainColorH = mainColor.get();
            }
        }
        // 0x36 covers the highway guide flag, the map direction, the model and full invalidation,
        // and each inner mask narrows this to one observable plus model and invalidation. Example:
        // a map direction change sets only 0x4, so 0x32 fails and only the label is recomputed.
        if ((dirtyFlags & 0x36L) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                    if (model != null) {
                        // read model.isShowHighwayGuideList
                        modelIsShowHighwayGuideList = model.isShowHighwayGuideList();
                    }
                    // Registers the observable read from the current model as field 1, so a newly
                    // set model's flag is watched; if it is null, the checkbox gets false.
                    updateRegistration(1, modelIsShowHighwayGuideList);

                    if (modelIsShowHighwayGuideList != null) {
                        // read model.isShowHighwayGuideList.h
                        modelIsShowHighwayGuideListH = modelIsShowHighwayGuideList.get();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.mapDirection
                        modelMapDirection = model.getMapDirection();
                    }
                    updateRegistration(2, modelMapDirection);

                        if (modelMapDirection != null) {
                            modelMapDirectionGet = modelMapDirection.get();
                        }

                        // A null model or an empty field passes null to getMapDirectionLabelRes;
                        // the resource id it returns is applied to statusText below.
                        modelMapDirectionAppUtilMapDirectionUtilsGetMapDirectionLabelRes = MapDirectionUtilsKt.getMapDirectionLabelRes(modelMapDirectionGet);
            }
        }

        if ((dirtyFlags & 0x32L) != 0) {
            // On the first pass this runs before the inverse listener is attached further down, so
            // the initial value is not written back to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoCheckBox, modelIsShowHighwayGuideListH);
        }
        if (mainColorFlags != 0) {
            // The same colour tints the checkbox button and the status text.
            CompoundButtonBindings.setButtonTint(this.autoCheckBox, mainColorH);
            this.statusText.setTextColor(mainColorH);
        }
        // The listeners and the title do not depend on data, so they are set only on full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            // Attaches the inverse listener, so user toggles reach model.isShowHighwayGuideList.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.autoCheckBox, null, mboundView1androidCheckedAttrChanged);
            this.mapDirectionLayout.setOnClickListener(mCallback7);
            this.highwayGuideLayout.setOnClickListener(mCallback6);
            RouteGuideMessages.setTextFromResource(getRoot(), R.string.setting_android_auto, this.toolbar);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // setText with an int treats it as a string resource id.
            this.statusText.setText(modelMapDirectionAppUtilMapDirectionUtilsGetMapDirectionLabelRes);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The toolbar is updated on model changes and full invalidation only.
            this.toolbar.setToolbarViewModel(model);
        }
        // Runs the toolbar's pending bindings after its view model was set above.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x20 alone reaches every branch of executeBindings, including the colour through
                // mask 0x28.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the model variable is known; any other id returns false and changes nothing.
        if (com.sysazo.local.navitimedrive.BR.model == variableId) {
            setModel((SettingAndroidAutoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
