/*
 * Binds the release explanation screen, whose only bound behavior is a click on one button that
 * pushes a ShowLoading instruction onto the view model's actions. Dirty bit 0x1 marks a new view
 * model and 0x2 marks a full invalidate. executeBindings attaches the click listener only on 0x2,
 * because the handler reads viewModel when the click happens. All reads and writes of the mask are
 * synchronized on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ItemClickListener;
import app.extender.router.ExtenderRouter;
import app.extender.setup.EventSubject;
import jp.co.norrinex.remotecontroller.R;

/**
 * 自動接続解除説明画面のデータバインディング実装
 */
public class ReleaseAutoConnectionBinding extends ReleaseAutoConnectionBaseBinding implements ItemClickListener.ItemClickCallback {
    /**
     * ViewID→インデックスのマッピング
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    
    static {
        // Indices 0 and 1 are absent here: 0 is the root, and 1, the button the base class stores,
        // is found by its binding tag.
        viewIdToIndex.put(R.id.guideline, 2);
        viewIdToIndex.put(R.id.title_area, 3);
        viewIdToIndex.put(R.id.title_text, 4);
        viewIdToIndex.put(R.id.title_img, 5);
        viewIdToIndex.put(R.id.note_area, 6);
        viewIdToIndex.put(R.id.release_auto_connection_overview1, 7);
        viewIdToIndex.put(R.id.mark_note1, 8);
        viewIdToIndex.put(R.id.release_auto_connection_note1, 9);
        viewIdToIndex.put(R.id.mark_note2, 10);
        viewIdToIndex.put(R.id.release_auto_connection_note2, 11);
        viewIdToIndex.put(R.id.release_auto_connection_img, 12);
        viewIdToIndex.put(R.id.line_view, 13);
        viewIdToIndex.put(R.id.button_background, 14);
    }
    
    public long mDirtyFlags = -1L;

    /**
     * コンストラクタ
     * 
     * @param bindingComponent データバインディングコンポーネント
     * @param view ルートビュー
     */
    public ReleaseAutoConnectionBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, viewIdToIndex));
    }

    // bindings はレイアウト内のビューをインデックス順に並べたもの
    private ReleaseAutoConnectionBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // bindings[14] goes to the base's backgroundButton parameter, while bindings[1] is the
        // actionButton argument that becomes the backgroundButton field.
        super(bindingComponent, view, 0, 
            (View) bindings[14], 
            (Guideline) bindings[2], 
            (View) bindings[13], 
            (TextView) bindings[8], 
            (TextView) bindings[10], 
            (Button) bindings[1], 
            (LinearLayout) bindings[6], 
            (ImageView) bindings[12], 
            (TextView) bindings[9], 
            (TextView) bindings[11], 
            (TextView) bindings[7], 
            (LinearLayout) bindings[3], 
            (ImageView) bindings[5], 
            (TextView) bindings[4]);
            
        // ルートレイアウトの設定
        ((ConstraintLayout) bindings[0]).setTag(null);
        
        this.backgroundButton.setTag(null);
        
        // ビューにデータバインディングインスタンスを関連付け
        view.setTag(R.id.dataBinding, this);
        
        // クリックリスナーの初期化
        this.clickListener = new ItemClickListener(this, 1);
        
        // Overwrites the -1 start value with 0x2, so the first pass attaches the listener.
        invalidateAll();
    }
    
    /**
     * 保留中のバインディングがあるかどうか
     * 
     * @return 保留中の場合はtrue
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
    
    /**
     * すべてのバインディングを無効化し、再バインドを要求する
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * ViewModelを設定
     * 
     * @param viewModel 設定するViewModel
     */
    @Override
    public void setViewModel(final EventSubject viewModel) {
        this.viewModel = viewModel;
        
        synchronized (this) {
            // executeBindings does not test bit 0x1, so the rebind changes no views; the new model
            // takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        
        notifyPropertyChanged(54);
        
        requestRebind();
    }

    /**
     * バインディングを実行する
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // For example, a mask of 0x1 after setViewModel gives 0 here and skips the listener, while
        // 0x2 from invalidateAll attaches it.
        boolean hasDirtyFlag = (dirtyFlags & 0x2L) != 0;
        
        // 背景ボタンのクリック処理を設定
        if (hasDirtyFlag) {
            this.backgroundButton.setOnClickListener(clickListener);
        }
    }
    
    public final View.OnClickListener clickListener;
    
    /**
     * クリックイベントコールバック
     * 
     * @param sourceId 送信元イベントID
     * @param view クリックされたビュー
     */
    @Override
    public final void onItemClick(int sourceId, final View view) {
        EventSubject subject = viewModel;
        
        if (subject != null) {
            // sourceId is not checked, so every listener built with this callback sends the same
            // instruction; with no view model the click is dropped.
            subject.actions.onNext(ExtenderRouter.RouterInstruction.ShowLoading.INSTANCE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a change to handle.
        return false;
    }
}
