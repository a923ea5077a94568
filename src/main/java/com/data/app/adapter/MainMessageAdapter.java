/*
 * Feeds a RecyclerView with message rows showing an avatar, an unread dot, a title, content text
 * and a time. Callers change rows through setData, addData, removeItem and clearRedPointById, and
 * each of these notifies the adapter so the list redraws. onCreateViewHolder keeps the parent's
 * Context for Glide. loadIntoToView fills a holder and sets a click handler that maps the row
 * title to a type string and passes it to the MainMessageClick listener, which must be set before
 * any row is tapped.
 */
package com.data.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.data.app.R;
import com.data.app.entry.MessageMainInfo;
import com.data.app.util.Contacts;
import com.data.app.view.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class MainMessageAdapter extends RecyclerView.Adapter<MainMessageAdapter.MainMessageViewHolder> {

    private List<MessageMainInfo> data = new ArrayList<>();
    private MainMessageClick mMainMessageClick;
    private Context mContext;

    public void setData(List<MessageMainInfo> systemData) {
        // Keeps the caller's list itself rather than a copy, so later addData, removeItem and
        // clearRedPointById change that same list object.
        this.data = systemData;
        notifyDataSetChanged();
    }

    public void addData(List<MessageMainInfo> addData) {
        data.addAll(addData);
        notifyDataSetChanged();
    }

    public void setMainMessageClick(MainMessageClick mainMessageClick) {
        this.mMainMessageClick = mainMessageClick;
    }

    public void removeItem(int position) {
        data.remove(position);
        // The range refresh rebinds every row after the gap. With 5 rows and position 1 removed,
        // size becomes 4 and rows 1 to 3 are rebound.
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, data.size() - position);
    }

    public List<MessageMainInfo> getData() {
        return data;
    }

    public void clearRedPointById(String id) {
        // Every row with a matching id is cleared, so rows that share an id all lose their dot.
        for (MessageMainInfo messageMainInfo : data) {
            if (messageMainInfo.getId().equals(id)) {
                messageMainInfo.setShowRedPoint(false);
                // The flag has already been changed on the object itself; set only writes it back
                // at the index of its first equal element.
                data.set(data.indexOf(messageMainInfo), messageMainInfo);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public MainMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept because loadIntoToView hands it to Glide, so binding relies on a holder having been
        // created first.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).
                inflate(R.layout.item_fragment_message_list, parent, false);
        return new MainMessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MainMessageViewHolder holder, final int position) {
        MessageMainInfo messageMainInfo = data.get(position);
        loadIntoToView(holder, messageMainInfo, position);
    }

    public void loadIntoToView(MainMessageViewHolder holder, MessageMainInfo messageMainInfo, final int position) {
        if (messageMainInfo.getHeadImage() != null) {
            Glide.with(mContext).load(messageMainInfo.getHeadImage()).placeholder(R.mipmap.arms_logo).into(holder.mMessageImg);
        } else {
            holder.mMessageImg.setImageResource(messageMainInfo.getHeadImageID());
        }
        // Both branches set visibility because recycled holders would otherwise keep the previous
        // row's dot.
        if (messageMainInfo.isShowRedPoint()) {
            holder.mRedImage.setVisibility(View.VISIBLE);
        } else {
            holder.mRedImage.setVisibility(View.GONE);
        }
        holder.mMessageTitle.setText(messageMainInfo.getTitle());
        holder.mMessageSubTitle.setText(messageMainInfo.getContent());
        // A time containing T goes to the pattern parser; anything else is read as a number of
        // milliseconds in text form.
        if (messageMainInfo.getTime().contains("T")) {
            holder.mMessageTime.setText(formatTime(messageMainInfo.getTime()));
        } else {
            holder.mMessageTime.setText(formatTimeLong(messageMainInfo.getTime()));
        }
        holder.itemView.setOnClickListener((v) -> {
            // Titles that match the Chinese labels in Contacts map to their type constants; any
            // other title reports an empty type.
            if (messageMainInfo.getTitle().equals(Contacts.MAIN_MESSAGE_TYPE_WARNING_ZH)) {
                // 预警
                mMainMessageClick.click(messageMainInfo, Contacts.MAIN_MESSAGE_TYPE_WARNING);
            } else if (messageMainInfo.getTitle().equals(Contacts.MAIN_MESSAGE_TYPE_APPROVAL_ZH)) {
                // 审批
                mMainMessageClick.click(messageMainInfo, Contacts.MAIN_MESSAGE_TYPE_APPROVAL);
            } else if (messageMainInfo.getTitle().equals(Contacts.MAIN_MESSAGE_TYPE_REMIND_ZH)) {
                // 待办
                mMainMessageClick.click(messageMainInfo, Contacts.MAIN_MESSAGE_TYPE_REMIND);
            } else if (messageMainInfo.getTitle().equals(Contacts.MAIN_MESSAGE_TYPE_NOTIFY_ZH)) {
                // 通知
                mMainMessageClick.click(messageMainInfo, Contacts.MAIN_MESSAGE_TYPE_NOTIFY);
            } else {
                mMainMessageClick.click(messageMainInfo, "");
            }
        });

    }

    private String formatTime(String time) {
        // Z expects a numeric offset such as +0000, and the output is fixed to GMT+8, so a time of
        // 02:30:00.000+0000 shows as 10:30.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.CHINA);
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        sdf2.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        Date date = new Date();
        try {
            // When parsing fails, the stack trace is printed and date keeps the current time from
            // new Date(), so the row shows the present moment.
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf2.format(date);
    }

    private String formatTimeLong(String longTime) {
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        // Uses the device's default zone and locale rather than GMT+8, and a non-numeric string
        // makes Long.parseLong throw NumberFormatException.
        return sdf2.format(new Date(Long.parseLong(longTime)));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class MainMessageViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView mMessageImg;
        public ImageView mRedImage;
        public TextView mMessageTitle;
        public TextView mMessageSubTitle;
        public TextView mMessageTime;

        public MainMessageViewHolder(View itemView) {
            super(itemView);
            mMessageImg = itemView.findViewById(R.id.item_message_img);
            mRedImage = itemView.findViewById(R.id.item_message_red);
            mMessageTitle = itemView.findViewById(R.id.item_message_title);
            mMessageSubTitle = itemView.findViewById(R.id.item_message_sub_title);
            mMessageTime = itemView.findViewById(R.id.item_message_time);
        }
    }

    public interface MainMessageClick {
        void click(MessageMainInfo object, String type);
    }
}
