/*
 * Runs a lucky-wheel screen where spins earn coins, keeping the spin count and coin total in
 * SharedPrefUtils under "totalspin" and "totalcoin". Pressing spin picks a random target and turns
 * the wheel. When the wheel stops, the callback pays the prize, uses up one spin and re-enables
 * the button, so every spin has to finish before the next can start. The refill button gives five
 * spins only when the count is zero and the stored "refill" flag is "notdone". It then sets the
 * flag to "done" and enqueues a one-time worker delayed by four hours. Spinning and refilling both
 * need a connected mobile or Wi-Fi network.
 */
package com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Prem_Feature;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.bluehomestudio.luckywheel.LuckyWheel;
import com.bluehomestudio.luckywheel.OnLuckyWheelReachTheTarget;
import com.bluehomestudio.luckywheel.WheelItem;
import com.spy_cam.hidden_cameradetector.spycamera_detector.R;
import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Prem_Feature.Worker.Refiil_Worker;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class SpinActivtiy extends AppCompatActivity {
    LuckyWheel luckyWheel;
    /**
     * The order of this list fixes the wheel positions, and onReachTarget reads it at index
     * points-1, so it must hold exactly as many items as the nextInt(8) bound allows.
     */
    ArrayList<WheelItem> list = new ArrayList<>();
    RelativeLayout mainLayout;
    /**
     * Holds the chosen target as a string from "1" to "8". The spin click writes it before the
     * wheel turns, and the stop callback reads it.
     */
    String points;
    TextView btnspin;
    ImageView refillSpin;
    TextView totalspin,coincount;
    int totalspincount,coin;

    private Dialog dialog,ratedialog;

    /**
     * Builds a full-width, wrap-content dialog with its animation style, and sets the custom
     * background only on API 21 and above. Because it is not cancelable, back presses are ignored
     * and only the okay button dismisses it.
     */
    public void showDialog() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.sorrydialog);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.custom_dialog_background));
        }
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        Button btnOkay = dialog.findViewById(R.id.btn_okay);
        btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spinactvity);
       luckyWheel=findViewById(R.id.lwv);
       mainLayout=findViewById(R.id.mainly);
       refillSpin=findViewById(R.id.refillSpin);
       totalspin=findViewById(R.id.totalspin);

       // Loads the saved spin count and coin total so both labels are right before any spin.
       totalspincount=SharedPrefUtils.gettotalspin(this,"totalspin");
       totalspin.setText("Total Spins: "+totalspincount);
       coincount=findViewById(R.id.coincount);
       coin=SharedPrefUtils.getIntData(this,"totalcoin");
       coincount.setText(""+coin);

       btnspin=findViewById(R.id.btnspin);

        // Each label is the coin prize and is parsed back to an int when the wheel stops, so
        // labels must stay numeric. The two colors alternate around the wheel.
        list.add(new WheelItem(ResourcesCompat.getColor(getResources(), R.color.maincolor, null), BitmapFactory.decodeResource(getResources(), R.drawable.dollar), "100"));
        list.add(new WheelItem(ResourcesCompat.getColor(getResources(), R.color.colorPrimary,null), BitmapFactory.decodeResource(getResources(), R.drawable.dollar), "15"));
        list.add(new WheelItem(ResourcesCompat.getColor(getResources(), R.color.maincolor, null), BitmapFactory.decodeResource(getResources(), R.drawable.dollar), "40"));
        list.add(new WheelItem(ResourcesCompat.getColor(getResources(), R.color.colorPrimary,null), BitmapFactory.decodeResource(getResources(), R.drawable.dollar), "20"));
        list.add(new WheelItem(ResourcesCompat.getColor(getResources(), R.color.maincolor, null), BitmapFactory.decodeResource(getResources(), R.drawable.dollar), "50"));
        list.add(new WheelItem(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null), BitmapFactory.decodeResource(getResources(), R.drawable.dollar), "80"));
        list.add(new WheelItem(ResourcesCompat.getColor(getResources(), R.color.maincolor, null), BitmapFactory.decodeResource(getResources(), R.drawable.dollar), "60"));
        list.add(new WheelItem(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null), BitmapFactory.decodeResource(getResources(), R.drawable.dollar), "70"));

        luckyWheel.addWheelItems(list);

        // When the wheel stops, the prize at index points-1 is added to the stored coins. For
        // example, points "3" reads index 2, which is "40", so a stored 100 becomes 140.
        luckyWheel.setLuckyWheelReachTheTarget(new OnLuckyWheelReachTheTarget() {
            @Override
            public void onReachTarget() {

                // wheel targets are 1-based, list indices 0-based
                int newTotal=Integer.parseInt(list.get(Integer.parseInt(points)-1).text)+ SharedPrefUtils.getIntData(SpinActivtiy.this,"totalcoin");
                SharedPrefUtils.saveData(SpinActivtiy.this,"totalcoin",newTotal);

                // Re-reads the saved value instead of reusing newTotal, so the label shows what
                // was actually persisted.
                coin=SharedPrefUtils.getIntData(SpinActivtiy.this,"totalcoin");
                coincount.setText(""+coin);

                // Re-enables the button that the spin click disabled, closing the window in which
                // a second spin could start before this one was counted.
                btnspin.setEnabled(true);
                btnspin.setTextColor(getResources().getColor(R.color.white));

                // The spin count goes down only here, after the wheel stops, not when the spin is
                // pressed.
                int totalspins=SharedPrefUtils.getIntData(SpinActivtiy.this,"totalspin")-1;
                SharedPrefUtils.saveData(SpinActivtiy.this,"totalspin",totalspins);
                int totalspinCount=SharedPrefUtils.getIntData(SpinActivtiy.this,"totalspin");
               totalspin.setText("Total Spins: "+totalspinCount);
            }
        });
        btnspin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(internetstate()) {

                    // Spinning is blocked only when the count is exactly zero.
                    if (SharedPrefUtils.getIntData(SpinActivtiy.this, "totalspin") != 0) {
                        Random random = new Random();
                        // nextInt(8) + 1 gives 1 to 8, so every item is an equally likely target.
                        points = String.valueOf(random.nextInt(8) + 1);

                        luckyWheel.rotateWheelTo(Integer.parseInt(points));

                        // The button stays disabled and greyed until onReachTarget runs.
                        btnspin.setEnabled(false);
                        btnspin.setTextColor(getResources().getColor(R.color.colorof));
                    } else {
                        Toast.makeText(SpinActivtiy.this, "You Do not Have Spins, Click On Refill", Toast.LENGTH_SHORT).show();
                    }
                    }else{
                    Toast.makeText(SpinActivtiy.this, "Enable Internet to spin", Toast.LENGTH_SHORT).show();
                }
            }
        });

        refillSpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(internetstate()) {
                    // Refilling is allowed only while the stored flag equals "notdone". Any other
                    // stored value shows the wait message.
                    String refillState = SharedPrefUtils.getStringDatarefill(SpinActivtiy.this, "refill");

                    if (refillState.equals("notdone")) {
                        // Sets the count to exactly 5 rather than adding to it, which is why it
                        // requires zero spins first.
                        if (SharedPrefUtils.getIntData(SpinActivtiy.this, "totalspin") == 0) {
                            SharedPrefUtils.saveData(SpinActivtiy.this, "totalspin", 5);

                            int totalspinCount = SharedPrefUtils.getIntData(SpinActivtiy.this, "totalspin");
                            totalspin.setText("Total Spins: " + totalspinCount);

                            // The flag is set to "done" before the delayed work is enqueued, so a
                            // second tap during the four hours is refused.
                            SharedPrefUtils.saveData(SpinActivtiy.this, "refill", "done");
                            // resets the refill flag after the delay
                            OneTimeWorkRequest myWorkRequest =
                                    new OneTimeWorkRequest.Builder(Refiil_Worker.class).setInitialDelay(4, TimeUnit.HOURS)
                                            .build();
                            WorkManager.getInstance(SpinActivtiy.this).enqueue(myWorkRequest);

                            Toast.makeText(SpinActivtiy.this, "Congrats! You Got Five Spins.", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(SpinActivtiy.this, "Click when Spins are 0.", Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        Toast.makeText(SpinActivtiy.this, "Refill After Some Time.", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(SpinActivtiy.this, "Enable Internet to Refill", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * nextInt(999999) returns 0 to 999998, and %06d pads the result to six digits, so 42 becomes
     * "000042".
     */
    public static String getRandomNumberString() {
        int rnd = new Random().nextInt(999999);
        return String.format("%06d", rnd);
    }
    /**
     * Returns true if either the mobile or the Wi-Fi network info reports CONNECTED. A null info
     * for a type counts as not connected.
     */
    public boolean internetstate(){
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        final NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if( (mobile!=null && mobile.getState()== NetworkInfo.State.CONNECTED) ||
                (wifi!=null && wifi.getState()== NetworkInfo.State.CONNECTED) ) {
            return true;
        }else{
            return false;
        }
    }

}
