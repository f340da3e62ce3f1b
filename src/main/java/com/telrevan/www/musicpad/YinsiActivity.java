/*
 * Shows the privacy text under a title bar with the privacy title. The bar's left icon and the
 * button at the bottom each get their own close listener, so either one leaves the screen.
 */
package com.telrevan.www.musicpad;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import app.ui.handlers.PrivacyCloseListener;
import app.ui.handlers.PrivacyDismissListener;

import com.suyanapps.musicpad.R;

/**
 * The privacy policy, closed by the title bar's back or the bottom button.
 */
public class YinsiActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yinsi);
        ((TextView) findViewById(R.id.bartitleText)).setText(R.string.yinsi_title);
        // The shared title bar's left button is given the back icon here, so the same layout part
        // serves as this screen's back control.
        ImageButton backButton = findViewById(R.id.barLeftButton);
        backButton.setImageResource(R.drawable.fanhui);
        backButton.setOnClickListener(new PrivacyCloseListener(this));
        // The bottom button has its own listener, separate from the one on the title bar's back
        // button.
        findViewById(R.id.yinsiCloseButton).setOnClickListener(new PrivacyDismissListener(this));
    }
}
