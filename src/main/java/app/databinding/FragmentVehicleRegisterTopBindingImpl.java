/*
 * Binds the vehicle registration top screen to its view model. It wires five click callbacks,
 * shows an appeal text chosen by membership, and styles two toggle buttons by whether the mini
 * vehicle is selected. Observed inputs and setViewModel set bits in mDirtyFlags. requestRebind
 * later runs executeBindings, which takes and clears those bits and recomputes only the view
 * groups whose masks they hit. The main color comes from SyviNexHelper for the root view and is
 * observed, so a color change restyles the rows, labels and buttons. Five included layouts act as
 * child bindings: they are invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ViewExtensionsKt;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import androidx.appcompat.content.res.AppCompatResources;
import app.route.RouteGuideMessages;
import viewtags.BindingTags;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.top.VehicleRegisterTopViewModel;

public final class FragmentVehicleRegisterTopBindingImpl extends FragmentVehicleRegisterTopBinding implements ClickListener.ClickHandler {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Child bindings for the included toolbar, divider and three icon rows. The constructor
   * registers each one with setContainedBinding.
   */
  public final ToolbarBinding mboundView1;

  public final SpotDetailDividerBinding mboundView10;

  public final ItemSimpleOneLineWithIconBinding mboundView11;

  public final ItemSimpleOneLineWithIconBinding mboundView12;

  public final ItemSimpleOneLineWithIconBinding mboundView13;

  /**
   * Plain views from slots 2 to 6. mboundView3 shows the appeal text, mboundView4 and mboundView7
   * take the main color as text color, and mboundView5 and mboundView6 are the standard and mini
   * vehicle buttons.
   */
  public final TextView mboundView3;

  public final TextView mboundView4;

  public final Button mboundView5;

  public final Button mboundView6;

  public final TextView mboundView7;

  /**
   * The number given to each ClickListener is the sourceId that onClick switches on. Callbacks 1
   * and 2 drive the two buttons, and 3 to 5 drive the camera, enter-number and list rows.
   */
  public final ClickListener mCallback2;

  public final ClickListener mCallback4;

  public final ClickListener mCallback3;

  public final ClickListener mCallback5;

  public final ClickListener mCallback1;

  // Dirty bits: 0x1 selectedMiniVehicle, 0x2 dress-up main color, 0x4 view model, 0x8 full rebind.
  public long mDirtyFlags = -1L;

  static {
    // Twelve slots: the root ScrollView, the inner LinearLayout, five plain views and five
    // included bindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // Places the five included layouts inside the LinearLayout at index 1 and fills slots 7 to 11
    // in the order listed, so the three icon rows land in 9, 10 and 11.
    sIncludes.setIncludes(1, new String[] {"toolbar", "spot_detail_divider", "item_simple_one_line_with_icon", "item_simple_one_line_with_icon", "item_simple_one_line_with_icon"}, new int[] {7, 8, 9, 10, 11}, new int[] {com.sysazo.local.navitimedrive.R.layout.toolbar, com.sysazo.local.navitimedrive.R.layout.spot_detail_divider, com.sysazo.local.navitimedrive.R.layout.item_simple_one_line_with_icon, com.sysazo.local.navitimedrive.R.layout.item_simple_one_line_with_icon, com.sysazo.local.navitimedrive.R.layout.item_simple_one_line_with_icon});
  }

  public FragmentVehicleRegisterTopBindingImpl(DataBindingComponent bindingComponent, View root) {
    // ViewDataBinding.mapBindings walks the inflated tree into the twelve-slot array before the
    // private constructor casts each slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, null));
  }

  private FragmentVehicleRegisterTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((ScrollView) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // The slot-to-field mapping must match sIncludes: slot 7 is the toolbar, 8 the divider and 9
    // to 11 the rows.
    this.mboundView1 = (ToolbarBinding) bindings[7];
    setContainedBinding(this.mboundView1);
    this.mboundView10 = (SpotDetailDividerBinding) bindings[8];
    setContainedBinding(this.mboundView10);
    this.mboundView11 = (ItemSimpleOneLineWithIconBinding) bindings[9];
    setContainedBinding(this.mboundView11);
    this.mboundView12 = (ItemSimpleOneLineWithIconBinding) bindings[10];
    setContainedBinding(this.mboundView12);
    this.mboundView13 = (ItemSimpleOneLineWithIconBinding) bindings[11];
    setContainedBinding(this.mboundView13);
    this.mboundView3 = (TextView) bindings[2];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[3];
    this.mboundView4.setTag(null);
    this.mboundView5 = (Button) bindings[4];
    this.mboundView5.setTag(null);
    this.mboundView6 = (Button) bindings[5];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[6];
    this.mboundView7.setTag(null);
    root.setTag(BindingTags.dataBinding, this);
    this.mCallback2 = new ClickListener(this, 2);
    this.mCallback4 = new ClickListener(this, 4);
    this.mCallback5 = new ClickListener(this, 5);
    this.mCallback1 = new ClickListener(this, 1);
    this.mCallback3 = new ClickListener(this, 3);
    // invalidateAll comes last because it sets the full-rebind bit and schedules the first
    // executeBindings, which reads every field assigned above.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Only the check of this binding's own flags is under the lock, the same lock that setters and
    // observer callbacks use. The child checks run outside it, and the first child with pending
    // work ends the scan.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView1.hasPendingBindings()) {
      return true;
    }
    if (mboundView10.hasPendingBindings()) {
      return true;
    }
    if (mboundView11.hasPendingBindings()) {
      return true;
    }
    if (mboundView12.hasPendingBindings()) {
      return true;
    }
    if (mboundView13.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning 8 rather than OR-ing it is enough, because every mask tested in executeBindings
      // includes 0x8, so each view group is rebuilt on the next pass.
      mDirtyFlags = 8L;
    }
    mboundView1.invalidateAll();
    mboundView10.invalidateAll();
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    mboundView13.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner to each child binding so the included layouts use the same lifecycle as
    // this one.
    mboundView1.setLifecycleOwner(lifecycleOwner);
    mboundView10.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
    mboundView13.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the updateRegistration calls in executeBindings: 0 is the selection
    // flag and 1 is the main color. Returning true tells the framework to schedule a rebind, and
    // unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSelectedMiniVehicle((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeCommonMainColor((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelectedMiniVehicle(ObservableBoolean ViewModelSelectedMiniVehicle, int fieldId) {
    // Only fieldId 0 marks the selection dirty. Any other id returns false and schedules nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCommonMainColor(ObservableInt CommonMainColor, int fieldId) {
    // The same rule applies to the main color, which sets 0x2 so the color block and the button
    // backgrounds are recomputed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(VehicleRegisterTopViewModel ViewModel) {
    // Stores the view model, marks bit 0x4, reports property id 327 to listeners, then asks for a
    // rebind.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(327);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a change that arrives during binding sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VehicleRegisterTopViewModel ViewModel = viewModel;
    boolean viewModelSelectedMiniVehicleGet = false;
    SyviNexResource.Colors.Common syviNexHelperCommon;
    ObservableInt syviNexHelperCommonMainColor;
    int syviNexHelperCommonMainColorGet;
    // 0xa means the main color changed or a full rebind is due. If there are no colors, no common
    // set or no main color, the value falls back to 0. Registering at slot 1 moves the observer to
    // the current ObservableInt.
    if ((dirtyFlags & 0xaL) != 0) {
      SyviNexResource.Colors syviNexHelperColors = SyviNexHelper.getSyviNexColors(getRoot());
      if (syviNexHelperColors != null) {
        syviNexHelperCommon = syviNexHelperColors.getCommon();
      } else {
        syviNexHelperCommon = null;
      }
      if (syviNexHelperCommon != null) {
        syviNexHelperCommonMainColor = syviNexHelperCommon.getMainColor();
      } else {
        syviNexHelperCommonMainColor = null;
      }
      updateRegistration(1, syviNexHelperCommonMainColor);
      if (syviNexHelperCommonMainColor != null) {
        syviNexHelperCommonMainColorGet = syviNexHelperCommonMainColor.get();
      } else {
        syviNexHelperCommonMainColorGet = 0;
      }
    } else {
      syviNexHelperCommon = null;
      syviNexHelperCommonMainColor = null;
      syviNexHelperCommonMainColorGet = 0;
    }
    int standardButtonTextColor;
    String viewModelMiniVehicleElse;
    int miniButtonTextColor;
    boolean enterNumberVisible;
    String developElseTextAppealEtDevelopElsePremium;
    // Any of the four input bits leads here. Reading isSelectedMiniVehicle and registering it at
    // slot 0 keeps the flag observed for later toggles, and a null view model leaves the selection
    // false.
    if ((dirtyFlags & 0xfL) != 0) {
      ObservableBoolean viewModelSelectedMiniVehicle;
      if (ViewModel != null) {
        // read ViewModel.selectedMiniVehicle
        viewModelSelectedMiniVehicle = ViewModel.isSelectedMiniVehicle();
      } else {
        viewModelSelectedMiniVehicle = null;
      }
      updateRegistration(0, viewModelSelectedMiniVehicle);
      if (viewModelSelectedMiniVehicle != null) {
        // read ViewModel.selectedMiniVehicle.get()
        viewModelSelectedMiniVehicleGet = viewModelSelectedMiniVehicle.get();
      }
      // The bits above 0xf record which way the selection went. Among them, only those in 0x98400
      // are tested again later.
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModelSelectedMiniVehicleGet) {
          dirtyFlags |= 0x20L | 0x200L | 0x2000L;
        } else {
          dirtyFlags |= 0x10L | 0x100L | 0x1000L;
        }
      }
      if ((dirtyFlags & 0xfL) != 0) {
        if (viewModelSelectedMiniVehicleGet) {
          dirtyFlags |= 0x800L | 0x8000L | 0x20000L | 0x80000L;
        } else {
          dirtyFlags |= 0x400L | 0x4000L | 0x10000L | 0x40000L;
        }
      }
      if ((dirtyFlags & 0xdL) != 0) {
        // 0xd covers selection, view model and full rebind. Example: with the mini vehicle
        // selected, the standard button gets black text and the mini button white text, the camera
        // row shows the QR scan title, and the enter-number row is hidden. With the standard
        // vehicle selected, the colors are reversed, the number scan title is used and the row is
        // shown.
        standardButtonTextColor = viewModelSelectedMiniVehicleGet
            ? getColorFromResource(this.mboundView5, com.sysazo.local.navitimedrive.R.color.text_black)
            : getColorFromResource(this.mboundView5, com.sysazo.local.navitimedrive.R.color.text_white);
        Resources resources;
        int titleId;
        if (viewModelSelectedMiniVehicleGet) {
          resources = getRoot().getResources();
          titleId = com.sysazo.local.navitimedrive.R.string.vehicle_register_top_scan_my_car_qr_title;
        } else {
          resources = getRoot().getResources();
          titleId = com.sysazo.local.navitimedrive.R.string.vehicle_register_top_scan_my_car_number_title;
        }
        viewModelMiniVehicleElse = resources.getString(titleId);
        miniButtonTextColor = viewModelSelectedMiniVehicleGet
            ? getColorFromResource(this.mboundView6, com.sysazo.local.navitimedrive.R.color.text_white)
            : getColorFromResource(this.mboundView6, com.sysazo.local.navitimedrive.R.color.text_black);
        enterNumberVisible = !viewModelSelectedMiniVehicleGet;
      } else {
        miniButtonTextColor = 0;
        standardButtonTextColor = 0;
        enterNumberVisible = false;
        viewModelMiniVehicleElse = null;
      }
      // The appeal text depends only on the view model, so it is rebuilt for 0x4 or 0x8. Plus
      // members get the plus appeal string and everyone else gets the premium one, including when
      // the view model is null.
      long viewModelDirtyFlags = dirtyFlags & 0xcL;
      if (viewModelDirtyFlags != 0) {
        boolean viewModelPlusMember;
        if (ViewModel != null) {
          viewModelPlusMember = ViewModel.isPlusMember();
        } else {
          viewModelPlusMember = false;
        }
        if (viewModelDirtyFlags != 0) {
          dirtyFlags |= viewModelPlusMember ? 0x80L : 0x40L;
        }
        Resources resources;
        int appealId;
        if (viewModelPlusMember) {
          resources = this.mboundView3.getResources();
          appealId = com.sysazo.local.navitimedrive.R.string.other_top_vehicle_register_appeal_plus;
        } else {
          resources = this.mboundView3.getResources();
          appealId = com.sysazo.local.navitimedrive.R.string.other_top_vehicle_register_appeal_premium;
        }
        developElseTextAppealEtDevelopElsePremium = resources.getString(appealId);
      } else {
        developElseTextAppealEtDevelopElsePremium = null;
      }
    } else {
      miniButtonTextColor = 0;
      standardButtonTextColor = 0;
      developElseTextAppealEtDevelopElsePremium = null;
      viewModelSelectedMiniVehicleGet = false;
      enterNumberVisible = false;
      viewModelMiniVehicleElse = null;
    }
    // The selection branch above marks these bits, so the main color is read again after it.
    if ((0x98400L & dirtyFlags) != 0) {
      // 0x98400 overlaps the bits of both branches: a selected mini vehicle sets 0x8000 and
      // 0x80000, otherwise 0x400 and 0x10000 are set. So this block runs whenever the selection
      // block ran. When a lookup returns null, the value from the first read is kept.
      SyviNexResource.Colors syviNexHelperColors = SyviNexHelper.getSyviNexColors(getRoot());
      if (syviNexHelperColors != null) {
        syviNexHelperCommon = syviNexHelperColors.getCommon();
      }
      if (syviNexHelperCommon != null) {
        syviNexHelperCommonMainColor = syviNexHelperCommon.getMainColor();
      }
      updateRegistration(1, syviNexHelperCommonMainColor);
      if (syviNexHelperCommonMainColor != null) {
        syviNexHelperCommonMainColorGet = syviNexHelperCommonMainColor.get();
      }
    }
    // The selected button takes the main color for both fill and border, and the other gets a
    // white fill with a gray border. Example: with the mini vehicle selected, mboundView6 gets the
    // main color for both, and mboundView5 gets white with gray.
    long buttonDirtyFlags = 0xfL & dirtyFlags;
    int standardButtonColor;
    int standardButtonBorderColor;
    int miniButtonColor;
    int miniButtonBorderColor;
    if (buttonDirtyFlags != 0) {
      standardButtonColor = viewModelSelectedMiniVehicleGet
          ? getColorFromResource(this.mboundView5, com.sysazo.local.navitimedrive.R.color.guideline_contents_color_white)
          : syviNexHelperCommonMainColorGet;
      if (viewModelSelectedMiniVehicleGet) {
        miniButtonColor = syviNexHelperCommonMainColorGet;
      } else {
        miniButtonColor = getColorFromResource(this.mboundView6, com.sysazo.local.navitimedrive.R.color.guideline_contents_color_white);
      }
      standardButtonBorderColor = viewModelSelectedMiniVehicleGet
          ? getColorFromResource(this.mboundView5, com.sysazo.local.navitimedrive.R.color.guideline_btn_border_color_gray)
          : syviNexHelperCommonMainColorGet;
      if (viewModelSelectedMiniVehicleGet) {
        miniButtonBorderColor = syviNexHelperCommonMainColorGet;
      } else {
        miniButtonBorderColor = getColorFromResource(this.mboundView6, com.sysazo.local.navitimedrive.R.color.guideline_btn_border_color_gray);
      }
    } else {
      miniButtonColor = 0;
      miniButtonBorderColor = 0;
      standardButtonColor = 0;
      standardButtonBorderColor = 0;
    }
    // Runs only on a full rebind. It binds the toolbar title, row icons, the fixed row texts and
    // all five click callbacks, none of which read the observed values.
    if ((dirtyFlags & 0x8L) != 0) {
        RouteGuideMessages.setTextFromResource(getRoot(), com.sysazo.local.navitimedrive.R.string.vehicle_register_info_title, this.mboundView1);
        this.mboundView11.setClickListener(mCallback3);
        this.mboundView11.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.sysazo.local.navitimedrive.R.drawable.vector_camera));
        this.mboundView12.setClickListener(mCallback4);
        this.mboundView12.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.sysazo.local.navitimedrive.R.drawable.vector_keyboard));
        this.mboundView12.setText(getRoot().getResources().getString(com.sysazo.local.navitimedrive.R.string.vehicle_register_top_enter_number));
        this.mboundView13.setClickListener(mCallback5);
        this.mboundView13.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.sysazo.local.navitimedrive.R.drawable.vector_list));
        this.mboundView13.setText(getRoot().getResources().getString(com.sysazo.local.navitimedrive.R.string.vehicle_register_top_from_list));
        this.mboundView5.setOnClickListener(mCallback1);
        this.mboundView6.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // The toolbar receives the same view model. A null view model leaves the appeal text null.
      this.mboundView1.setToolbarViewModel(ViewModel);
      TextViewBindingAdapter.setText(this.mboundView3, developElseTextAppealEtDevelopElsePremium);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // All three rows and both labels share the observed main color, which is 0 when none is
      // available.
      this.mboundView11.setColorId(syviNexHelperCommonMainColorGet);
      this.mboundView12.setColorId(syviNexHelperCommonMainColorGet);
      this.mboundView13.setColorId(syviNexHelperCommonMainColorGet);
      this.mboundView4.setTextColor(syviNexHelperCommonMainColorGet);
      this.mboundView7.setTextColor(syviNexHelperCommonMainColorGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // The camera row title, the visibility of the enter-number row and both button text colors
      // follow the selection computed above.
      this.mboundView11.setText(viewModelMiniVehicleElse);
      ViewExtensionsKt.setVisibleIf(this.mboundView12.getRoot(), enterNumberVisible);
      this.mboundView5.setTextColor(standardButtonTextColor);
      this.mboundView6.setTextColor(miniButtonTextColor);
    }
    if (buttonDirtyFlags != 0) {
      // Both buttons get a ripple background built from the border color, the fill color and a
      // shared corner radius dimension.
      ViewExtensionsKt.setRippleBackground(this.mboundView5, standardButtonBorderColor, standardButtonColor,
          this.mboundView5.getResources().getDimension(com.sysazo.local.navitimedrive.R.dimen.beginner_register_register_button_radius));
      ViewExtensionsKt.setRippleBackground(this.mboundView6, miniButtonBorderColor, miniButtonColor,
          this.mboundView6.getResources().getDimension(com.sysazo.local.navitimedrive.R.dimen.beginner_register_register_button_radius));
    }
    // Children run their own pending bindings after this binding has pushed its values into them.
    executeBindingsOn(mboundView1);
    executeBindingsOn(mboundView10);
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView12);
    executeBindingsOn(mboundView13);
  }
  @Override
  public final void onClick(int sourceId , View callbackArg_0) {
    // Each case reads the view model field at click time and does nothing when it is null, so
    // clicks before setViewModel are ignored.
    switch(sourceId) {
      case 1: {
        VehicleRegisterTopViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onClickStandardVehicleButton();
        }
        break;
      }
      case 2: {
        boolean viewModelJavaLangObjectNull = false;
        VehicleRegisterTopViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onClickMiniVehicleButton();
        }
        break;
      }
      case 3: {
        VehicleRegisterTopViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onClickFromCamera();
        }
        break;
      }
      case 4: {
        boolean viewModelJavaLangObjectNull = false;
        VehicleRegisterTopViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onClickEnterNumberPlate();
        }
        break;
      }
      case 5: {
        boolean viewModelJavaLangObjectNull = false;
        VehicleRegisterTopViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onClickFromList();
        }
        break;
      }
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted, and any other id returns false with no change. A value of
        // the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((VehicleRegisterTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
