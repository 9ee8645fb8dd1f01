/*
 * Gathers a StandardGSYVideoPlayer and the image and text views around it (logo, favourite,
 * nickname, date, duration, play and favourite counts, title, line and download). Each is resolved
 * once by id under the root. The binding only holds references; it sets no text and controls no
 * playback.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.androidjks.hl.app.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Views of fragment_video_player. */
public class FragmentVideoPlayerBinding extends ViewDataBinding {
    public final StandardGSYVideoPlayer player;
    public final ImageView ivLogo;
    public final ImageView ivFavorite;
    public final TextView tvNickName;
    public final TextView tvReviewDate;
    public final TextView tvDuration;
    public final TextView tvPlayCount;
    public final TextView tvFavoriteCount;
    public final TextView tvTitle;
    public final TextView tvLine;
    public final TextView tvDownload;

    public FragmentVideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // player is held as a reference only. The binding never starts, pauses or releases it, so
        // the player's lifecycle belongs to the host.
        player = root.findViewById(R.id.player);
        ivLogo = root.findViewById(R.id.ivLogo);
        ivFavorite = root.findViewById(R.id.ivFavorite);
        // The text fields that follow are all TextViews, so crossing two ids gives no type error;
        // only the wrong text appearing on screen would show it.
        tvNickName = root.findViewById(R.id.tvNickName);
        tvReviewDate = root.findViewById(R.id.tvReviewDate);
        tvDuration = root.findViewById(R.id.tvDuration);
        tvPlayCount = root.findViewById(R.id.tvPlayCount);
        tvFavoriteCount = root.findViewById(R.id.tvFavoriteCount);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvLine = root.findViewById(R.id.tvLine);
        // tvDownload is the last lookup, and like the others it is null if the layout under root
        // lacks its id.
        tvDownload = root.findViewById(R.id.tvDownload);
    }
}
