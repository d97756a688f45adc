/*
 * Kotlin callback that ignores its argument, calls setPowerState(false, false) on the owning
 * ChangeChannelDialog and returns Unit.
 */
package app.keypad;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ResetPowerStateAction extends Lambda implements Function1
{
	public final ChangeChannelDialog owner;
	
	@Override
	public Object invoke(Object unit)
	{
		owner.setPowerState(false, false);
		return Unit.INSTANCE;
	}
	
	public ResetPowerStateAction(final ChangeChannelDialog owner)
	{
		super(1);
		this.owner = owner;
	}
}
