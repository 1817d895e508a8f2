/*
 * Robolectric tests for the steps screen of MainActivity, opened with FRAGMENT_TYPE 1. Fake step
 * detector and step counter sensors are registered with the shadow SensorManager before the
 * activity is built. Each test then pushes sensor events and checks the step text, the target text
 * and the ring's progress. The ring is read by reflection, and the target is changed through the
 * dialog that tapping ll_show opens. Every test starts from a fresh activity with the default
 * target of 2000.
 */
package com.syverex.tiyus.UI.Main.Publication;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ethanco.circleprogresslibrary.TickCircleProgress;
import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Main.MainActivity;

import apistub.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StepsTabTest {
    /**
     * Sensors built through Robolectric's shadow; each event goes to the listeners of one of them,
     * so the detector and the counter can be driven apart.
     */
    private final Sensor detector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR);
    private final Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
    private ShadowSensorManager sensors;
    private MainActivity activity;
    private TextView steps, target;

    @Before
    public void start() {
        ApiServer.shared();
        Context ctx = RuntimeEnvironment.getApplication();
        sensors = shadowOf((SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE));
        // Both are added before the activity is built, so sensor lookups made while it is set up
        // can find them.
        sensors.addSensor(detector);
        sensors.addSensor(counter);
        activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(ctx, MainActivity.class).putExtra(MainActivity.FRAGMENT_TYPE, 1)).setup().get();
        steps = activity.findViewById(R.id.tv_number);
        target = activity.findViewById(R.id.tv_my_number);
    }

    private void send(Sensor sensor, float value) {
        // The value travels as a one-element values array, and only listeners registered for that
        // sensor receive it.
        sensors.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[]{value}).build(), sensor);
    }

    /** The ring's progress (the stand-in keeps it in a private field). */
    private int ring() throws Exception {
        Field progress = TickCircleProgress.class.getDeclaredField("progress");
        progress.setAccessible(true);
        return progress.getInt(activity.findViewById(R.id.tcp_item));
    }

    /** Opens the target dialog, types the text and confirms; returns the dialog. */
    private Dialog enterTarget(String text) {
        activity.findViewById(R.id.ll_show).performClick();
        // The dialog opened by the tap is the latest one Robolectric has recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.ed_number)).setText(text);
        dialog.findViewById(R.id.tv_confirm).performClick();
        return dialog;
    }

    /** Job 17: sensor events show "N步" and the percentage; a new target; share sends the steps. */
    @Test
    public void stepsTargetAndShare() throws Exception {
        send(counter, 150);
        assertEquals("150步", steps.getText().toString());
        // 150 of the default 2000 is 7.5%, shown as 8 because the percentage rounds up.
        assertEquals(8, ring());
        // The counter's total already holds the step the detector reports.
        send(detector, 1.0f);
        assertEquals("150步", steps.getText().toString());
        send(counter, 151);
        assertEquals("151步", steps.getText().toString());

        Dialog dialog = enterTarget("1000");
        // A valid entry closes the dialog, shows the new target and recomputes the ring: 151 of
        // 1000 is 15.1%, rounded up to 16.
        assertFalse(dialog.isShowing());
        assertEquals("1000", target.getText().toString());
        assertEquals(16, ring());
        // Confirming also empties the text field for the next entry.
        assertEquals("", ((EditText) dialog.findViewById(R.id.ed_number)).getText().toString());

        activity.findViewById(R.id.ll_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text carries the latest counter value, 151.
        assertEquals("我在" + activity.getString(R.string.app_name) + "走了151步!快来加入吧!",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** getNumberSize: rounds up, caps at 100, zero target gives 0 without steps and 100 with. */
    @Test
    public void percentageRoundsUpCapsAndHandlesZeroTarget() throws Exception {
        // With a target of 0 the ring shows 0 while no step is counted, and 100 as soon as one is.
        enterTarget("0");
        assertEquals("0", target.getText().toString());
        assertEquals(0, ring());
        send(counter, 1);
        assertEquals(100, ring());
        enterTarget("2000");
        send(counter, 101);
        // 101 of 2000 is 5.05%, rounded up to 6.
        assertEquals(6, ring());
        // A detector event with a fractional value still leaves the shown count at the counter's
        // 101.
        send(detector, 0.5f);
        assertEquals("101步", steps.getText().toString());
        send(counter, 2500);
        // 2500 of 2000 would be 125%, capped at 100.
        assertEquals(100, ring());
    }

    /** The target dialog refuses what is not a whole number: it stays open, the target stays. */
    @Test
    public void targetDialogRefusesNonWholeNumbers() throws Exception {
        send(counter, 150);
        // Each pass opens a new dialog. An empty, letter, decimal or mixed entry leaves the dialog
        // open and the target at 2000, and the back icon then closes it.
        for (String text : new String[]{"", "abc", "1.5", "12a"}) {
            Dialog dialog = enterTarget(text);
            assertTrue(text, dialog.isShowing());
            assertEquals("2000", target.getText().toString());
            assertEquals(8, ring());
            dialog.findViewById(R.id.iv_back).performClick();
            assertFalse(dialog.isShowing());
        }
        send(counter, 300);
        // 300 of 2000 is exactly 15%, so rounding up adds nothing.
        assertEquals(15, ring());
    }
}
