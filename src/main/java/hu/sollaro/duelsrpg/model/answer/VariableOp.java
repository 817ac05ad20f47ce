/*
 * Abstract base that holds one int operand; subclasses mark which operation applies it.
 */
package hu.sollaro.duelsrpg.model.answer;

import java.io.Serializable;

public abstract class VariableOp implements Serializable {
	protected int value;

	public VariableOp(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}


}
