/*
 * Lets the user pick one of six colour filters for the infrared camera screen, each unlocked once
 * for 100 coins taken from a stored total. The coin total and the unlock markers live in
 * SharedPrefUtils under string keys. onResume hides the card of every colour whose marker holds a
 * value, and each image click rereads both the coins and its own marker. A locked colour opens the
 * confirmation dialog built by showDialog and records in whichClick which colour asked. The Okay
 * button then uses whichClick to debit the coins, store "done" and open MyInfraredCam with a
 * "whichcolor" extra, while an unlocked colour opens MyInfraredCam straight away.
 */
package com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Prem_Feature;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.spy_cam.hidden_cameradetector.spycamera_detector.R;
import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.AdManager;
import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Infrared.MyInfraredCam;
import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.MainActivity;

public class InfraSelect_Actvity extends AppCompatActivity {
    /**
     * The six tappable colour images, in the same order as the cards and the marker fields.
     */
    ImageView imageRed1, imagePink2, imageBlue3, imagegreen4, imageOragne5, imageYellow6;

    /**
     * Coin total as last read from storage; it is compared with the 100-coin price and reread on
     * every image click, so the dialog sees the current balance.
     */
    int coin;
    /**
     * Cards for the six colours; onResume hides the card of each unlocked colour.
     */
    CardView card1, card2, card3, card4, card5, card6;
    /**
     * Unlock markers read from storage: null means locked, and any other value means unlocked.
     */
    String imagered1, imagepink2, imageblue3, imagegreenn4, imageoragne5, imageyellow6;

   /**
    * Colour that opened the dialog. It is set by the image click and read only by the Okay handler
    * to choose the branch.
    */
   String  whichClick;

   /**
    * Passes the intent to AdManager.showInterAd with a third argument of 0 instead of calling
    * startActivity here. Red, blue and orange launch this way, while pink, green and yellow call
    * startActivity directly.
    */
   void startWithInterAd(Intent intent){
        AdManager.showInterAd(this,intent,0);
    }

    /**
     * Back starts MainActivity afresh and closes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Rebuilt by every showDialog call; both button handlers dismiss whatever this field holds
     * when they run.
     */
    private Dialog dialog;

