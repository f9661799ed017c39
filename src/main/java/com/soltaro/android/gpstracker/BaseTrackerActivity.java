/*
 * Shared base for the tracker screens. It turns intent extras into objects with Gson, turns
 * EditText text into numbers and back, fills spinners, shows SweetAlert dialogs and loads images
 * with Picasso. It also starts external intents and the date-range picker, and reads the picker's
 * result. Alerts shown through showDialog or showSuccessDialog pass through the alertDialog field,
 * each dismissing the one before it. The progress dialog is built once in onCreate. The time-zone
 * list is built on the first getTimeZones call, which also sets the index that
 * getSelectedTimeZoneIndex returns.
 */
package com.soltaro.android.gpstracker;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.mobsandgeeks.saripaar.ValidationError;
import com.pkmmte.view.CircularImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.soltaro.android.gpstracker.mvp.model.AppConstants;
import com.soltaro.android.gpstracker.mvp.model.CustomDateTimeInterval;
import com.soltaro.android.gpstracker.mvp.model.KeyName;
import com.soltaro.android.gpstracker.mvp.model.TimeZoneAttribute;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.ViewModelState;
import com.soltaro.android.gpstracker.utils.DateIntervalSpinnerHelper;
import com.soltaro.android.gpstracker.utils.filebrowser.BasicFileBrowser;
import com.soltaro.android.gpstracker.utils.ValueChecks;
import com.soltaro.android.gpstracker.utils.PrefsManager;
import com.vlonjatg.progressactivity.ProgressRelativeLayout;
import com.downloader.request.DownloadRequest;
import com.thefinestartist.finestwebview.FinestWebView;

import app.di2.AppComponent;

import in.co.trackline.trackline.gpstracker.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import org.apache.commons.io.FilenameUtils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import cn.pedant.SweetAlert.SweetAlertDialog;

import elrilin.datetimerangepicker.DateTimeRangePickerActivity;

public abstract class BaseTrackerActivity extends BaseSnackbarActivity {
    /**
     * Holds the alert most recently shown by showDialog or showSuccessDialog; each of those
     * dismisses it before replacing it, and dismissAlertDialog acts only on this one.
     */
    public SweetAlertDialog alertDialog;
    /**
     * Created in onCreate, so it is null until then; it is not cancelable, so the back key does
     * not close it and dismissProgressDialog does.
     */
    public SweetAlertDialog progressDialog;
    /**
     * Position of the device's default zone in timeZones; stays 0 until getTimeZones finds that
     * zone, and also stays 0 if the zone's id never appears among the available ids.
     */
    private int selectedTimeZoneIndex;
    /**
     * Cache filled by the first getTimeZones call and returned unchanged afterwards; null before
     * that.
     */
    List timeZones;

    /**
     * Receives the interval that onDateTimeRangeResult builds from a picker result.
     */
    public interface DateTimeIntervalCallback {
        void onIntervalSelected(CustomDateTimeInterval customDateTimeInterval);
    }

    /**
     * setupSpinner calls it once with the preselected item and again each time the user picks one.
     */
    public interface KeyNameCallback {
        void onKeyNameSelected(KeyName keyName);
    }

    /**
     * Run when the user taps Try Again on the error view set up by showProgressState.
     */
    public interface RetryCallback {
        void onRetry();
    }

    /**
     * Folder under this app's external Downloads directory; openFileBrowser opens it as the
     * starting directory.
     */
    public static String getDownloadDirectoryPath(BaseTrackerActivity baseTrackerActivity) {
        return baseTrackerActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/GPS-Tracker";
    }

    /**
     * Looks up a string resource by name: getIdentifier yields 0 for an unknown name, getString(0)
     * then throws NotFoundException, and the name itself is returned, so a key such as
     * "no_such_key" comes back unchanged.
     */
    public static String getStringResource(Context context, String str) {
        try {
            return context.getResources().getString(context.getResources().getIdentifier(str, "string", context.getPackageName()));
        } catch (Resources.NotFoundException unused) {
            return str;
        }
    }

    private void initViews() {
    }

    /**
     * The tapped view is ignored; only the callback runs.
     */
    private static void onRetryClicked(RetryCallback retryCallback, View view) {
        retryCallback.onRetry();
    }

