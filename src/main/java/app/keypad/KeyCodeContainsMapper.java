/*
 * RxJava mapper that turns a list of available key codes into a Boolean, true when the list
 * contains the key code given at construction. A null list is rejected.
 */
package app.keypad;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;

/**
 * キーコードのリストに指定のキーコードが含まれるかを返す
 */
public final class KeyCodeContainsMapper<T, R> implements Function
{
	public final AVKeyCode keyCode;
	
	@Override
	public Object apply(Object value)
	{
		List it = (List) value;
		Intrinsics.checkNotNullParameter(it, "it");
		return it.contains(keyCode);
	}
	
	public KeyCodeContainsMapper(AVKeyCode keyCode)
	{
		this.keyCode = keyCode;
	}
}
