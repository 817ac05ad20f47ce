/*
 * Loads one gladiator by name on a background AsyncTask. doInBackground fetches a minimal record,
 * loads encounters for that record's level, and then fills in the full data on the same object.
 * onPostExecute hands that object to the listener, and progress text reaches it through
 * onProgressMessage. No start callback is sent, and clearListener replaces the listener with one
 * that does nothing.
 */
package hu.sollaro.duelsrpg.loading;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import hu.sollaro.duelsrpg.core.Encounters;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class NamedCharacterLoader extends AsyncTask {

    String characterName;

    Gladiator loadedCharacter;

    Context context;

    NamedCharacterListener listener;

    public NamedCharacterLoader(NamedCharacterListener listener, Context context, String characterName) {
        this.listener = listener;
        this.context = context;
        this.characterName = characterName;
    }

    public void clearListener() {
        listener = new NamedCharacterListener() {
            @Override
            public void onCharacterLoaded(Gladiator character) {

            }

            @Override
            public void onProgressMessage(String message) {

            }
        };
    }

    @Override
    protected Object doInBackground(Object[] params) {
        publishProgress("Loading Characters...");
        Log.i("MI___", "name: " + characterName);
        Gladiator character = GladiatorDatabase.getInstance(context).loadMinimalGladiatorByName(characterName);
        // Encounters are loaded from the minimal record's level before the full load, so the level
        // must already be present in the minimal data.
        Encounters.loadEncounters(character.getLevel());
        // The full load works on the object it is given rather than returning a new one, which is
        // why that same object is stored for delivery.
        GladiatorDatabase.getInstance(context).loadFullGladiator(character);
        loadedCharacter = character;
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        listener.onCharacterLoaded(loadedCharacter);
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        super.onProgressUpdate(values);
        if (values.length > 0 && values[0] != null) {
            listener.onProgressMessage(values[0].toString());
        }
    }

    public interface NamedCharacterListener {
        void onCharacterLoaded(Gladiator character);

        void onProgressMessage(String message);
    }
}
