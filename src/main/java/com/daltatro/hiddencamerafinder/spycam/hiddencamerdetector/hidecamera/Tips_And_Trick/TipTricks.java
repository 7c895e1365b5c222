/*
 * Shows four tip cards, each of which opens Tips_Details with a "type" extra naming one category:
 * bed, room, bath or out. onCreate inflates the layout, tints the status bar, looks up the cards
 * and attaches one click listener per card. Two cards start the details screen directly and two
 * hand the intent to AdManager.showInterAd. Back opens MainActivity and closes this screen.
 */
package com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Tips_And_Trick;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.spy_cam.hidden_cameradetector.spycamera_detector.R;
import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.AdManager;
import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.MainActivity;

public class TipTricks extends AppCompatActivity {

    /**
     * Bound in onCreate; card 3 comes from maincamer33 and card 4 from maincamera, so the
     * numbering follows the field names, not the id suffixes.
     */
    RelativeLayout card_detect_1,card_detect_2,card_detect_3,card_detect_4;
    @Override
    public void onBackPressed() {
        // Back does not call super: it starts MainActivity and then finishes this activity, so it
        // goes to the main screen rather than to whatever screen sat below.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip_tricks);
        status_color();
        card_detect_1 = findViewById(R.id.maincamera1);
        card_detect_2 = findViewById(R.id.maincamera2);
        card_detect_3 = findViewById(R.id.maincamer33);
        card_detect_4 = findViewById(R.id.maincamera);

        card_detect_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent second = new Intent(TipTricks.this,Tips_Details.class);
                // The extra values bed, room, bath and out must exactly match the strings
                // Tips_Details compares against; any other value leaves the details rows unfilled.
                second.putExtra("type","bed");
                startActivity(second);
            }
        });

        // Cards 2 and 4 go through startWithInterAd, so AdManager launches the details screen;
        // cards 1 and 3 start it directly.
        card_detect_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent second = new Intent(TipTricks.this,Tips_Details.class);
                second.putExtra("type","room");
                startWithInterAd(second);
            }
        });

        card_detect_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent second = new Intent(TipTricks.this,Tips_Details.class);
                second.putExtra("type","bath");
                startActivity(second);
            }
        });

        card_detect_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent second = new Intent(TipTricks.this,Tips_Details.class);
                second.putExtra("type","out");
                startWithInterAd(second);
            }
        });


    }
    private void status_color() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // getColor with a Theme argument needs API 23, hence the M guard; older devices keep
            // the theme's status bar color.
            getWindow().setStatusBarColor(getResources().getColor(R.color.bg, getTheme()));
        }
    }
    void startWithInterAd(Intent second){
        AdManager.showInterAd(this, second,0);
    }
}
