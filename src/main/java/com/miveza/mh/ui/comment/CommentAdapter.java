/*
 * Binds a list of CommentData to item_comment rows, and is fed with setData for a first page and
 * addData for later pages. Each bind sets the highlight, the name with an official mark, the
 * content, the reply label, and the nested replies when the row is unfolded. Click handling lives
 * outside the adapter, in the two listener fields, which the screen sets before rows are bound.
 */
package com.miveza.mh.ui.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.miveza.mh.bean.CommentData;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the comments of a post. A tap on a row (ll_parent_root) or on its reply button (tv_reply)
 * goes to itemClickListener; the replies of a row show when it is unfolded (showSecond), and taps
 * on them go to commentClickListener. The row at selectedPosition is highlighted.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.Holder> {
    public CommentActionListener itemClickListener;
    public CommentVerticalLayout.OnCommentClickListener commentClickListener;
    /**
     * -1 means that no row is highlighted; the adapter doesn't refresh when this changes, so the
     * caller must notify the affected rows.
     */
    public int selectedPosition = -1;
    public List<CommentData> dataList = new ArrayList<>();

    public CommentData getItem(int position) {
        // Returns null instead of throwing for an index outside the list, such as -1 from the
        // unset selectedPosition.
        return position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    public void setData(List<CommentData> list) {
        // The caller's list is copied, so later changes to it don't show here.
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<CommentData> list) {
        int start = dataList.size();
        dataList.addAll(list);
        // Announces only the appended range; for example, 20 rows added to 20 existing rows are
        // inserted at positions 20 to 39.
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CommentData data = dataList.get(position);
        // Colour 0 is fully transparent, which clears a highlight left over on a recycled holder.
        holder.itemView.setBackgroundColor(position == selectedPosition ? 0xFF2A2A36 : 0);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(data.isOfficialComment() ? data.getNickName() + "（官方）" : data.getNickName());
        ((TextView) holder.itemView.findViewById(R.id.tv_content)).setText(data.getContent());
        TextView reply = holder.itemView.findViewById(R.id.tv_reply);
        // A folded row with replies shows a count, for example 展开3条回复; an unfolded row, or one
        // with no replies, shows 回复.
        reply.setText(!data.isShowSecond() && data.getReplyNum() > 0 ? "展开" + data.getReplyNum() + "条回复" : "回复");
        CommentVerticalLayout replies = holder.itemView.findViewById(R.id.comment_vertical);
        replies.setVisibility(data.isShowSecond() ? View.VISIBLE : View.GONE);
        if (data.isShowSecond()) {
            // Replies are filled only when the row is unfolded; a folded row keeps whatever its
            // recycled layout held, but hidden.
            replies.setData(data, position, commentClickListener);
        }
        View.OnClickListener click = v -> {
            // The position is read at tap time, so inserts made since binding don't pass a stale
            // index. The row and its reply button share this click, so the listener tells them
            // apart by the view it receives.
            if (itemClickListener != null) itemClickListener.onItemClick(v, holder.getBindingAdapterPosition());
        };
        holder.itemView.setOnClickListener(click);
        reply.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
