/*
 * Binds three string fields of TrafficMapSapaInfoViewModel to the summary text views and routes
 * the close button to the view model. Field changes and setViewModel set dirty bits.
 * executeBindings reads each field only when its own bit, the view-model bit 0x8 or the first-pass
 * bit 0x10 is set, re-registers on it and writes the matching view. The click listener is attached
 * only on passes with 0x10, and it forwards clicks to onClickCloseButton while a view model is
 * set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewExtensionsKt;

import com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.TrafficMapSapaInfoViewModel;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

public final class TrafficSapaSummaryBindingImpl extends TrafficSapaSummaryBinding implements ClickListener.ClickHandler {

    public final ImageView closeButton;
    public final ClickListener closeListener;

    /**
     * Bits: 0x1 ruby text, 0x2 regulations text, 0x4 SA/PA name, 0x8 view model, 0x10 first pass
     * or invalidateAll.
     */
    public long dirtyFlags = -1L;

    public TrafficSapaSummaryBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Five slots: container 0, priceView 1, distanceView 2, nameView 3, closeButton 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private TrafficSapaSummaryBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        this.closeButton = (ImageView) bindings[4];
        this.closeButton.setTag(null);
        this.nameView.setTag(null);
        this.distanceView.setTag(null);
        this.priceView.setTag(null);
        this.container.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // The listener calls back into this class's onClick with id 1; onClick ignores the id.
        this.closeListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        // Each slot sets its bit only for fieldId 0; other field ids, and slots above 2, report no
        // change.
        boolean changed = false;
        // 0: ruby text, 1: regulations text, 2: SA/PA name
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(final TrafficMapSapaInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void onClick(final int position, final View view) {
        // Read into a local once; a click with no view model is ignored.
        final TrafficMapSapaInfoViewModel viewModel = this.viewModel;

        final boolean viewModelNotNullBool = viewModel != null;
        if (viewModelNotNullBool) {
            viewModel.onClickCloseButton();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final TrafficMapSapaInfoViewModel viewModel = this.viewModel;

        String rubyTextObservableFieldGet = null;
        String regulationsTextObservableFieldGet = null;
        boolean regulationsTextIsEmpty = false;
        boolean regulationsTextNotEmpty = false;
        String sapaNameObservableFieldGet = null;
        ObservableField<String> sapaName = null;
        ObservableField<String> regulationsTextObservableField = null;
        ObservableField<String> rubyTextObservableField = null;

        // 0x1f covers all five bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is ruby (0x1), view model (0x8) or first pass (0x10); the next two masks follow
            // the same pattern with 0x2 and 0x4.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    rubyTextObservableField = viewModel.getRubyText();
                }
                updateRegistration(0, rubyTextObservableField);
                if (rubyTextObservableField != null) {
                    rubyTextObservableFieldGet = rubyTextObservableField.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    regulationsTextObservableField = viewModel.getRegulationsText();
                }
                updateRegistration(1, regulationsTextObservableField);
                if (regulationsTextObservableField != null) {
                    regulationsTextObservableFieldGet = regulationsTextObservableField.get();
                }
                // A null text leaves isEmpty false, so nameView stays visible with no text; only
                // an empty string hides it.
                if (regulationsTextObservableFieldGet != null) {
                    regulationsTextIsEmpty = regulationsTextObservableFieldGet.isEmpty();
                }
                regulationsTextNotEmpty = !regulationsTextIsEmpty;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    sapaName = viewModel.getSapaName();
                }
                updateRegistration(2, sapaName);
                if (sapaName != null) {
                    sapaNameObservableFieldGet = sapaName.get();
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // 0x10 is set only at construction and by invalidateAll, so a new view model does not
            // re-attach the listener.
            this.closeButton.setOnClickListener(closeListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // nameView shows the regulations text and is visible only when that text is not empty.
            TextViewBindingAdapter.setText(nameView, regulationsTextObservableFieldGet);
            ViewExtensionsKt.setVisibleIf(nameView, regulationsTextNotEmpty);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // distanceView receives the value of sapaName, and priceView below receives the ruby
            // text.
            TextViewBindingAdapter.setText(distanceView, sapaNameObservableFieldGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(priceView, rubyTextObservableFieldGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the first-pass bit is set, but every mask in executeBindings includes it, so
            // all views and the listener are rewritten.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.viewModel.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((TrafficMapSapaInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
