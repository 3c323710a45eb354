/*
 * Binds each interpretation content entry to one list row. The row's data binding gets the entry,
 * its txt field is rendered as HTML, and the cover image is shown only when the entry's img is
 * non-empty. Each cover image carries its row position as a tag and sends its clicks to this
 * adapter. The adapter forwards the view and that position to myClickListener from BaseAdapter1,
 * so taps do nothing until a listener is set.
 */
package com.zenterix.zyd.master.ui.activity.Inspection;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.BaseAdapter1;
import com.zenterix.zyd.master.bean.InterpretDetailsBean;
import com.zenterix.zyd.master.databinding.ItemAInterpretDetailsBinding;

import java.util.List;

/*
 * @需实现 View.OnClickListener 调用 自定义接口 myClickListener
 * @需设置标签 imgCover.setTag(position)
 * */
public class InterpretDetailsAdapter extends BaseAdapter1<InterpretDetailsBean.DataBean.ContentBean> implements View.OnClickListener {

    public InterpretDetailsAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder myOnCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated with attachToParent false because RecyclerView adds the view itself;
        // the binding is kept in the ViewHolder so bindData receives it later.
        ItemAInterpretDetailsBinding binding= DataBindingUtil.inflate(inflater, R.layout.item_a_interpret_details,viewGroup,false);
        return new ViewHolder(binding.getRoot(),binding);
    }

    @Override
    public int myGetItemViewType(int position) {
        // Every row uses the same layout, so one constant view type is returned for all positions.
        return 1;
    }
    @Override
    public void bindData(int position, ViewDataBinding binding, List<Object> payloads) {
        if(binding instanceof ItemAInterpretDetailsBinding){
            ((ItemAInterpretDetailsBinding)binding).setInfo(getList().get(position));
            ((ItemAInterpretDetailsBinding)binding).text.setText(Html.fromHtml(getList().get(position).txt));
            // A null img would throw here. An empty string hides the cover with GONE so it takes
            // no space, and the else branch sets VISIBLE again because a recycled row may still
            // carry the hidden state.
            if(getList().get(position).img.isEmpty()){
                ((ItemAInterpretDetailsBinding)binding).imgCover.setVisibility(View.GONE);
            }else{
                ((ItemAInterpretDetailsBinding)binding).imgCover.setVisibility(View.VISIBLE);
            }
            ((ItemAInterpretDetailsBinding)binding).imgCover.setTag(position);
            ((ItemAInterpretDetailsBinding)binding).imgCover.setOnClickListener(this);
        }
    }

    @Override
    public int getItemCount() {
        return getList().size();
    }

    @Override
    public void onClick(View v) {
        if(myClickListener!=null){
            // The tag set in bindData is read back as an int, so only views tagged with their
            // position may use this listener.
            myClickListener.onItemClick(v,(int)v.getTag());
        }
    }
}
