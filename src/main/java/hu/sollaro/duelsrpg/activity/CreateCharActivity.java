/*
 * Builds a new player character from a chosen portrait and a typed name, stores it, then hands off
 * to a background loader and a trait picker before launching the game. A tap on the create button
 * runs startCreate, which calls createCharacter to check the name and write the gladiator, its
 * starting kit, locked screens and tutorial marker to GladiatorDatabase. Only when that succeeds
 * does NamedCharacterLoader run, sending progress text to loadingView. Its onCharacterLoaded
 * callback stores the result in the static currentCharacter and opens TraitSelectorActivity with
 * request code 120, and onActivityResult reads that same static field to save traits and launch
 * the character.
 */
package hu.sollaro.duelsrpg.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import hu.sollaro.duelsrpg.adapter.PortraitAdapter;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.gui.components.LoadingView;
import hu.sollaro.duelsrpg.loading.NamedCharacterLoader;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.hero.Hero;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;
import hu.sollaro.duelsrpg.items.sets.SetPiece;
import hu.sollaro.duelsrpg.util.AdKeyLookup;
import hu.sollaro.duelsrpg.util.CharacterLauncher;
import hu.sollaro.duelsrpg.util.DialogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CreateCharActivity extends BaseActivity implements NamedCharacterLoader.NamedCharacterListener {
    /**
     * Static so that onActivityResult can still reach the loaded gladiator after
     * TraitSelectorActivity returns; it is assigned only in onCharacterLoaded.
     */
    public static Gladiator currentCharacter;

    EditText nameEdit;
    View createButton;
    GridView portraitGrid;
    ImageView portraitView;
    LoadingView loadingView;
    String selectedPortrait;
    ViewGroup darkenView;
    /**
     * Guards against double submission: it is set in onClickEventFast and cleared only when
     * createCharacter fails, so after a successful save further taps are ignored.
     */
    boolean creating;
    /**
     * Kept so that onBackPressed can clear the loader's listener before leaving; it stays null
     * until a character has been saved.
     */
    NamedCharacterLoader createTask;

    /**
     * Holds the shuffled drawable names, and the grid positions index this same list, so a tap at
     * position i selects portraitNames.get(i).
     */
    List<String> portraitNames = new ArrayList<>();
    /**
     * Overwritten in onCreate from the intent; it decides whether starting skills are given and
     * which tutorial marker is saved.
     */
    boolean isLongTutorial = true;


    /**
     * Strips punctuation and other special characters from the entered name.
     */
    private String logEvent(String input) {
        // Each listed character is removed wherever it appears, and trimming runs both before and
        // after, so spaces left at the ends by a removal also go: "Rex !" becomes "Rex " and then
        // "Rex". Spaces inside the name are kept.
        return input.trim().replace(";","").replace(",","").replace("'","").replace("\"","")
                .replace("`","").replace(".","").replace("´","").replace("~","")
                .replace("+","").replace("-","").replace("*","").replace("&","")
                .replace("!","").replace("?","").replace("$","").replace("=","")
                .replace("/","").replace("(","").replace(")","").trim();
    }

    /**
     * Checks the portrait and the name, then persists the whole new character and returns true.
     * Every rejection shows a dialog and returns false before any database write, so a rejected
     * name leaves nothing stored.
     */
    private boolean createCharacter() {
        if(selectedPortrait == null) {
            DialogUtil.showDialog(this, "Oops!", "Choose portrait!");
            return false;
        }
        // readName has already applied logEvent, and a second pass changes nothing because no
        // listed character or edge space is left.
        String name = logEvent(readName());
        Log.i("NAME_VEGUL", ">" + name + "<");

        // verify name
        if(name.length() < 3) {
            // Reached when the stripped name has fewer than 3 characters: "A-B" becomes "AB" and
            // lands here, while "A.B.C" becomes "ABC" and passes.
            DialogUtil.showDialog(this, "Unavailable name", "Name is too short!");
            return false;
        }

        // case-insensitive check against the names already in use
        List<String> usedNames = GladiatorDatabase.getInstance(this).getAllGladiatorNames();
        // Stays false when no gladiators are stored; the loop does not stop at a match, so every
        // stored name is read.
        boolean nameIsTaken = false;
        for (String usedName : usedNames) {
            if (usedName.equalsIgnoreCase(name)) {
                nameIsTaken = true;
            }
        }

        // A name that AdKeyLookup recognises is rejected with the same dialog as a taken name.
        boolean nameIsAdKey = AdKeyLookup.isAdKey(name);

        if (!nameIsTaken && !nameIsAdKey) {
            Gladiator gli = new Gladiator(selectedPortrait, name, false, 89, 89, 1);
            gli.setPortraitName(selectedPortrait);

            // A null starting set piece is allowed and simply skipped; the equipment, items and
            // gold below are all read from GameConfig.instance.
            SetPiece setPiece = GameConfig.instance.getStartingSetPiece();

            if (setPiece != null) {
                gli.addSetPiece(setPiece);
            }

            for(EquipmentItem item : GameConfig.instance.getStartingEquipment()) {
                gli.addEquipment(item);
            }

            for(Item item : GameConfig.instance.getStartingItems()) {
                gli.addItem(item);
            }

            gli.setGold(GameConfig.instance.getStartingGold());

            // Adding skills
            if(isLongTutorial) {
                // Starting skills are given only when isLongTutorial is true. They are learned,
                // not put on the casting bar: a tutorial task asks to equip the first one.
                for(Skill skill : GameConfig.instance.getStartingSkills()) {
                    gli.addSkillTag(skill);
                }
            }

            // Saving char
            GladiatorDatabase.getInstance(this).insertGladiator(gli);
            // Runs right after insertGladiator, and every later write below also takes gli, so the
            // gladiator is stored before any of them.
            GladiatorDatabase.getInstance(this).setAsPlayingPlayer(gli);

            // Exactly one of the two tutorial markers is saved with false, following the
            // isLongTutorial value read in onCreate.
            if (isLongTutorial) {
                GladiatorDatabase.getInstance(this).saveAchievementRevealed(gli, GameConfig.instance
                        .getLongTutorialMarker(), false);
            } else {
                GladiatorDatabase.getInstance(this).saveAchievementRevealed(gli, GameConfig.instance
                        .getShortTutorialMarker(), false);
            }

            // extra, custom setup for the game
            GameConfig.instance.setupNewCharacter(gli);

            // Saved after setupNewCharacter, so anything that call sets on gli is included in the
            // stored world variables.
            GladiatorDatabase.getInstance(this).saveWorldVariables(gli);

            // Eleven named screens start locked for the new character, each set by passing its key
            // string with true.
            GladiatorDatabase.getInstance(this).setScreenLocked(gli, true, "SHOP");
            GladiatorDatabase.getInstance(this).setScreenLocked(gli, true, "CRAFTING");
            GladiatorDatabase.getInstance(this).setScreenLocked(gli, true, "LEXICON");
            GladiatorDatabase.getInstance(this).setScreenLocked(gli, true, "PERKS");
            GladiatorDatabase.getInstance(this).setScreenLocked(gli, true, "TAVERN");
            GladiatorDatabase.getInstance(this).setScreenLocked(gli, true, "INVENTORY");
            GladiatorDatabase.getInstance(this).setScreenLocked(gli, true, "MAP");
            GladiatorDatabase.getInstance(this).setScreenLocked(gli, true, "SKILLS");
            GladiatorDatabase.getInstance(this).setScreenLocked(gli, true, "DOMAIN");
            GladiatorDatabase.getInstance(this).setScreenLocked(gli, true, "SELLING_ZONE");
            GladiatorDatabase.getInstance(this).setScreenLocked(gli, true, "RUNES_SLOT");

            // The creation callback runs only when a Google account is already signed in;
            // otherwise creation goes on without it.
            if(isSignedIn()) {
                GameConfig.instance.onCharacterCreated(this);
            }

            return true;
        } else {
            // One message covers both a taken name and an ad key, so the user cannot tell which
            // rule failed.
            DialogUtil.showDialog(this, "Unavailable name", "That name is unavailable. Please chose another.");
        }
        return false;
    }

    /**
     * Returns the edit text with logEvent applied; startCreate also calls it, so the loader gets
     * the same cleaned name that was saved.
     */
    private String readName() {
        return logEvent(nameEdit.getText().toString().trim());
    }

    private boolean isSignedIn() {
        // getLastSignedInAccount returns null when no Google account has signed in to this app.
        return GoogleSignIn.getLastSignedInAccount(this) != null;
    }

    /**
     * Appends prefix plus index for indexes 0 to count−1, so a count of 3 gives prefix0, prefix1
     * and prefix2, then shuffles them so the grid order changes each time the activity is created.
     * A count of 0 leaves the grid empty.
     */
    private void fillPortraits() {
        for (int i = 0; i < GameConfig.instance.getPortraitCount(); i++) {
            portraitNames.add(GameConfig.instance.getPortraitPrefix() + i);
        }
        Collections.shuffle(portraitNames);
    }

    /**
     * The loader starts only after createCharacter has saved the gladiator; on failure creating is
     * cleared so the button works again.
     */
    private void startCreate() {
        boolean nameValid = createCharacter();
        if(nameValid) {
            createTask = new NamedCharacterLoader(this, this, readName());
            createTask.execute();
        } else {
            creating = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 120 matches the request code used in onCharacterLoaded; any other result, or a cancelled
        // pick, does nothing here and leaves the user on this screen.
        if (resultCode == RESULT_OK && requestCode == 120) {
            ArrayList selectedTraits = (ArrayList) data.getSerializableExtra
                    ("selected_traits");
            currentCharacter.setSelectedTraits(selectedTraits);

            // For every review whose getDescription3 is non-null, that value is added as a tag
            // before the traits are saved.
            for(Hero hero : currentCharacter.getReviews()) {
                if(hero.getDescription3() != null) {
                    currentCharacter.addTag(hero.getDescription3());
                }
            }

            GladiatorDatabase.getInstance(this).saveTraits(currentCharacter);
            GladiatorDatabase.getInstance(this).saveWorldVariables(currentCharacter);

            CharacterLauncher.launch(this, currentCharacter);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // createTask is non-null only once a character was saved and the loader started; its
        // listener is cleared before this activity leaves.
        if (createTask != null) {
            createTask.clearListener();
        }

        // Back always opens TutImmersionActivity and finishes this screen, even after a character
        // has been saved.
        startActivity(new Intent(this, TutImmersionActivity.class));
        finish();
    }

    @Override public void onClickEventSlow(View v) {}
    @Override public void onClickEventNormal(View v) {}

    @Override
    public void onClickEventFast(View view) {
        // Because creating is already true while a creation runs, a second tap does nothing.
        if (view.equals(createButton) && !creating) {
            creating = true;
            startCreate();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_char);
        // isLongTutorial defaults to true when the intent carries no such extra.
        isLongTutorial = !getIntent().getBooleanExtra("tutorial_is_short", false);

        // Bind views
        darkenView = (ViewGroup) findViewById(R.id.darken_dmy);
        loadingView = (LoadingView) findViewById(R.id.loading_view);
        portraitView = (ImageView) findViewById(R.id.selected_portrait_iv);
        nameEdit = (EditText) findViewById(R.id.char_name_edit);
        portraitGrid = (GridView) findViewById(R.id.gridView1);
        createButton = findViewById(R.id.create_btn);
        createButton.setOnClickListener(this);

        fillPortraits();

        // The Adapter
        final PortraitAdapter adapter = new PortraitAdapter(this, portraitNames);
        portraitGrid.setAdapter(adapter);

        // A tap sets selectedPortrait, which createCharacter requires, and shows that portrait
        // through portraitResId.
        portraitGrid.setOnItemClickListener((adapterView, view, i, l) -> {
            selectedPortrait = portraitNames.get(i);
            portraitView.setImageResource(portraitResId(CreateCharActivity.this, selectedPortrait));
        });
    }

    @Override
    public void onProgressMessage(String unlockedItemName) {
        // Each progress message from the loader replaces the text on loadingView.
        loadingView.setText(unlockedItemName);
    }

    @Override
    public void onCharacterLoaded(Gladiator gladiator) {
        // The loading overlay and the dim layer are hidden before TraitSelectorActivity is opened.
        loadingView.setVisibility(View.GONE);
        darkenView.setVisibility(View.GONE);

        currentCharacter = gladiator;
        startActivityForResult(new Intent(this, TraitSelectorActivity.class), 120);
    }

    /**
     * Resolves a drawable name to its resource id. getIdentifier returns 0 when no drawable has
     * that name, and both that case and an exception switch to gui_fallback_icon, so an unknown
     * name yields the fallback's id rather than 0.
     */
    public int portraitResId(Context context, String s1){
        int result;
        try {
            result = context.getResources().getIdentifier(s1, "drawable", context
                    .getPackageName());
        } catch (Exception e) {
            result = context.getResources().getIdentifier("gui_fallback_icon", "drawable", context
                    .getPackageName());
        }

        if(result == 0) {
            result = context.getResources().getIdentifier("gui_fallback_icon", "drawable", context
                    .getPackageName());
        }
        return result;
    }
}
