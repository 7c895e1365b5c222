/*
 * Shows the back camera's preview under a colour layer, which needs two separate events: the
 * camera opening in onResume and the preview surface being created. startPreview is called from
 * both places and acts only when camera is non-null and surfaceReady is true, so whichever event
 * comes second starts the preview. onPause releases the camera, and the next onResume opens a new
 * one.
 */
package com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Infrared;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.spy_cam.hidden_cameradetector.spycamera_detector.R;

import java.io.IOException;

/**
 * The back camera's live preview under a translucent layer of the colour that the "whichcolor"
 * extra names. The camera is opened while the screen is in the foreground and the permission is
 * granted, and released when it is paused.
 */
public class MyInfraredCam extends AppCompatActivity implements SurfaceHolder.Callback {
    /**
     * Null while the screen is paused or the camera permission is missing, so onPause and
     * startPreview both check for null before using it.
     */
    Camera camera;
    SurfaceHolder holder;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed, so setPreviewDisplay is only given a
     * surface that exists.
     */
    boolean surfaceReady;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_infrared_cam);
        // A missing or unknown extra gives a fully transparent layer, so the plain preview shows
        // through.
        findViewById(R.id.color_layer).setBackgroundColor(layerColor(getIntent().getStringExtra("whichcolor")));
        holder = ((SurfaceView) findViewById(R.id.camera_preview)).getHolder();
        holder.addCallback(this);
        if (!cameraGranted()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    /**
     * Maps each colour key to an RGB colour at alpha 100 of 255, so the preview stays visible
     * through it. For example, "imageblue" gives Color.argb(100, 0, 0, 255).
     */
    static int layerColor(String whichcolor) {
        // String.valueOf turns a null extra into the text "null", which falls to default instead
        // of making the switch throw on a null string.
        switch (String.valueOf(whichcolor)) {
            case "imagered":
                return Color.argb(100, 255, 0, 0);
            case "imagepink":
                return Color.argb(100, 255, 64, 129);
            case "imageblue":
                return Color.argb(100, 0, 0, 255);
            case "imagegreen":
                return Color.argb(100, 0, 255, 0);
            case "imageoragne":
                return Color.argb(100, 255, 152, 0);
            case "imageyellow":
                return Color.argb(100, 255, 255, 0);
            default:
                return Color.TRANSPARENT;
        }
    }

    private boolean cameraGranted() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After the permission dialog is answered the screen resumes again, so a grant opens the
        // camera here.
        if (cameraGranted()) {
            // With no argument, Camera.open() opens the first back-facing camera. If the surface
            // is not ready yet, startPreview does nothing here and surfaceCreated starts the
            // preview later.
            camera = Camera.open();
            startPreview();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            // The preview is stopped before release, and the field is then nulled so that a later
            // onPause or startPreview never touches a released camera.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void startPreview() {
        if (camera != null && surfaceReady) {
            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (IOException e) {
                // A failed preview is only logged, and the camera stays open until onPause.
                Log.e("MyInfraredCam", "Camera preview failed", e);
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // The camera stays open here; clearing the flag only stops startPreview from binding to a
        // surface that is gone.
        surfaceReady = false;
    }
}
