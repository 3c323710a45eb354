/*
 * Right-hand list of plain strings where the row at mPosition shows blue bold text and a check
 * image, and every other row shows gray normal text. Taps report the row position through
 * RightClickListener. The caller moves the selection with setmPosition followed by a refresh.
 */
package com.zenterix.zyd.master.adapter.version_two;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.databinding.ItemRecyclerRightBinding;

import java.util.List;

public class DepartmentRightAdapter extends RecyclerView.Adapter<DepartmentRightAdapter.Holder> implements View.OnClickListener {


    List<String> reportList;
    Context context;
    /**
     * Selected row index; 0 by default, so the first entry shows as chosen.
     */
    private int mPosition;

    RightClickListener myClickListener;

    public void setMyClickListener(RightClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public DepartmentRightAdapter(Context context, List<String> reportList) {
        this.context = context;
        this.reportList = reportList;


    }

    public interface RightClickListener {
        void onRightItemClick(int position, View view);

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_right, parent, false);
        ItemRecyclerRightBinding binding = DataBindingUtil.bind(view);
        return new Holder(view,binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return reportList.size();
    }


    @Override
    public void onClick(View view) {
        // The cast relies on the Integer tag written in Holder.bind.
        if (myClickListener!=null)
        myClickListener.onRightItemClick((Integer)view.getTag(),view);
    }

    public int getmPosition() {
        return mPosition;
    }


    /**
     * Only stores the index; the check mark moves after the adapter is notified.
     */
    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public void update(List<String> reportList) {
        this.reportList = reportList;
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {
        ItemRecyclerRightBinding binding;

        public Holder(View itemView,ItemRecyclerRightBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public void bind(int position) {
            // Rewritten on each bind because recycled holders change position.
            binding.rlRecyclerRight.setTag(position);

            binding.tvRight.setText(reportList.get(position));
            binding.rlRecyclerRight.setOnClickListener(DepartmentRightAdapter.this::onClick);

            // Color, check visibility and typeface are all set in both branches, so recycled rows
            // are fully reset.
            if (position == getmPosition()) {
                binding.tvRight.setTextColor(context.getResources().getColor(R.color.blue));
                binding.imgOk.setVisibility(View.VISIBLE);
                binding.tvRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }else {
                binding.tvRight.setTextColor(context.getResources().getColor(R.color.gray));
                binding.imgOk.setVisibility(View.GONE);
                binding.tvRight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

        }
    }
}
