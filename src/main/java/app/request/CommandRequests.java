package app.request;

import com.soltaro.android.gpstracker.mvp.model.Command;

import app.model.ApiClient;
import network.ApiCall;

/**
 * Holds one command to send; setCommand must come first or null is sent.
 */
public class CommandRequests {
    private ApiClient api;
    private Command command;

    public CommandRequests(ApiClient api) {
        this.api = api;
    }

    public ApiCall sendCommand() {
        return api.sendCommand(command);
    }

    public void setCommand(Command command) {
        this.command = command;
    }
}
