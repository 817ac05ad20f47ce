/*
 * Renders a duel summary: a central giver icon plus optional player and enemy portraits, all set
 * once in the constructor from the stored duel. A swapped duel shows the switch icon and both
 * portraits taken from pickPair. Otherwise, the icon and the portraits that appear depend on how
 * many players and enemies the duel holds. getDuel hands back the same duel to whoever holds the
 * view.
 */
package hu.sollaro.duelsrpg.gui.duels;

import android.content.Context;
import android.widget.LinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.duel.Duel;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

import java.util.List;

/**
 * Shows the duel giver and the images of the gladiators involved in the duel.
 */
public class DuelView extends LinearLayout {

    CircleImageView duelGiverImage;
    CircleImageView playerImage;
    CircleImageView enemyImage;
    Duel duel;

    public DuelView(Context context, Duel duel) {
        super(context);
        inflate(getContext(), R.layout.view_duel_giver, this);
        bindViews();
        this.duel = duel;
        // The duel has to be assigned before this call, because updateImages reads it on every
        // branch.
        updateImages();
    }

    private void bindViews() {
        CircleImageView circleView = findViewById(R.id.duel_giver_circle_frame_iv);
        duelGiverImage = findViewById(R.id.duel_giver_iv);
        playerImage = findViewById(R.id.player_duel_iv);
        enemyImage = findViewById(R.id.enemy_duel_iv);
    }

    private void updateImages() {
        // In the swapped case both portraits are always visible: pickPair element 0 is shown as
        // the player and element 1 as the enemy.
        if (duel.isSwapped()) {
            duelGiverImage.setImageResource(GameConfig.Icons.switchIcon());
            playerImage.setVisibility(VISIBLE);
            enemyImage.setVisibility(VISIBLE);
            List<Gladiator> duelists = duel.pickPair();
            playerImage.setImageResource(duelists.get(0).getPortraitRes());
            enemyImage.setImageResource(duelists.get(1).getPortraitRes());
        } else {
            // If there are multiple players and multiple enemies,
            // show the group icon as the duel giver.
            if (duel.getPlayers().size() > 1 && duel.getEnemies().size() > 1) {
                duelGiverImage.setImageResource(GameConfig.Icons.groupDuelIcon());
                enemyImage.setVisibility(GONE);
                playerImage.setVisibility(GONE);
            } else {
                // This branch is reached when at least one side has at most one member. For
                // example, 1 player against 3 enemies shows the duel icon and the player portrait,
                // and hides the enemy portrait.
                duelGiverImage.setImageResource(GameConfig.Icons.duelIcon());
                if (duel.getEnemies().size() == 1) {
                    enemyImage.setVisibility(VISIBLE);
                    // The cast assumes the list element is a Gladiator; any other type would throw
                    // ClassCastException.
                    enemyImage.setImageResource(((Gladiator) duel.getEnemies().get(0)).getPortraitRes());
                } else {
                    enemyImage.setVisibility(GONE);
                }
                if (duel.getPlayers().size() == 1) {
                    playerImage.setVisibility(VISIBLE);
                    // This follows the same placeholder rule as DuelGladView.setOpponent: a
                    // portrait id equal to the placeholder icon falls back to getImageResId.
                    if (((Gladiator) duel.getPlayers().get(0)).getPortraitRes() == GameConfig.Icons.placeholderIcon()) { //is placeholder
                        playerImage.setImageResource(((Gladiator) duel.getPlayers().get(0)).getImageResId(getContext()));
                    } else {
                        playerImage.setImageResource(((Gladiator) duel.getPlayers().get(0)).getPortraitRes());
                    }
                } else {
                    // Zero players also lands here, so an empty player list simply hides the
                    // portrait.
                    playerImage.setVisibility(GONE);
                }
            }
        }
    }

    public Duel getDuel() {
        return duel;
    }
}
