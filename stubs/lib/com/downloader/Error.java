// Stand-in for PRDownloader (com.mindorks.android:prdownloader), which the Maven registry does not serve.
package com.downloader;

/** Why a download failed: the server's answer (code and body) or the connection's exception. */
public class Error {

    private final int responseCode;
    private final String serverErrorMessage;
    private final Exception connectionException;

    public Error(int responseCode, String serverErrorMessage, Exception connectionException) {
        this.responseCode = responseCode;
        this.serverErrorMessage = serverErrorMessage;
        this.connectionException = connectionException;
    }

    /** The body of the server's error answer, or null for a connection error. */
    public String getServerErrorMessage() {
        return serverErrorMessage;
    }

    @Override
    public String toString() {
        return connectionException != null ? "Connection error: " + connectionException.getMessage()
                : "Server error " + responseCode;
    }
}
