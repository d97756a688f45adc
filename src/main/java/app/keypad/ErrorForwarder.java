/*
 * Kotlin error callback that passes each Throwable to the owning RemoteKeyViewModel's errors
 * stream; a null throwable is rejected before it is forwarded.
 */
package app.keypad;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ErrorForwarder extends Lambda implements Function1
{
	public final RemoteKeyViewModel owner;
	
	@Override
	public Object invoke(Object value)
	{
		Throwable it = (Throwable) value;
		Intrinsics.checkNotNullParameter(it, "it");
		owner.errors.onNext(it);
		return Unit.INSTANCE;
	}
	
	public ErrorForwarder(final RemoteKeyViewModel owner)
	{
		super(1);
		this.owner = owner;
	}
}
