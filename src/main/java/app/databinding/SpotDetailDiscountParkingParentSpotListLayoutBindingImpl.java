/*
 * Binds a spot-detail view model to a parent-spot list. It sets the list adapter, picks one of two
 * title strings, colors the title with a theme main color, and shows a container only when the
 * list has items and the spot is not an IC detail. setViewModel, invalidateAll and three
 * observable callbacks set dirty bits in mDirtyFlags. executeBindings takes and clears them under
 * the lock, re-reads the sources those bits cover, re-registers the observables, and updates only
 * the matching views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ViewExtensionsKt;
import app.syvinex.SyviNexHelper;

import com.sysazo.local.navitimedrive.BR;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel;
import com.sysazo.local.navitimedrive.presentation.spotdetail.discountparking.SpotDetailDiscountParkingParentSpotAdapter;

public final class SpotDetailDiscountParkingParentSpotListLayoutBindingImpl extends SpotDetailDiscountParkingParentSpotListLayoutBinding {

  public long mDirtyFlags = -1L;
  public final FrameLayout frameLayout;
  public final LinearLayout linearLayout;
  public final TextView textView;

  public SpotDetailDiscountParkingParentSpotListLayoutBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Four slots: 0 the outer frame, 1 the container whose visibility is toggled, 2 the title text
    // and 3 the list.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }
  private SpotDetailDiscountParkingParentSpotListLayoutBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[3]
        );
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    this.linearLayout = (LinearLayout) bindings[1];
    this.linearLayout.setTag(null);
    this.textView = (TextView) bindings[2];
    this.textView.setTag(null);
    this.recyclerView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit; each view-update mask here (0x12, 0x1d, 0x18) contains it.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Slots follow the updateRegistration calls: 0 item count, 1 main color, 2 IC flag; each sets
    // bit 0x1, 0x2 or 0x4 when the whole observable (BR._all) changes.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelDiscountParkingParentSpotAdapterItemSize((ObservableInt) object, fieldId);
        case 1 :
            return onChangeSyvinexResourcesStateMapMain((ObservableInt) object, fieldId);
        case 2 :
            return onChangeViewModelIcDetail((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDiscountParkingParentSpotAdapterItemSize(ObservableInt ViewModelDiscountParkingParentSpotAdapterItemSize, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSyvinexResourcesStateMapMain(ObservableInt SyvinexResourcesStateMapMain, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIcDetail(ObservableBoolean ViewModelIcDetail, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable final SpotDetailViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 falls inside masks 0x1d and 0x18, so a new view model refreshes visibility,
        // title and adapter, but not the title color.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(327);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    SpotDetailViewModel viewModel = this.viewModel;
    boolean viewModelIsChildDiscountParkingSpot = false;
    int syvinexResourcesStatePrimaryContained;

    // The color lookup runs for bit 0x2 or 0x10; a null at colors, common or mainColor leaves the
    // color at 0, which is then applied as the title's text color.
    if ((dirtyFlags & 0x12L) != 0) {
        SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
        SyviNexResource.Colors.Common common = null;
        if (colors != null) {
            common = colors.getCommon();
        }
        ObservableInt syvinexResourcesStateMapMain = null;
        if (common != null) {
            syvinexResourcesStateMapMain = common.getMainColor();
        }
        // Registering slot 1 on the main-color observable, or on null, ties later main-color
        // changes to onFieldChange id 1, so the title is recolored without a new view model.
        updateRegistration(1, syvinexResourcesStateMapMain);
        if (syvinexResourcesStateMapMain != null) {
            syvinexResourcesStatePrimaryContained = syvinexResourcesStateMapMain.get();
        } else {
            syvinexResourcesStatePrimaryContained = 0;
        }
    } else {
        syvinexResourcesStatePrimaryContained = 0;
    }

    boolean viewModelDiscountParkingParentSpotAdapterItemSizeError;
    String childDiscountParkingSpotText;
    SpotDetailDiscountParkingParentSpotAdapter viewModelDiscountParkingParentSpotAdapter;
    // The adapter and its count are read for any of bits 0x1, 0x4, 0x8 or 0x10, because the
    // visibility, and through mask 0x18 the title and adapter, depend on them.
    if ((dirtyFlags & 0x1dL) != 0) {
        viewModelDiscountParkingParentSpotAdapter = null;
        if (viewModel != null) {
            // read viewModel.discountParkingParentSpotAdapter
            viewModelDiscountParkingParentSpotAdapter = viewModel.getDiscountParkingParentSpotAdapter();
        }
        ObservableInt viewModelDiscountParkingParentSpotAdapterItemSize =
            viewModelDiscountParkingParentSpotAdapter != null ? viewModelDiscountParkingParentSpotAdapter.getItemSize() : null;
        updateRegistration(0, viewModelDiscountParkingParentSpotAdapterItemSize);

        // read viewModel.discountParkingParentSpotAdapter.itemSize > 0
        viewModelDiscountParkingParentSpotAdapterItemSizeError =
            (viewModelDiscountParkingParentSpotAdapterItemSize != null ? viewModelDiscountParkingParentSpotAdapterItemSize.get() : 0) > 0;
        // Local bit 0x40 marks a positive count and gates the IC-flag read below; 0x20 marks an
        // empty list.
        if(viewModelDiscountParkingParentSpotAdapterItemSizeError) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
        // The title is recomputed only for a new view model or a full refresh; on a count or IC
        // change alone, the text stays null here, but it is not applied in that case either.
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isChildDiscountParkingSpot
                    viewModelIsChildDiscountParkingSpot = viewModel.isChildDiscountParkingSpot();
                }
                if(viewModelIsChildDiscountParkingSpot) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // For example, isChildDiscountParkingSpot true picks the parent-spot title, and
                // false, including the case of a null view model, picks the list title.
                childDiscountParkingSpotText = ((viewModelIsChildDiscountParkingSpot) ? (this.textView.getResources().getString(R.string.spot_detail_discount_parking_parent_spot_title)) : (this.textView.getResources().getString(R.string.spot_detail_discount_parking_parent_spot_list_title)));
        } else {
                childDiscountParkingSpotText = null;
        }
    } else {
        viewModelDiscountParkingParentSpotAdapterItemSizeError = false;
        childDiscountParkingSpotText = null;
        viewModelDiscountParkingParentSpotAdapter = null;
    }

    boolean viewModelIcDetailNot;
    if ((dirtyFlags & 0x40L) != 0) {
        ObservableBoolean viewModelIcDetail = null;
        if (viewModel != null) {
            // read viewModel.isIcDetail
            viewModelIcDetail = viewModel.isIcDetail();
        }
        updateRegistration(2, viewModelIcDetail);
        // A missing IC observable counts as false, so with items present the container is shown.
        viewModelIcDetailNot = !(viewModelIcDetail != null ? viewModelIcDetail.get() : false);
    } else {
        viewModelIcDetailNot = false;
    }
    // Forces the container hidden when the list is empty. A count of 0 never set 0x40, so the flag
    // was not read; a count of 4 with the IC flag false keeps the value true.
    if ((dirtyFlags & 0x1dL) == 0 || !viewModelDiscountParkingParentSpotAdapterItemSizeError) {
        viewModelIcDetailNot = false;
    }
    // batch finished
    if ((dirtyFlags & 0x1dL) != 0) {
        ViewExtensionsKt.setVisibleIf(this.linearLayout, viewModelIcDetailNot);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        TextViewBindingAdapter.setText(this.textView, childDiscountParkingSpotText);
        // Because 0x18 lies inside 0x1d, the adapter here always comes from the read above; a null
        // view model clears the adapter.
        this.recyclerView.setAdapter(viewModelDiscountParkingParentSpotAdapter);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        this.textView.setTextColor(syvinexResourcesStatePrimaryContained);
    }
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false with no side effects.
        if (BR.viewModel == variableId) {
            setViewModel((SpotDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
