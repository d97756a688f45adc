/*
 * Turns learning mode on when the dialog button it is attached to is clicked, whichever button
 * that is, and the state updater then shows every key.
 */
package app.remocon.lighting;

import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public ConfirmClickListener(KeyCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final KeyCodeViewModel viewModel;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        viewModel.learningMode.onNext(true);
    }
}
