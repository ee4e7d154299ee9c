/*
 * Binds a route summary item view model to a list row. Setters and observable callbacks OR bits
 * into mDirtyFlags and request a rebind; executeBindings then reads and clears those bits and
 * updates only the affected views. The isSelected, routeNumber and isHighwayRoute observables are
 * registered as local fields 0, 1 and 2, so their changes come back through onFieldChange. The
 * title shows a highway or ordinary label with the route number over a matching drawable, and the
 * container colour follows selection.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryItemViewModel;
import androidx.core.content.ContextCompat;
import viewtags.BindingTags;
import app.adapters.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemRouteSummaryClosedBindingImpl extends ItemRouteSummaryClosedBinding implements ClickListener.ClickHandler {

    /**
     * Bits 0x1, 0x2 and 0x4 mark the three observables, 0x8 the position, 0x10 the item and 0x20 a
     * full rebind; bits 0x40 to 0x800 are set only inside executeBindings to record which branch
     * of each condition applies.
     */
    public long mDirtyFlags;
    public final ClickListener clickListener;

    public ItemRouteSummaryClosedBindingImpl(DataBindingComponent parentBinding, View root) {
        // mapBindings finds 2 views, returned as container at index 0 and title at index 1.
        this(parentBinding, root, ViewDataBinding.mapBindings(parentBinding, root, 2, null, null));
    }

    private ItemRouteSummaryClosedBindingImpl(DataBindingComponent parentBinding, View root, Object[] bindingObjects) {
        super(parentBinding, root, (TextView) bindingObjects[1], (ConstraintLayout) bindingObjects[0]);
        mDirtyFlags = -1;
        title.setTag(null);
        container.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Source id 1 is handed back to onClick, which ignores it.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // It assigns rather than ORs because 0x20 is in every mask executeBindings tests. It
            // is also the only bit that installs the click listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int dataBindingId) {
        // These ids match those passed to updateRegistration in executeBindings; returning true
        // lets the framework schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItemIsSelected_L0_1((ObservableBoolean) object, dataBindingId);
            case 1:
                return onChangeItemRouteNumber((ObservableField<Integer>) object, dataBindingId);
            case 2:
                return onChangeItemIsHighwayRoute((ObservableBoolean) object, dataBindingId);
        }
        return false;
    }

    private boolean onChangeItemIsSelected_L0_1(ObservableBoolean object, int fieldId) {
        // Only dataBindingId 0, a change to the whole observable, marks the field dirty; any other
        // id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemRouteNumber(ObservableField<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemIsHighwayRoute(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setPosition(int Position) {
        // No mask in executeBindings tests 0x8, so a new position rebinds no view; onClick reads
        // mPosition when the click happens.
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    public final void setItem(RouteSummaryItemViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // The fields are read at click time, so the click goes to the item and position set most
        // recently; with no item it does nothing.
        int position = this.mPosition;
        RouteSummaryItemViewModel item = this.mItem;
        if (item != null) {
            item.onClickList(position);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer itemRouteNumber = null;
        ObservableBoolean itemIsHighway = null;
        boolean itemIsHighwayPoi0 = false;
        ObservableBoolean itemIsSelected = null;
        String routeNumberRoadNameString = null;
        int colorTransparent = 0;
        RouteSummaryItemViewModel item = this.mItem;
        String routeNumberRoadName = null;
        boolean itemIsSelectedPoi0 = false;
        Drawable background = null;
        ObservableField<Integer> itemRouteNumber1 = null;
        String routeNumberRoadName1 = null;

        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read item.isSelected
                        itemIsSelected = item.isSelected();
                    }
                    // This registers field 0 on the current observable. With no item it is null,
                    // itemIsSelectedPoi0 stays false and the gray colour is used.
                    updateRegistration(0, itemIsSelected);


                    if (itemIsSelected != null) {
                        itemIsSelectedPoi0 = itemIsSelected.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(itemIsSelectedPoi0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    colorTransparent = ViewDataBinding.getColorFromResource(container, itemIsSelectedPoi0 ? R.color.contents_background : R.color.contents_background_gray);
            }

                // 0x36 includes routeNumber (0x2) because choosing the label needs the highway
                // flag even when only the number changed.
                if ((dirtyFlags & 0x36L) != 0) {

                    if (item != null) {
                        // read item.isHighwayRoute
                        itemIsHighway = item.isHighwayRoute();
                    }
                    updateRegistration(2, itemIsHighway);


                    if (itemIsHighway != null) {
                        itemIsHighwayPoi0 = itemIsHighway.get();
                    }
                // 0x34 leaves out routeNumber, since the drawable depends only on the highway
                // flag.
                if((dirtyFlags & 0x34L) != 0) {
                    if(itemIsHighwayPoi0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Exactly one of 0x200 (highway) or 0x100 (ordinary) is set here, and that bit
                // drives the label formatting below. Example: with only 0x2 dirty on a highway
                // item, 0x36 matches and sets 0x200, so the highway string is rebuilt with the new
                // number, while 0x34 fails and the background is left alone.
                if((dirtyFlags & 0x36L) != 0) {
                    if(itemIsHighwayPoi0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                if ((dirtyFlags & 0x34L) != 0) {
                    background = ContextCompat.getDrawable(title.getContext(), itemIsHighwayPoi0 ? R.drawable.route_result_summary_highway_background : R.drawable.route_result_summary_ordinary_background);
                }
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {

                if (item != null) {
                    // read item.routeNumber
                    itemRouteNumber1 = item.getRouteNumber();
                }
            // Field 1 is registered only while a label is being rebuilt, because the number
            // appears only in the title text.
            updateRegistration(1, itemRouteNumber1);


                if (itemRouteNumber1 != null) {
                    itemRouteNumber = itemRouteNumber1.get();
                }
            if((dirtyFlags & 0x200L) != 0) {

                    routeNumberRoadName1 = title.getResources().getString(R.string.route_result_tab_route_name_highway, itemRouteNumber);
            }
            if((dirtyFlags & 0x100L) != 0) {

                    routeNumberRoadName = title.getResources().getString(R.string.route_result_tab_route_name_ordinary, itemRouteNumber);
            }
        }



        if ((dirtyFlags & 0x36L) != 0) {

                // highway routes take the highway label, others the ordinary one
                routeNumberRoadNameString = itemIsHighwayPoi0 ? routeNumberRoadName1 : routeNumberRoadName;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.title.setBackground(background);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            TextViewBindingAdapter.setText(this.title, routeNumberRoadNameString);
        }
        // Only a full rebind sets the listener, and the constructor's invalidateAll supplies that
        // first pass.
        if ((dirtyFlags & 0x20L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // This applies the colour resolved above for the selection state.
            ViewExtensionsKt.setBackgroundColor(this.container, colorTransparent);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The method dispatches by variable id to the typed setters. An id this layout does not
        // use returns false, so the caller knows the variable was not taken.
        if (com.sysazo.local.navitimedrive.BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.item == variableId) {
            setItem((RouteSummaryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
