/*
 * Shows the view model's channel name in the search input and, when that input is clicked, asks
 * the view model to open a channel picker. Setters and LiveData changes set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits are set. A click reaches onItemClick through navClickListener, which
 * filters the channel items by device availability and sends the result on channelRequest.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ItemClickListener;
import kotlin.collections.CollectionsKt;
import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.Device;
import jp.co.norrinex.remotecontroller.screen.settings.zennotec.LightingPickerFragment;
import zennotec.LightingSettingViewModel;
import kotlin.jvm.internal.Intrinsics;
import selection.SelectionItem;
import kotlin.Pair;
import kotlin.Triple;

public class AppBarBindingImpl extends ActivityLightingSettingsBinding implements ItemClickListener.ItemClickCallback {
  /**
   * Maps layout view ids to slots of the array filled by mapBindings; slots 0 and 1 are absent and
   * come from the layout's binding tags, which is why the constructor clears those tags.
   */
  public static final SparseIntArray VIEW_IDS;

  /**
   * Routes clicks to onItemClick with source id 1; that method does not look at the id.
   */
  public final View.OnClickListener navClickListener;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.app_bar, 2);
    VIEW_IDS.put(R.id.toolbar, 3);
    VIEW_IDS.put(R.id.section1, 4);
    VIEW_IDS.put(R.id.channel, 5);
    VIEW_IDS.put(R.id.left_barrier, 6);
  }

  /**
   * Pending-change bits, read and cleared by executeBindings under the lock; they start with every
   * bit set until the constructor's invalidateAll narrows them to 0x4.
   */
  public long dirtyFlags = -1L;

  public AppBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
  }

  private AppBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (AppBarLayout) bindings[2], (TextView) bindings[5], (AppCompatEditText) bindings[1], (Barrier) bindings[6], (CoordinatorLayout) bindings[0], (View) bindings[4], (Toolbar) bindings[3]
        );
    this.searchInput.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.navClickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing is enough, because 0x4 is in every mask tested in
      // executeBindings, so every view rebinds whatever the other bits were.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        LiveData liveDataChannelName = (LiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
      }
    }
    return false;
  }

  @Override
  public void setViewModel(LightingSettingViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(54);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long Flags = 0;
    synchronized(this) {
      Flags = dirtyFlags;
      dirtyFlags = 0;
    }
    java.lang.String valueOfChannelName = null;
    LightingSettingViewModel viewModel = this.viewModel;

    // Mask 0x7 covers a channel name change (0x1), a replaced view model (0x2) or a full rebind
    // (0x4); e.g. setViewModel sets 0x2, and 0x2 & 0x7 is nonzero, so the LiveData is read again.
    if ((Flags & 0x7L) != 0) {
        LiveData<java.lang.String> channelName;
        if (viewModel != null) {
            channelName = viewModel.channelName;
        } else {
            channelName = null;
        }
        // Registering under id 0, the single field reserved by localFieldCount 1, moves
        // observation to the current view model's LiveData, or stops it when channelName is null,
        // so a replaced view model no longer causes rebinds.
        updateLiveDataRegistration(0, channelName);
        if (channelName != null) {
            valueOfChannelName = channelName.getValue();
        }
    }
    if ((0x4L & Flags) != 0) {
        this.searchInput.setOnClickListener(this.navClickListener);
    }
    if ((0x7L & Flags) != 0) {
        TextViewBindingAdapter.setText(this.searchInput, valueOfChannelName);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View handler) {
      LightingSettingViewModel viewModel = this.viewModel;

      if (viewModel != null) {
          LightingPickerFragment.SelectionType selectionType = LightingPickerFragment.SelectionType.LIGHTING_CHANNEL;
          Objects.requireNonNull(viewModel);
          Intrinsics.checkNotNullParameter(selectionType, "type");
          Iterable channels = viewModel.selectionService.channelItems;
          String channelName = viewModel.channelName.getValue();

          // Find the item whose name matches the current channel name.
          Iterator iterator = channels.iterator();
          Object found;
          // With repeated names the first match wins; a null channel name matches only an item
          // whose name is null, because areEqual treats two nulls as equal.
          do {
              if (!iterator.hasNext()) {
                  found = null;
                  break;
              }
              found = iterator.next();
          } while (!Intrinsics.areEqual(((SelectionItem) found).name, channelName));
          SelectionItem selected = (SelectionItem) found;
          if (selected != null) {
              ArrayList indexedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channels, 10));
              int index = 0;
              for (Object item : channels) {
                  int nextIndex = index + 1;
                  if (index < 0) {
                      CollectionsKt.throwIndexOverflow();
                      throw null;
                  }
                  SelectionItem selectionItem = (SelectionItem) item;
                  Integer boxedIndex = index;
                  indexedItems.add(new Pair(boxedIndex, selectionItem));
                  index = nextIndex;
              }

              // Keep only the channels the device reports as available.
              ArrayList availableItems = new ArrayList<>();
              for (Object entry : indexedItems) {
                  int position = ((Number) ((Pair) entry).getFirst()).intValue();
                  Boolean available;
                  boolean channelFlag;
                  // Availability goes by position: 0 reads ch1, 1 reads ch2, and later positions
                  // count as unavailable, as does every item when availableChannel is null. E.g.
                  // items [A, B, C] with ch1 true and ch2 false leave only [A].
                  if (position != 0) {
                      if (position != 1) {
                          available = Boolean.FALSE;
                      } else {
                          Device.AvailableChannel availableChannel = viewModel.availableChannel;
                          if (availableChannel == null) {
                              available = null;
                          } else {
                              channelFlag = availableChannel.getCh2();
                              available = channelFlag;
                          }
                      }
                  } else {
                      Device.AvailableChannel availableChannel = viewModel.availableChannel;
                      if (availableChannel == null) {
                          available = null;
                      } else {
                          channelFlag = availableChannel.getCh1();
                          available = channelFlag;
                      }
                  }
                  if (available != null ? available.booleanValue() : false) {
                      availableItems.add(entry);
                  }
              }
              ArrayList selectableItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(availableItems, 10));
              for (Pair pair : (ArrayList<Pair>) availableItems) {
                  selectableItems.add((SelectionItem) pair.getSecond());
              }
              // The matched item's code is sent even when that item itself was filtered out as
              // unavailable.
              viewModel.channelRequest.onNext(new Triple<>(selectionType, selectableItems, selected.code));
          }
      }
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.channelName.getValue()
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
