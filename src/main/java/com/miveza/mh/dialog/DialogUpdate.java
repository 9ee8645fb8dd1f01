package com.miveza.mh.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretec.lv.base.bean.VersionBean;

/**
 * Offers a newer version: "立即更新" asks the listener to download, "以后再说" closes. Closing it
 * in any way tells the listener (dismissDialog), which goes on to the next start pop-up; when the
 * version is not newer than the app's, it does not show and tells the listener at once.
 */
public class DialogUpdate extends Dialog {
    private final VersionBean version;
    private final VersionUpdateInterface listener;
    public final TextView loadingView;

    public interface VersionUpdateInterface {
        void onConfirmClick();

        void dismissDialog();
    }

    public DialogUpdate(Context context, VersionBean version, VersionUpdateInterface listener) {
        super(context);
        this.version = version;
        this.listener = listener;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(40, 40, 40, 40);
        content.addView(text("发现新版本 " + version.getVersionName()));
        content.addView(text(version.getContent()));
        loadingView = text("正在下载，请稍候...");
        loadingView.setVisibility(View.GONE);
        content.addView(loadingView);
        TextView later = text("以后再说");
        later.setOnClickListener(v -> dismiss());
        content.addView(later);
        TextView update = text("立即更新");
        update.setOnClickListener(v -> {
            setLoadingViewStatus(true);
            listener.onConfirmClick();
        });
        content.addView(update);
        setContentView(content);
        setOnDismissListener(d -> listener.dismissDialog());
    }

    private TextView text(String s) {
        TextView view = new TextView(getContext());
        view.setText(s);
        view.setPadding(0, 16, 0, 16);
        return view;
    }

    public void setLoadingViewStatus(boolean loading) {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void show() {
        int current;
        try {
            Context c = getContext();
            current = c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            current = 0;
        }
        if (version.getVersionCode() <= current) {
            listener.dismissDialog();
            return;
        }
        super.show();
    }
}