    /**
     * Builds the purchase dialog and wires its buttons but does not show it, so callers call
     * dialog.show() afterwards. Because it is not cancelable, only its buttons close it.
     */
    public void showDialog() {
        dialog = new Dialog(InfraSelect_Actvity.this);
        dialog.setContentView(R.layout.custom_dialog_layout);
        // Context.getDrawable(int) exists from API 21, so older devices keep the default dialog
        // background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.custom_dialog_background));
        }
        // The dialog spans the full screen width, and its height fits the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        Button btnOkay = dialog.findViewById(R.id.btn_okay);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The six branches differ only in the stored marker key, the "whichcolor" value
                // and how the camera screen is started. Each one charges 100 coins.
                if (whichClick.equals("imagered1")) {

                    // For example, with 250 coins the check passes and the stored total becomes
                    // 150. With 90 coins a toast is shown and nothing is stored.
                    if (coin >= 100) {
                        // The debit rereads the stored total instead of using coin, so it
                        // subtracts from the latest saved value.
                        int previousTotalCoin = SharedPrefUtils.getIntData(InfraSelect_Actvity.this, "totalcoin");
                        SharedPrefUtils.saveData(InfraSelect_Actvity.this, "totalcoin", previousTotalCoin - 100);

                        // The red marker is stored under "imageRed1", the same key that onResume
                        // and the red image click read. From then on red counts as unlocked.
                        SharedPrefUtils.saveData(InfraSelect_Actvity.this, "imageRed1", "done");

                        // The dialog is dismissed only after a successful purchase.
                        dialog.dismiss();
                        Intent intent1 = new Intent(InfraSelect_Actvity.this, MyInfraredCam.class);
                        intent1.putExtra("whichcolor", "imagered");
                        startWithInterAd(intent1);



                    } else {
                        // With too few coins the dialog stays open, and only Cancel closes it.
                        Toast.makeText(InfraSelect_Actvity.this, "You Do not have enough Coins", Toast.LENGTH_SHORT).show();

                    }


                } else if (whichClick.equals("imagepink2")) {

                    if (coin >= 100) {
                        int previousTotalCoin = SharedPrefUtils.getIntData(InfraSelect_Actvity.this, "totalcoin");
                        SharedPrefUtils.saveData(InfraSelect_Actvity.this, "totalcoin", previousTotalCoin - 100);

                        // Pink uses "imagepink2" as both its marker key and its whichClick value.
                        SharedPrefUtils.saveData(InfraSelect_Actvity.this, "imagepink2", "done");
                        dialog.dismiss();
                        Intent intent2 = new Intent(InfraSelect_Actvity.this, MyInfraredCam.class);
                        intent2.putExtra("whichcolor", "imagepink");
                        // Pink starts the camera directly, without startWithInterAd.
                        startActivity(intent2);
                    } else {
                        Toast.makeText(InfraSelect_Actvity.this, "You Do not have enough Coins", Toast.LENGTH_SHORT).show();

                    }


                } else if (whichClick.equals("imageblue3")) {
                    if (coin >= 100) {
                        int previousTotalCoin = SharedPrefUtils.getIntData(InfraSelect_Actvity.this, "totalcoin");
                        SharedPrefUtils.saveData(InfraSelect_Actvity.this, "totalcoin", previousTotalCoin - 100);

                        // Blue stores "imageblue3", the key read by onResume and the blue click.
                        SharedPrefUtils.saveData(InfraSelect_Actvity.this, "imageblue3", "done");
                        dialog.dismiss();
                        Intent intent3 = new Intent(InfraSelect_Actvity.this, MyInfraredCam.class);
                        intent3.putExtra("whichcolor", "imageblue");
                        startWithInterAd(intent3);
                    } else {
                        Toast.makeText(InfraSelect_Actvity.this, "You Do not have enough Coins", Toast.LENGTH_SHORT).show();

                    }


                } else if (whichClick.equals("imagegreenn4")) {
                    if (coin >= 100) {
                        int previousTotalCoin = SharedPrefUtils.getIntData(InfraSelect_Actvity.this, "totalcoin");
                        SharedPrefUtils.saveData(InfraSelect_Actvity.this, "totalcoin", previousTotalCoin - 100);

                        // Green's key is spelled "imagegreenn4" everywhere it is read and written.
                        SharedPrefUtils.saveData(InfraSelect_Actvity.this, "imagegreenn4", "done");
                        dialog.dismiss();
                        Intent intent4 = new Intent(InfraSelect_Actvity.this, MyInfraredCam.class);
                        intent4.putExtra("whichcolor", "imagegreen");
                        startActivity(intent4);
                    } else {
                        Toast.makeText(InfraSelect_Actvity.this, "You Do not have enough Coins", Toast.LENGTH_SHORT).show();

                    }


                } else if (whichClick.equals("imageoragne5")) {
                    if (coin >= 100) {
                        int previousTotalCoin = SharedPrefUtils.getIntData(InfraSelect_Actvity.this, "totalcoin");
                        SharedPrefUtils.saveData(InfraSelect_Actvity.this, "totalcoin", previousTotalCoin - 100);

                        // Orange's key and its "whichcolor" value keep the spelling "oragne" used
                        // throughout.
                        SharedPrefUtils.saveData(InfraSelect_Actvity.this, "imageoragne5", "done");
                        dialog.dismiss();
                        Intent intent5 = new Intent(InfraSelect_Actvity.this, MyInfraredCam.class);
                        intent5.putExtra("whichcolor", "imageoragne");
                        startWithInterAd(intent5);
                    } else {
                        Toast.makeText(InfraSelect_Actvity.this, "You Do not have enough Coins", Toast.LENGTH_SHORT).show();

                    }


                } else if (whichClick.equals("imageyellow6")) {
                    if (coin >= 100) {
                        int previousTotalCoin = SharedPrefUtils.getIntData(InfraSelect_Actvity.this, "totalcoin");
                        SharedPrefUtils.saveData(InfraSelect_Actvity.this, "totalcoin", previousTotalCoin - 100);

                        // Yellow stores "imageyellow6" and then starts the camera directly.
                        SharedPrefUtils.saveData(InfraSelect_Actvity.this, "imageyellow6", "done");
                        dialog.dismiss();
                        Intent intent6 = new Intent(InfraSelect_Actvity.this, MyInfraredCam.class);
                        intent6.putExtra("whichcolor", "imageyellow");
                        startActivity(intent6);
                    } else {
                        Toast.makeText(InfraSelect_Actvity.this, "You Do not have enough Coins", Toast.LENGTH_SHORT).show();

                    }                }
            }
        });
        // Cancel only closes the dialog; no coins or markers change.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }


    /**
     * Runs after onCreate, where the cards are found, and again on every return to this screen. A
     * colour bought in the dialog therefore has its card hidden once the user comes back from
     * MyInfraredCam.
     */
    @Override
    protected void onResume() {
        super.onResume();
        imagered1 = SharedPrefUtils.getStringData(this, "imageRed1");
        imagepink2 = SharedPrefUtils.getStringData(this, "imagepink2");
        imageblue3 = SharedPrefUtils.getStringData(this, "imageblue3");
        imagegreenn4 = SharedPrefUtils.getStringData(this, "imagegreenn4");
        imageoragne5 = SharedPrefUtils.getStringData(this, "imageoragne5");
        imageyellow6 = SharedPrefUtils.getStringData(this, "imageyellow6");

        // Only a non-null marker hides a card, so an unbought colour keeps its layout's default
        // visibility.
        if (imagered1 != null) {
            card1.setVisibility(View.GONE);
        }
        if (imagepink2 != null) {
            card2.setVisibility(View.GONE);
        }
        if (imageblue3 != null) {
            card3.setVisibility(View.GONE);
        }
        if (imagegreenn4 != null) {
            card4.setVisibility(View.GONE);
        }
        if (imageoragne5 != null) {
            card5.setVisibility(View.GONE);
        }
        if (imageyellow6 != null) {
            card6.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infra_select_actvity);

        // Loads a banner ad into the layout's banner_container view.
        AdManager.loadBannerAd(this, findViewById(R.id.banner_container));

        // Initial balance; each image click rereads it before opening the dialog.
        coin = SharedPrefUtils.getIntData(this, "totalcoin");

        card1 = findViewById(R.id.card1);
        card2 = findViewById(R.id.card2);
        card3 = findViewById(R.id.card3);
        card4 = findViewById(R.id.card4);
        card5 = findViewById(R.id.card5);
        card6 = findViewById(R.id.card6);

        imageRed1 = findViewById(R.id.imageRed);
        imagePink2 = findViewById(R.id.imagePink);
        imageBlue3 = findViewById(R.id.imageBlue);
        imagegreen4 = findViewById(R.id.imagegreen);
        imageOragne5 = findViewById(R.id.imageOragne);
        imageYellow6 = findViewById(R.id.imageYellow);

        // Each image listener follows the same pattern: refresh the coins and the colour's marker,
        // then open the purchase dialog if the colour is locked, or start the camera if it is
        // unlocked.
        imageRed1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                coin = SharedPrefUtils.getIntData(InfraSelect_Actvity.this, "totalcoin");
                imagered1 = SharedPrefUtils.getStringData(InfraSelect_Actvity.this, "imageRed1");
                if (imagered1 == null) {
                    // showDialog builds a fresh dialog on every tap. The dialog is then shown, and
                    // whichClick names this colour for the Okay handler.
                    showDialog();
                    dialog.show();
                    whichClick = "imagered1";
                } else {
                    // Already unlocked, so no coins are charged and the camera opens through
                    // startWithInterAd.
                    Intent intent1 = new Intent(InfraSelect_Actvity.this, MyInfraredCam.class);
                    intent1.putExtra("whichcolor", "imagered");
                    startWithInterAd(intent1);

                }

            }
        });

        // Pink: reads the "imagepink2" marker, and once unlocked starts the camera with
        // startActivity.
        imagePink2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                coin = SharedPrefUtils.getIntData(InfraSelect_Actvity.this, "totalcoin");
                imagepink2 = SharedPrefUtils.getStringData(InfraSelect_Actvity.this, "imagepink2");
                if (imagepink2 == null) {
                    showDialog();
                    dialog.show();
                    whichClick = "imagepink2";
                } else {
                    Intent intent2 = new Intent(InfraSelect_Actvity.this, MyInfraredCam.class);
                    intent2.putExtra("whichcolor", "imagepink");
                    startActivity(intent2);

                }

            }
        });

        // Blue: reads the "imageblue3" marker, and once unlocked goes through startWithInterAd.
        imageBlue3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                coin = SharedPrefUtils.getIntData(InfraSelect_Actvity.this, "totalcoin");
                imageblue3 = SharedPrefUtils.getStringData(InfraSelect_Actvity.this, "imageblue3");
                if (imageblue3 == null) {
                    showDialog();
                    dialog.show();
                    whichClick = "imageblue3";
                } else {
                    Intent intent3 = new Intent(InfraSelect_Actvity.this, MyInfraredCam.class);
                    intent3.putExtra("whichcolor", "imageblue");
                    startWithInterAd(intent3);

                }

            }
        });

        // Green: reads the "imagegreenn4" marker, and once unlocked starts the camera with
        // startActivity.
        imagegreen4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                coin = SharedPrefUtils.getIntData(InfraSelect_Actvity.this, "totalcoin");
                imagegreenn4 = SharedPrefUtils.getStringData(InfraSelect_Actvity.this, "imagegreenn4");
                if (imagegreenn4 == null) {
                    showDialog();
                    dialog.show();
                    whichClick = "imagegreenn4";
                } else {
                    Intent intent4 = new Intent(InfraSelect_Actvity.this, MyInfraredCam.class);
                    intent4.putExtra("whichcolor", "imagegreen");
                    startActivity(intent4);

                }
            }
        });

        // Orange: reads the "imageoragne5" marker, and once unlocked goes through
        // startWithInterAd.
        imageOragne5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                coin = SharedPrefUtils.getIntData(InfraSelect_Actvity.this, "totalcoin");
                imageoragne5 = SharedPrefUtils.getStringData(InfraSelect_Actvity.this, "imageoragne5");
                if (imageoragne5 == null) {
                    showDialog();
                    dialog.show();
                    whichClick = "imageoragne5";
                } else {
                    Intent intent5 = new Intent(InfraSelect_Actvity.this, MyInfraredCam.class);
                    intent5.putExtra("whichcolor", "imageoragne");
                    startWithInterAd(intent5);

                }

            }
        });

        // Yellow: reads the "imageyellow6" marker, and once unlocked starts the camera with
        // startActivity.
        imageYellow6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                coin = SharedPrefUtils.getIntData(InfraSelect_Actvity.this, "totalcoin");
                imageyellow6 = SharedPrefUtils.getStringData(InfraSelect_Actvity.this, "imageyellow6");
                if (imageyellow6 == null) {
                    showDialog();
                    dialog.show();
                    whichClick = "imageyellow6";
                } else {
                    Intent intent6 = new Intent(InfraSelect_Actvity.this, MyInfraredCam.class);
                    intent6.putExtra("whichcolor", "imageyellow");
                    startActivity(intent6);

                }

            }
        });

    }
}
