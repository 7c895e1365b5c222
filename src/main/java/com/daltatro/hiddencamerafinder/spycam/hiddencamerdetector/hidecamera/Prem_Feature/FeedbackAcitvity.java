/*
 * Screen that only inflates its feedback layout. It keeps no state and handles no input in code.
 */
package com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Prem_Feature;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.spy_cam.hidden_cameradetector.spycamera_detector.R;

public class FeedbackAcitvity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_acitvity);
    }
}
