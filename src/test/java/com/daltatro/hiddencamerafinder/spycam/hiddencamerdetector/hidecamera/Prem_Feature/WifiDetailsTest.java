/*
 * One Robolectric test fakes the Wi-Fi connection info and DHCP data on the shadow WifiManager,
 * then builds WifiDetails. It checks four texts: the device model, the phone's IP, a fixed router
 * label and the gateway IP.
 */
package com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Prem_Feature;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.widget.TextView;

import com.spy_cam.hidden_cameradetector.spycamera_detector.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;

@RunWith(RobolectricTestRunner.class)
public class WifiDetailsTest {

    private String text(WifiDetails screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsModelPhoneIpAndGatewayFromWifiManager() throws Exception {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // getByAddress takes bytes in network order, so this address is 10.0.0.23. The phone line
        // expects no space after "IP:", while the gateway line expects one.
        shadowOf(info).setInetAddress(InetAddress.getByAddress(new byte[]{10, 0, 0, 23}));
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        // The int is 16777226, and its lowest byte, 10, is printed first.
        dhcp.gateway = 10 | 1 << 24; // 10.0.0.1, stored low byte first
        shadowOf(wifi).setDhcpInfo(dhcp);

        // Both fakes are set before setup(), so the screen already sees them while it is created.
        WifiDetails screen = Robolectric.buildActivity(WifiDetails.class).setup().get();
        assertEquals("Name: " + Build.MODEL, text(screen, R.id.name));
        assertEquals("IP:10.0.0.23", text(screen, R.id.ipadress));
        assertEquals("Your Router", text(screen, R.id.name1));
        assertEquals("IP: 10.0.0.1", text(screen, R.id.ipadress1));
    }
}
