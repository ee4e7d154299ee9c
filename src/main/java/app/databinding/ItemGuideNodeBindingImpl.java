/*
 * Binds a Node item to its row. The icon resource and background go to icon, the name goes to
 * nameText and to the icon's content description, and the formatted date goes to detailText. Bit 1
 * of dirtyFlags marks a new node and bit 2 a full refresh. Either bit, tested with mask 3, rebinds
 * all these properties, because nothing in the item is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.ImageViewBindings;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel;

import java.util.Date;

public final class ItemGuideNodeBindingImpl extends ItemGuideNodeBinding {

    /**
     * Replaced with 2 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public ItemGuideNodeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // No views are mapped by id; all four slots are filled from the layout's bound views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ItemGuideNodeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 becomes icon, slot 3 nameText and slot 1 detailText; slot 0 is the root layout.
        super(bindingComponent, view, (ImageView) bindings[2], (TextView) bindings[3], (AppCompatTextView) bindings[1]);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.detailText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so this always reports no change.
        return false;
    }

    @Override
    public final void setNode(RouteSummaryGuideItemViewModel.Node node) {
        this.mNode = node;
        synchronized (this) {
            // Bit 1 marks a new node; the rebind is queued, not run here.
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps any bit set during this pass for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RouteSummaryGuideItemViewModel.Node node = this.mNode;
        Date nodeDate = null;
        String nodeNameString = null;
        Integer nodeIcon = null;
        int nodeBackgroundRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null node binds a null icon, background 0, a null name and a null date.
                if (node != null) {
                    // read node.icon
                    nodeIcon = node.getIcon();
                    // read node.backgroundRes
                    nodeBackgroundRes = node.getBackgroundRes();
                    // read node.date
                    nodeDate = node.getDate();
                    // read node.name
                    nodeNameString = node.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (android.os.Build.VERSION.SDK_INT >= 4) {
                // The icon is described by the node's name, so accessibility services announce it
                // with the same text as nameText.
                this.icon.setContentDescription(nodeNameString);
            }
            ImageViewBindings.setImageRes(this.icon, nodeIcon);
            ViewExtensionsKt.setBackgroundResource(this.icon, nodeBackgroundRes);
            TextViewBindingAdapter.setText(this.nameText, nodeNameString);
            TextViewExtKt.setFormattedDate(this.detailText, nodeDate, false);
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
            // The value 2 passes mask 3, so the first pass fills the views even before setNode is
            // called.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the node id is handled; any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.node == variableId) {
            setNode((RouteSummaryGuideItemViewModel.Node) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
