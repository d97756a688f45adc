/*
 * Wraps a Kotlin two-argument function as an RxJava BiPredicate so it can be given to
 * distinctUntilChanged. Each branch on the stored kind code stores and calls the same function.
 */
package app.dalbevio;

import io.reactivex.functions.BiPredicate;

import kotlin.jvm.functions.Function2;

public final class BiPredicateAdapter implements BiPredicate
{
	
	public final Function2 function;
	public final int       kind;
	
	public BiPredicateAdapter(final Function2 function, final int kind)
	{
		this.kind     = kind;
		switch (kind)
		{
			default:
				this.function = function;
				break;
			case 1:
				this.function = function;
				break;
			case 2:
				this.function = function;
				break;
			case 3:
				this.function = function;
				break;
		}
	}
	
	@Override
	public boolean test(Object p1, Object p2)
	{
		switch (kind)
		{
			default:
			{
				Object o = function.invoke(p1, p2);
				// The result is cast to Boolean and unboxed, so a function that returns another
				// type fails with ClassCastException, and a null result fails with
				// NullPointerException.
				return (boolean) ((Boolean) o);
			}
			case 1:
			{
				Object o = function.invoke(p1, p2);
				return (boolean) ((Boolean) o);
			}
			case 2:
			{
				Object o = function.invoke(p1, p2);
				return (boolean) ((Boolean) o);
			}
		}
	}
}
