/*
 * Launcher that gives each button a listener starting one screen with a plain Intent that carries
 * no extras. Nothing here calls finish, so every screen it starts sits above it on the back stack.
 */
package com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.spy_cam.hidden_cameradetector.spycamera_detector.R;
import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.DetectOne.D_ONE;
import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.DetectorTwo.D_TWO;
import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Prem_Feature.FeedbackAcitvity;
import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Prem_Feature.InfraSelect_Actvity;
import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Prem_Feature.ScannerSelectActivity;
import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Prem_Feature.SpinActivtiy;
import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Prem_Feature.WifiDetails;
import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Tips_And_Trick.TipTricks;

/**
 * The launcher: one button per screen. Every screen's back button returns here.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        opens(R.id.btn_graph, D_ONE.class);
        opens(R.id.btn_meter, D_TWO.class);
        opens(R.id.btn_meters_shop, ScannerSelectActivity.class);
        opens(R.id.btn_infrared_shop, InfraSelect_Actvity.class);
        opens(R.id.btn_spin, SpinActivtiy.class);
        opens(R.id.btn_tips, TipTricks.class);
        opens(R.id.btn_wifi, WifiDetails.class);
        opens(R.id.btn_feedback, FeedbackAcitvity.class);
    }

    /**
     * Starts screen from this activity on each click. The id must exist in activity_main, because
     * findViewById returns null otherwise and setOnClickListener would then throw.
     */
    private void opens(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
