/*
 * Callback pair that receives a string list on success or failure.
 */
package app.network.callback;

import java.util.ArrayList;

public interface ListCallback {
    public void onItemsReceived(ArrayList<String> data);
    public void onItemsFailed(ArrayList<String> data);
}
