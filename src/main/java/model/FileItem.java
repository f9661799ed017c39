package model;

import java.io.File;

/** A file shown by the file browser, with its selection state. */
public class FileItem {

    private final File file;
    /**
     * A new item starts unselected; the file is fixed, and only the selection can change.
     */
    private boolean selected;

    public FileItem(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public String getPath() {
        return file.getAbsolutePath();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
