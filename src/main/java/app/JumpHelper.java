/*
 * Starts SimpleWebActivity with the link under the extra "url", using the context given at
 * construction.
 */
package app;

import android.content.Context;
import android.content.Intent;

import com.miveza.mh.SimpleWebActivity;

/** Opens a link inside the app, in the web screen. */
public class JumpHelper {
    private final Context context;

    public JumpHelper(Context context) {
        this.context = context;
    }

    public void openUrl(String url) {
        // A null or empty link starts nothing.
        if (url == null || url.isEmpty()) return;
        Intent intent = new Intent(context, SimpleWebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
