/*
 * Tavern version of the quest-giver screen: it inflates fragment_tavern and lists the givers
 * returned by Encounters.getAvailableEncounters for the gladiator.
 */
package hu.sollaro.duelsrpg.tavern;

import hu.sollaro.duelsrpg.core.Encounters;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.answer.QuestGiver;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

import java.util.List;

public class TavernQuestGiverFragment
    extends AbstractQuestGiverFragment
{

    @Override
    public void onActionChosen(GameObject tab)
    {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<QuestGiver> getQuestGivers(Gladiator gladiator)
    {
        if (this.getActivity() == null)
        {
            // Returning null while detached makes refreshQuestGivers show no givers.
            return null;
        }

        return Encounters.getAvailableEncounters(gladiator, this.getRecords());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_tavern;
    }
}
