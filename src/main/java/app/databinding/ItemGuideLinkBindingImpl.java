/*
 * Binds a Link item to two text views. titleView shows the distance with a suffix, and descView
 * shows the item's name or, when the name is null, the string resource from getNameRes. Bit 1
 * marks a new item and bit 2 a full refresh, both tested with mask 3. executeBindings then adds
 * bit 8 when a name exists or bit 4 when it does not, and only bit 4 loads the string resource.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel;
import app.adapters.TextViewExtKt;

public final class ItemGuideLinkBindingImpl extends ItemGuideLinkBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // space and link take slots 3 and 4; slots 1 and 2 are the text views and slot 0 is the
        // root layout.
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(R.id.link, 4);
    }

    /**
     * Set to -1 in the constructor, then replaced with 2 by invalidateAll.
     */
    public long dirtyFlags;

    public ItemGuideLinkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemGuideLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        // Views that are only looked up by id; the casts check their types.
        ImageView linkView = (ImageView) bindings[4];
        Space space = (Space) bindings[3];
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.descView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    public final void setLink(RouteSummaryGuideItemViewModel.Link link) {
        this.link = link;
        synchronized (this) {
            // Bit 1 marks a new link; the rebind is queued, not run here.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps any bit set during this pass for the next
            // pass.
            this.dirtyFlags = 0L;
        }
        RouteSummaryGuideItemViewModel.Link link = this.link;
        int linkDistance = 0;
        String linkName = null;
        boolean linkName1 = false;
        String descViewAndroidStringRouteResultGpListOpen = null;
        if ((dirtyFlags & 3L) != 0L) {
            // A null link leaves the distance at 0 and the name null, so it falls to the resource
            // branch.
            if (link != null) {
                linkDistance = link.getDistance();
                linkName = link.getName();
            }

            // For example, a link named "A" with distance 1200 sets bit 8 and shows "A", while a
            // link whose name is null sets bit 4.
            linkName1 = linkName != null;
            if ((dirtyFlags & 3L) != 0L) {
                if (linkName1) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        }
        // Bit 4 is only ever set in this pass, so the resource lookup runs only when rebinding an
        // item without a name.
        if ((dirtyFlags & 4L) != 0L) {
            int positionLink = 0;
            Integer linkNameRes = null;
            if (link != null) {
                linkNameRes = link.getNameRes();
            }
            // safeUnbox turns a null resource id into 0 before the lookup.
            positionLink = safeUnbox(linkNameRes);
            descViewAndroidStringRouteResultGpListOpen = getRoot().getContext().getString(positionLink);
        }
        if ((dirtyFlags & 3L) != 0L) {
            String descViewAndroidStringRouteResultGpListOpenLinkName = null;
            if (linkName1) {
                descViewAndroidStringRouteResultGpListOpenLinkName = linkName;
            } else {
                descViewAndroidStringRouteResultGpListOpenLinkName = descViewAndroidStringRouteResultGpListOpen;
            }
            // titleView carries the distance, while descView gets the chosen name or resource
            // string.
            TextViewExtKt.setDistanceWithSuffix(this.titleView, linkDistance, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, descViewAndroidStringRouteResultGpListOpenLinkName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 passes mask 3, so the first pass binds both views even with no link set.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the link id is handled; any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.link == variableId) {
            setLink((RouteSummaryGuideItemViewModel.Link) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
