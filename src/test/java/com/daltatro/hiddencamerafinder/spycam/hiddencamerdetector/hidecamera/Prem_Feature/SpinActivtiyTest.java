/*
 * Robolectric tests that press SpinActivtiy's buttons and check its toasts, its view texts and the
 * "totalspin", "totalcoin" and "refill" values in SharedPrefUtils. Each test gets a test
 * WorkManager that runs work synchronously, and fakes network state on the shadow
 * ConnectivityManager. The refill test steps the scheduled Refiil_Worker by hand. The spin tests
 * idle the main looper until a wheel turn ends, then read the result from the activity's points
 * and list fields.
 */
package com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Prem_Feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Prem_Feature.Worker.Refiil_Worker;
import com.spy_cam.hidden_cameradetector.spycamera_detector.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SpinActivtiyTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // This must come before the activity schedules any work. With SynchronousExecutor, a
        // worker whose delay is met runs to its end on the calling thread, so the check after
        // setInitialDelayMet sees the worker's write at once.
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
    }

    private void connectWifi() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Adds a connected, available Wi-Fi entry with subtype 0 to the shadow
        // ConnectivityManager.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    private String text(SpinActivtiy screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void offlineAndNoSpinToasts() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        SpinActivtiy screen = Robolectric.buildActivity(SpinActivtiy.class).setup().get();
        screen.btnspin.performClick();
        assertEquals("Enable Internet to spin", ShadowToast.getTextOfLatestToast());
        screen.refillSpin.performClick();
        assertEquals("Enable Internet to Refill", ShadowToast.getTextOfLatestToast());

        // Going online after the activity exists shows that the network is checked on each click.
        // No spins were saved, so spinning now asks for a refill.
        connectWifi();
        screen.btnspin.performClick();
        assertEquals("You Do not Have Spins, Click On Refill", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refillGivesFiveSpinsOnceUntilTheWorkerRuns() throws Exception {
        connectWifi();
        SpinActivtiy screen = Robolectric.buildActivity(SpinActivtiy.class).setup().get();
        screen.refillSpin.performClick();
        assertEquals("Congrats! You Got Five Spins.", ShadowToast.getTextOfLatestToast());
        // The first refill stores 5 spins, shows them and sets the "refill" flag to "done", which
        // blocks the second refill below.
        assertEquals(5, SharedPrefUtils.getIntData(context, "totalspin"));
        assertEquals("Total Spins: 5", text(screen, R.id.totalspin));
        assertEquals("done", SharedPrefUtils.getStringDatarefill(context, "refill"));

        screen.refillSpin.performClick();
        assertEquals("Refill After Some Time.", ShadowToast.getTextOfLatestToast());

        // After two refill clicks there is exactly one request tagged with Refiil_Worker's class
        // name, so only the first refill scheduled the worker.
        List<WorkInfo> work = WorkManager.getInstance(context)
                .getWorkInfosByTag(Refiil_Worker.class.getName()).get();
        assertEquals(1, work.size());
        // Ends the worker's initial delay; the synchronous executor runs it at once, and it is
        // expected to set the flag back to "notdone".
        WorkManagerTestInitHelper.getTestDriver(context).setInitialDelayMet(work.get(0).getId());
        assertEquals("notdone", SharedPrefUtils.getStringDatarefill(context, "refill"));

        // The flag is reset but 5 spins are still stored, so the refill is refused and the count
        // stays 5. A refill needs both the flag and an empty spin count.
        screen.refillSpin.performClick();
        assertEquals("Click when Spins are 0.", ShadowToast.getTextOfLatestToast());
        assertEquals(5, SharedPrefUtils.getIntData(context, "totalspin"));
    }

    @Test
    public void spinAddsTheLandedLabelAndTakesOneSpin() {
        connectWifi();
        SharedPrefUtils.saveData(context, "totalspin", 2);
        SharedPrefUtils.saveData(context, "totalcoin", 10);
        SpinActivtiy screen = Robolectric.buildActivity(SpinActivtiy.class).setup().get();
        assertEquals("Total Spins: 2", text(screen, R.id.totalspin));
        assertEquals("10", text(screen, R.id.coincount));

        screen.btnspin.performClick();
        assertFalse(screen.btnspin.isEnabled());
        assertEquals(10, SharedPrefUtils.getIntData(context, "totalcoin"));
        // Runs the main looper past the stub wheel's 4000 ms turn, so its end action fires and the
        // activity credits the prize and takes the spin.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        // points holds the target slice counted from 1, so list index target - 1 is that slice.
        // For example, points "3" reads list.get(2), whose text is the prize added to the 10
        // coins.
        int target = Integer.parseInt(screen.points);
        int won = Integer.parseInt(screen.list.get(target - 1).text);
        assertTrue(target >= 1 && target <= 8);
        assertEquals(10 + won, SharedPrefUtils.getIntData(context, "totalcoin"));
        assertEquals("" + (10 + won), text(screen, R.id.coincount));
        assertEquals(1, SharedPrefUtils.getIntData(context, "totalspin"));
        assertEquals("Total Spins: 1", text(screen, R.id.totalspin));
        assertTrue(screen.btnspin.isEnabled());
    }

    @Test
    public void everyPrizeCanBeWon() {
        connectWifi();
        // There are 400 stored spins, so every pass of the loop can spin. Idling 5 s in each pass
        // ends the turn and enables the button again before the next click.
        SharedPrefUtils.saveData(context, "totalspin", 400);
        SpinActivtiy screen = Robolectric.buildActivity(SpinActivtiy.class).setup().get();
        Set<String> targets = new HashSet<>();
        for (int i = 0; i < 400; i++) {
            screen.btnspin.performClick();
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            targets.add(screen.points);
        }
        // Set equality means every target from 1 to 8 came up at least once and no other value
        // did.
        assertEquals(new HashSet<>(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8")), targets);
    }
}
