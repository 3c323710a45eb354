/*
 * Runs a two-section search over stored messages. Text typed in the search box goes to
 * MessageViewModel, which posts a user list and a chat-text list, and each list redraws its own
 * LinearLayout. Observers are attached in onCreate before any listener, so both getters are first
 * called on the main thread. Their empty starting lists immediately draw both section headers with
 * an empty placeholder. Tapping a result row opens ImActivity for that row's order.
 */
package com.zenterix.zyd.master.ui.fragment.content;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.UnReadMsgInfo;
import com.zenterix.zyd.master.databinding.ActivitySearMessageBinding;
import com.zenterix.zyd.master.databinding.ItemEmptyViewBgBinding;
import com.zenterix.zyd.master.databinding.ItemFMessageViewBinding;
import com.zenterix.zyd.master.databinding.ItemTextView1Binding;
import com.zenterix.zyd.master.ui.im.ImActivity;
import com.zenrotia.libcommon.utils.TimeUtils;
import com.zenterix.zyd.master.util.ToolUtil;

import java.util.List;

/**
 * 消息搜索页
 */

public class SearchMessageActivity extends BaseActivity implements View.OnClickListener {

    ActivitySearMessageBinding binding;
    private MessageViewModel viewModel;
    private MessageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sear_message);
        // The view model is scoped to this activity, so it and its LiveData survive configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(MessageViewModel.class);
        setObserve();
        setListener();
    }

    private void setObserve() {
        viewModel.getSearchMsgText().observe(this, list -> addView(binding.msgLayout, list, "聊天记录"));
        viewModel.getSearchMsgUser().observe(this, list -> addView(binding.userLayout, list, "用户"));
    }

    private void setListener() {
        binding.back.setOnClickListener(this);
        binding.sear.setOnClickListener(this);
        binding.searEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter triggers a search, so one press runs it once rather
                // than on both down and up. Returning false lets the editor still handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {//松开回车键时执行搜索
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        search(binding.searEt.getEditableText().toString());
                    }
                }
                return false;
            }
        });
        binding.searEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box brings the empty-state layout back, and only a non-blank search
                // hides it again.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        // The search button reads the same text as the Enter key handler, so both paths go through
        // search.
        if (view == binding.back) {
            onBackPressed();
        } else if (view == binding.sear) {
            search(binding.searEt.getEditableText().toString());
        }
    }

    /**
     * Redraws one section from scratch. Views are cleared first so each post replaces the earlier
     * results, then a header row with the given text is added. After that comes a placeholder when
     * the list is null or empty, or one row per result. Rows are inflated with attachToRoot false
     * and added by hand.
     */
    private void addView(LinearLayout linearLayout, List<UnReadMsgInfo> infos, String text) {
        linearLayout.removeAllViews();
        ItemTextView1Binding itemTextView1Binding =
                DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_text_view1,
                        linearLayout, false);
        itemTextView1Binding.itemTextView.setText(text);
        linearLayout.addView(itemTextView1Binding.getRoot());
        if (infos == null || infos.size() == 0) {
            ItemEmptyViewBgBinding itemEmptyViewBgBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_empty_view_bg,
                            linearLayout, false);
            itemEmptyViewBgBinding.tv.setText("内容是空哒~~");
            linearLayout.addView(itemEmptyViewBgBinding.getRoot());
        } else {
            for (UnReadMsgInfo unReadMsgInfo : infos) {
                ItemFMessageViewBinding fMessageViewBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(this),
                                R.layout.item_f_message_view, linearLayout, false);
                // Unread counts are hidden in search results. orderType must be non-null. The
                // three known types get a coloured badge, and any other value hides the badge.
                fMessageViewBinding.msgNum.setVisibility(View.GONE);
                if (unReadMsgInfo.orderType.equals("diagQuick")) {
                    fMessageViewBinding.msgType.setText("快速问诊");
                    fMessageViewBinding.msgType.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fsk_tv_17));
                    fMessageViewBinding.msgType.setTextColor(getResources().getColor(R.color.fskText));
                    fMessageViewBinding.msgType.setVisibility(View.VISIBLE);
                } else if (unReadMsgInfo.orderType.equals("diagSpecialist")) {
                    fMessageViewBinding.msgType.setText("专家问诊");
                    fMessageViewBinding.msgType.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_jyk_tv_17));
                    fMessageViewBinding.msgType.setTextColor(getResources().getColor(R.color.jykText));
                    fMessageViewBinding.msgType.setVisibility(View.VISIBLE);
                } else if (unReadMsgInfo.orderType.equals("consRemote")) {
                    fMessageViewBinding.msgType.setText("远程会诊");
                    fMessageViewBinding.msgType.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_csk_tv_17));
                    fMessageViewBinding.msgType.setTextColor(getResources().getColor(R.color.cskText));
                    fMessageViewBinding.msgType.setVisibility(View.VISIBLE);
                } else {
                    fMessageViewBinding.msgType.setVisibility(View.GONE);
                }
                fMessageViewBinding.msgFrom.setText(unReadMsgInfo.msgFrom + "");
                fMessageViewBinding.msgContext.setText(unReadMsgInfo.context + "");
                fMessageViewBinding.msgTime.setText(TimeUtils.getMsgShowTime(unReadMsgInfo.time));
                fMessageViewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(SearchMessageActivity.this, ImActivity.class);
                        // Concatenating with an empty string passes the order number as text
                        // whatever its type; a null reference would become the text "null".
                        intent.putExtra("orderNumber", unReadMsgInfo.orderNumber + "");
                        intent.putExtra("imType", unReadMsgInfo.orderType);
                        startActivity(intent);
                    }
                });
                linearLayout.addView(fMessageViewBinding.getRoot());
            }
        }

    }

    /**
     * Blank input only shows a toast. Otherwise the keyboard is closed and both searches run on
     * this thread. Each search posts to its own LiveData, so the user section and the text section
     * redraw independently.
     */
    private void search(String searchStr) {
        if (!TextUtils.isEmpty(searchStr)) {
            ToolUtil.closeKeybord(binding.searEt, SearchMessageActivity.this);
            viewModel.searchMsgUser(searchStr);
            viewModel.searchMsgText(searchStr);
            binding.emptyLayout.setVisibility(View.GONE);
        } else {
            toast("请输入搜索内容");
        }
    }
}
