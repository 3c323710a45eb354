/*
 * Builds the message tab. onCreateView inflates the layout, gets a MessageViewModel, wires a
 * MessageAdapter to the recycler view, observes the view model's unread list and then asks for a
 * refresh. Refreshes are requested again when the tab is shown and when MainActivity calls
 * onMsgChange through the callback registered here and cleared in onDestroyView. Tapping a row
 * opens either the system message list or a chat room, and the search view opens
 * SearchMessageActivity.
 */
package com.zenterix.zyd.master.ui.fragment.content;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenterix.zyd.master.MainActivity;
import com.zenterix.zyd.master.MyApplication;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.BaseAdapter1;
import com.zenterix.zyd.master.base.BaseFragment;
import com.zenterix.zyd.master.bean.UnReadMsgInfo;
import com.zenterix.zyd.master.databinding.FragmentMessageBinding;
import com.zenterix.zyd.master.ui.im.ImActivity;
import com.zenterix.zyd.master.util.ScreenAdaptationUtil;
import com.zenterix.zyd.master.util.StatusBarUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

/**
 * 消息Fragment：会话列表（含系统消息一行），搜索入口。MainActivity 通过 MyCallBack 通知刷新
 */
public class MessageFragment extends BaseFragment implements View.OnClickListener, BaseAdapter1.MyClickListener, MainActivity.MyCallBack {

    FragmentMessageBinding binding;
    private MessageViewModel viewModel;
    private MessageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        ScreenAdaptationUtil.setCustomDensity(getActivity(), MyApplication.getApplication());
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        // bind attaches a binding to the view that was already inflated above.
        binding = DataBindingUtil.bind(view);
        // Scoped to this fragment, so the view model outlives a recreated view for as long as the
        // fragment lives.
        viewModel = ViewModelProviders.of(this).get(MessageViewModel.class);

        // The adapter must exist before the observer below, because the observer calls
        // adapter.updateData.
        setAdapter();
        // Every posted list (the same instance each time) replaces the rows.
        viewModel.getUnReadMsg().observe(getViewLifecycleOwner(), list -> adapter.updateData(list));
        binding.sear.setOnClickListener(this);
        ((MainActivity) getActivity()).setMyCallBack(this);

        // Starts the first load; the same call is repeated from onHiddenChanged and onMsgChange.
        viewModel.updateMsgInfo();
        return view;
    }

    private void setAdapter() {
        adapter = new MessageAdapter(getActivity());
        adapter.setMyClickListener(this);
        adapter.setEmptyText("暂 无 消 息");
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerview.setAdapter(adapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onCreateView applies the status bar style and density only once, so they are reapplied
        // each time the tab is shown again, and the list is reloaded.
        if (!hidden) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
            ScreenAdaptationUtil.setCustomDensity(getActivity(), MyApplication.getApplication());
            viewModel.updateMsgInfo();
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the callback once the view is gone stops MainActivity from calling onMsgChange
        // on this fragment.
        super.onDestroyView();
        ((MainActivity) getActivity()).setMyCallBack(null);
    }

    /**
     * MainActivity 消息数变化或消息列表需要更新时回调
     */
    @Override
    public void onMsgChange() {
        viewModel.updateMsgInfo();
    }

    @Override
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) return;
        if (v.getId() == R.id.sear) {
            startActivity(new Intent(getActivity(), SearchMessageActivity.class));
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        if (AntiShake.check(v.getId())) return;
        // position comes from the row tag and indexes the adapter's current list.
        UnReadMsgInfo info = adapter.getList().get(position);
        // The system row carries orderType systemTips and opens the system message list; the
        // others open their chat room with orderType as imType.
        if ("systemTips".equals(info.orderType)) {
            startActivity(new Intent(getActivity(), SysMsgActivity.class));
        } else {
            Intent intent = new Intent(getActivity(), ImActivity.class);
            // Sent as a String: concatenating with "" turns a non-String value into its text and a
            // null into "null".
            intent.putExtra("orderNumber", info.orderNumber + "");
            intent.putExtra("imType", info.orderType);
            startActivity(intent);
        }
    }

    @Override
    public void onFailItemClick() {
    }
}
