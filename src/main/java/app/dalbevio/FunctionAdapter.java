/*
 * Wraps a Kotlin one-argument function as an RxJava Function so it can be used in map, as
 * DalbeVioViewModel does to pull the place out of each Selection. The kind code only selects a
 * switch branch. Each branch stores or calls the same function, so apply returns the function's
 * result whatever the kind is.
 */
package app.dalbevio;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements Function
{
	public final Function1 function;
	public final int       kind;
	
	public FunctionAdapter(final Function1 function, final int kind)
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
			case 4:
				this.function = function;
				break;
			case 5:
				this.function = function;
				break;
			case 6:
				this.function = function;
				break;
			case 7:
				this.function = function;
				break;
			case 8:
				this.function = function;
				break;
			case 9:
				this.function = function;
				break;
			case 10:
				this.function = function;
				break;
			case 11:
				this.function = function;
				break;
			case 12:
				this.function = function;
				break;
		}
	}
	
	@Override
	public final Object apply(Object p)
	{
		// Kinds without a case of their own, such as 12 or a negative value, take the default
		// branch, which calls the function in the same way.
		switch (kind)
		{
			default:
				return function.invoke(p);
			case 1:
				return function.invoke(p);
			case 2:
				return function.invoke(p);
			case 3:
				return function.invoke(p);
			case 4:
				return function.invoke(p);
			case 5:
				return function.invoke(p);
			case 6:
				return function.invoke(p);
			case 7:
				return function.invoke(p);
			case 8:
				return function.invoke(p);
			case 9:
				return function.invoke(p);
			case 10:
				return function.invoke(p);
			case 11:
				return function.invoke(p);
		}
	}
}
