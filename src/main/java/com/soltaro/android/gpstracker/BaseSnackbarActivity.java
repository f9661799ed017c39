/*
 * Shows snackbars from an activity in two forms. showActionSnackbar builds a cancelable
 * ActionSnackbar with its actions on the right and up to three optional buttons, and ties each
 * button to one LoadListener callback. Each button handler calls its callback first and then
 * dismisses the snackbar. showSnackbar shows a plain message with a fixed duration and no
 * listener.
 */
package com.soltaro.android.gpstracker;

import androidx.core.content.ContextCompat;

import com.soltaro.android.gpstracker.utils.LoadListener;

import in.co.trackline.trackline.gpstracker.R;
import snackbar.ActionSnackbar;

public abstract class BaseSnackbarActivity extends ButterKnifeViewOperationsActivity {

   /**
    * Third action: notifies onError and dismisses the snackbar.
    */
   private static void runThirdSnackbarAction(LoadListener listener, ActionSnackbar snackbar) {
      listener.onError();
      snackbar.dismiss();
   }

   /**
    * Second action: notifies onLoading and dismisses the snackbar.
    */
   private static void runSecondSnackbarAction(LoadListener listener, ActionSnackbar snackbar) {
      listener.onLoading();
      snackbar.dismiss();
   }

   /**
    * First action: notifies onSuccess and dismisses the snackbar.
    */
   private static void runFirstSnackbarAction(LoadListener listener, ActionSnackbar snackbar) {
      listener.onSuccess();
      snackbar.dismiss();
   }

   /**
    * A button is added only when its text is non-null, so passing null for all three texts shows a
    * bare message. The listener is used only inside button handlers, so it must be non-null
    * whenever any button text is given; otherwise pressing that button throws a
    * NullPointerException.
    */
   public void showActionSnackbar(String message, String positiveMessage, String neutralMessage,
       String negativeMessage, boolean highlightAction, int extraLines, LoadListener listener,
       int duration) {
      ActionSnackbar.Builder builder = ActionSnackbar.with(this)
          .text(message).cancelable(true).actionsOnRight()
          .duration(duration)
          .highlight(highlightAction)
      ;

      // Zero leaves the line setting unchanged on the builder. Any other value, including a
      // negative one, is passed on as given.
      if (extraLines != 0) {
         builder.lines(extraLines);
      }
      // Positive maps to onSuccess with yellow text, neutral to onLoading and negative to onError,
      // both with white text.
      if (positiveMessage != null) {
         builder.positiveText(positiveMessage)
             .positiveTextColor(ContextCompat.getColor(this, R.color.yellow))
             .onPositive(snackbar -> runFirstSnackbarAction(listener, snackbar));
      }
      if (neutralMessage != null) {
         builder.neutralText(neutralMessage)
             .neutralTextColor(ContextCompat.getColor(this, R.color.white))
             .onNeutral(snackbar -> runSecondSnackbarAction(listener, snackbar));
      }
      if (negativeMessage != null) {
         builder.negativeText(negativeMessage)
             .negativeTextColor(ContextCompat.getColor(this, R.color.white))
             .onNegative(snackbar -> runThirdSnackbarAction(listener, snackbar));
      }

      // Each call starts from a new builder made by ActionSnackbar.with, so no settings carry over
      // between calls.
      builder.show();
   }

   /**
    * Uses the make factory with a duration of 5000, so no highlight, extra lines or cancelable
    * setting is applied here.
    */
   public void showSnackbar(String text) {
      ActionSnackbar.make(this, text, 5000).show();
   }
}
