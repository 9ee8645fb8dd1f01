/*
 * Opens an ad post's jump target on tap, then reports the click to AdClickService with the ad id.
 * Nothing happens while the adapter's isOnClick() returns true or while the post has no ad info.
 */
package app.dynamic.adapter.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorretec.lv.base.service.AdClickService;
import com.miveza.mh.bean.DynamicBean;
import com.miveza.mh.ui.dynamic.adapter.DynamicPostAdapter;

import app.JumpHelper;

public final class AdItemClickListener implements View.OnClickListener {
    public final DynamicPostAdapter.PostViewHolder holder;
    public final DynamicBean bean;

    public AdItemClickListener(DynamicPostAdapter.PostViewHolder holder, DynamicBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        if (!holder.adapter.isOnClick()) {
            if (bean.getAdInfo() != null) {
                // Jump type 2 goes out as an ACTION_VIEW intent. Any other value goes through
                // JumpHelper.openUrl. If starting the intent fails, the error is printed and
                // swallowed.
                if (bean.getAdInfo().getJumpType() == 2) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(bean.getAdInfo().getAdJump()));
                        v.getContext().startActivity(intent);
                    } catch (Exception e) {
                        // 异常处理
                        e.printStackTrace();
                    }
                } else {
                    // Created on first use and kept on the holder, so later taps on this row reuse
                    // it.
                    if (holder.jumpHelper == null) {
                        holder.jumpHelper = new JumpHelper(v.getContext());
                    }
                    holder.jumpHelper.openUrl(bean.getAdInfo().getAdJump());
                }

                // Runs even when the view intent above threw.
                Intent intent = new Intent(v.getContext(), AdClickService.class);
                intent.putExtra("adId", bean.getAdInfo().getAdId());
                v.getContext().startService(intent);
            }
        }
    }
}
