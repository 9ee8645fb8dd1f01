package com.miveza.mh;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command (mvn -q test -Dtest=Start): starts the stand-in server, launches the
 * launcher activity under Robolectric as a phone would, and prints what the first screen shows.
 */
public class Start extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server at " + server.baseUrl());
        MainActivity main = startApp();
        int[] rounds = {0};
        waitFor(() -> ++rounds[0] > 200); // about 2 s for the screens' requests to come back
        System.out.println("== " + main.getClass().getSimpleName() + " shows:");
        print(main.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== over it, a dialog shows:");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
