/*
 * Shows a list of IMMessage records as chat rows in a RecyclerView. A message whose msgFrom equals
 * HuanXin.EMUserName gets the right-hand layout, and any other message gets the left-hand one.
 * Callers hand in whole message lists through addAllData or updateAllData, which keep oldSize to
 * work out which rows were inserted. setUserInfoList supplies nick names and setGroup switches
 * read labels. Each holder's bind reads the shared list to fill the time header, the avatar, the
 * content chosen by messageType and, for right rows, the send status. When the last row is bound,
 * lastMsgLoad is called on the listener. onViewRecycled clears Glide images so reused rows start
 * empty.
 */
package com.zenterix.zyd.master.ui.im;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.IMUserInfo;
import com.zenterix.zyd.master.databinding.ItemImchatLeftViewBinding;
import com.zenterix.zyd.master.databinding.ItemImchatRightViewBinding;
import com.zenterix.zyd.master.util.CircleImageView;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenrotia.libcommon.constant.HuanXin;
import com.zenrotia.libcommon.utils.TimeUtils;
import com.zenterix.zyd.master.util.ToolUtil;
import com.zenrotia.libdb.db.msgUser.IMMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IMChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder: 1 selects the
     * left layout and 2 selects the right layout.
     */
    private static int IM_LEFT = 1;
    private static int IM_RIGTH = 2;

    private LayoutInflater inflater;
    private Context context;

    /**
     * Read only when binding right rows: when true, the read or unread label under a sent message
     * is hidden. setGroup refreshes every row so the change shows at once.
     */
    boolean isGroup;

    public void setGroup(boolean group) {
        isGroup = group;
        notifyDataSetChanged();
    }

    /**
     * Maps a user name to a nick name. It stays null until setUserInfoList is called, and bind
     * then falls back to showing the raw sender id.
     */
    Map<String, String> userInfoMap;

    public void setUserInfoList(List<IMUserInfo.UserInfo> userInfoList) {
        // A new map is built on every call, so it replaces earlier entries rather than merging
        // with them. A duplicate user name keeps the last nick name seen. userInfoList must be
        // non-null because the for-each loop dereferences it.
        this.userInfoMap = new HashMap<>();
        for (IMUserInfo.UserInfo userInfo : userInfoList) {
            userInfoMap.put(userInfo.getUserName(), userInfo.getNickName());
        }
        notifyDataSetChanged();
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public IMChatAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Picks the layout per row: 2 when the sender is the logged-in user, otherwise 1. Any
     * exception, such as a null msgFrom or a position outside list, gives -1, which matches
     * neither branch in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        try {
            IMMessage msg = list.get(position);
            if (msg.msgFrom.equals(HuanXin.EMUserName)) {
                return IM_RIGTH;
            } else {
                return IM_LEFT;
            }
        } catch (Exception e) {
            return -1;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding is inflated with attachToParent false, because RecyclerView attaches the row
        // itself. The binding is passed to the holder so bind can cast it to the concrete layout
        // binding.
        if (viewType == IM_LEFT) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_imchat_left_view, parent, false);
            return new IMChatLeftViewHolder(binding.getRoot(), binding);
        } else if (viewType == IM_RIGTH) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_imchat_right_view, parent, false);
            return new IMChatRightViewHolder(binding.getRoot(), binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, so each holder's own bind decides which layout fields to
        // fill.
        if (holder instanceof IMChatLeftViewHolder) {
            IMChatLeftViewHolder chatLeftViewHolder = (IMChatLeftViewHolder) holder;
            chatLeftViewHolder.bind(position);
        } else if (holder instanceof IMChatRightViewHolder) {
            IMChatRightViewHolder chatRightViewHolder = (IMChatRightViewHolder) holder;
            chatRightViewHolder.bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the current backing list, which the data methods replace
        // rather than copy into.
        return list.size();
    }

    /**
     * Holder for messages from other users. It keeps the generic binding, which bind checks and
     * casts to ItemImchatLeftViewBinding.
     */
    public class IMChatLeftViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding mBinding;

        public IMChatLeftViewHolder(View root, ViewDataBinding binding) {
            super(root);
            mBinding = binding;
        }

        /**
         * position is the index at bind time and is used for all content lookups. The click
         * handlers below ask for the position again when tapped.
         */
        public void bind(final int position) {
            if (mBinding instanceof ItemImchatLeftViewBinding) {
                ItemImchatLeftViewBinding binding = (ItemImchatLeftViewBinding) mBinding;

                // The message click reads the adapter position when tapped, so it stays current
                // after rows are inserted.
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    // A tap anywhere on the row outside the content layout goes to
                    // clickOnTheBlank, with no position.
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.clickOnTheBlank();
                        }
                    }
                });

                binding.itemImchatLeftContentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // NO_POSITION is returned when the holder is no longer tied to an adapter
                        // row, for example after removal. In that case the tap is ignored rather
                        // than reported with a bad index.
                        int pos = getAdapterPosition();
                        if (listener != null && pos != RecyclerView.NO_POSITION) {
                            listener.onItemMsgClick(pos, binding.itemImchatLeftVoiceImg);
                        }
                    }
                });

                //处理时间逻辑
                if (position == 0) {
                    // The first row always shows its time. Any later row shows it only if its
                    // messageTime exceeds the previous row's by more than 1000*60*5 = 300000.
                    // Example: 1000000 followed by 1300001 shows the time, but 1300000 hides it.
                    // Setting GONE explicitly matters because recycled rows keep their old
                    // visibility.
                    binding.itemShowtimeLayout.setVisibility(View.VISIBLE);
                    binding.itemShowtimeLayout.setText("" + TimeUtils.getTimeOfyMdHm(list.get(position).messageTime));
                } else if (list.get(position).messageTime - list.get(position - 1).messageTime > 1000 * 60 * 5) {
                    /* 与上次消息相隔时间超过5分钟 显示时间 */
                    binding.itemShowtimeLayout.setVisibility(View.VISIBLE);
                    binding.itemShowtimeLayout.setText("" + TimeUtils.getTimeOfyMdHm(list.get(position).messageTime));
                } else {
                    binding.itemShowtimeLayout.setVisibility(View.GONE);
                }

                // The sender id drives the avatar lookup through Constant.getDataFromEmIconList,
                // the nick name label and the type 5 notice text.
                String id = list.get(position).msgFrom;
                /* 加载头像 */
                CircleImageView.loadOssImage(binding.itemUserIcon, Constant.getDataFromEmIconList(id), context.getResources().getDrawable(R.drawable.img_default_doctor));
                /* 昵称设置 */
                if (null != userInfoMap) {
                    String nickName = userInfoMap.get(id);
                    // A missing or empty nick name falls back to the id. Example: id "u1" with no
                    // map entry shows "成员id：u1".
                    if (null == nickName || nickName.isEmpty()) {
                        binding.itemImchatLeftNickName.setText("成员id：" + id);
                    } else {
                        binding.itemImchatLeftNickName.setText(nickName);
                    }
                } else {
                    binding.itemImchatLeftNickName.setText("成员id：" + id);
                }

                // Defaults are reset before the switch because a recycled row may still show a
                // notice from an earlier message. Notice branches then hide itemShowtimLayout and
                // show itemVideoConferenceStatus instead.
                binding.itemShowtimLayout.setVisibility(View.VISIBLE);
                binding.itemVideoConferenceStatus.setVisibility(View.GONE);
                // Case 0 fills the text view, 1 the voice layout and 2 the image view, while 5 and
                // 7 show a notice line. Types 3 and 4, and any unlisted value, change nothing
                // beyond the reset above.
                switch (list.get(position).messageType) {
                    case 0:{
                        String msgText = list.get(position).msgText;
                        // Each notice is detected when msgText contains a string resource followed
                        // by " - ". Branches are tried in order and the first match wins. msgText
                        // must be non-null, since contains is called on it.
                        if (msgText.contains(context.getString(R.string.msg_conference_end) + " - ")) {
                            binding.itemShowtimLayout.setVisibility(View.GONE);
                            binding.itemVideoConferenceStatus.setVisibility(View.VISIBLE);
                            binding.itemVideoConferenceStatus.setText("会诊已结束");
                        } else if (msgText.contains(context.getString(R.string.msg_diag_quick_end) + " - ")) {
                            binding.itemShowtimLayout.setVisibility(View.GONE);
                            binding.itemVideoConferenceStatus.setVisibility(View.VISIBLE);
                            binding.itemVideoConferenceStatus.setText("医生已结束本次问诊");
                        } else if (msgText.contains(context.getString(R.string.msg_diag_specialist_end) + " - ")) {
                            binding.itemShowtimLayout.setVisibility(View.GONE);
                            binding.itemVideoConferenceStatus.setVisibility(View.VISIBLE);
                            binding.itemVideoConferenceStatus.setText("医生已结束本次问诊");
                        } else if (msgText.contains(context.getString(R.string.msg_cons_opinion_finish) + " - ")) {
                            binding.itemShowtimLayout.setVisibility(View.GONE);
                            binding.itemVideoConferenceStatus.setVisibility(View.VISIBLE);
                            // split("-")[1] takes the text between the first and second hyphen.
                            // Example: if the resource text has no hyphen, "X - Li" splits into "X
                            // " and " Li", and " Li" (with its leading space) is placed before the
                            // notice text.
                            binding.itemVideoConferenceStatus.setText(msgText.split("-")[1] + "已书写了会诊意见");
                        } else if (msgText.contains(context.getString(R.string.msg_diag_specialist_video_end) + " - ")) {
                            binding.itemShowtimLayout.setVisibility(View.GONE);
                            binding.itemVideoConferenceStatus.setVisibility(View.VISIBLE);
                            binding.itemVideoConferenceStatus.setText("医生已结束本次问诊");
                        } else if (msgText.contains(context.getString(R.string.msg_cons_result_finish) + " - ")) {
                            binding.itemShowtimLayout.setVisibility(View.GONE);
                            binding.itemVideoConferenceStatus.setVisibility(View.VISIBLE);
                            binding.itemVideoConferenceStatus.setText(msgText.split("-")[1] + "已书写了会诊结果\n本次会诊结束");
                        } else {
                            // Only the plain text branch sets the text, voice and image views; the
                            // notice branches leave those views as they were.
                            binding.itemImchatLeftVoiceLayout.setVisibility(View.GONE);
                            binding.itemImchatLeftTex.setVisibility(View.VISIBLE);
                            binding.itemImchatLeftTex.setText(msgText);
                            binding.itemImchatLeftImg.setVisibility(View.GONE);
                        }

                        break;
                    }
                    case 2: {
                        binding.itemImchatLeftVoiceLayout.setVisibility(View.GONE);
                        binding.itemImchatLeftTex.setVisibility(View.GONE);

                        String msgImgSmallFilePath = list.get(position).msgImgSmallFilePath;
                        // A thumbnail is loaded only when the path is non-empty and the file
                        // exists on disk. Otherwise only a log line is written here, and the image
                        // view is still made visible below.
                        if (null != msgImgSmallFilePath && !msgImgSmallFilePath.isEmpty()) {
                            if (ToolUtil.fileIsExists(msgImgSmallFilePath)) {
                                /* 缩略图已下载 */
                                LogUtil.i("EMMessageListener 缩略图已下载 ");
                                // Glide loads the local file and shows R.mipmap.add until the load
                                // completes.
                                Glide.with(context).load(new File(msgImgSmallFilePath))
                                        .placeholder(R.mipmap.add)
                                        .into(binding.itemImchatLeftImg);
                            } else {
                                LogUtil.i("EMMessageListener 未下载成功  异步下载加载");
                            }
                        }

                        binding.itemImchatLeftImg.setVisibility(View.VISIBLE);

                        break;
                    }
                    case 1: {
                        //语音
                        binding.itemImchatLeftVoiceLayout.setVisibility(View.VISIBLE);
                        binding.itemImchatLeftTex.setVisibility(View.GONE);
                        binding.itemImchatLeftImg.setVisibility(View.GONE);

                        // The voice length is followed by two apostrophes. Example: msgVoiceTime
                        // 12 shows "12''".
                        binding.itemImchatLeftVoice.setText(list.get(position).msgVoiceTime + "''");
                        break;
                    }
                    case 3: {
                        break;
                    }
                    case 4: {
                        break;
                    }
                    case 5: {
                        //视频会议
                        binding.itemShowtimLayout.setVisibility(View.GONE);
                        binding.itemVideoConferenceStatus.setVisibility(View.VISIBLE);
                        // This uses the same nick name lookup as the label above, but the fallback
                        // is the bare id. Example: "u1发起了视频会议".
                        if (null != userInfoMap) {
                            String nickName = userInfoMap.get(id);
                            if (null == nickName || nickName.isEmpty()) {
                                binding.itemVideoConferenceStatus.setText(id + "发起了视频会议");
                            } else {
                                binding.itemVideoConferenceStatus.setText(nickName + "发起了视频会议");
                            }
                        } else {
                            binding.itemVideoConferenceStatus.setText(id + "发起了视频会议");
                        }

                        break;
                    }
                    case 7: {
                        //视频会议已经结束
                        binding.itemShowtimLayout.setVisibility(View.GONE);
                        binding.itemVideoConferenceStatus.setVisibility(View.VISIBLE);
                        binding.itemVideoConferenceStatus.setText("视频会议已经结束");
                        break;
                    }
                }

                // Fires when the row at index getItemCount() - 1 is bound; with 10 items that is
                // position 9. It fires again each time that row is rebound, for example after
                // scrolling back or after updateItem.
                if (getItemCount() == position + 1) {
                    if (listener != null) {
                        listener.lastMsgLoad();
                    }
                }
            }
        }
    }

    /**
     * Holder for messages sent by the logged-in user. It adds send status, a resend button and a
     * read label to the left layout's logic.
     */
    public class IMChatRightViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding mBinding;

        public IMChatRightViewHolder(View root, ViewDataBinding binding) {
            super(root);
            mBinding = binding;
        }

        public void bind(final int position) {
            if (mBinding instanceof ItemImchatRightViewBinding) {
                ItemImchatRightViewBinding binding = (ItemImchatRightViewBinding) mBinding;

                // The avatar always comes from the current user's profile through
                // Constant.UserInfo, not from msgFrom, with the patient drawable as the fallback
                // image.
                CircleImageView.loadOssImage(binding.itemUserIcon, Constant.UserInfo.getIconUrl(), context.getResources().getDrawable(R.drawable.img_default_patient));

                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.clickOnTheBlank();
                        }
                    }
                });

                binding.itemChatView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // As on the left side, the position is read at tap time and skipped when
                        // the holder is detached.
                        int pos = getAdapterPosition();
                        if (listener != null && pos != RecyclerView.NO_POSITION) {
                            listener.onItemMsgClick(pos, binding.itemImchatRightVoiceImg);
                        }
                    }
                });

                binding.itemImchatRightFailImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the failure icon asks the listener to resend the message at the
                        // current adapter position. The icon is only visible for msgStatus 2.
                        int pos = getAdapterPosition();
                        if (listener != null && pos != RecyclerView.NO_POSITION) {
                            listener.msgReSend(pos);
                        }
                    }
                });

                //处理时间逻辑
                if (position == 0) {
                    binding.itemShowtimeLayout.setVisibility(View.VISIBLE);
                    binding.itemShowtimeLayout.setText("" + TimeUtils.getTimeOfyMdHm(list.get(position).messageTime));
                } else if (list.get(position).messageTime - list.get(position - 1).messageTime > 1000 * 60 * 5) {
                    /* 与上次消息相隔时间超过5分钟 显示时间 */
                    binding.itemShowtimeLayout.setVisibility(View.VISIBLE);
                    binding.itemShowtimeLayout.setText("" + TimeUtils.getTimeOfyMdHm(list.get(position).messageTime));
                } else {
                    binding.itemShowtimeLayout.setVisibility(View.GONE);
                }

                // These resets work as in the left holder. Notices here are worded for the sender,
                // and the opinion and result notices omit the name taken from msgText.
                binding.itemShowtimLayout.setVisibility(View.VISIBLE);
                binding.itemVideoConferenceStatus.setVisibility(View.GONE);
                switch (list.get(position).messageType) {
                    case 0:{
                        String msgText = list.get(position).msgText;
                        if (msgText.contains(context.getString(R.string.msg_conference_end) + " - ")) {
                            binding.itemShowtimLayout.setVisibility(View.GONE);
                            binding.itemVideoConferenceStatus.setVisibility(View.VISIBLE);
                            binding.itemVideoConferenceStatus.setText("会诊已结束");
                        } else if (msgText.contains(context.getString(R.string.msg_diag_quick_end) + " - ")) {
                            binding.itemShowtimLayout.setVisibility(View.GONE);
                            binding.itemVideoConferenceStatus.setVisibility(View.VISIBLE);
                            binding.itemVideoConferenceStatus.setText("您已结束本次问诊");
                        } else if (msgText.contains(context.getString(R.string.msg_diag_specialist_end) + " - ")) {
                            binding.itemShowtimLayout.setVisibility(View.GONE);
                            binding.itemVideoConferenceStatus.setVisibility(View.VISIBLE);
                            binding.itemVideoConferenceStatus.setText("您已结束本次问诊");
                        } else if (msgText.contains(context.getString(R.string.msg_cons_opinion_finish) + " - ")) {
                            binding.itemShowtimLayout.setVisibility(View.GONE);
                            binding.itemVideoConferenceStatus.setVisibility(View.VISIBLE);
                            binding.itemVideoConferenceStatus.setText("您已书写了会诊意见");
                        } else if (msgText.contains(context.getString(R.string.msg_diag_specialist_video_end) + " - ")) {
                            binding.itemShowtimLayout.setVisibility(View.GONE);
                            binding.itemVideoConferenceStatus.setVisibility(View.VISIBLE);
                            binding.itemVideoConferenceStatus.setText("您已结束本次问诊");
                        } else if (msgText.contains(context.getString(R.string.msg_cons_result_finish) + " - ")) {
                            binding.itemShowtimLayout.setVisibility(View.GONE);
                            binding.itemVideoConferenceStatus.setVisibility(View.VISIBLE);
                            binding.itemVideoConferenceStatus.setText("您已书写了会诊结果\n本次会诊结束");
                        } else {
                            //文本
                            binding.itemImchatRightVoiceLayout.setVisibility(View.GONE);
                            binding.itemImchatRightTex.setVisibility(View.VISIBLE);
                            binding.itemImchatRightTex.setText(msgText);
                            binding.itemImchatRightImg.setVisibility(View.GONE);
                        }

                        break;
                    }
                    case 2: {
                        binding.itemImchatRightVoiceLayout.setVisibility(View.GONE);
                        binding.itemImchatRightTex.setVisibility(View.GONE);

                        String msgImgSmallFilePath = list.get(position).msgImgSmallFilePath;
                        if (null != msgImgSmallFilePath && !msgImgSmallFilePath.isEmpty()) {
                            if (ToolUtil.fileIsExists(msgImgSmallFilePath)) {
                                /* 缩略图已下载 */
                                Glide.with(context)
                                        .load(new File(msgImgSmallFilePath))
                                        .placeholder(R.mipmap.add)
                                        .into(binding.itemImchatRightImg);
                            }
                        }

                        binding.itemImchatRightImg.setVisibility(View.VISIBLE);

                        break;
                    }
                    case 1: {
                        //语音
                        binding.itemImchatRightVoiceLayout.setVisibility(View.VISIBLE);
                        binding.itemImchatRightTex.setVisibility(View.GONE);
                        binding.itemImchatRightImg.setVisibility(View.GONE);

                        binding.itemImchatRightVoice.setText(list.get(position).msgVoiceTime + "''");
                        break;
                    }
                    case 3: {
                        break;
                    }
                    case 4: {
                        break;
                    }
                    case 5: {
                        //视频会议
                        binding.itemShowtimLayout.setVisibility(View.GONE);
                        binding.itemVideoConferenceStatus.setVisibility(View.VISIBLE);
                        // The sender id is read only for the type 5 notice here, because the right
                        // avatar does not depend on it.
                        String id = list.get(position).msgFrom;
                        if (null != userInfoMap) {
                            String nickName = userInfoMap.get(id);
                            if (null == nickName || nickName.isEmpty()) {
                                binding.itemVideoConferenceStatus.setText(id + "发起了视频会议");
                            } else {
                                binding.itemVideoConferenceStatus.setText(nickName + "发起了视频会议");
                            }
                        } else {
                            binding.itemVideoConferenceStatus.setText(id + "发起了视频会议");
                        }

                        break;
                    }
                    case 7: {
                        //视频会议已经结束
                        binding.itemShowtimLayout.setVisibility(View.GONE);
                        binding.itemVideoConferenceStatus.setVisibility(View.VISIBLE);
                        binding.itemVideoConferenceStatus.setText("视频会议已经结束");
                        break;
                    }
                }

                // msgStatus 0 hides both the progress bar and the failure icon and updates the
                // read label; 1 shows progress and 2 shows the failure icon. Any other value
                // leaves both as the recycled row had them.
                switch (list.get(position).msgStatus) {
                    case 0: {
                        binding.itemImchatRightPb.setVisibility(View.GONE);
                        binding.itemImchatRightFailImg.setVisibility(View.GONE);

                        if (!isGroup) {
                            binding.itemImchatRightReadStatus.setVisibility(View.VISIBLE);
                            // readStatusOther "1" shows 已读, "0" shows 未读, and any other value
                            // clears the text. It must be non-null because equals is called on it.
                            String readStatusOther = list.get(position).readStatusOther;
                            if (readStatusOther.equals("1")) {
                                binding.itemImchatRightReadStatus.setText("已读");
                            } else if (readStatusOther.equals("0")){
                                binding.itemImchatRightReadStatus.setText("未读");
                            } else {
                                binding.itemImchatRightReadStatus.setText("");
                            }
                        } else {
                            // In group chats the read label is hidden, since setGroup(true)
                            // applies to every right row.
                            binding.itemImchatRightReadStatus.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case 1: {
                        binding.itemImchatRightPb.setVisibility(View.VISIBLE);
                        binding.itemImchatRightFailImg.setVisibility(View.GONE);
                        break;
                    }
                    case 2: {
                        binding.itemImchatRightPb.setVisibility(View.GONE);
                        binding.itemImchatRightFailImg.setVisibility(View.VISIBLE);
                        break;
                    }
                }

                if (getItemCount() == position + 1) {
                    if (listener != null) {
                        listener.lastMsgLoad();
                    }
                }
            }
        }
    }

    /**
     * Cancels any Glide load still targeting the row's image view and drops its drawable, so a
     * reused row cannot show the previous message's picture. The casts rely on each holder type
     * having been built with its matching layout in onCreateViewHolder.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof IMChatLeftViewHolder) {
            ItemImchatLeftViewBinding binding = (ItemImchatLeftViewBinding) ((IMChatLeftViewHolder) holder).mBinding;
            Glide.with(context).clear(binding.itemImchatLeftImg);
            binding.itemImchatLeftImg.setImageDrawable(null);
        } else if (holder instanceof IMChatRightViewHolder) {
            ItemImchatRightViewBinding binding = (ItemImchatRightViewBinding) ((IMChatRightViewHolder) holder).mBinding;
            Glide.with(context).clear(binding.itemImchatRightImg);
            binding.itemImchatRightImg.setImageDrawable(null);
        }
    }

    /**
     * Callbacks to the chat screen. onItemMsgClick passes the adapter position and the row's voice
     * icon; msgReSend passes the position of a failed message.
     */
    public interface OnItemClickListener {

        void onItemMsgClick(int position, AppCompatImageView img);

        void clickOnTheBlank();

        void lastMsgLoad();

        void msgReSend(int position);
    }

    /**
     * Starts empty so getItemCount works before any data arrives. The data methods assign the
     * caller's list itself, so the caller and the adapter share one list object.
     */
    private List<IMMessage> list = new ArrayList<>();

    /**
     * The list size recorded by the last addAllData or updateAllData. It starts at 0 and is the
     * base for the insertion ranges reported to RecyclerView.
     */
    int oldSize = 0;

    /* 更新数据刷新 */
    public void updateItem(int position) {
        // Rebinds a single row, for example after a message's status or thumbnail changes in the
        // shared list.
        notifyItemChanged(position);
    }

    /**
     * A null list is ignored and oldSize is left unchanged. A shorter list triggers a full
     * refresh. Equal size swaps the list with no notify call, so rows already on screen redraw
     * only when rebound. A longer list reports the extra items as inserted at the end: oldSize 10
     * and newSize 13 gives notifyItemRangeInserted(10, 3).
     */
    public void addAllData(List<IMMessage> list1) {
        if (null != list1) {
            int newSize = list1.size();
            if (newSize < oldSize) {
                /* 新数据比之前数据还要少 */
                list = list1;
                notifyDataSetChanged();
            } else if (newSize == oldSize) {
                /* 新增条目为0 */
                list = list1;
            } else {
                /* 新数据存在新的数据 */
                list = list1;
                notifyItemRangeInserted(oldSize, newSize - oldSize);
            }
            oldSize = newSize;
        }
    }

    /**
     * Reports the growth as inserted at the top. Example: oldSize 10 and a new list of 15 gives
     * notifyItemRangeInserted(0, 5). list1 must be non-null and at least as long as the previous
     * list, since the count is list.size() - oldSize.
     */
    public void updateAllData(List<IMMessage> list1) {
        list = list1;
        notifyItemRangeInserted(0, list.size() - oldSize);
        oldSize = list.size();
    }
}
