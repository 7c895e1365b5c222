/*
 * Shows a Wi-Fi details screen with two entries: the device's model and IP, and the router's
 * gateway IP read from DHCP info. Both MAC fields show fixed "Unknown" text. getMacAddr formats
 * the hardware address of the "wlan0" interface. getwifi_mac returns the connected access point's
 * BSSID in upper case and caches it and the manager objects in fields.
 */
package com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Prem_Feature;

import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.spy_cam.hidden_cameradetector.spycamera_detector.R;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class WifiDetails extends AppCompatActivity {
  TextView name,ipadress,macaddress;
    TextView name1,ipadress1,macaddress1;
    private WifiManager wifiManager;
    WifiInfo info;
    String url_ip;
    String wifi_name;
    String address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_details);

       // Gets the service from the application context rather than the activity context.
       wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        info = wifiManager.getConnectionInfo();

        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        // The gateway comes from DHCP as an int and is formatted as a dotted IPv4 string for the
        // router entry.
        address = Formatter.formatIpAddress(dhcpInfo.gateway);

        name=findViewById(R.id.name);
        ipadress=findViewById(R.id.ipadress);
        macaddress=findViewById(R.id.macaddress);

        name1=findViewById(R.id.name1);
        ipadress1=findViewById(R.id.ipadress1);
        macaddress1=findViewById(R.id.macaddress1);


        name1.setText("Your Router");
        ipadress1.setText("IP: " + address);
        macaddress1.setText("Unknown Mac");

        name.setText("Name: " + Build.MODEL);
        // Formats the device's own address the same way as the gateway.
        String ip = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
        ipadress.setText("IP:" + ip);
        macaddress.setText("Mac : Unknown");

}
    /**
     * Scans network interfaces for one named "wlan0", ignoring case. Returns "" if none is found,
     * if it has no hardware address, or if any exception is thrown.
     */
    public static String getMacAddr() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder macAddress = new StringBuilder();
                for (byte b : macBytes) {
                    // Masking with 0xFF stops negative bytes from sign-extending. Single digits
                    // get a leading zero, so 0x0A becomes "0a".
                    String hex = Integer.toHexString(b & 0xFF);
                    if (hex.length() == 1)
                        hex = "0".concat(hex);
                    macAddress.append(hex.concat(":"));
                }

                // Each byte appends a trailing colon, so the last one is removed, as in
                // "aa:bb:cc".
                if (macAddress.length() > 0) {
                    macAddress.deleteCharAt(macAddress.length() - 1);
                }
                return macAddress.toString();
            }
        } catch (Exception ex) {
        }
        return "";
    }

    private WifiManager mainWifiManager;
    private WifiInfo wInfo;
    private DhcpInfo dhcp;
    private String bssid;


    private String getwifi_mac() {
        // BSSID of the connected access point

        mainWifiManager = (WifiManager)getApplicationContext().getSystemService(WIFI_SERVICE);
        wInfo = mainWifiManager.getConnectionInfo();
        dhcp = mainWifiManager.getDhcpInfo();




        // A null BSSID becomes "N/A". The value is also stored in the bssid field.
        String mac = wInfo.getBSSID() != null? wInfo.getBSSID().toUpperCase(): "N/A";
        bssid = ""+mac.toUpperCase();

        return bssid;
    }
}
