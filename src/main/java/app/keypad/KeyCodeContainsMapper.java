package app.keypad;

import java.util.List;

import checks.RuntimeChecks;

import func.ThrowingFunction;

import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;

/**
 * キーコードのリストに指定のキーコードが含まれるかを返す
 */
public final class KeyCodeContainsMapper<T, R> implements ThrowingFunction
{
	public final AVKeyCode keyCode;
	
	@Override
	public Object apply(Object value)
	{
		// A null list throws. Otherwise it emits true when keyCode is in the list, compared by
		// equals.
		List it = (List) value;
		RuntimeChecks.checkParameterNotNull(it, "it");
		return it.contains(keyCode);
	}
	
	public KeyCodeContainsMapper(AVKeyCode keyCode)
	{
		this.keyCode = keyCode;
	}
}
