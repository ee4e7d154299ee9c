/*
 * Binds the route customize result screen to its view model. It shows total time, distance and
 * cost texts, a detail toggle that animates the route list, and a progress bar while a route is
 * being registered. The register button's text, colors and frame follow whether the route is
 * already registered. The customize button, the bottom layout and the register frame take colors
 * from SyviNexHelper for the root view. Each observable read is registered in a numbered slot;
 * onFieldChange turns a slot change into a bit in mDirtyFlags, requestRebind runs executeBindings,
 * and that pass updates only the views whose bits are set. Three clickable views forward to the
 * view model through onClick.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ImageViewBindings;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import app.route.RouteGuideMessages;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.map.showmap.ShowMapViewModelKt;
import com.sysazo.local.navitimedrive.presentation.routecustomize.result.RouteCustomizeResultViewModel;
import com.sysazo.local.navitimedrive.presentation.widget.text.TimeTextView;
import com.sysazo.local.navitimedrive.presentation.widget.text.TimeTextViewKt;
import androidx.core.content.ContextCompat;
import text.TextBindingAdapter;

public final class FragmentRouteCustomizeResultBindingImpl extends FragmentRouteCustomizeResultBinding implements ClickListener.ClickHandler {

    /**
     * Eleven slots, 0 to 10; the only included layout is the toolbar in slot 10 under root slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    /**
     * Pending change bits: 0x1 main button, 0x2 distance, 0x4 registered, 0x8 cost, 0x10 header
     * color, 0x20 toolbar, 0x40 show detail, 0x80 registering, 0x100 necessary time, 0x200 main
     * color, 0x400 view model, 0x800 full rebind. It starts with every bit set; the constructor's
     * invalidateAll replaces that with 0x800.
     */
    public long mDirtyFlags = -1L;
    public final TimeTextView totalTimeView;
    public final TextView distanceText;
    public final TextView costText;
    public final ImageView toggleIcon;
    public final ProgressBar progressBar;
    /**
     * Click ids: summary 3 from bottomLayout, start 1 from customizeButton, my route 2 from
     * backButton.
     */
    public final ClickListener summaryClickListener;
    public final ClickListener startClickListener;
    public final ClickListener myRouteClickListener;

    static {
        sIncludes.setIncludes(
                0,
                new String[]{"toolbar"},
                new int[]{10},
                new int[]{R.layout.toolbar});
    }

    public FragmentRouteCustomizeResultBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // No id map is passed, so every slot is filled by mapBindings from the layout and the
        // include table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, null));
    }

    private FragmentRouteCustomizeResultBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots: 0 root layout, 1 routeList, 2 customizeButton, 3 backButton, 4 bottomLayout, 5 to
        // 9 the time, distance, cost, toggle and progress views, 10 toolbar.
        super(bindingComponent, root, (Button) bindings[3], (RecyclerView) bindings[1], (Button) bindings[2], (LinearLayout) bindings[4], (ToolbarBinding) bindings[10]);
        final ConstraintLayout routeCustomizeResultLayout = (ConstraintLayout) bindings[0];
        routeCustomizeResultLayout.setTag(null);
        totalTimeView = (TimeTextView) bindings[5];
        totalTimeView.setTag(null);
        distanceText = (TextView) bindings[6];
        distanceText.setTag(null);
        costText = (TextView) bindings[7];
        costText.setTag(null);
        toggleIcon = (ImageView) bindings[8];
        toggleIcon.setTag(null);
        progressBar = (ProgressBar) bindings[9];
        progressBar.setTag(null);
        backButton.setTag(null);
        routeList.setTag(null);
        customizeButton.setTag(null);
        bottomLayout.setTag(null);
        final ViewDataBinding containedBinding = this.toolbar;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        // Stored under the dataBinding tag so this binding can be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        summaryClickListener = new ClickListener(this, 3);
        startClickListener = new ClickListener(this, 1);
        myRouteClickListener = new ClickListener(this, 2);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked under the lock, then the toolbar's.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops earlier bits, since 0x800 is part of every mask
            // executeBindings tests directly.
            mDirtyFlags = 0x800L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Each slot n sets bit 1 << n through its handler, for example slot 4 (header color) sets
     * 0x10. Unknown slots return false. The casts are unchecked, so the object must match the type
     * registered in that slot.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommonMainButton((ObservableField<Drawable>) object, fieldId);
            case 1:
                return onChangeViewModelDistance((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelIsRegisteredMyRoute((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelCost((ObservableInt) object, fieldId);
            case 4:
                return onChangeCommonHeaderColor((ObservableInt) object, fieldId);
            case 5:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 6:
                return onChangeViewModelShowDetail((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelDuringMyRouteRegister((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelNecessaryTime((ObservableInt) object, fieldId);
            case 9:
                return onChangeCommonMainColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    // A field id of 0 stands for a change of the whole observable.
    private boolean onChangeCommonMainButton(ObservableField<Drawable> CommonMainButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDistance(ObservableInt ViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsRegisteredMyRoute(ObservableBoolean ViewModelIsRegisteredMyRoute, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCost(ObservableInt ViewModelCost, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommonHeaderColor(ObservableInt CommonHeaderColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowDetail(ObservableBoolean ViewModelShowDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDuringMyRouteRegister(ObservableBoolean ViewModelDuringMyRouteRegister, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNecessaryTime(ObservableInt ViewModelNecessaryTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommonMainColor(ObservableInt CommonMainColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(RouteCustomizeResultViewModel ViewModel) {
        // The field is written before the bit, so the rebind sees the new model. 0x400 is in every
        // view model mask, so every view model field is re-read and re-registered against the new
        // model.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps changes made during this pass for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final RouteCustomizeResultViewModel viewModel = this.viewModel;
        int showAnim = 0;
        SyviNexResource.Colors.Common appearanceColor;
        int headerColorValue;
        Drawable mainButtonBackground;
        // 0x811 covers the main button, the header color and a full rebind; each inner block
        // checks its own narrower mask, so only the changed color is re-registered.
        if ((dirtyFlags & 0x811L) != 0L) {
            final SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            if (syviNexColors != null) {
                appearanceColor = syviNexColors.getCommon();
            } else {
                appearanceColor = null;
            }
            if ((dirtyFlags & 0x801L) != 0L) {
                ObservableField<Drawable> mainButton;
                if (appearanceColor != null) {
                    mainButton = appearanceColor.getMainButton();
                } else {
                    mainButton = null;
                }
                // Slot 0 follows the current drawable field; a null field leaves the background
                // null.
                updateRegistration(0, mainButton);
                if (mainButton != null) {
                    mainButtonBackground = mainButton.get();
                } else {
                    mainButtonBackground = null;
                }
            } else {
                mainButtonBackground = null;
            }
            if ((dirtyFlags & 0x810L) != 0L) {
                ObservableInt headerColor;
                if (appearanceColor != null) {
                    headerColor = appearanceColor.getHeaderColor();
                } else {
                    headerColor = null;
                }
                // Slot 4 follows the header color field; when it is missing the color is 0.
                updateRegistration(4, headerColor);
                if (headerColor != null) {
                    headerColorValue = headerColor.get();
                } else {
                    headerColorValue = 0;
                }
            } else {
                headerColorValue = 0;
            }
        } else {
            appearanceColor = null;
            mainButtonBackground = null;
            headerColorValue = 0;
        }
        boolean registeredMyRoute;
        String registerButtonText;
        boolean hideDetail;
        String costString;
        int distanceValue;
        boolean duringMyRouteRegister;
        int necessaryTimeValue;
        int hideAnim;
        boolean showDetailValue;
        int registerButtonSolidColor;
        // 0xfce is every view model slot bit plus 0x400 and 0x800; each inner block has its own
        // mask and otherwise leaves its value at 0, false or null.
        if ((dirtyFlags & 0xfceL) != 0L) {
            if ((dirtyFlags & 0xc02L) != 0L) {
                ObservableInt distance;
                if (viewModel != null) {
                    distance = viewModel.getDistance();
                } else {
                    distance = null;
                }
                // Slot 1 follows the distance; without a view model or field the distance is 0.
                updateRegistration(1, distance);
                if (distance != null) {
                    distanceValue = distance.get();
                } else {
                    distanceValue = 0;
                }
            } else {
                distanceValue = 0;
            }
            // 0xe04 also includes 0x200, so a main color change re-reads the registered state that
            // the frame and text colors depend on.
            if ((dirtyFlags & 0xe04L) != 0L) {
                final ObservableBoolean isRegisteredMyRoute = viewModel != null ? viewModel.isRegisteredMyRoute() : null;
                updateRegistration(2, isRegisteredMyRoute);
                if (isRegisteredMyRoute != null) {
                    registeredMyRoute = isRegisteredMyRoute.get();
                } else {
                    registeredMyRoute = false;
                }
                if ((dirtyFlags & 0xc04L) != 0L) {
                    dirtyFlags |= registeredMyRoute ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xe04L) != 0L) {
                    // When the route is not registered, this sets 0x4000 and 0x40000, which the
                    // 0x44000 test below uses to decide whether to read the main color.
                    dirtyFlags |= registeredMyRoute ? 0x8000L | 0x20000L | 0x80000L : 0x4000L | 0x10000L | 0x40000L;
                }
                // Built only under 0xc04; when only the main color changed it stays null but is
                // not applied, because setText below uses the same mask.
                registerButtonText = (dirtyFlags & 0xc04L) != 0L
                        ? backButton.getResources().getString(registeredMyRoute
                                ? R.string.customized_my_route_registered_button
                                : R.string.customized_my_route_register_button)
                        : null;
                // Solid fill: selected_solid when registered, register_button_solid_color
                // otherwise.
                if (registeredMyRoute) {
                    registerButtonSolidColor = getColorFromResource(backButton, R.color.route_customize_my_route_item_button_selected_solid);
                } else {
                    registerButtonSolidColor = getColorFromResource(backButton, R.color.route_customize_my_route_register_button_solid_color);
                }
            } else {
                registerButtonText = null;
                registeredMyRoute = false;
                registerButtonSolidColor = 0;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                ObservableInt viewModelCost;
                if (viewModel != null) {
                    viewModelCost = viewModel.getCost();
                } else {
                    viewModelCost = null;
                }
                updateRegistration(3, viewModelCost);
                final int viewModelCostGet = (viewModelCost != null) ? viewModelCost.get() : 0;
                // The cost, or 0 when the field is missing, is the format argument of
                // R.string.yen.
                costString = costText.getResources().getString(R.string.yen, Integer.valueOf(viewModelCostGet));
            } else {
                costString = null;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                ObservableBoolean showDetail;
                if (viewModel != null) {
                    // Both animation values come from the view model only; with none, showAnim
                    // keeps its initial 0.
                    showAnim = viewModel.getShowAnim();
                    showDetail = viewModel.getShowDetail();
                    hideAnim = viewModel.getHideAnim();
                } else {
                    showDetail = null;
                    hideAnim = 0;
                }
                updateRegistration(6, showDetail);
                if (showDetail != null) {
                    showDetailValue = showDetail.get();
                } else {
                    showDetailValue = false;
                }
                // The toggle icon receives the inverse of showDetail.
                hideDetail = !showDetailValue;
            } else {
                showAnim = 0;
                showDetailValue = false;
                hideDetail = false;
                hideAnim = 0;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                final ObservableBoolean viewModelDuringMyRouteRegister = viewModel != null ? viewModel.getDuringMyRouteRegister() : null;
                // Slot 7 follows the registering flag that drives the progress bar.
                updateRegistration(7, viewModelDuringMyRouteRegister);
                if (viewModelDuringMyRouteRegister != null) {
                    duringMyRouteRegister = viewModelDuringMyRouteRegister.get();
                } else {
                    duringMyRouteRegister = false;
                }
            } else {
                duringMyRouteRegister = false;
            }
            if ((dirtyFlags & 0xd00L) != 0L) {
                ObservableInt necessaryTime;
                if (viewModel != null) {
                    necessaryTime = viewModel.getNecessaryTime();
                } else {
                    necessaryTime = null;
                }
                // Slot 8 follows the necessary time; 0xd00 also covers a new view model or a full
                // rebind.
                updateRegistration(8, necessaryTime);
                if (necessaryTime != null) {
                    necessaryTimeValue = necessaryTime.get();
                } else {
                    necessaryTimeValue = 0;
                }
            } else {
                necessaryTimeValue = 0;
            }
        } else {
            necessaryTimeValue = 0;
            costString = null;
            duringMyRouteRegister = false;
            registeredMyRoute = false;
            registerButtonText = null;
            showDetailValue = false;
            distanceValue = 0;
            registerButtonSolidColor = 0;
            hideDetail = false;
            hideAnim = 0;
            showAnim = 0;
        }
        // Holds the main color first and the register button's frame color afterwards.
        int frameColor;
        // The main color is read only when the route is not registered. If the colors resolve to
        // null, appearanceColor keeps any value from the first block.
        if ((dirtyFlags & 0x44000L) != 0L) {
            final SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            if (syviNexColors != null) {
                appearanceColor = syviNexColors.getCommon();
            }
            ObservableInt mainColor;
            if (appearanceColor != null) {
                mainColor = appearanceColor.getMainColor();
            } else {
                mainColor = null;
            }
            updateRegistration(9, mainColor);
            if (mainColor != null) {
                frameColor = mainColor.get();
            } else {
                frameColor = 0;
            }
        } else {
            frameColor = 0;
        }
        final long registerButtonFlags = dirtyFlags & 0xe04L;
        int registerButtonTextColor;
        // Example: not registered with main color C gives text C, stroke C and the register solid
        // color. Registered gives text_default text, selected_stroke stroke and selected_solid
        // fill, and the main color is not used.
        if (registerButtonFlags != 0L) {
            if (registeredMyRoute) {
                registerButtonTextColor = frameColor;
                frameColor = getColorFromResource(backButton, R.color.route_customize_my_route_item_button_selected_stroke);
            } else {
                registerButtonTextColor = frameColor;
            }
            if (registeredMyRoute) {
                registerButtonTextColor = getColorFromResource(backButton, R.color.text_default);
            }
        } else {
            registerButtonTextColor = 0;
            frameColor = 0;
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            // Total time is written when the necessary time, the view model or everything changed.
            TimeTextViewKt.setTotalTime(this.totalTimeView, necessaryTimeValue);
        }
        // Full rebind only: white time text colors, the three click listeners and the
        // route_result_title toolbar title.
        if ((dirtyFlags & 0x800L) != 0L) {
            TimeTextViewKt.setTextColor(this.totalTimeView,
                    ContextCompat.getColor(getRoot().getContext(), R.color.text_white),
                    ContextCompat.getColor(getRoot().getContext(), R.color.text_white));
            this.backButton.setOnClickListener(this.myRouteClickListener);
            this.customizeButton.setOnClickListener(this.startClickListener);
            this.bottomLayout.setOnClickListener(this.summaryClickListener);
            RouteGuideMessages.setTextFromResource(getRoot(), R.string.route_result_title, this.toolbar);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            // Distance is written with a null suffix argument.
            TextViewExtKt.setDistanceWithSuffix(this.distanceText, distanceValue, null);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            TextBindingAdapter.setText(this.costText, costString);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            ImageViewBindings.setExpanded(this.toggleIcon, hideDetail);
            // showDetail drives the route list's visibility with the view model's show and hide
            // animation values.
            ViewExtensionsKt.animateVisibilityHidden(this.routeList, showAnim, hideAnim, showDetailValue);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            // The progress bar is visible only while registration is in progress.
            ViewExtensionsKt.setVisibleIf(this.progressBar, duringMyRouteRegister);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            ViewExtensionsKt.setSelectedState(this.backButton, registeredMyRoute);
            TextBindingAdapter.setText(this.backButton, registerButtonText);
        }
        // The stroke width and corner radius come from dimension resources on each pass.
        if (registerButtonFlags != 0L) {
            this.backButton.setTextColor(registerButtonTextColor);
            ShowMapViewModelKt.setFrame(this.backButton, frameColor,
                    this.backButton.getResources().getDimension(R.dimen.route_customize_my_route_button_stroke_width),
                    registerButtonSolidColor,
                    this.backButton.getResources().getDimension(R.dimen.route_customize_my_route_button_radius));
        }
        if ((dirtyFlags & 0x801L) != 0L) {
            // The customize button takes the main button drawable, or null when none resolved.
            this.customizeButton.setBackground(mainButtonBackground);
        }
        if ((dirtyFlags & 0x810L) != 0L) {
            this.bottomLayout.setBackgroundColor(headerColorValue);
        }
        // The toolbar gets the view model whenever it changes or everything is rebound.
        if ((dirtyFlags & 0xc00L) != 0L) {
            this.toolbar.setToolbarViewModel(viewModel);
        }
        // The toolbar then runs its own pending updates.
        executeBindingsOn(this.toolbar);
    }

    /**
     * A null view model drops the click, and ids other than 1, 2 and 3 are ignored; backButton's
     * id 2 calls onClickMyRouteRegister.
     */
    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        final RouteCustomizeResultViewModel viewModel;
        switch (sourceId) {
            case 3:
                viewModel = this.viewModel;
                boolean hasViewModel = (viewModel != null);
                if (hasViewModel) viewModel.onClickSummary();
                break;
            case 2:
                viewModel = this.viewModel;
                boolean hasViewModel1 = (viewModel != null);
                if (hasViewModel1) viewModel.onClickMyRouteRegister();
                break;
            case 1:
                viewModel = this.viewModel;
                boolean hasViewModel2 = (viewModel != null);
                if (hasViewModel2) viewModel.onClickStartNavigation();
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false, and a value of
        // another type fails the cast.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((RouteCustomizeResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
