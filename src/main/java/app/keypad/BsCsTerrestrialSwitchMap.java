/*
 * Maps AVKeyCode ordinals to switch case numbers: BS to 1, CS to 2 and TERRESL to 3. Every other
 * key code stays 0 from array initialisation.
 */
package app.keypad;

import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;

/**
 * AVKeyCode の switch 用の序数対応表（BS, CS, 地デジの順）
 */
public final class BsCsTerrestrialSwitchMap
{
	public static final int[] $SwitchMap$jp$co$cti$remotecontroller$model$keycode$AVKeyCode = new int[AVKeyCode.values().length];

	static
	{
		$SwitchMap$jp$co$cti$remotecontroller$model$keycode$AVKeyCode[AVKeyCode.BS.ordinal()] = 1;
		$SwitchMap$jp$co$cti$remotecontroller$model$keycode$AVKeyCode[AVKeyCode.CS.ordinal()] = 2;
		$SwitchMap$jp$co$cti$remotecontroller$model$keycode$AVKeyCode[AVKeyCode.TERRESL.ordinal()] = 3;
	}
}
