package mvp.view;

/**
 * Callbacks every view in this package shares for loading, errors, info, warnings and retry.
 */
public interface BaseView {
    void showLoading();
    void showError(String message);
    void hideLoading();

    void showInfo(String response, String resultSummary);

    void showWarning(String response, String resultSummary);

    void showRetry();
}
