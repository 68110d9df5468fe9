package app.analytics.internal;

import java.util.Observable;

import org.json.JSONObject;

public class EventNotifier extends Observable
{
    /**
     * Notifies the observers of this object
     *
     * @param jsonObj - json object notify
     */

    public void publish(JSONObject jsonObj)
    {
        // Observable.notifyObservers does nothing unless the changed flag is set, and it clears
        // the flag afterwards, so setChanged must come first on every publish.
        setChanged();
        notifyObservers(jsonObj);
    }
}
