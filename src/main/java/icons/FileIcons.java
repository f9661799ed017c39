package icons;

import java.io.File;
import java.util.Locale;

/** The icon for a file: folders, images and other files each have their own. */
public class FileIcons {

    public static int getIconResource(File file) {
        if (file.isDirectory()) {
            return android.R.drawable.ic_menu_more;
        }
        // Locale.ROOT makes ".PNG" match and keeps a Turkish device locale from changing how "I"
        // is lower-cased.
        String name = file.getName().toLowerCase(Locale.ROOT);
        if (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".gif")) {
            return android.R.drawable.ic_menu_gallery;
        }
        return android.R.drawable.ic_menu_save;
    }
}
