// Stand-in for FinestWebView (com.thefinestartist:finestwebview), which the Maven registry does not serve.
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Intent;

/** Opens a web page in {@link FinestWebViewActivity}, with a title bar in the chosen colours. */
public class FinestWebView {

    static final String EXTRA_URL = "finest.url";
    static final String EXTRA_TITLE = "finest.title";
    static final String EXTRA_TOOLBAR_COLOR = "finest.toolbarColor";
    static final String EXTRA_STATUS_BAR_COLOR = "finest.statusBarColor";
    static final String EXTRA_CLOSE_ENTER = "finest.closeEnter";
    static final String EXTRA_CLOSE_EXIT = "finest.closeExit";

    /** Collects the page's settings; {@link #show} opens it. */
    public static class Builder {

        private final Activity activity;
        private final Intent intent;
        private int openEnter;
        private int openExit;

        public Builder(Activity activity) {
            this.activity = activity;
            this.intent = new Intent(activity, FinestWebViewActivity.class);
        }

        /** The title shown until the page has its own. */
        public Builder titleDefault(String title) {
            intent.putExtra(EXTRA_TITLE, title);
            return this;
        }

        public Builder toolbarColorRes(int colorRes) {
            intent.putExtra(EXTRA_TOOLBAR_COLOR, activity.getResources().getColor(colorRes));
            return this;
        }

        public Builder statusBarColorRes(int colorRes) {
            intent.putExtra(EXTRA_STATUS_BAR_COLOR, activity.getResources().getColor(colorRes));
            return this;
        }

        /** Window animations: opening (enter, exit) and closing (enter, exit). */
        public Builder setCustomAnimations(int openEnter, int openExit, int closeEnter, int closeExit) {
            this.openEnter = openEnter;
            this.openExit = openExit;
            intent.putExtra(EXTRA_CLOSE_ENTER, closeEnter);
            intent.putExtra(EXTRA_CLOSE_EXIT, closeExit);
            return this;
        }

        public void show(String url) {
            intent.putExtra(EXTRA_URL, url);
            activity.startActivity(intent);
            activity.overridePendingTransition(openEnter, openExit);
        }
    }
}
