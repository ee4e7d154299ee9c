/*
 * Shows up to three traffic status icons from a view model's list of observable integer fields.
 * executeBindings reads list entries 0, 1 and 2 and registers each as its own local observable.
 * Each icon gets its entry's image resource and is shown only when that value is non-null. Setting
 * the view model or invalidating refreshes all three icons, while a change in one field marks only
 * its own bit, so only its icon is redrawn.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.guidance3.TrafficInfoModel;
import app.adapters.ImageViewBindings;
import app.adapters.ViewExtensionsKt;
import viewtags.BindingTags;
import com.sysazo.soldavio.view.navi.widget.GuidePointTrafficInfoView;

import java.util.List;

public final class WidgetGuidePointTrafficInfoBindingImpl extends TrafficInfoBinding {

    /**
     * Bits are 0x1 list entry 0, 0x2 entry 2, 0x4 entry 1, 0x8 view model and 0x10 full
     * invalidation. The -1 start value is replaced by 0x10 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    // views
    public final ImageView levelIconOne;

    public final ImageView levelIconTwo;

    public final ImageView levelIconThree;

    public WidgetGuidePointTrafficInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings looks up four views. Index 0 is the root GuidePointTrafficInfoView, which
        // only has its tag cleared and is not kept, and indices 1 to 3 are the level icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private WidgetGuidePointTrafficInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((GuidePointTrafficInfoView) bindings[0]).setTag(null);
        this.levelIconOne = (ImageView) bindings[1];
        this.levelIconOne.setTag(null);
        this.levelIconTwo = (ImageView) bindings[2];
        this.levelIconTwo.setTag(null);
        this.levelIconThree = (ImageView) bindings[3];
        this.levelIconThree.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are read and cleared in one locked step, so changes arriving during this pass set
        // new bits for the next rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TrafficInfoModel viewModel = mViewModel;
        Integer trafficStatus0;
        boolean trafficStatus0Visible;
        Integer trafficStatus1;
        Integer trafficStatus2;
        boolean trafficStatus1Visible;
        boolean trafficStatus2Visible;
        // Mask 0x1f is any bit. With none set, all statuses stay null and none of the icon updates
        // below run.
        if ((0x1fL & dirtyFlags) != 0L) {
            List<ObservableField<Integer>> viewModelTrafficStatusFields;
            if (viewModel != null) {
                viewModelTrafficStatusFields = viewModel.trafficStatusFields;
            } else {
                viewModelTrafficStatusFields = null;
            }
            // Mask 0x19 is entry 0, the view model or invalidation. getFromList yields null for a
            // null list or an index past its end, so a shorter list leaves the missing entries
            // null and their icons hidden.
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableField<Integer> viewModelTrafficStatusFields0;
                if (viewModelTrafficStatusFields != null) {
                    viewModelTrafficStatusFields0 = ViewDataBinding.getFromList(viewModelTrafficStatusFields, 0);
                } else {
                    viewModelTrafficStatusFields0 = null;
                }
                // Local id 0 must match case 0 in onFieldChange. Registering again switches the
                // watched field, for example after a new view model is set.
                updateRegistration(0, viewModelTrafficStatusFields0);
                if (viewModelTrafficStatusFields0 != null) {
                    trafficStatus0 = viewModelTrafficStatusFields0.get();
                } else {
                    trafficStatus0 = null;
                }
                trafficStatus0Visible = trafficStatus0 != null;
            } else {
                trafficStatus0Visible = false;
                trafficStatus0 = null;
            }
            // Entry 2 is registered under local id 1 and flagged 0x2, and entry 1 under id 2 with
            // 0x4, so ids and bits do not follow list order.
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableField<Integer> viewModelTrafficStatusFields2;
                if (viewModelTrafficStatusFields != null) {
                    viewModelTrafficStatusFields2 = ViewDataBinding.getFromList(viewModelTrafficStatusFields, 2);
                } else {
                    viewModelTrafficStatusFields2 = null;
                }
                updateRegistration(1, viewModelTrafficStatusFields2);
                if (viewModelTrafficStatusFields2 != null) {
                    trafficStatus2 = viewModelTrafficStatusFields2.get();
                } else {
                    trafficStatus2 = null;
                }
                if (trafficStatus2 != null) {
                    trafficStatus2Visible = true;
                } else {
                    trafficStatus2Visible = false;
                }
            } else {
                trafficStatus2 = null;
                trafficStatus2Visible = false;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableField<Integer> viewModelTrafficStatusFields1;
                if (viewModelTrafficStatusFields != null) {
                    viewModelTrafficStatusFields1 = ViewDataBinding.getFromList(viewModelTrafficStatusFields, 1);
                } else {
                    viewModelTrafficStatusFields1 = null;
                }
                updateRegistration(2, viewModelTrafficStatusFields1);
                if (viewModelTrafficStatusFields1 != null) {
                    trafficStatus1 = viewModelTrafficStatusFields1.get();
                } else {
                    trafficStatus1 = null;
                }
                trafficStatus1Visible = trafficStatus1 != null;
            } else {
                trafficStatus1 = null;
                trafficStatus1Visible = false;
            }
        } else {
            trafficStatus1 = null;
            trafficStatus0 = null;
            trafficStatus2 = null;
            trafficStatus2Visible = false;
            trafficStatus0Visible = false;
            trafficStatus1Visible = false;
        }
        // Icons are filled in reverse list order: entry 2 goes to levelIconOne, entry 1 to
        // levelIconTwo and entry 0 to levelIconThree. Example: entries holding a value, null and a
        // value show icons one and three and hide icon two.
        if ((0x1aL & dirtyFlags) != 0L) {
            ImageViewBindings.setImageRes(this.levelIconOne, trafficStatus2);
            ViewExtensionsKt.setVisibleIf(this.levelIconOne, trafficStatus2Visible);
        }
        if ((0x1cL & dirtyFlags) != 0L) {
            ImageViewBindings.setImageRes(this.levelIconTwo, trafficStatus1);
            ViewExtensionsKt.setVisibleIf(this.levelIconTwo, trafficStatus1Visible);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            ImageViewBindings.setImageRes(this.levelIconThree, trafficStatus0);
            ViewExtensionsKt.setVisibleIf(this.levelIconThree, trafficStatus0Visible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces all pending bits with 0x10, which every mask includes, so the next pass reads and
     * reapplies all three entries.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Local ids 0, 1 and 2 map to list entries 0, 2 and 1, matching the updateRegistration calls
     * in executeBindings. Unknown ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTrafficStatusFields0((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelTrafficStatusFields2((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelTrafficStatusFields1((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole object
    private boolean onChangeViewModelTrafficStatusFields0(ObservableField<Integer> viewModelTrafficStatusFields0, int fieldId) {
        // Bit 0x1 is in mask 0x19 and the catch-all 0x1f only, so just levelIconThree is redrawn.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 belongs to entry 2 and falls only within mask 0x1a for levelIconOne.
     */
    private boolean onChangeViewModelTrafficStatusFields2(ObservableField<Integer> viewModelTrafficStatusFields2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 belongs to entry 1 and falls only within mask 0x1c for levelIconTwo.
     */
    private boolean onChangeViewModelTrafficStatusFields1(ObservableField<Integer> viewModelTrafficStatusFields1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(TrafficInfoModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 is in all three icon masks, so every entry is read and registered again from the
            // new view model's list.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. The cast to TrafficInfoModel throws for a value of
        // another type, and other ids return false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((TrafficInfoModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
