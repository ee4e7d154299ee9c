/*
 * Connects the banner's three views to click handling on the route result view model. The
 * constructor builds three ClickListeners, each with this handler and a number matching a case in
 * onClick. executeBindings attaches them to the views only on a full rebind. Because onClick reads
 * viewModel at click time, a later setViewModel needs no view updates, and a click while no view
 * model is set does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultViewModel;

import callback.ClickListener;
import viewtags.BindingTags;

public final class LayoutEventTrafficBannerBindingImpl extends LayoutEventTrafficBannerBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Gives the message view array slot 3 so mapBindings finds it, but no field holds that
        // view.
        viewIdToIndex.put(R.id.event_traffic_banner_message, 3);
    }

    public final ClickListener bannerCloseListener;
    public final ClickListener bannerListener;
    public final ClickListener rootListener;
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks a new view model and bit 2 a full rebind; only bit 2 causes any view work.
     */
    public long dirtyFlags;

    public LayoutEventTrafficBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Views are mapped once and handed to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }

    private LayoutEventTrafficBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (ImageView) bindings[1]);
        // invalidateAll at the end of the constructor replaces this value and leaves only bit 2
        // set.
        dirtyFlags = -1L;
        titleText.setTag(null);
        icon.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // The numbers 1, 2 and 3 select the case in onClick: 2 goes to the close action, while 1
        // and 3 go to the banner action.
        bannerCloseListener = new ClickListener(this, 2);
        bannerListener = new ClickListener(this, 3);
        rootListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(RouteResultViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is recorded so hasPendingBindings reports work, but executeBindings does
            // nothing for it.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
            {
                RouteResultViewModel routeResultViewModel = viewModel;
                // With no view model set, the click is ignored rather than dereferencing null.
                boolean variable = routeResultViewModel != null ? true : false;
                if (variable) {
                    routeResultViewModel.onClickEventTrafficBanner();
                }
                break;
            }
            case 2:
            {
                RouteResultViewModel routeResultViewModel = viewModel;
                boolean variable = routeResultViewModel != null ? true : false;
                if (variable) {
                    routeResultViewModel.onClickEventTrafficBannerClose();
                }
                break;
            }
            // A click on the title text takes the same action as a click on the root layout.
            case 3:
            {
                RouteResultViewModel routeResultViewModel = viewModel;
                boolean variable = routeResultViewModel != null ? true : false;
                if (variable) {
                    routeResultViewModel.onClickEventTrafficBanner();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Listeners are set only on a full rebind. For example, after setViewModel the flags are 1
        // and 1 & 2 is 0, so nothing is rewritten, yet the new model is still used because onClick
        // reads the field.
        if ((localDirtyFlags & 2) != 0) {
            titleText.setOnClickListener(bannerListener);
            icon.setOnClickListener(bannerCloseListener);
            rootLayout.setOnClickListener(rootListener);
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
            // Sets bit 2, the only bit executeBindings checks, so the listeners are attached again
            // on the next pass.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((RouteResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
