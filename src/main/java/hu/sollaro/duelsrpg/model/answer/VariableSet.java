/*
 * Carries a value marked as a set operation; toString shows it as "[Variable_Set_To:n]".
 */
package hu.sollaro.duelsrpg.model.answer;

import java.io.Serializable;

public class VariableSet extends VariableOp implements Serializable {

	public VariableSet(int value) {
		super(value);
	}

	@Override
	public String toString(){
		return "[Variable_Set_To:" + getValue() + "]";
	}

}
