/*
 * Binds the my-route row: the view model's registered flag drives the title text and the register
 * button's selected state, and the star icon is tinted with the dress-up main color. Two
 * observables are watched: slot 0 is the view model's registered ObservableBoolean (bit 0x1) and
 * slot 1 is the main color ObservableInt (bit 0x2). setViewModel sets 0x4 and invalidateAll sets
 * 0x8. executeBindings takes and clears these bits and updates only the views their masks cover. A
 * click on the register button goes through clickCallback to onClick, which calls the view model's
 * onClick.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.adapters.ImageViewBindings;
import app.adapters.ViewExtensionsKt;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteResultMyRouteViewModel;

public final class ItemMyRouteBindingImpl extends ItemMyRouteBinding implements ClickListener.ClickHandler {

    /**
     * Holds -1 until the constructor's invalidateAll sets 0x8.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout registerButton;
    public final ImageView starIcon;
    public final TextView titleText;
    public final ClickListener clickCallback;

    public ItemMyRouteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemMyRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.registerButton = (LinearLayout) bindings[1];
        this.registerButton.setTag(null);
        this.starIcon = (ImageView) bindings[2];
        this.starIcon.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding return it for that
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(RouteResultMyRouteViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers match the updateRegistration calls in executeBindings: 0 for
                // the registered flag and 1 for the main color.
                return onChangeViewModelIsMyRouteRegistered((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeResolverSyviNexColors((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMyRouteRegistered(ObservableBoolean ViewModelIsMyRouteRegistered, int fieldId) {
        // A field id of 0 means the observable's value changed, and returning true lets the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResolverSyviNexColors(ObservableInt ResolverSyviNexColors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps any change made during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RouteResultMyRouteViewModel viewModel = this.viewModel;
        boolean viewModelIsMyRouteRegistered = false;
        ObservableBoolean viewModelIsMyRouteRegistered1 = null;
        String titleString = null;
        int mainColorValue;

        // 0x2: main color changed, 0x8: full rebind
        if ((dirtyFlags & 0xaL) != 0) {
                // Colors are looked up from the root view on each pass; a null at any step gives a
                // null observable and a tint value of 0.
                SyviNexResource.Colors resolverSyviNexColorsGetSyviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
                SyviNexResource.Colors.Common resolverSyviNexColorsGetSyviNexColorsGetCommon = (resolverSyviNexColorsGetSyviNexColors != null) ? resolverSyviNexColorsGetSyviNexColors.getCommon() : null;
                ObservableInt resolverSyviNexColorsGetSyviNexColorsGetCommonGetMainColor = (resolverSyviNexColorsGetSyviNexColorsGetCommon != null) ? resolverSyviNexColorsGetSyviNexColorsGetCommon.getMainColor() : null;
            // Registering in slot 1 replaces any earlier main color observable, so only changes to
            // the current one set 0x2.
            updateRegistration(1, resolverSyviNexColorsGetSyviNexColorsGetCommonGetMainColor);

                if (resolverSyviNexColorsGetSyviNexColorsGetCommonGetMainColor != null) {
                    mainColorValue = resolverSyviNexColorsGetSyviNexColorsGetCommonGetMainColor.get();
                } else {
                    mainColorValue = 0;
                }
        } else {
            mainColorValue = 0;
        }
        // 0x1: registration state changed, 0x4: view model changed, 0x8: full rebind
        long viewModelFlags = dirtyFlags & 0xdL;
        // Mask 0xd matches a registered flag change, a view model change or a full rebind. A null
        // view model or a null observable reads as not registered.
        if (viewModelFlags != 0) {
                if (viewModel != null) {
                    // read viewModel.isMyRouteRegistered()
                    viewModelIsMyRouteRegistered1 = viewModel.isMyRouteRegistered();
                }
                // Passing null here clears slot 0, so a view model without the observable stops
                // triggering 0x1.
                updateRegistration(0, viewModelIsMyRouteRegistered1);

                if (viewModelIsMyRouteRegistered1 != null) {
                    viewModelIsMyRouteRegistered = viewModelIsMyRouteRegistered1.get();
                }
            if(viewModelFlags != 0) {
                if(viewModelIsMyRouteRegistered) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.isMyRouteRegistered() ? R.string.registered_my_route_title : R.string.register_my_route_title
                titleString = titleText.getResources().getString(viewModelIsMyRouteRegistered ? R.string.registered_my_route_title : R.string.register_my_route_title);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener and star drawable depend on no data, so they are set only on a full
            // rebind.
            this.registerButton.setOnClickListener(clickCallback);
            this.starIcon.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.starIcon.getContext(), R.drawable.star_selector));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // For example, registered true selects the button and shows registered_my_route_title,
            // while false or a null view model deselects it and shows register_my_route_title.
            ViewExtensionsKt.setSelectedState(this.registerButton, viewModelIsMyRouteRegistered);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleString);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // On a change to the view model alone (0x4), this step is skipped and the tint keeps
            // its last value.
            ImageViewBindings.setImageTint(this.starIcon, mainColorValue);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        RouteResultMyRouteViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model a click does nothing, and sourceId is not checked because
        // clickCallback is the only listener.
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((RouteResultMyRouteViewModel) variable);
        }
        else {
            // Unknown ids return false, telling the caller that this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }
}
