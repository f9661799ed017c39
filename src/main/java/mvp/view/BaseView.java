package mvp.view;

/**
 * Callbacks every view in this package shares for loading, errors, info, warnings and the login
 * screen that a refused session goes back to.
 */
public interface BaseView {
    void showLogin();
    void showError(String message);
    void showLoading();

    void showInfo(String response, String resultSummary);

    void showWarning(String response, String resultSummary);

    void hideLoading();
}
