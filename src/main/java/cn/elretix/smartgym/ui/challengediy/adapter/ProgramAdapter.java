/*
 * The row count comes only from maxProgram, so 0 gives an empty list. Text and tag are derived
 * from the position at bind time.
 */
package cn.elretix.smartgym.ui.challengediy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.elretix.smartgym.R;

/**
 * Rows 程式1 to 程式maxProgram. Each row carries its zero-based position as a String tag and hands
 * a tap to the listener.
 */
public class ProgramAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int maxProgram;
    private View.OnClickListener listener;

    public ProgramAdapter(int maxProgram, View.OnClickListener listener) {
        this.maxProgram = maxProgram;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_program, parent, false);
        // One shared listener is set on every created row, and it tells rows apart by their tags.
        view.setOnClickListener(listener);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag is set at every bind, so a recycled view always carries its current row:
        // position 2 gets tag "2" and text "程式3".
        holder.itemView.setTag(String.valueOf(position));
        ((TextView) holder.itemView).setText("程式" + (position + 1));
    }

    @Override
    public int getItemCount() {
        return maxProgram;
    }
}
