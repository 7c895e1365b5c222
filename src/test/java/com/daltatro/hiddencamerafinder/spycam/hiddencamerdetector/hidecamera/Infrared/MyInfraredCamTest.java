/*
 * Robolectric tests of MyInfraredCam. They give the shadow camera service a back camera and grant
 * the permission, then check the colour layer, the preview start once the surface exists, and the
 * camera release on pause. A second test checks that a missing permission leads to a request and
 * leaves no camera open.
 */
package com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Infrared;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.spy_cam.hidden_cameradetector.spycamera_detector.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class MyInfraredCamTest {
    private final Intent blue = new Intent(RuntimeEnvironment.getApplication(), MyInfraredCam.class)
            .putExtra("whichcolor", "imageblue");

    @Test
    public void previewsTheBackCameraUnderTheChosenColourAndReleasesItOnPause() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Without a registered back camera, Camera.open() would find nothing to open.
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<MyInfraredCam> controller = Robolectric.buildActivity(MyInfraredCam.class, blue).setup();
        MyInfraredCam screen = controller.get();

        int layer = ((ColorDrawable) screen.findViewById(R.id.color_layer).getBackground()).getColor();
        // ORing in 0xFF000000 makes the alpha full, so only the RGB part is compared with
        // Color.BLUE; the next line checks that the real alpha is translucent.
        assertEquals(Color.BLUE, layer | 0xFF000000);
        assertTrue(Color.alpha(layer) > 0 && Color.alpha(layer) < 255);

        SurfaceView preview = screen.findViewById(R.id.camera_preview);
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            // setup has already run onResume and opened the camera, but the fake surface never
            // reports itself, so the callbacks are called here by hand to complete the second
            // event.
            callback.surfaceCreated(screen.holder);
        }
        Camera camera = screen.camera;
        assertTrue(shadowOf(camera).isPreviewing());

        controller.pause();
        assertTrue(shadowOf(camera).isReleased());
        assertNull(screen.camera);
    }

    @Test
    public void asksForTheCameraWhenNotGranted() {
        // No permission is granted in this test, so onResume skips Camera.open() and the screen
        // asks for CAMERA instead.
        MyInfraredCam screen = Robolectric.buildActivity(MyInfraredCam.class, blue).setup().get();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        assertNull(screen.camera);
    }
}