    /**
     * Scales by densityDpi / 160 and truncates toward zero: 16 dp at 480 dpi gives 16 × 3 = 48 px,
     * and 10 dp at 200 dpi gives 12.5, cast to 12.
     */
    public static int dpToPixels(Context context, float f2) {
        return (int) (f2 * (context.getResources().getDisplayMetrics().densityDpi / 160.0f));
    }

    /**
     * Raw JSON under the "data" extra, or null when the intent lacks it; getExtraDataAsObject and
     * getExtraDataAsType parse it.
     */
    public String getDataExtra() {
        return getIntent().getStringExtra("data");
    }

    /**
     * Raw JSON under the "ex_data" extra, or null when absent; getExDataAsObject and
     * getExDataAsType parse it.
     */
    public String getExData() {
        return getIntent().getStringExtra("ex_data");
    }

    /**
     * Same lookup as getStringResource with this activity as the context: an unknown name is
     * returned as is.
     */
    public String getLocalizedString(String str) {
        try {
            return getResources().getString(getResources().getIdentifier(str, "string", getPackageName()));
        } catch (Resources.NotFoundException unused) {
            return str;
        }
    }

    // Builds the list once and remembers the position of the device's default time zone.
    public List getTimeZones() {
        List list = this.timeZones;
        // Later calls return the cached list without touching selectedTimeZoneIndex.
        if (list != null) {
            return list;
        }
        this.timeZones = new ArrayList();
        // The default zone is taken through Joda so that its id is compared in Joda's form with
        // the ids being listed.
        DateTimeZone defaultZone = DateTimeZone.forTimeZone(TimeZone.getDefault());
        Set zoneIds = DateTimeZone.getAvailableIDs();
        DateTimeFormatter formatter = DateTimeFormat.forPattern("ZZ");
        Iterator iterator = zoneIds.iterator();
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            if (defaultZone.getID().equals(str)) {
                // The size before the add is the index this zone's entry is about to get; with 3
                // entries already present the index is 3.
                this.selectedTimeZoneIndex = this.timeZones.size();
            }
            formatter.withZone(DateTimeZone.forID(str)).print(0L);
            // The display name is taken at the current instant, so a zone with daylight saving
            // shows its summer or winter name depending on when the list is first built; the entry
            // reads like "Europe/London, " plus that name, while value keeps the bare id.
            String zoneName = DateTimeZone.forID(str).getName(DateTimeUtils.currentTimeMillis());
            TimeZoneAttribute timeZoneAttribute = new TimeZoneAttribute();
            timeZoneAttribute.setShowName(str + ", " + zoneName);
            timeZoneAttribute.setValue(str);
            this.timeZones.add(timeZoneAttribute);
        }
        return this.timeZones;
    }

    public void setDoubleText(EditText editText, double d2, String str) {
        // Zero counts as no value and shows the fallback instead, so a real 0.0 (or -0.0) cannot
        // be displayed; other values use Double.toString, so 2.0 shows as "2.0" and ten million as
        // "1.0E7".
        if (d2 != 0.0d) {
            editText.setText(d2 + "");
            return;
        }
        editText.setText(str);
    }

    public void setIntText(EditText editText, int i2, String str) {
        // Same rule for int: 0 shows the fallback text, 15 shows "15".
        if (i2 != 0) {
            editText.setText(i2 + "");
            return;
        }
        editText.setText(str);
    }

    public void setObjectText(EditText editText, Object obj) {
        // Null clears the field; anything else shows its toString.
        if (obj != null) {
            editText.setText(obj + "");
        } else {
            editText.setText("");
        }
    }

    public void setObjectTextView(TextView textView, Object obj) {
        if (obj != null) {
            textView.setText(obj + "");
            return;
        }
        textView.setText("");
    }

    public void setupSpinner(MaterialSpinner materialSpinner, final List list, String str, final KeyNameCallback keyNameCallback) {
        // An empty list only replaces the spinner items; no listener is set and the callback is
        // not called.
        if (list.isEmpty()) {
            materialSpinner.setItems(list);
            return;
        }
        int i2 = 0;
        // Selects the first item whose id equals str, else index 0; with ids a, b, c, str "b"
        // gives 1, while "z" or null gives 0.
        if (str != null) {
            int size = list.size();
            for (int i3 = 0; i3 < size; i3++) {
                if (str.equals(((KeyName) list.get(i3)).getId())) {
                    i2 = i3;
                    break;
                }
            }
        }
        materialSpinner.setItems(list);
        materialSpinner.setSelectedIndex(i2);
        materialSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner materialSpinner2, int i4, long j2, Object obj) {
                // The position from the spinner is used directly as an index into list.
                keyNameCallback.onKeyNameSelected((KeyName) list.get(i4));
            }
        });
        // The list is non-empty here, so this always fires: the caller learns the preselected item
        // at once, without the user touching the spinner.
        if (i2 < list.size()) {
            keyNameCallback.onKeyNameSelected((KeyName) list.get(i2));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
        // The progress dialog is built here, so a subclass can only show it after its call to
        // super.onCreate.
        this.progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        this.progressDialog.getProgressHelper().setBarColor(ContextCompat.getColor(this, R.color.colorAccent));
        this.progressDialog.setTitleText("Please wait...");
        this.progressDialog.setCancelable(false);
    }

    public void onValidationFailed(List<ValidationError> list) {
        // Errors are handled in list order: each non-EditText error shows a message, and the first
        // EditText error gets the inline error, focus and keyboard and ends the loop, so later
        // errors are not shown; a spinner error, then field A, then field B gives one message and
        // the error on A only.
        for (ValidationError validationError : list) {
            View view = validationError.getView();
            String collatedErrorMessage = validationError.getCollatedErrorMessage(this);
            if (view instanceof EditText) {
                ((EditText) view).setError(collatedErrorMessage);
                view.requestFocus();
                ((InputMethodManager) getSystemService("input_method")).showSoftInput(view, 1);
                return;
            }
            showErrorMessage(collatedErrorMessage);
        }
    }

    public String readRawResourceById(int i2) {
        // The raw resource is read whole through readStream.
        return readStream(getResources().openRawResource(i2));
    }

    public String readRawResourceByName(String str) {
        // An unknown name resolves to id 0, and openRawResource then throws NotFoundException,
        // which is not caught here.
        return readStream(getResources().openRawResource(getResources().getIdentifier(str, "raw", getPackageName())));
    }

    public int getRawResourceId(String str) {
        // Returns 0 when no raw resource has that name.
        return getResources().getIdentifier(str, "raw", getPackageName());
    }

    public String readStream(InputStream inputStream) {
        try {
            // Sizes the buffer from available(), reads in one call and decodes with the platform
            // default charset; an IOException yields null instead of text.
            byte[] bArr = new byte[inputStream.available()];
            inputStream.read(bArr, 0, bArr.length);
            return new String(bArr);
        } catch (IOException unused) {
            return null;
        }
    }

    protected void showDateTimeRangePicker(DateTime dateTime) {
        // Every instant is computed in the default zone from now; with now at 15:00 on day D, the
        // four values passed are D-2 00:00, D 23:59:59.999, the given dateTime (or D-14 00:00 when
        // null) and D+1 00:00.
        DateTime dateTime2 = new DateTime();
        DateTime startInstant = dateTime2.minusDays(2).withTimeAtStartOfDay();
        if (dateTime == null) {
            dateTime = dateTime2.minusWeeks(2).withTimeAtStartOfDay();
        }
        // The request code from DateIntervalSpinnerHelper is what onDateTimeRangeResult checks
        // before accepting the result.
        startActivityForResult(DateTimeRangePickerActivity.Companion.newIntent(this, TimeZone.getDefault(), Long.valueOf(startInstant.getMillis()), Long.valueOf(dateTime2.plusDays(1).withTimeAtStartOfDay().minusMillis(1).getMillis()), Long.valueOf(dateTime.getMillis()), Long.valueOf(dateTime2.plusDays(1).withTimeAtStartOfDay().getMillis())), DateIntervalSpinnerHelper.requestCode);
    }

    protected void showTodayDateTimeRangePicker() {
        // With today as day D at 00:00, the values passed are D 00:00, D+1 23:59:59.999, D 00:00
        // again and D+14 00:00.
        DateTime today = new DateTime().withTimeAtStartOfDay();
        startActivityForResult(DateTimeRangePickerActivity.Companion.newIntent(this, TimeZone.getDefault(), Long.valueOf(today.getMillis()), Long.valueOf(today.plusDays(2).withTimeAtStartOfDay().minusMillis(1).getMillis()), Long.valueOf(today.getMillis()), Long.valueOf(today.plusWeeks(2).withTimeAtStartOfDay().getMillis())), DateIntervalSpinnerHelper.requestCode);
    }

    public void openFileBrowser() {
        Intent intent = new Intent(getApplicationContext(), BasicFileBrowser.class);
        // The browser starts in the folder given by getDownloadDirectoryPath.
        intent.putExtra("INITIAL_DIRECTORY", getDownloadDirectoryPath(this));
        startActivity(intent);
    }

    public void openWebPage(String str, String str2) {
        // The current time in milliseconds is appended as a dc query parameter, so each open
        // requests a different URL, for example a base ".../help" becomes ".../help?dc=" plus the
        // millis; str is only the title.
        new FinestWebView.Builder(this).titleDefault(str).toolbarColorRes(R.color.finestWhite).statusBarColorRes(R.color.colorPrimaryDark).setCustomAnimations(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down).show(str2 + "?dc=" + System.currentTimeMillis());
    }

    protected void sendWhatsAppMessage(String str, String str2) {
        try {
            // +91 is prefixed to str, so str is expected to hold the number without that country
            // code.
            String str3 = "https://api.whatsapp.com/send?phone=+91" + str;
            if (ValueChecks.isNotBlank(str2)) {
                // The text is URL-encoded as UTF-8, so spaces become + and & becomes %26.
                str3 = str3 + "&text=" + URLEncoder.encode(str2, "UTF-8");
            }
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(str3));
            startActivity(intent);
        } catch (Exception unused) {
            showErrorMessage("Whatsapp not installed!");
        }
    }

    public void loadImage(Picasso picasso, String str, ImageView imageView) {
        // Bounds the image at 512 × 512 px.
        loadImageResized(picasso, str, imageView, 512, 512);
    }

    public void loadImageResized(Picasso picasso, String str, ImageView imageView, int i2, int i3) {
        // A blank URL loads the app icon instead; centerCrop fills the box and crops the overflow,
        // and onlyScaleDown leaves images smaller than the box at their own size.
        if (ValueChecks.isNotBlank(str)) {
            picasso.load(str).resize(i2, i3).centerCrop().onlyScaleDown().into(imageView);
        } else {
            picasso.load(R.drawable.app_icon_foreground).resize(i2, i3).centerCrop().onlyScaleDown().into(imageView);
        }
    }

    public void loadUserProfileImage(Picasso picasso, User user, CircularImageView imageView) {
        // The stored link is relative and is appended to the server URL setting's API base.
        if (ValueChecks.isNotBlank(user.getString("profile.image.link"))) {
            picasso.load(AppConstants.SERVER_URL + user.getString("profile.image.link")).resize(512, 512).centerCrop().onlyScaleDown().into(imageView);
            return;
        }
        // Without a link the app icon is shown within the same 512 px box.
        picasso.load(R.drawable.app_icon_foreground).resize(512, 512).centerCrop().onlyScaleDown().into(imageView);
    }

    public void storeStringData(AppComponent appComponent, String str) {
        // The string is saved as the base URL in the app component's settings.
        appComponent.getSettings().setBaseUrl(str);
    }

    public void storeUser(AppComponent appComponent, User user) {
        // Saves the user in the app component's settings.
        appComponent.getSettings().setUser(user);
    }

    public int dpToPixelsFromResources(float f2) {
        // Same density arithmetic as dpToPixels, using this activity's resources.
        return (int) (f2 * (getResources().getDisplayMetrics().densityDpi / 160.0f));
    }

    public long getTextAsLong(EditText editText) {
        String trimmedText = getTrimmedText(editText);
        // Blank text gives 0; anything that is not a whole number, including a lone "-", throws
        // NumberFormatException, unlike parseLongText.
        if (trimmedText.isEmpty()) {
            return 0L;
        }
        return Long.parseLong(trimmedText);
    }

    public void openFile(DownloadRequest downloadedFile) {
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        Intent intent = new Intent("android.intent.action.VIEW");
        // Directory and name are joined without a separator, so getDirPath must end with "/", as
        // in "/a/b/" + "r.pdf".
        File file = new File(downloadedFile.getDirPath() + downloadedFile.getFileName());
        // The MIME type comes from the extension and is null for an unknown one; the authority
        // string must match the FileProvider declared for the app.
        intent.setDataAndType(FileProvider.getUriForFile(this, "in.co.trackline.trackline.gpstracker.provider", file), singleton.getMimeTypeFromExtension(FilenameUtils.getExtension(file.getName())));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Flag 1, read-URI permission, is added to NEW_TASK.
        intent.addFlags(1);
        try {
            // A chooser is shown; if nothing can take the intent, the error string is shown
            // instead.
            startActivity(Intent.createChooser(intent, "Choose an application to open with:"));
        } catch (ActivityNotFoundException unused) {
            showErrorMessage(getString(R.string.trkl_no_app_to_handle));
        }
    }

    public void setActionBarSubtitle(String str) {
        // Nothing happens when the activity has no action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setSubtitle(str);
        }
    }

    public void setActionBarTitle(String str) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(str);
        }
    }

    public void setActionBarTitles(String str, String str2, Boolean bool) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(str);
            getSupportActionBar().setSubtitle(str2);
            // bool is unboxed, so null throws; false leaves the up button as it was rather than
            // turning it off.
            if (bool.booleanValue()) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    public void setupToolbar(Toolbar toolbar, String str, String str2, Boolean bool) {
        // The toolbar is attached first, so the getSupportActionBar() calls that follow are
        // expected to be non-null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(str);
        getSupportActionBar().setSubtitle(str2);
        // As in setActionBarTitles, false does not turn the up button off.
        if (bool.booleanValue()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public void showProgressState(ProgressRelativeLayout progressRelativeLayout, final RetryCallback retryCallback, ViewModelState viewModelState, String str, String str2) {
        // A null state throws NullPointerException at the switch; states other than the three
        // listed leave the layout unchanged.
        switch (viewModelState) {
            case ERROR:
                // A null title or message falls back to the default no-connection text.
                if (str == null) {
                    str = "No Connection";
                }
                if (str2 == null) {
                    str2 = "We could not establish a connection with our servers or internet not available. Please try again after some time.";
                }
                progressRelativeLayout.showError(R.drawable.ic_error_orange_24dp, str, str2, "Try Again", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseTrackerActivity.onRetryClicked(retryCallback, view);
                    }
                });
                break;
            case SUCCESS:
                progressRelativeLayout.showContent();
                break;
            case LOADING:
                progressRelativeLayout.showLoading();
                break;
            default:
                break;
        }
    }

    public long parseLongText(EditText editText) {
        String trimmedText = getTrimmedText(editText);
        // Blank text, or a lone "-" as left while a negative number is being typed, gives 0; "-7"
        // gives -7, while "1.5" or "12a" throws NumberFormatException.
        if (!trimmedText.isEmpty() && !trimmedText.equals("-")) {
            return Long.parseLong(trimmedText);
        }
        return 0L;
    }

    public String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public double getTextAsDouble(EditText editText) {
        // Blank gives 0.0; Double.parseDouble also accepts forms such as "1e3" (1000.0) and throws
        // on text like "-" or "abc".
        String trimmedText = getTrimmedText(editText);
        if (trimmedText.isEmpty()) {
            return 0.0d;
        }
        return Double.parseDouble(trimmedText);
    }

    public int getTextAsInt(EditText editText) {
        String trimmedText = getTrimmedText(editText);
        // Blank gives 0; text outside the int range, such as "3000000000", throws
        // NumberFormatException.
        if (trimmedText.isEmpty()) {
            return 0;
        }
        return Integer.parseInt(trimmedText);
    }

    public Object getExDataAsObject(Gson gson, Class cls) {
        String exData = getExData();
        // A missing extra gives null; malformed JSON makes Gson throw JsonSyntaxException.
        if (exData == null) {
            return null;
        }
        return gson.fromJson(exData, cls);
    }

    public Object getExDataAsType(Gson gson, Type type) {
        // Takes a Type so that generic targets, such as a List<User> built with TypeToken, keep
        // their element type.
        String exData = getExData();
        if (exData == null) {
            return null;
        }
        return gson.fromJson(exData, type);
    }

    public Object getExtraDataAsObject(Gson gson, Class cls) {
        // Same as getExDataAsObject, but reads the "data" extra.
        String dataExtra = getDataExtra();
        if (dataExtra == null) {
            return null;
        }
        return gson.fromJson(dataExtra, cls);
    }

    public Object getExtraDataAsType(Gson gson, Type type) {
        // Same as getExDataAsType, but reads the "data" extra.
        String dataExtra = getDataExtra();
        if (dataExtra == null) {
            return null;
        }
        return gson.fromJson(dataExtra, type);
    }

    public int getSelectedTimeZoneIndex() {
        // Meaningful only after getTimeZones has run; before that it is 0.
        return this.selectedTimeZoneIndex;
    }

    public void addFragment(DialogFragment fragment) {
        // The tag is the fragment class's simple name, which is how removeFragment finds it again;
        // commit schedules the change rather than applying it at once.
        getSupportFragmentManager().beginTransaction().add(fragment, fragment.getClass().getSimpleName()).commit();
    }

    public void showOkDialog(String str, String str2, final SweetAlertDialog.OnSweetClickListener listener) {
        // Uses the success style and is not kept in alertDialog, so dismissAlertDialog does not
        // close it.
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE).setTitleText(str).setContentText(str2).setConfirmText("OK").setConfirmClickListener(listener).show();
    }

    public void removeFragment(DialogFragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        if (fragment != null) {
            // Looks up by the class's simple name, so it removes whatever fragment holds that tag,
            // which need not be the instance passed in; a null fragment or no match does nothing.
            DialogFragment taggedFragment = (DialogFragment) fragmentManager.findFragmentByTag(fragment.getClass().getSimpleName());
            if (taggedFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(taggedFragment).commit();
            }
        }
    }

    public List parseJsonList(Gson gson, Class cls, String str) {
        // Builds List<cls>, so cls = User gives List<User>; null input gives null.
        Type type = TypeToken.getParameterized(List.class, cls).getType();
        if (str == null) {
            return null;
        }
        return (List) gson.fromJson(str, type);
    }

    public void onDateTimeRangeResult(int i2, int i3, Intent intent, DateTimeIntervalCallback dateTimeIntervalCallback) {
        // Meant to receive the onActivityResult arguments: other request codes and any result
        // other than RESULT_OK are ignored.
        if (i2 != DateIntervalSpinnerHelper.requestCode || i3 != RESULT_OK) {
            return;
        }
        if (intent != null) {
            // A missing time extra defaults to 0, the epoch.
            long longExtra = intent.getLongExtra("startTimeInMillis", 0L);
            long longExtra2 = intent.getLongExtra("endTimeInMillis", 0L);
            String stringExtra = intent.getStringExtra("timeZone");
            // Both ends use the returned zone id; TimeZone.getTimeZone maps an unknown id to GMT
            // and throws on a null id.
            CustomDateTimeInterval customDateTimeInterval = new CustomDateTimeInterval(new DateTime(longExtra, DateTimeZone.forTimeZone(TimeZone.getTimeZone(stringExtra))), new DateTime(longExtra2, DateTimeZone.forTimeZone(TimeZone.getTimeZone(stringExtra))));
            customDateTimeInterval.setTimezone(stringExtra);
            dateTimeIntervalCallback.onIntervalSelected(customDateTimeInterval);
            return;
        }
        // A null intent is only logged; the callback is not called.
        Log.e("Time", "not come");
    }

    public void showInfoDialog(String str, String str2) {
        // Uses the error style and replaces the current alert through showDialog.
        showDialog(str, str2, SweetAlertDialog.ERROR_TYPE);
    }

    public void dialPhoneNumber(String str) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call; with
        // no dialer, the ActivityNotFoundException is not caught.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + str));
        startActivity(intent);
    }

    public DateTime toDateTime(Calendar calendar) {
        // Keeps the calendar's instant and zone; DateTimeZone.forID throws
        // IllegalArgumentException for an id Joda does not know.
        return new DateTime(calendar.getTimeInMillis(), DateTimeZone.forID(calendar.getTimeZone().getID()));
    }

    public void showCancelableDialog(String str, String str2, String str3, SweetAlertDialog.OnSweetClickListener listener) {
        // str3 labels the confirm button; Cancel closes the dialog through
        // SweetAlertDialog::cancel.
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText(str).setContentText(str2).setCancelText("Cancel").setConfirmText(str3).showCancelButton(true).setConfirmClickListener(listener).setCancelClickListener(SweetAlertDialog::cancel).show();
    }

    public int getColorById(int i2) {
        // Resolves the colour without a theme.
        return getResources().getColor(i2);
    }

    public void showOkDialogWithCallback(String str, String str2, final SweetAlertDialog.OnSweetClickListener listener) {
        // Same as showOkDialog except for the warning style.
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText(str).setContentText(str2).setConfirmText("OK").setConfirmClickListener(listener).show();
    }

    public void showDialogWithNeutral(String str, String str2, String str3, String str4, String str5, final SweetAlertDialog.OnSweetClickListener confirmListener, final SweetAlertDialog.OnSweetClickListener neutralListener, SweetAlertDialog.OnSweetClickListener cancelListener) {
        // Labels go str3 to confirm, str4 to neutral and str5 to cancel; the dialog is not stored
        // in alertDialog.
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText(str).setContentText(str2).setCancelText(str5).setConfirmText(str3).setNeutralText(str4).showCancelButton(true).setConfirmClickListener(confirmListener).setNeutralClickListener(neutralListener).setCancelClickListener(cancelListener).show();
    }

    public void showConfirmDialog(String str, String str2, String str3, String str4, final SweetAlertDialog.OnSweetClickListener confirmListener, final SweetAlertDialog.OnSweetClickListener cancelListener) {
        // Labels go str3 to confirm and str4 to cancel, each button with its own listener.
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText(str).setContentText(str2).setCancelText(str4).setConfirmText(str3).showCancelButton(true).setConfirmClickListener(confirmListener).setCancelClickListener(cancelListener).show();
    }

    protected void dismissProgressDialog() {
        // Skipped while the activity is finishing; calling it when the dialog is hidden does
        // nothing.
        if (isFinishing()) {
            return;
        }
        SweetAlertDialog confirmDialog = this.progressDialog;
        if (confirmDialog != null && confirmDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    public void showSuccessDialog(String str, String str2) {
        // The previous tracked alert is dismissed first, so these methods keep only one tracked
        // alert open at a time.
        dismissAlertDialog();
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE).setTitleText(str).setContentText(str2);
        this.alertDialog = dialog;
        dialog.show();
    }

    protected void dismissAlertDialog() {
        // Does nothing while finishing, or when no tracked alert is showing.
        if (isFinishing()) {
            return;
        }
        SweetAlertDialog confirmDialog = this.alertDialog;
        if (confirmDialog != null && confirmDialog.isShowing()) {
            this.alertDialog.dismiss();
        }
    }

    public void showDialog(String str, String str2, int i2) {
        // i2 is one of the SweetAlertDialog type constants, such as SUCCESS_TYPE or ERROR_TYPE.
        dismissAlertDialog();
        SweetAlertDialog dialog = new SweetAlertDialog(this, i2).setTitleText(str).setContentText(str2);
        this.alertDialog = dialog;
        dialog.show();
    }

    public void loadBackground(Picasso picasso, String str, final View view, int i2, int i3) {
        if (ValueChecks.isNotBlank(str)) {
            // The placeholder and error drawables Picasso supplies, possibly null, become the
            // background; the loaded bitmap is wrapped in a BitmapDrawable for this activity's
            // resources.
            picasso.load(str).resize(i2, i3).centerCrop().onlyScaleDown().into(new Target() {
                @Override
                public void onPrepareLoad(Drawable drawable) {
                    view.setBackground(drawable);
                }

                @Override
                public void onBitmapFailed(Exception exc, Drawable drawable) {
                    view.setBackground(drawable);
                }

                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                    view.setBackground(new BitmapDrawable(BaseTrackerActivity.this.getResources(), bitmap));
                }
            });
        } else {
            picasso.load(R.drawable.app_icon_foreground).resize(i2, i3).centerCrop().onlyScaleDown().into(new Target() {
                @Override
                public void onPrepareLoad(Drawable drawable) {
                }

                @Override
                public void onBitmapFailed(Exception exc, Drawable drawable) {
                }

                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                }
            });
        }
    }

    public void showHideFab(FloatingActionButton floatingActionButton, int i2) {
        // A positive value hides the button and a negative one shows it. Zero leaves the button
        // unchanged.
        if (i2 > 0) {
            floatingActionButton.hide();
        } else if (i2 < 0) {
            floatingActionButton.show();
        }
    }

    public void openUrl(String str) {
        // The string is parsed without checks, and an ActivityNotFoundException is not caught
        // here.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(str));
        startActivity(intent);
    }

    public void showLogin() {
        // Clears the saved state and user, then goes to login.
        PrefsManager.setAppState(null);
        PrefsManager.setUser(null);
        startAndMaybeFinish(TRKL_LoginActivity.class, true);
    }
}
