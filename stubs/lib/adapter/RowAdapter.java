// Stand-in for the table view library's adapter.RowAdapter (not identified, not served by the Maven registry).
package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Shows a table's row views, one per list item, in the RecyclerView that ViewFactory builds. */
public class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<View> rows;

    public RowAdapter(List<View> rows) {
        this.rows = rows;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = rows.get(viewType);
        if (row.getParent() instanceof ViewGroup) {
            ((ViewGroup) row.getParent()).removeView(row);
        }
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
