/*
 * Formats title and subtitle into the info text and, based on visible, shows either that text or
 * the notification group. Setters store a value, set a dirty bit and request a rebind.
 * executeBindings clears the bits and redoes only the work whose bits are set. Nothing is
 * observed, so later changes reach the views only through the setters or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.norrinex.remotecontroller.R;

public class TrainingStartBindingImpl extends TrainingStartBinding {
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.message1, 3);
    VIEW_IDS.put(R.id.message2, 4);
    VIEW_IDS.put(R.id.start_training, 5);
    VIEW_IDS.put(R.id.cancel, 6);
    VIEW_IDS.put(R.id.notification1, 7);
    VIEW_IDS.put(R.id.notification2, 8);
  }

  public long dirtyFlags = -1L;

  public TrainingStartBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
  }

  private TrainingStartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 0 to 2 (root, notification group, info text) come from binding tags; slots 3 to 8 come
    // from VIEW_IDS.
    super(bindingComponent, root, 0, (Button) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[8], (Button) bindings[5], (Group) bindings[1], (TextView) bindings[2]
        );
    this.notificationGroup.setTag(null);
    this.infoText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is in both masks, so the first pass formats the text and sets both visibilities.
      dirtyFlags = 8;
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
    return false;
  }

  @Override
  public void setTitle(String Title) {
    this.title = Title;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(52);
    requestRebind();
  }

  @Override
  public void setSubtitle(String Subtitle) {
    this.subtitle = Subtitle;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public void setVisible(Boolean Visible) {
    this.visible = Visible;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long Flags = 0;
    synchronized(this) {
      Flags = dirtyFlags;
      dirtyFlags = 0;
    }
    java.lang.String title = this.title;
    java.lang.Boolean visible = this.visible;
    int infoTextVisibility = 0;
    java.lang.String stringResourceGetStringSubtitleTitle = null;
    java.lang.String subtitle = this.subtitle;
    int notificationGroupVisibility = 0;

    // 0xd is title (0x1), subtitle (0x4) or full rebind (0x8): both values feed one string, so a
    // change to either formats it again; e.g. setTitle sets 0x1 and the string is rebuilt with the
    // stored subtitle.
    if ((Flags & 0xdL) != 0) {
        // Subtitle is passed as the first format argument and title as the second.
        stringResourceGetStringSubtitleTitle = infoText.getResources().getString(R.string.b01_1_training_info, subtitle, title);
    }

    if ((Flags & 0xaL) != 0) {

        // safeUnbox turns a null visible into false, so with no value set the info text shows and
        // the group stays gone.
        boolean visibleValueOf = ViewDataBinding.safeUnbox(visible);
        if ((Flags & 0xaL) != 0) {
            if(visibleValueOf) {
                    Flags |= 0x20L;
                    Flags |= 0x80L;
            } else {
                    Flags |= 0x10L;
                    Flags |= 0x40L;
            }
        }

        // The info text and the notification group are shown alternately.
        infoTextVisibility = visibleValueOf ? View.GONE : View.VISIBLE;
        notificationGroupVisibility = visibleValueOf ? View.VISIBLE : View.GONE;
    }
    // 0xa is visible (0x2) or full rebind; both views are set together, so they never show at the
    // same time.
    if ((0xaL & Flags) != 0) {
        this.infoText.setVisibility(infoTextVisibility);
        this.notificationGroup.setVisibility(notificationGroupVisibility);
    }
    if ((0xdL & Flags) != 0) {
        TextViewBindingAdapter.setText(this.infoText, stringResourceGetStringSubtitleTitle);
    }
  }

  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): visible
      flag 2 (0x4L): subtitle
      flag 3 (0x8L): null
    flag mapping end*/
}
