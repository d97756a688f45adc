/*
 * Shared error callback that logs a Throwable with Timber.e and returns Unit.
 * RemoteControlViewModel uses INSTANCE as the onError handler when it sends a key, so failed sends
 * are only logged.
 */
package app.keypad;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ErrorLogger extends Lambda implements Function1
{
	public static final ErrorLogger INSTANCE = new ErrorLogger();
	
	@Override
	public Object invoke(Object value)
	{
		Throwable it = (Throwable) value;
		Intrinsics.checkNotNullParameter(it, "it");
		Timber.e(it);
		return Unit.INSTANCE;
	}
	
	public ErrorLogger()
	{
		super(1);
	}
}
