/*
 * Loads every gladiator from the database on a background AsyncTask and reports to a listener.
 * onPreExecute signals the start, doInBackground publishes the progress text "Loading
 * Characters..." and runs the query, and onPostExecute delivers the list. clearListener swaps in a
 * listener that does nothing, so callbacks after that point have no effect.
 */
package hu.sollaro.duelsrpg.loading;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class CharacterListLoader extends AsyncTask {

    /**
     * Starts as an empty list, and doInBackground replaces it with the database result.
     */
    List<Gladiator> characters = new ArrayList<>();

    CharacterListListener listener;

    Context context;

    public CharacterListLoader(CharacterListListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * Drops the caller's listener; any callback that arrives later goes to empty methods.
     */
    public void clearListener(){
        listener = new CharacterListListener() {
            @Override
            public void onCharactersLoaded(List<Gladiator> characters) {

            }

            @Override
            public void onLoadStarted() {

            }

            @Override
            public void onProgressMessage(String message) {

            }
        };
    }
    @Override
    protected Object doInBackground(Object[] arrayObjects) {
        publishProgress("Loading Characters...");
        characters = GladiatorDatabase.getInstance(context).getAllGladiators();
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        listener.onCharactersLoaded(characters);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        listener.onLoadStarted();
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        super.onProgressUpdate(values);
        // Ignores progress updates that are empty or whose first value is null.
        if(values.length>0 && values[0]!=null){
            listener.onProgressMessage(values[0].toString());
        }
    }

    public interface CharacterListListener {
        void onCharactersLoaded(List<Gladiator> characters);

        void onLoadStarted();

        void onProgressMessage(String message);
    }
}
