/*
 * Feeds a list of strings to a RecyclerView, one row per string. onCreateViewHolder inflates
 * R.layout.table_row and wraps its root in a RowHolder, so that layout's root must itself be a
 * TextView or the cast fails. onBindViewHolder puts rows.get(position) into that TextView, and
 * getItemCount gives the list's size.
 */
package app.tables.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldefen.easymultiplicationtables.R;

import java.util.List;

/**
 * The rows of one multiplication table, one TextView each.
 */
public class TableAdapter extends RecyclerView.Adapter<TableAdapter.RowHolder> {

    /**
     * The caller's list is held by reference, so a later change to it shows only after the adapter
     * is notified.
     */
    public final List<String> rows;

    public TableAdapter(List<String> rows) {
        this.rows = rows;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent supplies only the
        // layout params.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.table_row, parent, false);
        return new RowHolder((TextView) row);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.text.setText(rows.get(position));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public RowHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
