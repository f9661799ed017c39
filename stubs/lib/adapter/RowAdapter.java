// Stand-in for the table view library's adapter.RowAdapter (not identified, not served by the Maven registry).
package adapter;

import androidx.recyclerview.widget.RecyclerView;

/** The adapter type of the RecyclerView that ViewFactory builds; nothing in the app makes one. */
public abstract class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
