/*
 * A GameObject that also keeps the fragment it came from, stored once by the constructor and read
 * back through getSource.
 */
package hu.sollaro.duelsrpg.effects;

import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.fragment.BaseFragment;

public class Effect extends GameObject {
    BaseFragment source;
    public Effect(int ID, String title3, BaseFragment source, int level) {
        super(ID, title3, level);
        this.source=source;

    }


    public BaseFragment getSource() {
        return source;
    }
}
