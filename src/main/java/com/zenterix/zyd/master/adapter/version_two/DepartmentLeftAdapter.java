/*
 * Left-hand list of department names with one highlighted row. mPosition marks the selected index,
 * and each bind paints that row white with a bold name and the others gray. Clicks pass the row's
 * position tag to LeftClickListener. The adapter never changes mPosition itself, so the caller
 * moves the highlight with setmPosition and then a refresh.
 */
package com.zenterix.zyd.master.adapter.version_two;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.Department;
import com.zenterix.zyd.master.databinding.ItemRecyclerLeftBinding;

import java.util.List;

public class DepartmentLeftAdapter extends RecyclerView.Adapter<DepartmentLeftAdapter.Holder> implements View.OnClickListener {


    List<Department> reportList;
    Context context;
    /**
     * Index of the highlighted row. It starts at 0, so the first department is highlighted until
     * the caller changes it.
     */
    private int mPosition;

    LeftClickListener myClickListener;

    public void setMyClickListener(LeftClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public DepartmentLeftAdapter(Context context, List<Department> reportList) {
        this.context = context;
        this.reportList = reportList;


    }

    public interface LeftClickListener {
        void onLeftItemClick(int position, View view);

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_left, parent, false);
        ItemRecyclerLeftBinding binding = DataBindingUtil.bind(view);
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
        if (myClickListener!=null)
        myClickListener.onLeftItemClick((Integer)view.getTag(),view);
    }

    public int getmPosition() {
        return mPosition;
    }


    /**
     * Only stores the index. Rows repaint when the adapter is notified, for example on the old and
     * new positions.
     */
    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public void update(List<Department> reportList) {
        this.reportList = reportList;
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {
        ItemRecyclerLeftBinding binding;

        public Holder(View itemView,ItemRecyclerLeftBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public void bind(int position) {
            // The tag is rewritten on every bind because holders are recycled across positions.
            binding.rlRecyclerLeft.setTag(position);

            binding.tvName.setText(reportList.get(position).getDeptName());
            // The method reference creates a new listener on each bind, and every one routes to
            // the adapter's onClick.
            binding.rlRecyclerLeft.setOnClickListener(DepartmentLeftAdapter.this::onClick);

            // Both branches set all three properties, so a recycled row never keeps the previous
            // row's highlight.
            if (position == getmPosition()) {
                binding.rlRecyclerLeft.setBackgroundColor(Color.WHITE);
                binding.tvLeft.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_bg_41));
                binding.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            }else {
                binding.rlRecyclerLeft.setBackgroundColor(context.getResources().getColor(R.color.recycler_left_color_gray));
                binding.tvLeft.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_bg_42));
                binding.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

        }
    }
}
