/*
 * Adapts FamilyInfo.FamilyBean records through BaseAdapter's my-prefixed hooks, counting one slot
 * more than the list holds and marking that last slot with view type 2. Rows are inflated from
 * item_specialist_archives, and bind writes nothing, so each row shows its layout as inflated.
 * Each row is tagged with its position and the key "itemView" and sends clicks to onClick, which
 * forwards them as onItemClick to the child listener.
 */
package com.zenterix.zyd.master.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.FamilyInfo;

import java.util.List;

public class SpecialistArchivesAdapter extends BaseAdapter implements View.OnClickListener {

    private List<FamilyInfo.FamilyBean> docList;

    MyChildClickListener myChildClickListener;

    public SpecialistArchivesAdapter(List<FamilyInfo.FamilyBean> docList, Context context, int top, String emptyText) {
        this.docList = docList;
        this.context = context;
        this.top = top;
        this.emptyText = emptyText;
    }

    @Override
    public SpecialistArchivesAdapter.ViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_specialist_archives, parent, false);
        return new SpecialistArchivesAdapter.ViewHolder(view);
    }

    @Override
    public void myOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position tag and the tag_first key are both read back in onClick, and the key is
        // what selects the callback.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setTag(R.id.tag_first, "itemView");
        viewHolder.itemView.setOnClickListener(this);

        // The holder is passed to its own bind, which has an empty body.
        viewHolder.bind(viewHolder, position);
    }

    @Override
    public int myGetItemViewType(int position) {
        // An empty list gives 0 for every slot; otherwise the final slot is 2 and the rest are 1,
        // so 2 records give types 1, 1, 2.
        if(docList.size() == 0) return 0;
        if ((position + 1) == getItemCount()) return 2;
        return 1;
    }

    /**
     * Stores the listener in both this field and the inherited myClickListener.
     */
    public void setMyChildClickListener(SpecialistArchivesAdapter.MyChildClickListener myChildClickListener) {
        this.myChildClickListener = myChildClickListener;
        this.myClickListener = myChildClickListener;
    }

    @Override
    public int getItemCount() {
        return docList.size() + 1;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        String text = (String) v.getTag(R.id.tag_first);
        // onItemClick comes from the inherited listener interface. Taps with any other key are
        // ignored, and so is every tap when the listener is null.
        if(text.equals("itemView")) {
            if (myChildClickListener != null) myChildClickListener.onItemClick(v, position);
        }
    }

    /**
     * setData and Update both replace the reference and redraw every row.
     */
    public void setData(List<FamilyInfo.FamilyBean> docList) {
        this.docList = docList;
        notifyDataSetChanged();
    }

    public void Update(List<FamilyInfo.FamilyBean> docList) {
        this.docList = docList;
        notifyDataSetChanged();
    }

    /**
     * A position past the new size, or position 0, redraws everything. Otherwise only rows from
     * position to the end are reported as inserted: position 20 with size 26 inserts 6. An equal
     * size changes nothing.
     */
    public void UpdateItem(int position, List<FamilyInfo.FamilyBean> docList) {
        int newSize = docList.size();
        if (newSize < position || position == 0) {
            this.docList = docList;
            notifyDataSetChanged();
        } else if (newSize != position) {
            this.docList = docList;
            notifyItemRangeInserted(position, newSize - position);
        }
    }

    public void updateItem(int position) {
        notifyItemChanged(position);
    }

    public interface MyChildClickListener extends BaseAdapter.MyClickListener {
        void onCheckClick(View v, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public void bind(ViewHolder holder, int position) {
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
