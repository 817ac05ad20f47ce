/*
 * Adds no behaviour to Skill: an abstract layer whose constructor passes id and name straight up.
 */
package hu.sollaro.duelsrpg.model.action.move;

public abstract class AbstractSkill extends Skill
{

	public AbstractSkill(int id, String name)
	{
		super(id, name);
	}

}
