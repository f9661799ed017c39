/*
 * Base activity offering toast helpers and activity-launch helpers to its subclasses. The toast
 * methods show a Toasty message in success, error, warning or info style. The launch methods build
 * an explicit Intent for a class and may attach two string extras under the keys "data" and
 * "ex_data", given either as raw strings or as Gson JSON. Some launch methods start the target for
 * a result; others can finish the current activity. Every subclass also gets its base context
 * wrapped by ViewPump.
 */
package com.soltaro.android.gpstracker;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public abstract class NavigationBaseActivity extends AppCompatActivity {
   public void showSuccessMessage(String msg) {
      Toasty.success(this, msg, Toast.LENGTH_LONG, true).show();
   }

   public void showErrorMessage(String msg) {
      Toasty.error(this, msg, Toast.LENGTH_LONG, true).show();
   }

   /**
    * Uses the error style with the short duration, not a neutral style.
    */
   public void showShortMessage(String msg) {
      Toasty.error(this, msg, Toast.LENGTH_SHORT, true).show();
   }

   public void showWarningMessage(String msg) {
      Toasty.warning(this, msg, Toast.LENGTH_LONG, true).show();
   }

   public void showInfoMessage(String msg) {
      Toasty.info(this, msg, Toast.LENGTH_LONG, true).show();
   }

   /**
    * Both strings are put even when null, so the receiver finds the keys present with a null
    * value.
    */
   public void startWithStringExtras(String data, String ex_data, Class<?> cls,
       boolean isCloseActivity) {
      Intent intent = new Intent(this, cls);
      intent.putExtra("data", data);
      intent.putExtra("ex_data", ex_data);
      startActivity(intent);
      // finish runs after startActivity, so the new activity is launched before this one closes
      // and this one is not left on the back stack.
      if (isCloseActivity) {
         finish();
      }
   }

   /**
    * A null object is skipped, so the key is absent in the Intent. Serializing with the runtime
    * class, not the declared Object type, means fields of the actual subclass are written to the
    * JSON.
    */
   public void startWithJsonExtras(Gson gson, Object data, Object ex_data, Class<?> cls,
       boolean isCloseActivity) {
      Intent intent = new Intent(this, cls);
      if (data != null) {
         intent.putExtra("data", gson.toJson(data, data.getClass()));
      }
      if (ex_data != null) {
         intent.putExtra("ex_data", gson.toJson(ex_data, ex_data.getClass()));
      }
      startActivity(intent);
      if (isCloseActivity) finish();
   }

   /**
    * Same extras as startWithJsonExtras, but it never finishes the caller, since the caller must
    * stay alive to get the result for requestCode.
    */
   public void startWithJsonExtrasForResult(Gson gson, Object data, Object ex_data, Class<?> cls,
       int requestCode) {
      Intent intent = new Intent(this, cls);
      if (data != null) {
         intent.putExtra("data", gson.toJson(data, data.getClass()));
      }
      if (ex_data != null) {
         intent.putExtra("ex_data", gson.toJson(ex_data, ex_data.getClass()));
      }
      startActivityForResult(intent, requestCode);
   }

   public void startForResult(Class<?> cls, int requestCode) {
      startActivityForResult(new Intent(this, cls), requestCode);
   }

   /**
    * Launches with no extras.
    */
   public void startAndMaybeFinish(Class<?> cls, boolean isCloseActivity) {
      startActivity(new Intent(this, cls));
      if (isCloseActivity) {
         finish();
      }
   }

   /**
    * Every subclass gets its base context through ViewPumpContextWrapper before any resources are
    * resolved.
    */
   @Override
   protected void attachBaseContext(Context newBase) {
      super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
   }
}
