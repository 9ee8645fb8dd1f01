/*
 * Opens the Alipay website in a browser through ACTION_VIEW, ignoring taps that isFastClick flags
 * as repeated.
 */
package support.app.core.ui.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.miveza.mh.ui.mine.activity.BindZFBActivity;

/** Opens Alipay's website, where the collection QR code is found. */
public class WebsiteClickListener implements View.OnClickListener {
    public final BindZFBActivity activity;

    public WebsiteClickListener(BindZFBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isFastClick()) {
            return;
        }
        // Caught so that a device with no app to open the link doesn't crash; the exception is
        // only logged.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.alipay.com")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
