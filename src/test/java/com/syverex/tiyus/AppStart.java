package com.syverex.tiyus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import apistub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): the host's part only. Starts the API stand-in, launches the manifest's
 * launcher activity in Robolectric with the proxy pointed at the stand-in, waits for the home tab,
 * saves a PNG of the window under target/ and prints what the home tab shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        ApiServer.shared();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.syverex.tiyus");
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        View banner = activity.findViewById(R.id.banner);
        RecyclerView top = activity.findViewById(R.id.rv_top);
        RecyclerView down = activity.findViewById(R.id.rv_down);
        Ui.waitUntil(() -> top.getAdapter().getItemCount() > 0 && down.getAdapter().getItemCount() > 0
                && !Ui.texts(banner).isEmpty());
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start-home.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png);
        System.out.println("banner: " + Ui.texts(banner));
        System.out.println("list: " + Ui.texts(top));
        System.out.println("courses: " + Ui.texts(down));
    }
}
