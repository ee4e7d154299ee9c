/*
 * Keeps the my-area screen in step with a MyAreaViewModel. Observable changes and setViewModel set
 * bits in dirtyFlags and request a rebind; executeBindings later reads and clears those bits and
 * updates only the views whose inputs changed. Bit 1 is the toolbar, 2 the address, 4 the SyviNex
 * main color, 8 the search status, 16 the view model and 32 a full invalidation, so every mask in
 * executeBindings includes 32. Clicks on four views come back through onClick with ids 1 to 4 and
 * are forwarded to the view model. The included layouts are child bindings whose lifecycle owner,
 * invalidation and pending state follow this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.myarea.MyAreaViewModel;
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;
import widget.WidgetProgressOverViewBindingImpl;
import app.adapters.ViewExtensionsKt;

public final class FragmentMyAreaBindingImpl
extends FragmentMyAreaBinding
implements ClickListener.ClickHandler
{

    /**
     * INCLUDES and sViewsWithIds tell mapBindings where the included layouts and the id-only views
     * go in its 15-slot result array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;
    public final ClickListener mCallback4;
    /**
     * Pending-update bits, read and written only under synchronized(this). They start at -1 and
     * are replaced by 32 when the constructor calls invalidateAll.
     */
    public long dirtyFlags;
    public final WidgetProgressOverViewBindingImpl progressOverView;
    public final LinearLayout statusLayout;
    public final ItemSimpleOneLineWithIconBinding mapItem;
    public final ItemSimpleOneLineWithIconBinding addressItem;
    public final TextView syncTitle;
    public final TextView addressText;
    public final LinearLayout syncLayout;
    public final TextView syncMessage;
    public final Button retryButton;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        // The first argument is the slot of the parent view. The root at slot 0 includes the
        // toolbar and the progress overlay, which land in slots 11 and 14.
        INCLUDES.setIncludes(
                0, new String[]{"toolbar", "widget_progress_over_view"},
                new int[]{11, 14}, new int[]{R.layout.toolbar, R.layout.widget_progress_over_view}
        );
        // statusLayout, at slot 1, includes the same icon-item layout twice; the map item goes to
        // slot 12 and the address item to slot 13.
        INCLUDES.setIncludes(1, new String[]{"item_simple_one_line_with_icon", "item_simple_one_line_with_icon"},
                new int[]{12, 13}, new int[]{R.layout.item_simple_one_line_with_icon, R.layout.item_simple_one_line_with_icon});
        sViewsWithIds = new SparseIntArray();
        // The divider is found by its id and placed in slot 10, which the constructor passes on as
        // divider.
        sViewsWithIds.put(R.id.my_area_current_address_divider, 10);
    }

    public FragmentMyAreaBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 15, INCLUDES, sViewsWithIds));
    }

    // Takes the views found by a single mapBindings call.
    private FragmentMyAreaBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // Slot map of the array: 0 root, 1 statusLayout, 2 container, 3 syncTitle, 4 addressText,
        // 5 titleText, 6 subtitleText, 7 syncLayout, 8 syncMessage, 9 retryButton, 10 divider, and
        // 11 to 14 the included bindings.
        super(dataBindingComponent, view,
                (LinearLayout) objects[2],
                (View) objects[10],
                (TextView) objects[5],
                (TextView) objects[6],
                (ToolbarBinding) objects[11]);

        this.dirtyFlags = -1;
        ((ConstraintLayout) objects[0]).setTag(null);
        this.progressOverView = (WidgetProgressOverViewBindingImpl) objects[14];
        // Included bindings are registered as contained bindings only when the layout supplied
        // them.
        if (this.progressOverView != null) {
            setContainedBinding(this.progressOverView);
        }
        this.statusLayout = (LinearLayout) objects[1];
        // Each setTag(null) clears the layout tag that mapBindings matched this view by.
        this.statusLayout.setTag(null);
        this.mapItem = (ItemSimpleOneLineWithIconBinding) objects[12];
        if (this.mapItem != null) {
            setContainedBinding(this.mapItem);
        }
        this.addressItem = (ItemSimpleOneLineWithIconBinding) objects[13];
        if (this.addressItem != null) {
            setContainedBinding(this.addressItem);
        }
        this.syncTitle = (TextView) objects[3];
        this.syncTitle.setTag(null);
        this.addressText = (TextView) objects[4];
        this.addressText.setTag(null);
        this.syncLayout = (LinearLayout) objects[7];
        this.syncLayout.setTag(null);
        this.syncMessage = (TextView) objects[8];
        this.syncMessage.setTag(null);
        this.retryButton = (Button) objects[9];
        this.retryButton.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }

        // Stores this binding on the root view under the BindingTags.dataBinding key, so it can be
        // retrieved from the view.
        view.setTag(BindingTags.dataBinding, this);
        // Each ClickListener carries a fixed id that is handed back to onClick: 1 delete, 2 from
        // map, 3 from address, 4 sync. They must exist before invalidateAll, because the first
        // pass attaches them.
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback4 = new ClickListener(this, 4);
        // Sets bit 32, so the first executeBindings pass fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, Object observable, int field) {
        // index is the slot given to updateRegistration, and each slot maps to one dirty bit. For
        // example, a change to the address field in slot 1 sets bit 2, which masks 58 and 50 pick
        // up. Only field 0, meaning the whole observable changed, marks anything. Any other field
        // id returns false, so no rebind is requested.
        switch (index) {
            case 0:
                ToolbarBinding back = (ToolbarBinding) observable;
                if (field == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return (field == 0);
            case 1:
                ObservableField address = (ObservableField) observable;
                if (field == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    if (field == 0) {
                        return true;
                    }
                    return false;
                }
                if (field == 0) {
                    return true;
                }
                return false;
            case 2:
                ObservableInt mainColor = (ObservableInt) observable;
                if (field == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    if (field == 0) {
                        return true;
                    }
                    return false;
                }
                if (field == 0) {
                    return true;
                }
                return false;
            case 3:
                ObservableField searchStatus = (ObservableField) observable;
                if (field == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    if (field == 0) {
                        return true;
                    }
                    return false;
                }
                if (field == 0) {
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycle) {
        super.setLifecycleOwner(lifecycle);
        // Included bindings get the same owner as this binding.
        this.toolbar.setLifecycleOwner(lifecycle);
        this.mapItem.setLifecycleOwner(lifecycle);
        this.addressItem.setLifecycleOwner(lifecycle);
        this.progressOverView.setLifecycleOwner(lifecycle);
    }

    @Override
    public final void setViewModel(MyAreaViewModel viewModel) {
        // The view model is stored before bit 16 is set, so the pass that requestRebind triggers
        // reads the new instance. Bit 16 is part of masks 58, 50, 56 and 48 but not 36, so the
        // SyviNex color is not re-read for a new view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        boolean viewModel = false;
        // i is the id the ClickListener was built with. While no view model is set, the click is
        // dropped.
        switch (i) {
            case 1:
                MyAreaViewModel deleteClick = this.mViewModel;
                if (deleteClick != null) {
                    viewModel = true;
                }
                if (viewModel) {
                    deleteClick.onClickDelete();
                    return;
                }
                return;
            case 2:
                MyAreaViewModel mapClick = this.mViewModel;
                if (mapClick != null) {
                    viewModel = true;
                }
                if (viewModel) {
                    mapClick.onClickFromMap();
                    return;
                }
                return;
            case 3:
                MyAreaViewModel fromAddress = this.mViewModel;
                if (fromAddress != null) {
                    viewModel = true;
                }
                if (viewModel) {
                    fromAddress.onClickFromAddress();
                    return;
                }
                return;
            case 4:
                MyAreaViewModel syncClick = this.mViewModel;
                if (syncClick != null) {
                    viewModel = true;
                }
                if (viewModel) {
                    syncClick.onClickSync();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean addressMissing;
        boolean statusLayoutVisibility;
        boolean loading;
        boolean syncLayoutVisibility;
        String subtitleText;
        String syncMessageText;
        String addressString;
        int addressColor;
        boolean hasAddress;
        synchronized (this) {
            // The flags are copied and cleared under the lock. Changes that arrive during this
            // pass then set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyAreaViewModel viewModel = this.mViewModel;
        int colorValue = 0;
        // Mask 36 is bit 4 or bit 32, meaning the main color changed or a full rebind is due. The
        // colors come from the root view through SyviNexHelper. If any link in that chain is null,
        // the color stays 0, and slot 2 is registered with null.
        if ((dirtyFlags & 36) != 0) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            ObservableInt mainColor = null;
            SyviNexResource.Colors.Common common = syviNexColors != null ? syviNexColors.getCommon() : null;
            if (common != null) {
                mainColor = common.getMainColor();
            }
            updateRegistration(2, mainColor);
            if (mainColor != null) {
                colorValue = mainColor.get();
            }
        }
        // Mask 58 covers every input that comes from the view model: address 2, status 8, view
        // model 16 and full rebind 32.
        if ((dirtyFlags & 58) != 0) {
            if ((dirtyFlags & 50) != 0) {
                // Registering slot 1 makes a later address change come back as bit 2. A null view
                // model, field or value counts as no address: gray text, the not-registered
                // message and a hidden container. Any non-null string gets the default text color
                // and shows the container.
                ObservableField address = viewModel != null ? viewModel.getAddress() : null;
                updateRegistration(1, address);
                addressString = address != null ? (String) address.get() : null;
                hasAddress = addressString != null;
                addressMissing = addressString == null;
                if ((dirtyFlags & 50) != 0) {
                    dirtyFlags |= hasAddress ? 128 : 64;
                }
                if ((dirtyFlags & 50) != 0) {
                    dirtyFlags |= addressMissing ? 512 : 256;
                }
                addressColor = ViewDataBinding.getColorFromResource(this.addressText,
                        hasAddress ? R.color.text_default : R.color.text_gray);
            } else {
                addressString = null;
                addressColor = 0;
                hasAddress = false;
                addressMissing = false;
            }
            if ((dirtyFlags & 56) != 0) {
                ObservableField searchStatusField = viewModel != null ? viewModel.getSearchStatus() : null;
                updateRegistration(3, searchStatusField);
                SearchStatus searchStatus = searchStatusField != null ? (SearchStatus) searchStatusField.get() : null;
                // A Failed status hides statusLayout and shows syncLayout. Loading turns on the
                // progress overlay. Any other status, null included, shows statusLayout and hides
                // syncLayout.
                statusLayoutVisibility = searchStatus != SearchStatus.Failed;
                loading = searchStatus == SearchStatus.Loading;
                syncLayoutVisibility = searchStatus == SearchStatus.Failed;
            } else {
                syncLayoutVisibility = false;
                statusLayoutVisibility = false;
                loading = false;
            }
            if ((dirtyFlags & 48) != 0) {
                // The type's name resource is used twice: as the toolbar title and as the argument
                // formatted into the failed-sync message.
                MyAreaType type = viewModel != null ? viewModel.getType() : null;
                int value = type != null ? type.getNameResId() : 0;
                subtitleText = getRoot().getContext().getString(value);
                syncMessageText = String.format(this.syncMessage.getResources()
                        .getString(R.string.my_area_failed_sync_message), subtitleText);
            } else {
                syncMessageText = null;
                subtitleText = null;
            }
        } else {
            hasAddress = false;
            addressString = null;
            addressColor = 0;
            syncLayoutVisibility = false;
            statusLayoutVisibility = false;
            loading = false;
            addressMissing = false;
            syncMessageText = null;
            subtitleText = null;
        }
        // The not-registered placeholder replaces a null address only on passes where the address
        // was re-read under mask 50.
        if ((dirtyFlags & 50) != 0) {
            if (addressMissing) {
                addressString = this.addressText.getResources().getString(R.string.my_area_not_registered);
            }
        } else {
            addressString = null;
        }
        if ((dirtyFlags & 56) != 0) {
            this.progressOverView.setLoading(loading);
            ViewExtensionsKt.setVisibleIf(this.statusLayout, statusLayoutVisibility);
            ViewExtensionsKt.setVisibleIf(this.syncLayout, syncLayoutVisibility);
        }
        // Bit 32 alone sets up what does not depend on the view model: click listeners, icons and
        // fixed texts, applied once per invalidateAll.
        if ((32 & dirtyFlags) != 0) {
            this.mapItem.setClickListener(this.mCallback2);
            this.mapItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.vector_map_green));
            this.mapItem.setText(getRoot().getResources().getString(R.string.my_area_register_from_map));
            this.addressItem.setClickListener(this.mCallback3);
            this.addressItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.vector_address_green));
            this.addressItem.setText(getRoot().getResources().getString(R.string.my_area_register_from_address));
            this.retryButton.setOnClickListener(this.mCallback4);
            this.titleText.setOnClickListener(this.mCallback1);
        }
        // One color value drives both icon items, syncTitle, titleText and subtitleText.
        if ((dirtyFlags & 36) != 0) {
            this.mapItem.setColorId(colorValue);
            this.addressItem.setColorId(colorValue);
            this.syncTitle.setTextColor(colorValue);
            this.titleText.setTextColor(colorValue);
            this.subtitleText.setTextColor(colorValue);
        }
        if ((dirtyFlags & 50) != 0) {
            TextViewBindingAdapter.setText(this.addressText, addressString);
            this.addressText.setTextColor(addressColor);
            ViewExtensionsKt.setVisibleIf(this.container, hasAddress);
        }
        // Mask 48 changes only with a new view model or a full rebind. The toolbar gets the
        // subtitle as its title and the view model itself.
        if ((48 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.syncMessage, syncMessageText);
            this.toolbar.setTitle(subtitleText);
            this.toolbar.setToolbarViewModel(viewModel);
        }
        // Children run their own pending bindings only after this pass has set their variables, so
        // they render with the values just assigned.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.mapItem);
        executeBindingsOn(this.addressItem);
        executeBindingsOn(this.progressOverView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.mapItem.hasPendingBindings()) {
            return true;
        }
        if (this.addressItem.hasPendingBindings()) {
            return true;
        }
        if (this.progressOverView.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed. Bit 32 is in every mask, so any other
            // pending bit adds nothing to the full pass.
            this.dirtyFlags = 32;
        }
        this.toolbar.invalidateAll();
        this.mapItem.invalidateAll();
        this.addressItem.invalidateAll();
        this.progressOverView.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is handled. Any other id returns false and leaves the
        // binding unchanged.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((MyAreaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
