/*
 * Binds a SpotDetail to three views: a container, an icon row and a text view. setSpotDetail and
 * invalidateAll each set a flag bit and request a rebind. executeBindings then takes and clears
 * the bits under the lock and builds the facility list from the spot detail and the root view's
 * context. It passes that list to the icon and text list helpers and uses whether the list is
 * non-empty as the container's visibility flag. Nothing is registered as an observable, so only
 * setter calls and invalidation cause updates.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.SpotDetail;
import com.sysazo.local.navitimedrive.data.sapa.SapaFacilities;
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailFragmentKt;

import java.util.List;
import app.adapters.ViewExtensionsKt;

public final class SpotDetailSapaFacilitiesLayoutBindingImpl extends SpotDetailSapaFacilitiesLayoutBinding {
    /**
     * Bit 0x1 means spotDetail changed and bit 0x2 means full invalidation. The constructor's
     * invalidateAll call replaces the -1 start value with 0x2.
     */
    public long pendingFlags = -1;
    public final LinearLayout facilityContainer;
    public final LinearLayout iconListView;
    public final TextView textListView;

    public SpotDetailSapaFacilitiesLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // the views are mapped before the super constructor runs
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3/* COUNT */, /* sIncludes */ null, /* sViewsWithIds */ null));
    }

    /**
     * Mapped indexes 0 to 2 are the container, the icon row and the text view. Their tags are
     * cleared, and the binding is stored on the root under the data-binding tag id.
     */
    private SpotDetailSapaFacilitiesLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(/* bindingComponent */ bindingComponent, /* root */ root);
        this.facilityContainer = (LinearLayout) bindings[0];
        this.facilityContainer.setTag(null);
        this.iconListView = (LinearLayout) bindings[1];
        this.iconListView.setTag(null);
        this.textListView = (TextView) bindings[2];
        this.textListView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered with updateRegistration in this class, so there is never a
        // change to accept.
        return false;
    }

    @Override
    public final void executeBindings() {
        long pendingFlagsLocal;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during binding marks a
            // fresh bit for the next pass instead of having it wiped.
            pendingFlagsLocal = this.pendingFlags;
            this.pendingFlags = 0;
        }

        SpotDetail spotDetail = this.spotDetail;
        List<SapaFacilities> sapaFacilities = null;
        boolean hasFacilities = false;

        if ((pendingFlagsLocal & 0x3L) != 0L) {
            sapaFacilities = spotDetail != null ? spotDetail.sapaFacilityList(this.getRoot().getContext()) : null;
            // A null spot detail or a null list counts as size 0. For example, an empty list gives
            // hasFacilities false, so the container gets a false visibility flag while both list
            // helpers still receive the empty list.
            hasFacilities = (sapaFacilities != null ? sapaFacilities.size() : 0) != 0;
        }

        if ((pendingFlagsLocal & 0x3L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.facilityContainer, hasFacilities);
            SpotDetailFragmentKt.setSpotDetailSapaFacilityIconList(this.iconListView, sapaFacilities);
            SpotDetailFragmentKt.setSpotDetailSapaFacilityTextList(this.textListView, sapaFacilities);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit. Both branches in executeBindings test 0x3, so
            // either bit recomputes everything.
            pendingFlags = 0x2L;
        }
        requestRebind();
    }

    // -- setter
    @Override
    public final void setSpotDetail(SpotDetail spotDetail) {
        this.spotDetail = spotDetail;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so the caller can tell that this layout has no such
        // variable.
        if (com.sysazo.local.navitimedrive.BR.spotDetail == variableId) {
            setSpotDetail((SpotDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
