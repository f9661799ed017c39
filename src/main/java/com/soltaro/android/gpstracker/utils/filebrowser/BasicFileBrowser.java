/*
 * Builds a file browser screen in code: a path label above a RecyclerView, with no layout
 * resource. show() lists a folder into the shared items list and hands it to a new FileAdapter.
 * Taps route through open(), which either calls show() again for a folder or fires a view intent
 * for a file. directory tracks the folder on screen, and onBackPressed walks its parents until it
 * reaches startDirectory.
 */
package com.soltaro.android.gpstracker.utils.filebrowser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import filebrowser.FileAdapter;
import filebrowser.RecyclerItemClickListener;
import model.FileItem;

/**
 * Lists the files of a folder (the INITIAL_DIRECTORY extra), folders first; a tap on a folder
 * opens it, a tap on a file opens it in an app that can view it (through TRKL_MyCustomFileProvider,
 * authority "package.provider"), and Back goes up until the starting folder. The app opens it on
 * its downloads folder (BaseTrackerActivity.openFileBrowser).
 */
public class BasicFileBrowser extends Activity {

    /**
     * This is the upper bound for Back navigation; Back never climbs above the folder the screen
     * was opened on.
     */
    private File startDirectory;
    /**
     * Stays null until show() first runs, which onBackPressed checks for.
     */
    private File directory;
    private TextView pathView;
    private RecyclerView list;
    /**
     * The same list instance is cleared and refilled on each show() call rather than replaced.
     */
    private final List<FileItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String initial = getIntent().getStringExtra("INITIAL_DIRECTORY");
        // With no INITIAL_DIRECTORY extra, the screen falls back to the app's internal files
        // folder.
        startDirectory = new File(initial != null ? initial : getFilesDir().getAbsolutePath());
        pathView = new TextView(this);
        // Converts 16 dp to pixels; at density 2.0 this gives 32 px of padding on each side.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        pathView.setPadding(pad, pad, pad, pad);
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // A tap looks up the item by its adapter position, so the adapter must be a FileAdapter,
        // which show() guarantees.
        list.addOnItemTouchListener(new RecyclerItemClickListener(this, list, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                open(((FileAdapter) list.getAdapter()).getItem(position).getFile());
            }

            // Long presses are ignored.
            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(pathView);
        // Height 0 with weight 1 makes the list take all the space left below the path label.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        show(startDirectory);
    }

    private void show(File folder) {
        directory = folder;
        pathView.setText(folder.getAbsolutePath());
        // listFiles returns null when the folder cannot be read or is not a directory; the list
        // then shows empty instead of failing.
        File[] files = folder.listFiles();
        items.clear();
        if (files != null) {
            // Folders sort before files, then names compare case-insensitively; folder "zip" with
            // files "Beta.txt" and "alpha.txt" orders as zip, alpha.txt, Beta.txt.
            Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1)
                    : a.getName().compareToIgnoreCase(b.getName()));
            for (File file : files) {
                items.add(new FileItem(file));
            }
        }
        list.setAdapter(new FileAdapter(items, this));
    }

    private void open(File file) {
        if (file.isDirectory()) {
            show(file);
            return;
        }
        // The extension comes from the file URI's string form, and MIME lookup can miss, for
        // example on a file with no extension.
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // FileProvider turns the file into a content URI under the package-name-plus-".provider"
        // authority, so the receiving app never gets a raw file path.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type != null ? type : "*/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // With no matching viewer, the exception is caught and shown as a short toast rather
            // than ending the screen.
            startActivity(view);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No app can open " + file.getName(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes up one folder only while the current folder differs from the start and has a
        // parent; otherwise the activity closes as normal.
        if (directory != null && !directory.equals(startDirectory) && directory.getParentFile() != null) {
            show(directory.getParentFile());
        } else {
            super.onBackPressed();
        }
    }
}
