/*
 * Robolectric test that clicks each launcher button in turn and checks which screen it starts. It
 * then builds that screen from the started Intent and checks that back finishes it. The buttons
 * and screens arrays are parallel, so index i of one must match index i of the other.
 */
package com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.widget.Button;

import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.DetectOne.D_ONE;
import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.DetectorTwo.D_TWO;
import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Prem_Feature.FeedbackAcitvity;
import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Prem_Feature.InfraSelect_Actvity;
import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Prem_Feature.ScannerSelectActivity;
import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Prem_Feature.SpinActivtiy;
import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Prem_Feature.WifiDetails;
import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Tips_And_Trick.TipTricks;
import com.spy_cam.hidden_cameradetector.spycamera_detector.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsScreen() {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setDhcpInfo(new DhcpInfo()); // a phone always reports one
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.btn_graph, R.id.btn_meter, R.id.btn_meters_shop, R.id.btn_infrared_shop,
                R.id.btn_spin, R.id.btn_tips, R.id.btn_wifi, R.id.btn_feedback};
        Class<?>[] screens = {D_ONE.class, D_TWO.class, ScannerSelectActivity.class, InfraSelect_Actvity.class,
                SpinActivtiy.class, TipTricks.class, WifiDetails.class, FeedbackAcitvity.class};
        for (int i = 0; i < buttons.length; i++) {
            Button button = main.findViewById(buttons[i]);
            button.performClick();
            // Takes the intents in the order they were started, so each click's intent is read
            // before the next click.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(button.getText().toString(), screens[i].getName(), started.getComponent().getClassName());
            // the screen itself starts, and its back button closes it, back to the launcher
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup().get();
            screen.onBackPressed();
            // isFinishing being true shows that onBackPressed ended the screen itself.
            assertTrue(screens[i].getName(), screen.isFinishing());
        }
    }
}
