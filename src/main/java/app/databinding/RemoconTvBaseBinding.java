/*
 * Abstract binding base for the television remote screen that gives callers direct fields for its
 * icons, key buttons, labels, remote view and bottom space. The constructor forwards the
 * component, root view and count to ViewDataBinding and stores most of the view arguments. A
 * second set of fields is found with findViewById on the inflated root while the object is built.
 * The view model is a public mutable field set through an abstract setter, and the static inflate
 * creates a binding from the fragment_television layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.norrinex.remotecontroller.R;
import android.view.ViewGroup;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.keypad.RemoteKeyViewModel;
import app.keypad.ArrowKeysView;
import app.keypad.KeyButtonView;
import android.widget.ProgressBar;
import jp.co.norrinex.remotecontroller.screen.remocon.television.RemoconTvView;

/**
 * テレビ用リモコンのベースデータバインディング
 */
public abstract class RemoconTvBaseBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;
    
    /**
     * コンストラクタ
     * 
     * @param bindingComponent データバインディングコンポーネント
     * @param view ビューへの参照
     */
    public RemoconTvBaseBinding(Object bindingComponent, View view, int scrollDistance,
            AppCompatImageView topIcon, AppCompatImageView middleIcon, AppCompatImageView bottomIcon,
            ConstraintLayout middleRow, AppCompatImageButton powerButton, AppCompatImageButton volumeUp,
            AppCompatImageButton volumeDown, AppCompatImageButton channelUp, AppCompatImageButton channelDown,
            AppCompatImageButton mute, AppCompatImageButton input, AppCompatImageButton menu,
            AppCompatImageButton settings, AppCompatImageButton home, AppCompatImageButton power,
            TextView topText, ConstraintLayout topRow, TextView middleText, TextView bottomText,
            TextView volumeLabel, TextView volumeValue, RemoconTvView remoconTv, Space spaceBottom) {
        // The field initializers at the end of the class run right after this call returns and
        // before the assignments below, so getRoot() already returns the root view there.
        super(bindingComponent, view, scrollDistance);
        
        // Several fields take arguments with other names: settings becomes backButton, power
        // becomes infoButton, volumeLabel becomes channelLabel and volumeValue becomes
        // volumeLabel.
        this.topIconView = topIcon;
        this.middleIconView = middleIcon;
        this.bottomIconView = bottomIcon;
        this.powerButton = powerButton;
        this.volumeUpButton = volumeUp;
        this.volumeDownButton = volumeDown;
        this.channelUpButton = channelUp;
        this.channelDownButton = channelDown;
        this.muteButton = mute;
        this.inputButton = input;
        this.menuButton = menu;
        this.backButton = settings;
        this.homeButton = home;
        this.infoButton = power;
        this.topLabel = topText;
        this.middleLabel = middleText;
        this.bottomLabel = bottomText;
        this.channelLabel = volumeLabel;
        this.volumeLabel = volumeValue;
        this.remoconView = remoconTv;
        this.bottomSpace = spaceBottom;
    }

    /**
     * ViewModelを設定する
     * 
     * @param viewModel 設定するViewModelのインスタンス
     */
    public abstract void setViewModel(RemoteKeyViewModel viewModel);

    public final AppCompatImageView topIconView;

    public final AppCompatImageView middleIconView;

    public final AppCompatImageView bottomIconView;

    public final AppCompatImageButton powerButton;

    public final AppCompatImageButton volumeUpButton;

    public final AppCompatImageButton volumeDownButton;

    public final AppCompatImageButton channelUpButton;

    public final AppCompatImageButton channelDownButton;

    public final AppCompatImageButton muteButton;

    public final AppCompatImageButton inputButton;

    public final AppCompatImageButton menuButton;

    public final AppCompatImageButton backButton;

    public final AppCompatImageButton homeButton;

    public final AppCompatImageButton infoButton;

    public final TextView topLabel;

    public final TextView middleLabel;

    public final TextView bottomLabel;

    public final TextView channelLabel;

    public final TextView volumeLabel;

    /**
     * リモコンビュー
     */
    public final RemoconTvView remoconView;

    public final Space bottomSpace;

    public RemoteKeyViewModel viewModel;

  public static RemoconTvBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The result is cast to RemoconTvBaseBinding by type inference, so the layout's binding class
    // must extend it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_television, root, attachToRoot);
  }

    // The views below are looked up by id in the inflated layout: the d-pad keys and the progress
    // bar of the key screen, and the buttons and labels under the names the screen's helpers use.
    public final ProgressBar loading = getRoot().findViewById(R.id.tv_loading);
    /**
     * findViewById searches the whole inflated tree and returns null when the id is absent. Its
     * generic result is cast to the field's type, so a view of another class throws
     * ClassCastException during construction.
     */
    public final View volume = getRoot().findViewById(R.id.tv_volume);
    public final KeyButtonView volumeTop = getRoot().findViewById(R.id.tv_volume_top);
    public final KeyButtonView volumeBottom = getRoot().findViewById(R.id.tv_volume_bottom);
    public final KeyButtonView home = getRoot().findViewById(R.id.tv_home);
    public final KeyButtonView select = getRoot().findViewById(R.id.tv_select);
    public final ArrowKeysView arrows = getRoot().findViewById(R.id.tv_arrows);
    public final AppCompatImageButton dialogButton = getRoot().findViewById(R.id.tv_learn_button);
    public final AppCompatImageButton outsideButton = getRoot().findViewById(R.id.tv_more_button);
    public final AppCompatImageButton csButton = getRoot().findViewById(R.id.tv_cs_button);
    public final AppCompatImageButton bsButton = getRoot().findViewById(R.id.tv_bs_button);
    public final AppCompatImageButton terrestrialButton = getRoot().findViewById(R.id.tv_terrestrial_button);
    public final AppCompatImageButton custom1Button = getRoot().findViewById(R.id.tv_custom1_button);
    public final AppCompatImageButton custom2Button = getRoot().findViewById(R.id.tv_custom2_button);
    public final AppCompatImageButton custom3Button = getRoot().findViewById(R.id.tv_custom3_button);
    public final AppCompatImageButton custom4Button = getRoot().findViewById(R.id.tv_custom4_button);
    /**
     * channelDownLabel is read from the tv_custom1_label id, so together with the three fields
     * below it holds the four custom-slot labels.
     */
    public final TextView channelDownLabel = getRoot().findViewById(R.id.tv_custom1_label);
    public final TextView custom2Label = getRoot().findViewById(R.id.tv_custom2_label);
    public final TextView custom3Label = getRoot().findViewById(R.id.tv_custom3_label);
    public final TextView custom4Label = getRoot().findViewById(R.id.tv_custom4_label);
    /**
     * editButton is the same object as dialogButton. Initializers run in text order, so
     * dialogButton is already set when this line runs.
     */
    public final AppCompatImageButton editButton = dialogButton;
    /**
     * The field is typed as View, so callers that need a more specific view class must cast it.
     */
    public final View editLabel = getRoot().findViewById(R.id.edit_label);
}
