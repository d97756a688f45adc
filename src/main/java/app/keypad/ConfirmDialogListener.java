/*
 * Dialog click listener that pushes true into the owning RemoteKeyViewModel's busy stream,
 * whichever button was pressed.
 */
package app.keypad;

import android.content.DialogInterface;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener
{
	public final RemoteKeyViewModel owner;
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		owner.busy.onNext(Boolean.TRUE);
	}
	
	public ConfirmDialogListener(final RemoteKeyViewModel owner)
	{
		this.owner = owner;
	}
}
