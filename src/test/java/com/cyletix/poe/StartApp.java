package com.cyletix.poe;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.cyletix.poe.ui.LoadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README), not a test: starts the stand-in server, runs the app from
 * LoadActivity, then taps the views named in -Dtaps=id1,id2,... in turn, printing each screen's
 * texts and writing it as a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        Driver d = new Driver();
        System.out.println("stand-in server at " + d.server.baseUrl());
        d.start(LoadActivity.class);
        show(d, "start");
        // With no taps property, the split yields one empty id, which is skipped, so only the
        // start screen is shown.
        String taps = System.getProperty("taps", "");
        for (String id : taps.split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            // A tap on a row's text lands on the row, the nearest view that takes clicks.
            View v = d.view(id.trim());
            while (!v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            v.performClick();
            // Twenty rounds of 150 ms, about 3 seconds, let replies land and let each started
            // activity become current. An intent without a component is an implicit request that
            // no activity here answers, so it is only printed.
            for (int i = 0; i < 20; i++) {
                d.settle(150);
                Intent next = d.follow();
                if (next != null && next.getComponent() == null) {
                    System.out.println("the app asked for: " + next);
                }
            }
            show(d, id.trim());
        }
        d.stop();
    }

    /**
     * Numbers the PNGs so they sort in the order shown: 01-start.png, then 02-<first id>.png, and
     * so on.
     */
    private static int shot;

    /**
     * Shows views where their entrance animations end: no frame is ever drawn here, so an
     * animation would stay at its first frame (the rows' item_in starts fully transparent).
     */
    private static void endAnimations(View v) {
        v.clearAnimation();
        if (v instanceof ViewGroup) {
            ((ViewGroup) v).setLayoutAnimation(null);
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                endAnimations(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    private static void show(Driver d, String step) throws Exception {
        // A showing dialog covers the activity, so the dialog is captured. If the latest dialog
        // has been dismissed, the activity is captured instead.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : d.current.getWindow().getDecorView();
        String name = dialog != null && dialog.isShowing() ? dialog.getClass().getSimpleName()
                : d.current.getClass().getSimpleName();
        System.out.println("== after " + step + ": " + name + " ==");
        for (String text : Driver.texts(root)) {
            System.out.println("  " + text);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        // A view that has not been laid out is 0 by 0, and createBitmap rejects a size of 0, so
        // each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        endAnimations(root);
        root.draw(new Canvas(bitmap));
        File png = new File(dir, String.format("%02d-%s.png", ++shot, step));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screen written to " + png.getPath());
    }
}
