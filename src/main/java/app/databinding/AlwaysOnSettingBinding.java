/*
 * Pushes three text properties into their text views through a bitmask of dirty flags. Each setter
 * stores its string, sets its own bit (0x1 title, 0x2 always-on, 0x4 change-on), notifies
 * observers and requests a rebind, while invalidateAll sets 0x8 to ask for a full rebind.
 * executeBindings takes and clears the mask and updates only the text views whose own bit or the
 * 0x8 bit is set. Every read and write of the mask is synchronized on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.norrinex.remotecontroller.R;

/**
 * 常時接続設定バインディング
 */
public class AlwaysOnSettingBinding extends AlwaysOnSettingBaseBinding {
    /**
     * ViewID→インデックスのマッピング
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // mapBindings puts each view whose id is listed here at the given index of the bindings
        // array. Index 0 is the root, and indices 1 to 3 are not listed, so they are filled from
        // the layout's binding tags.
        viewIdToIndex.put(R.id.close_button, 4);
        viewIdToIndex.put(R.id.title_text, 5);
        viewIdToIndex.put(R.id.go_home_title, 6);
        viewIdToIndex.put(R.id.allways_on_area, 7);
        viewIdToIndex.put(R.id.allways_on_title, 8);
        viewIdToIndex.put(R.id.change_on_area, 9);
        viewIdToIndex.put(R.id.change_on_title, 10);
        viewIdToIndex.put(R.id.space_bottom, 11);
    }

    /**
     * 変更を追跡するためのフラグ
     */
    public long dirtyFlags = -1L;

    /**
     * コンストラクタ
     * 
     * @param bindingComponent データバインディングコンポーネント
     * @param view ビューへの参照
     */
    public AlwaysOnSettingBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIdToIndex));
    }

    // bindings はレイアウト内のビューをインデックス順に並べたもの
    private AlwaysOnSettingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, 
              (LinearLayout) bindings[7], 
              (TextView) bindings[2], 
              (TextView) bindings[8], 
              (LinearLayout) bindings[9], 
              (TextView) bindings[3], 
              (TextView) bindings[10], 
              (ImageButton) bindings[4], 
              (TextView) bindings[1], 
              (TextView) bindings[6], 
              (Space) bindings[11], 
              (TextView) bindings[5]);
              
        // Clears the binding tags that mapBindings matched on the three text views and the root.
        this.titleView.setTag(null);
        this.allwaysOnView.setTag(null);
        this.changeOnView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        
        // ビューにデータバインディングインスタンスを関連付け
        view.setTag(R.id.dataBinding, this);
        
        // Overwrites the -1 start value with 0x8, so the first executeBindings fills all three
        // text views.
        invalidateAll();
    }

    /**
     * タイトルを設定
     * 
     * @param titleText 設定するタイトルテキスト
     */
    @Override
    public void setTitleText(final String titleText) {
        this.titleText = titleText;
        
        synchronized (this) {
            // Bit 0x1 selects the title update in executeBindings, and the lock keeps this OR from
            // racing with the snapshot-and-clear there.
            dirtyFlags |= 0x1L;
        }
        
        notifyPropertyChanged(5);
        
        // Only schedules the pass; the text view changes when executeBindings runs, not here.
        requestRebind();
    }

    /**
     * 常時接続テキストを設定
     * 
     * @param allwaysOnText 設定する常時接続テキスト
     */
    @Override
    public void setAllwaysOnText(final String allwaysOnText) {
        this.allwaysOnText = allwaysOnText;
        
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        
        notifyPropertyChanged(10);
        
        requestRebind();
    }

    /**
     * 変更時テキストを設定
     * 
     * @param changeOnText 設定する変更時テキスト
     */
    @Override
    public void setChangeOnText(final String changeOnText) {
        this.changeOnText = changeOnText;
        
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        
        notifyPropertyChanged(44);
        
        requestRebind();
    }

    /**
     * バインディングの実行
     * 変更があったテキストビューのみ更新する
     */
    @Override
    public void executeBindings() {
        long dirtyFlagsSnapshot = 0;
        synchronized (this) {
            // The mask is read and reset together under the lock, so a setter that runs during
            // this pass sets a bit for the next pass instead of being lost.
            dirtyFlagsSnapshot = dirtyFlags;
            dirtyFlags = 0;
        }
        
        String titleTextValue = titleText;
        String allwaysOnTextValue = allwaysOnText;
        String changeOnTextValue = changeOnText;
        
        // 0x8 は全体の再バインドを示す
        boolean allwaysOnTextChanged = (dirtyFlagsSnapshot & 0xAL) != 0;
        // Each mask is the property's bit plus 0x8. For example, a snapshot of 0x2 after only
        // setAllwaysOnText gives 0x2&0xA=2, 0x2&0xC=0 and 0x2&0x9=0, so just allwaysOnView is
        // written, while 0x8 writes all three.
        boolean changeOnTextChanged = (dirtyFlagsSnapshot & 0xCL) != 0;
        boolean titleTextChanged = (dirtyFlagsSnapshot & 0x9L) != 0;
        
        if (titleTextChanged) {
            TextViewBindingAdapter.setText(this.titleView, titleTextValue);
        }
        
        if (allwaysOnTextChanged) {
            TextViewBindingAdapter.setText(this.allwaysOnView, allwaysOnTextValue);
        }
        
        if (changeOnTextChanged) {
            TextViewBindingAdapter.setText(this.changeOnView, changeOnTextValue);
        }
    }
    
    /**
     * バインディングの保留状態を確認
     * 
     * @return 保留中の変更がある場合はtrue
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings, and again after any
            // setter or invalidateAll.
            return dirtyFlags != 0;
        }
    }
    
    /**
     * すべてのバインディングを無効化し、再バインドを要求する
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }
}
