/*
 * Stores one Command and sends it through ApiClient.sendCommand; setCommand must come first, since
 * sendCommand passes whatever is stored, null if nothing was set.
 */
package app.request;

import com.soltaro.android.gpstracker.mvp.model.Command;

import app.model.ApiClient;
import io.reactivex.Observable;

public class CommandRequests {
    private ApiClient api;
    private Command command;

    public CommandRequests(ApiClient api) {
        this.api = api;
    }

    public Observable sendCommand() {
        return api.sendCommand(command);
    }

    public void setCommand(Command command) {
        this.command = command;
    }
}
