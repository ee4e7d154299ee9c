/*
 * Binds the spot-history prompt row: a title, a button and two included sample rows. Bit 1 of
 * mDirtyFlags marks a main color change, bit 2 a new click callback and bit 4 a full invalidation.
 * executeBindings reads the color through SyviNexHelper and applies the texts and click listener
 * on full passes, then runs the sample rows' own bindings. The sample rows are invalidated,
 * checked for pending work and given the lifecycle owner along with this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickListener;

import com.sysazo.local.navitimedrive.BR;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper;
import com.sysazo.local.navitimedrive.presentation.freeword.top.adapter.FreeWordTopAdapter;

import app.syvinex.SyviNexHelper;

public final class ItemSpotHistoryInductionBindingImpl extends ItemSpotHistoryInductionBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    public final TextView inductionButton;
    @NonNull
    public final TextView inductionTitle;
    @NonNull
    public final ItemSpotHistorySampleBinding firstHistorySample;
    @NonNull
    public final ItemSpotHistorySampleBinding secondHistorySample;
    @Nullable
    public final ClickListener inductionClickListener;
    public long mDirtyFlags;

    static {
        // two sample rows are included into the container at index 1
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Their bindings land at slots 4 and 5 of the mapped array, after the root (0), container
        // (1), title (2) and button (3).
        sIncludes.setIncludes(1, new String[]{"item_spot_history_sample", "item_spot_history_sample"}, new int[]{4, 5}, new int[]{R.layout.item_spot_history_sample, R.layout.item_spot_history_sample});
    }


    public ItemSpotHistoryInductionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots and builds the included sample bindings from sIncludes.
        this(bindingComponent, root, ItemSpotHistoryInductionBindingImpl.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private ItemSpotHistoryInductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objectArray) {
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objectArray[0];
        constraintLayout.setTag(null);
        ((LinearLayout) objectArray[1]).setTag(null);
        this.firstHistorySample = (ItemSpotHistorySampleBinding) objectArray[4];
        // Marking the sample as contained makes its rebind requests go through this binding.
        this.setContainedBinding(this.firstHistorySample);
        this.secondHistorySample = (ItemSpotHistorySampleBinding) objectArray[5];
        this.setContainedBinding(this.secondHistorySample);
        this.inductionTitle = (TextView) objectArray[2];
        this.inductionTitle.setTag(null);
        this.inductionButton = (TextView) objectArray[3];
        this.inductionButton.setTag(null);
        this.setRootTag(root);
        // Built with this handler and id 1; onClick does not read the id.
        this.inductionClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since a full pass already covers what bit 1 would trigger.
            this.mDirtyFlags = 4L;
        }
        // The sample rows are invalidated too, so their text is reapplied on the same pass.
        this.firstHistorySample.invalidateAll();
        this.secondHistorySample.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either sample row counts as pending for the whole row.
        if (this.firstHistorySample.hasPendingBindings()) {
            return true;
        }
        if (this.secondHistorySample.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstHistorySample.setLifecycleOwner(lifecycleOwner);
        this.secondHistorySample.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the main color registered in executeBindings, is observed.
        if (localFieldId == 0) {
            return this.onChangeViewModelMainColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMainColor(ObservableInt viewModelMainColor, int fieldId) {
        // Only a change to the whole observable marks the color dirty; any other field id is
        // ignored.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setClickCallback(@Nullable FreeWordTopAdapter.FreeWordTopItemClickCallback clickCallback) {
        this.clickCallback = clickCallback;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void onClick(int itemId, View view) {
        // executeBindings never reads bit 2; the callback is read here on each click, and a null
        // callback makes the click do nothing.
        FreeWordTopAdapter.FreeWordTopItemClickCallback freeWordTopItemClickCallback = this.clickCallback;
        boolean hasCallback = freeWordTopItemClickCallback != null;
        if (hasCallback) {
            freeWordTopItemClickCallback.onClickSpotHistoryInduction();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so changes arriving during the pass set
            // fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int mainColor = 0;
        // Mask 5 means a color change or a full pass. A missing colors object, common section or
        // observable leaves the color at 0, and the observable, or null, is re-registered under id
        // 0 each time.
        if ((dirtyFlags & 5L) != 0L) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(this.getRoot());
            SyviNexResource.Colors.Common common = syviNexColors != null ? syviNexColors.getCommon() : null;
            ObservableInt observableInt = common != null ? common.getMainColor() : null;
            this.updateRegistration(0, observableInt);
            if (observableInt != null) {
                mainColor = observableInt.get();
            }
        }
        // Only a full pass sets the sample texts and the click listener. Example: a main color
        // change sets flags to 1, so 1 & 4 = 0 skips this block, while 1 & 5 = 1 still recolors
        // the title and button.
        if ((dirtyFlags & 4L) != 0L) {
            this.firstHistorySample.setText(this.getRoot().getResources().getString(R.string.free_word_spot_search_spot_history_induction_sample_1));
            this.secondHistorySample.setText(this.getRoot().getResources().getString(R.string.free_word_spot_search_spot_history_induction_sample_2));
            this.inductionButton.setOnClickListener(this.inductionClickListener);
        }
        if ((dirtyFlags & 5L) != 0L) {
            this.inductionTitle.setTextColor(mainColor);
            this.inductionButton.setTextColor(mainColor);
            // The button gets the main color together with the white resource color and a
            // dimension resource through RouteStyleMapper.
            RouteStyleMapper.applyTextSizeFromView(this.inductionButton, R.dimen.beginner_register_register_button_radius, this.inductionButton, mainColor, getColorFromResource(this.inductionButton, R.color.guideline_contents_color_white));
        }
        // The samples' own pending bindings run at the end of every pass, even when no flag here
        // was set.
        executeBindingsOn(this.firstHistorySample);
        executeBindingsOn(this.secondHistorySample);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only clickCallback is accepted; any other id returns false, so the caller knows the
        // variable is not part of this layout.
        if (BR.clickCallback == variableId) {
            setClickCallback((FreeWordTopAdapter.FreeWordTopItemClickCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
