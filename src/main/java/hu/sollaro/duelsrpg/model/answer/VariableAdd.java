/*
 * Carries an amount marked as an add operation; toString shows it as "[Variable_Add:n]".
 */
package hu.sollaro.duelsrpg.model.answer;

import java.io.Serializable;

public class VariableAdd extends VariableOp implements Serializable {

	public VariableAdd(int value) {
		super(value);
	}

	@Override
	public String toString(){
		return "[Variable_Add:" + getValue() + "]";
	}

}
