/*
 * RxJava consumer that pushes false into the owning RemoteKeyViewModel's enabled stream for any
 * Throwable it receives.
 */
package app.keypad;

import io.reactivex.functions.Consumer;

public final class ErrorFlagConsumer<T> implements Consumer
{
	public final RemoteKeyViewModel owner;
	
	@Override
	public void accept(Object value)
	{
		var error = (Throwable) value;
		owner.enabled.onNext(Boolean.FALSE);
	}
	
	public ErrorFlagConsumer(final RemoteKeyViewModel owner)
	{
		this.owner = owner;
	}
}
