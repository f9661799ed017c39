/*
 * Backs a fast-scrolling RecyclerView list of FileItem entries. Each row shows the file's icon and
 * name, a child count for folders, the modified time and, optionally, the path. Two lists are
 * kept: files is the full source, and filteredFiles is what the list shows. Filtering by name
 * swaps filteredFiles, and every position, count and selection method works against filteredFiles.
 * The choice mode decides whether rows show checkboxes that write into each FileItem's selected
 * flag.
 */
package filebrowser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.soltaro.android.gpstracker.utils.filebrowser.Constants.ChoiceMode;

import in.co.trackline.trackline.gpstracker.R;

import icons.FileIcons;
import model.FileItem;
import prefs.Settings;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FileAdapter extends RecyclerView.Adapter implements Filterable, FastScrollRecyclerView.SectionedAdapter {

  /**
   * Fast-scroll bubble label: the uppercased first character of the shown file's name, e.g.
   * "notes.txt" gives "N".
   */
  @Override
  public String getSectionName(int position) {
    return Character.toString(((FileItem) filteredFiles.get(position)).getFile().getName().charAt(0)).toUpperCase();
  }

  public class FileViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public TextView infoText;
    public ImageView iconView;
    public CheckBox checkBox;

    public FileViewHolder(View v) {
      super(v);
      nameText = (TextView) v.findViewById(R.id.filename);
      infoText = (TextView) v.findViewById(R.id.filemodifiedinfo);
      iconView = (ImageView) v.findViewById(R.id.file_icon);
      checkBox = (CheckBox) v.findViewById(R.id.selectFile);
    }
  }

  /**
   * Full, unfiltered list of FileItem objects; the filter reads it but never changes it.
   */
  private List files;
  /**
   * Items currently shown; starts as the same list object as files and is replaced by each filter
   * result.
   */
  private List filteredFiles;
  private ChoiceMode choiceMode;
  /**
   * Null unless set by the three-argument constructor; null counts as false when binding.
   */
  private Boolean showDetails;
  private FileFilter filter;
  private Context context;

  public FileAdapter(List files, Context context) {
    this.files = files;
    this.filteredFiles = files;

    // Rows start without checkboxes until setChoiceMode switches to multi choice.
    choiceMode = ChoiceMode.SINGLE_CHOICE;
    this.context = context;
  }

  public FileAdapter(Boolean showDetails, List files, Context context) {
    this(files, context);
    this.showDetails = showDetails;
  }

  @Override
  public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.file_item, parent, false);
    FileViewHolder fvh = new FileViewHolder(v);
    return fvh;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindFileViewHolder((FileViewHolder) holder, position);
  }

  /**
   * Android's Filter runs performFiltering off the main thread and publishResults on it, so the
   * shown list is only swapped on the main thread.
   */
  private class FileFilter extends android.widget.Filter {
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      FilterResults oReturn = new FilterResults();

      // A null or empty constraint restores the full list; otherwise the match is a
      // case-insensitive substring test, e.g. "LOG" keeps "track.log" because both sides are
      // lowercased.
      if (constraint != null && constraint.length() > 0) {
        ArrayList filteredItems = new ArrayList();
        for (int i = 0, l = files.size(); i < l; i++) {
          File f = ((FileItem) files.get(i)).getFile();
          if (f.getName().toLowerCase().contains(constraint.toString().toLowerCase()))
            filteredItems.add(files.get(i));
        }
        oReturn.count = filteredItems.size();
        oReturn.values = filteredItems;
      } else {
        oReturn.count = files.size();
        oReturn.values = files;
      }

      return oReturn;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      // Selection flags live on the FileItem objects themselves, so they survive swapping the
      // shown list; notifying then redraws every row.
      filteredFiles = (ArrayList) results.values;
      notifyDataSetChanged();
    }
  }

  public void bindFileViewHolder(final FileViewHolder holder, int position) {
    position = holder.getAdapterPosition();
    final File file = ((FileItem) filteredFiles.get(position)).getFile();
    holder.iconView.setImageResource(FileIcons.getIconResource(file));
    String extraInfo = "";

    // Folders show their child count, e.g. "maps (3)"; listFiles returns null for an unreadable
    // folder, which shows "(0)".
    if (file.isDirectory()) {
      File[] files = file.listFiles();
      int number = 0;
      if (files != null)
        number = files.length;
      extraInfo = " (" + number + ")";
    }
    String filename = file.getName();
    holder.nameText.setText(filename + extraInfo);
    // Any exception in this block is ignored, leaving infoText as it was.
    try {
      Date fileModified = new Date(file.lastModified());
      SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
      String path = "";
      // The path goes into the file_info string when the adapter was built with showDetails true
      // or when the stored setting reads "true" in any case; otherwise an empty path is passed.
      if((showDetails!=null && showDetails) || (Settings.getSetting("false", context).equalsIgnoreCase("true")) ){
        path = ((FileItem) filteredFiles.get(position)).getPath();
      }
      extraInfo = context.getString(R.string.file_info, path, sdf.format(fileModified));
      holder.infoText.setText(extraInfo);

    } catch (Exception e) {
    }

    if (getChoiceMode() == ChoiceMode.MULTI_CHOICE) {
      holder.checkBox.setVisibility(View.VISIBLE);
      // The listener looks up the row's adapter position when it fires, not the bound position, so
      // it writes to whichever item the row shows at that moment.
      holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
          ((FileItem) filteredFiles.get(holder.getAdapterPosition())).setSelected(b);
        }
      });
      // The listener is attached first, so this setChecked call runs it and writes the item's own
      // selected value back to that item.
      holder.checkBox.setChecked(((FileItem) filteredFiles.get(position)).isSelected());
    } else {
      // Single choice hides the checkbox so that it takes no space in the row.
      holder.checkBox.setVisibility(View.GONE);
    }
  }

  /**
   * Selects only the items that pass the current filter.
   */
  public void selectAll() {
    for (int i = 0; i < filteredFiles.size(); i++)
      ((FileItem) filteredFiles.get(i)).setSelected(true);
    notifyDataSetChanged();
  }

  public void selectItem(int position) {
    ((FileItem) filteredFiles.get(position)).setSelected(true);
    this.notifyDataSetChanged();
  }

  /**
   * Switching to single choice clears the selected flags on the shown items only; rows are not
   * refreshed here, so checkbox visibility changes on the next rebind.
   */
  public void setChoiceMode(ChoiceMode choiceMode) {
    this.choiceMode = choiceMode;
    if (choiceMode == ChoiceMode.SINGLE_CHOICE) {
      for (FileItem file : (List <FileItem>) filteredFiles) {
        file.setSelected(false);
      }
    }
  }

  public void clearSelection() {
    for (int i = 0; i < filteredFiles.size(); i++)
      ((FileItem) filteredFiles.get(i)).setSelected(false);
    notifyDataSetChanged();
  }

  /**
   * One FileFilter is created on first use and reused on later calls.
   */
  public Filter getFilter() {
    if (filter == null)
      filter = new FileFilter();
    return filter;
  }

  @Override
  public int getItemCount() {
    return filteredFiles.size();
  }

  public FileItem getItem(int position) {
    return (FileItem) filteredFiles.get(position);
  }

  public ChoiceMode getChoiceMode() {
    return choiceMode;
  }

  /**
   * Returns a new list that is empty unless in multi choice, and that holds only selected items
   * passing the current filter.
   */
  public List getSelectedItems() {
    List selectedItems = new ArrayList<>();
    if (getChoiceMode() == ChoiceMode.MULTI_CHOICE) {
      for (FileItem file : (List <FileItem>) filteredFiles) {
        if (file.isSelected())
          selectedItems.add(file);
      }
    }
    return selectedItems;
  }
}
