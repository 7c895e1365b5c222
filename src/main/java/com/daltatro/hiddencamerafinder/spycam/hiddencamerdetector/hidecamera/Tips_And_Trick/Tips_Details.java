/*
 * Displays up to six safety tips for one category chosen by the "type" extra of the launching
 * intent. onCreate loads a banner ad into banner_container, binds six row layouts and six text
 * views, then picks one group of string fields by type. It fills the matching text views and hides
 * the unused rows. Back uses the default behaviour and returns to the previous screen.
 */
package com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Tips_And_Trick;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.spy_cam.hidden_cameradetector.spycamera_detector.R;
import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.AdManager;

public class Tips_Details extends AppCompatActivity {

    /**
     * ly1 to ly6 are row containers and tip1 to tip6 text views, paired by index; hiding a row
     * sets both the container and its text view to GONE.
     */
    RelativeLayout ly1,ly2,ly3,ly4,ly5,ly6;
    TextView tip1,tip2,tip3,tip4,tip5,tip6;
    /**
     * Tip text per category: bed has six strings, CRoom five, bath four and out two, matching how
     * many rows each branch leaves visible.
     */
    String bed_1 = "1. Smoke Detector - Precaution : Apply stiker/sellotare over the viewable part of the detector";
    String bed_2 = "2. Air Condition - Precaution : If Possible use fans and turn of AC. Turn rotating blad fans OFF";
    String bed_3 = "3. Television- Precaution : Keep something near those TV, which have camera lens";
    String bed_4 = "4. Night Lamp - Precaution : Turn it off or change its loaction";
    String bed_5 = "5. Flower Pot - Precaution : Change postion to least visiable area";
    String bed_6 = "6. Coffee Maker - Precaution : Unplug it and put it inside cupboard";

    String CRoom_1 = "1. Mirror - Precaution : Touch the mirror. If you dont feel gap between your finger and reflection, there could be a detectcamera camera";
    String CRoom_2 = "2. Hanger - Precaution : Check lens looking aperture for hanger especially screw looking objects. Put cloths covering all the screws";
    String CRoom_3 = "3. Celling/Smoke Detector - Precaution : Apply sticker/sellotape over the viewable part of the detector";
    String CRoom_4 = "You can also complain to authority about something suspicios";
    String CRoom_5 = "These steps can save you from worst ourcomes";

    String bath_1 = "1. Mirror - Precaution : Touch the mirror. If you dont feel gap between your finger and reflection, there could be a detectcamera camera";
    String bath_2 = "2. Water Heater - Precaution : You can search for camera behind or on top of heater";
    String bath_3 = "3. Celling/Smoke Detector - Precaution : Apply sticker/sellotape over the viewable part of the detector";
    String bath_4 = "4. Lamps and bulb - Precaution : Search for camera inside and around lamp light";

    String out_1 = "Why do we have to hide our identity outside. Just be your self and act accordingly";
    String out_2 = "Some of these tips can save you from a heavy tragedy or unwanted problems";
    @Override
    public void onBackPressed() {
        // Unlike TipTricks, this keeps the default back action, so it returns to whichever screen
        // started it.
        super.onBackPressed();
    }
    private void status_color() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.bg, getTheme()));
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips__details);
        // The banner container is looked up inline and passed to AdManager right after the layout
        // is set, so that id must exist in activity_tips__details.
        AdManager.loadBannerAd(this, findViewById(R.id.banner_container));

        ly1 = findViewById(R.id.ly1);         ly2 = findViewById(R.id.ly2);         ly3 = findViewById(R.id.ly3);         ly4 = findViewById(R.id.ly4);
                                              ly5 = findViewById(R.id.ly5);         ly6 = findViewById(R.id.ly6);
        status_color();

        tip1 = findViewById(R.id.tip1);       tip2 = findViewById(R.id.tip2);       tip3 = findViewById(R.id.tip3);       tip4 = findViewById(R.id.tip4);
                                              tip5 = findViewById(R.id.tip5);       tip6 = findViewById(R.id.tip6);

        // Every launcher must supply the "type" extra: if it is absent, type is null and the
        // equals call below throws. A value matching no branch leaves all six rows as the layout
        // defines them.
        String type= getIntent().getStringExtra("type");
        if(type.equals("bed")){
            tip1.setText(bed_1);   tip2.setText(bed_2);    tip3.setText(bed_3);    tip4.setText(bed_4);    tip5.setText(bed_5);   tip6.setText(bed_6);
        } else if(type.equals("room")){
            // Room has five tips, so only row 6 is hidden; for example, type "room" fills tip1 to
            // tip5 from CRoom_1 to CRoom_5.
            tip6.setVisibility(View.GONE); ly6.setVisibility(View.GONE);
            tip1.setText(CRoom_1);  tip2.setText(CRoom_2);  tip3.setText(CRoom_3);  tip4.setText(CRoom_4);  tip5.setText(CRoom_5);
        }else if(type.equals("bath")){
            // Bath has four tips, so rows 5 and 6 are hidden.
            tip5.setVisibility(View.GONE);         tip6.setVisibility(View.GONE);
            ly5.setVisibility(View.GONE);         ly6.setVisibility(View.GONE);
            tip1.setText(bath_1);  tip2.setText(bath_2);   tip3.setText(bath_3);   tip4.setText(bath_4);
        }else if(type.equals("out")){
            // Out has two tips, so rows 3 through 6 are hidden, leaving only tip1 and tip2.
            tip3.setVisibility(View.GONE);         tip4.setVisibility(View.GONE);         tip5.setVisibility(View.GONE);         tip6.setVisibility(View.GONE);
            ly3.setVisibility(View.GONE);         ly4.setVisibility(View.GONE);         ly5.setVisibility(View.GONE);         ly6.setVisibility(View.GONE);
            tip1.setText(out_1);    tip2.setText(out_2);
        }

    }
}
