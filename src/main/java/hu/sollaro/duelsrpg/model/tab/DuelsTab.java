/*
 * Describes a menu tab: its GameObject id is the tab index and its name the key, with quantity
 * fixed at 1, plus a lock name, a menu button index and a description set through setDescription.
 */
package hu.sollaro.duelsrpg.model.tab;

import hu.sollaro.duelsrpg.model.entity.GameObject;

import java.io.Serializable;

public class DuelsTab extends GameObject implements Serializable {

	String lockName;
	int menuButtonIndex;


	public DuelsTab(int tabIndex, String key, String lockNumber, int menuButtonIndex, String descRes) {
		super(tabIndex, key, 1);
		this.lockName = lockNumber;
		this.menuButtonIndex = menuButtonIndex;
		this.setDescription( descRes);
	}

	public String getLockName() {
		return lockName;
	}

	public int getMenuButtonIndex() {
		return menuButtonIndex;
	}

	/** The tab's display name, e.g. "Inventory". */
	public String getLabel() {
		return getName();
	}


	@Override
	public String toString() {
		// Leaves out the tab's name and prints the description under the label descRes.
		return "DuelsTab{" +
				"lockName='" + lockName + '\'' +
				", menuButtonIndex=" + menuButtonIndex +
				", descRes=" + getDescription() +
				'}';
	}
}
