/*
 * Shows activity_pop_rate. btn_rate opens the store page for this package through an ACTION_VIEW
 * intent and then finishes, so Back from the store does not return to this screen.
 */
package com.valletor.first.touchsoccerguide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Reached on coming back from the store listing that Page8 opens: asks once more for a rating.
 */
public class PopRate extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop_rate);

        findViewById(R.id.btn_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id comes from getPackageName() at run time, not from a fixed string.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                finish();
            }
        });
    }
}
