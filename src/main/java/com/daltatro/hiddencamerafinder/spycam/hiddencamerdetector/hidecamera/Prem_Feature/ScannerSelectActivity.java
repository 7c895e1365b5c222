/*
 * Lets the user pick one of five meters and open DetectActivity for it, where each meter must
 * first be unlocked by spending coins stored under the "totalcoin" key of SharedPrefUtils. Tapping
 * a meter image re-reads the coin balance and that meter's unlock flag. A null flag builds a
 * confirmation dialog through showDialog and records the choice in whichClick, while a set flag
 * opens DetectActivity at once. The dialog's yes button checks the price, deducts it, stores
 * "done" as the flag and launches DetectActivity with a "whichmeter" extra. onResume hides the
 * card of each unlocked meter, so the list is refreshed whenever the user comes back.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.spy_cam.hidden_cameradetector.spycamera_detector.R;
import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.AdManager;
import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.MainActivity;

public class ScannerSelectActivity extends AppCompatActivity {
    ImageView meter1, meter2, meter3, meter4, meter5;
    CardView card1, card2, card3, card4, card5, card6;
    /**
     * Unlock flags read from SharedPrefUtils under keys of the same names. Null means the meter is
     * still locked, and any stored value, such as "done", counts as unlocked.
     */
    String meter1pref;
    String meter2pref;
    String meter3pref;
    String meter4pref;
    String meter5pref;
    /**
     * Set by a meter's click handler once its dialog is shown. The yes button branches on it to
     * pick the price, the flag key and the extra.
     */
    String whichClick;
    /**
     * Cached coin balance, refreshed in onCreate and on each meter tap. The yes button compares
     * the price against this cache but deducts from a fresh read of the stored total.
     */
    int coin;
    /**
     * Replaced by every showDialog call. The button handlers refer to this field, so they act on
     * the most recently built dialog.
     */
    private Dialog dialog;
    TextView dialogMessage;

    /**
     * Meters 1, 3 and 5 go through here, handing the intent to AdManager.showInterAd; meters 2 and
     * 4 call startActivity themselves.
     */
    void startWithInterAd(Intent intent) {
        AdManager.showInterAd(ScannerSelectActivity.this, intent, 0);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, MainActivity is started explicitly and this activity is
        // finished, so back leads to the main screen.
        super.onBackPressed();
        startActivity(new Intent(ScannerSelectActivity.this, MainActivity.class));
        finish();
    }

    /**
     * Builds a fresh dialog from custom_dialog_layout, wires its buttons and assigns dialog and
     * dialogMessage. It neither shows the dialog nor sets its text; the caller does both next.
     */
    public void showDialog() {

        dialog = new Dialog(ScannerSelectActivity.this);
        dialog.setContentView(R.layout.custom_dialog_layout);
        // The custom background drawable is applied only on API 21 and above; older versions keep
        // the default window background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(ScannerSelectActivity.this, R.drawable.custom_dialog_background));
        }
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Back presses and outside taps do not close it, so only the two buttons can dismiss it.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        dialogMessage = dialog.findViewById(R.id.textView2);
        Button yesButton = dialog.findViewById(R.id.btn_okay);
        Button noButton = dialog.findViewById(R.id.btn_cancel);


        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Prices fall by 100 per meter: meter1 costs 500, meter2 400, meter3 300, meter4
                // 200 and meter5 100. A whichClick that matches no branch does nothing and leaves
                // the dialog open.
                if (whichClick.equals("meter1")) {

                    // Example: with coin at 450, this check fails and the toast appears while the
                    // dialog stays open, because dismiss is called only on success.
                    if (coin >= 500) {
                        // The price is subtracted from the stored total rather than the cached
                        // coin. The flag is written next, so later taps on this meter skip the
                        // dialog.
                        int prevCoin = SharedPrefUtils.getIntData(ScannerSelectActivity.this, "totalcoin");
                        SharedPrefUtils.saveData(ScannerSelectActivity.this,"totalcoin",prevCoin-500);
                        SharedPrefUtils.saveData(ScannerSelectActivity.this,"meter1pref","done");
                        dialog.dismiss();
                        Intent intent = new Intent(ScannerSelectActivity.this, DetectActivity.class);
                        intent.putExtra("whichmeter","meter1");
                        startWithInterAd(intent);
                    }else{
                        Toast.makeText(ScannerSelectActivity.this, "You Do not have enough Coins", Toast.LENGTH_SHORT).show();
                    }

                } else if (whichClick.equals("meter2")) {

                    // Example: with coin at 450, this check passes, the stored total drops to 50
                    // and meter2pref becomes "done".
                    if (coin >= 400) {
                        int prevCoin = SharedPrefUtils.getIntData(ScannerSelectActivity.this, "totalcoin");
                        SharedPrefUtils.saveData(ScannerSelectActivity.this,"totalcoin",prevCoin-400);
                        SharedPrefUtils.saveData(ScannerSelectActivity.this,"meter2pref","done");

                        dialog.dismiss();
                        Intent intent = new Intent(ScannerSelectActivity.this, DetectActivity.class);
                        intent.putExtra("whichmeter","meter2");
                        // Unlike meters 1, 3 and 5, this launch does not go through
                        // startWithInterAd.
                        startActivity(intent);
                    }else{
                        Toast.makeText(ScannerSelectActivity.this, "You Do not have enough Coins", Toast.LENGTH_SHORT).show();
                    }

                } else if (whichClick.equals("meter3")) {

                    if (coin >= 300) {
                        int prevCoin = SharedPrefUtils.getIntData(ScannerSelectActivity.this, "totalcoin");
                        SharedPrefUtils.saveData(ScannerSelectActivity.this,"totalcoin",prevCoin-300);
                        SharedPrefUtils.saveData(ScannerSelectActivity.this,"meter3pref","done");

                        dialog.dismiss();
                        Intent intent = new Intent(ScannerSelectActivity.this, DetectActivity.class);
                        intent.putExtra("whichmeter","meter3");
                        startWithInterAd(intent);
                    }else{
                        Toast.makeText(ScannerSelectActivity.this, "You Do not have enough Coins", Toast.LENGTH_SHORT).show();
                    }



                } else if (whichClick.equals("meter4")) {

                    if (coin >= 200) {
                        int prevCoin = SharedPrefUtils.getIntData(ScannerSelectActivity.this, "totalcoin");
                        SharedPrefUtils.saveData(ScannerSelectActivity.this,"totalcoin",prevCoin-200);
                        SharedPrefUtils.saveData(ScannerSelectActivity.this,"meter4pref","done");

                        dialog.dismiss();
                        Intent intent = new Intent(ScannerSelectActivity.this, DetectActivity.class);
                        intent.putExtra("whichmeter","meter4");
                        startActivity(intent);
                    }else{
                        Toast.makeText(ScannerSelectActivity.this, "You Do not have enough Coins", Toast.LENGTH_SHORT).show();
                    }

                } else if (whichClick.equals("meter5")) {

                    // The cheapest meter: with coin at 100 exactly, the check passes and the
                    // stored total drops to 0.
                    if (coin >= 100) {
                        int prevCoin = SharedPrefUtils.getIntData(ScannerSelectActivity.this, "totalcoin");
                        SharedPrefUtils.saveData(ScannerSelectActivity.this,"totalcoin",prevCoin-100);
                        SharedPrefUtils.saveData(ScannerSelectActivity.this,"meter5pref","done");
                        dialog.dismiss();
                        Intent intent = new Intent(ScannerSelectActivity.this, DetectActivity.class);
                        intent.putExtra("whichmeter","meter5");
                        startWithInterAd(intent);
                    }else{
                        Toast.makeText(ScannerSelectActivity.this, "You Do not have enough Coins", Toast.LENGTH_SHORT).show();
                    }

                }


            }
        });

        // Closing with no changes no coins or flags, and whichClick keeps its value until the next
        // meter tap overwrites it.
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return, for example after buying a meter and coming
        // back from DetectActivity, so newly unlocked meters get their card hidden.
        meter1pref = SharedPrefUtils.getStringData(ScannerSelectActivity.this, "meter1pref");
        meter2pref = SharedPrefUtils.getStringData(ScannerSelectActivity.this, "meter2pref");
        meter3pref = SharedPrefUtils.getStringData(ScannerSelectActivity.this, "meter3pref");
        meter4pref = SharedPrefUtils.getStringData(ScannerSelectActivity.this, "meter4pref");
        meter5pref = SharedPrefUtils.getStringData(ScannerSelectActivity.this, "meter5pref");

        // Hiding is one-way here: nothing in this activity makes a card visible again.
        if (meter1pref != null) {
            card1.setVisibility(View.GONE);
        }
        if (meter2pref != null) {
            card2.setVisibility(View.GONE);
        }
        if (meter3pref != null) {
            card3.setVisibility(View.GONE);
        }
        if (meter4pref != null) {
            card4.setVisibility(View.GONE);
        }
        if (meter5pref != null) {
            card5.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner_select);

        // The banner ad is placed into banner_container by AdManager.
        LinearLayout adContainerView = findViewById(R.id.banner_container);
        AdManager.loadBannerAd(this, adContainerView);

        // Initial balance only; every meter tap reads it again, so a total changed elsewhere is
        // picked up before the price check.
        coin = SharedPrefUtils.getIntData(ScannerSelectActivity.this, "totalcoin");

        meter1 = findViewById(R.id.meter1);
        meter2 = findViewById(R.id.meter2);
        meter3 = findViewById(R.id.meter3);
        meter4 = findViewById(R.id.meter4);
        meter5 = findViewById(R.id.meter5);

        card1 = findViewById(R.id.card1);
        card2 = findViewById(R.id.card2);
        card3 = findViewById(R.id.card3);
        card4 = findViewById(R.id.card4);
        card5 = findViewById(R.id.card5);
        card6 = findViewById(R.id.card6);

        // Every meter handler follows this pattern: refresh coin and the meter's flag, then either
        // open the purchase dialog or launch DetectActivity directly.
        meter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coin = SharedPrefUtils.getIntData(ScannerSelectActivity.this, "totalcoin");
                meter1pref = SharedPrefUtils.getStringData(ScannerSelectActivity.this, "meter1pref");

                if (meter1pref == null) {
                    // showDialog() must run first because it creates the dialog and assigns
                    // dialogMessage. Each call builds a new Dialog.
                    showDialog();
                    dialogMessage.setText("Spend 500 Coin to unlock this feature for ever.");
                    dialog.show();
                    // Assigning whichClick after show() is enough, because the yes handler can
                    // only run on a later click.
                    whichClick = "meter1";
                } else {
                    startWithInterAd(new Intent(ScannerSelectActivity.this, DetectActivity.class).putExtra("whichmeter", "meter1"));
                }

            }
        });


        // Once unlocked, meter2 opens DetectActivity directly, without the interstitial path.
        meter2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coin = SharedPrefUtils.getIntData(ScannerSelectActivity.this, "totalcoin");
                meter2pref = SharedPrefUtils.getStringData(ScannerSelectActivity.this, "meter2pref");
                if (meter2pref == null) {
                    showDialog();
                    dialogMessage.setText("Spend 400 Coin to unlock this feature for ever.");
                    dialog.show();
                    whichClick = "meter2";
                } else {
                    startActivity(new Intent(ScannerSelectActivity.this, DetectActivity.class).putExtra("whichmeter", "meter2"));
                }
            }
        });

        // Same flow as meter1 at a price of 300, and it also launches through startWithInterAd.
        meter3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coin = SharedPrefUtils.getIntData(ScannerSelectActivity.this, "totalcoin");
                meter3pref = SharedPrefUtils.getStringData(ScannerSelectActivity.this, "meter3pref");
                if (meter3pref == null) {
                    showDialog();
                    dialogMessage.setText("Spend 300 Coin to unlock this feature for ever.");
                    dialog.show();
                    whichClick = "meter3";
                } else {
                    startWithInterAd(new Intent(ScannerSelectActivity.this, DetectActivity.class).putExtra("whichmeter", "meter3"));

                }

            }
        });

        // Same flow at a price of 200; like meter2, it starts DetectActivity directly once
        // unlocked.
        meter4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coin = SharedPrefUtils.getIntData(ScannerSelectActivity.this, "totalcoin");
                meter4pref = SharedPrefUtils.getStringData(ScannerSelectActivity.this, "meter4pref");

                if (meter4pref == null) {
                    showDialog();
                    dialogMessage.setText("Spend 200 Coin to unlock this feature for ever.");
                    dialog.show();
                    whichClick = "meter4";
                } else {
                    startActivity(new Intent(ScannerSelectActivity.this, DetectActivity.class).putExtra("whichmeter", "meter4"));
                }

            }
        });

        // Same flow at the lowest price, 100, and it launches through startWithInterAd when
        // unlocked.
        meter5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coin = SharedPrefUtils.getIntData(ScannerSelectActivity.this, "totalcoin");
                meter5pref = SharedPrefUtils.getStringData(ScannerSelectActivity.this, "meter5pref");

                if (meter5pref == null) {
                    showDialog();
                    dialogMessage.setText("Spend 100 Coin to unlock this feature for ever.");
                    dialog.show();
                    whichClick = "meter5";
                } else {
                    startWithInterAd(new Intent(ScannerSelectActivity.this, DetectActivity.class).putExtra("whichmeter", "meter5"));
                }

            }
        });

    }
}
