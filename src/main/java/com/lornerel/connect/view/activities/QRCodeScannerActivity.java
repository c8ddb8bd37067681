/*
 * Shows a camera QR scanner and, on the first decoded code, stores its text in shared preferences
 * under QR_CODE_STRING and finishes. onCreate binds the views with ButterKnife, runs the Dagger
 * injection, sets up the toolbar and adds a ZXing scanner view to the content frame. onResume and
 * onPause start and stop the camera, so the camera is held only while the screen is in the
 * foreground. The flash choice lives in mFlash and is reapplied each time the camera starts.
 */
package com.lornerel.connect.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.Result;
import com.lornerel.connect.R;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.view.context.LorneRelConnectApplication;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class QRCodeScannerActivity extends EventedBasedAppCompatActivity implements ZXingScannerView.ResultHandler {

    /**
     * Bundle key under which onSaveInstanceState stores the flash flag.
     */
    private static final String FLASH_STATE = "FLASH_STATE";
    private ZXingScannerView mScannerView;

    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.nexsub_title_logo)
    ImageView nexsub_title_logo;


    /**
     * Flash on or off; starts false and is pushed to the scanner by onResume and toggleFlash.
     */
    private boolean mFlash;
    @BindView(R.id.content_frame)
    ViewGroup contentFrame;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_qrcode_scanner);
        // Binding must follow setContentView so the annotated ids exist in the inflated layout.
        ButterKnife.bind(this);
        LorneRelConnectApplication.get(this).applicationComponent(this).inject(this);
        setSupportActionBar(drawerToolbar);
        nexsub_title_logo.setVisibility(View.GONE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The toolbar is shown only when the stored IS_MPIN_PAGE flag is true; otherwise it is
        // hidden, although it stays the support action bar.
        if (LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("IS_MPIN_PAGE")) {
            drawerToolbar.setVisibility(View.VISIBLE);
        } else {
            drawerToolbar.setVisibility(View.GONE);
        }


        mScannerView = new ZXingScannerView(this);   // Programmatically initialize the scanner view
        contentFrame.addView(mScannerView);                // Add the scanner view to the content frame
    }

    @Override
    public void onResume() {
        super.onResume();
        mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
        mScannerView.setAspectTolerance(0.2f);
        mScannerView.startCamera();          // Start camera on resume
        // Reapplies the stored flag, so a flash toggled on before a pause comes back on resume.
        mScannerView.setFlash(mFlash);
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();           // Stop camera on pause
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        state.putBoolean(FLASH_STATE, mFlash);
    }

    /**
     * Called by the scanner with a decoded code; the camera is stopped before finish.
     */
    @Override
    public void handleResult(Result rawResult) {
        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("QR_CODE_STRING", rawResult.getText());
        mScannerView.stopCamera();
        finish();
    }


    /**
     * Flips the flag and applies it at once; onResume reapplies the same flag after a pause.
     */
    public void toggleFlash(View v) {
        mFlash = !mFlash;
        mScannerView.setFlash(mFlash);
    }

    /**
     * Back launches the home screen instead of calling super, so this activity is not finished and
     * no QR text is stored.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }
}
