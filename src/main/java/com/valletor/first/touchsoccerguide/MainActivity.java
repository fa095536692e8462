/*
 * Inflates activity_main and makes btn_start start Page1 through an explicit intent; MainActivity
 * does not finish, so it stays under Page1 on the back stack and Back returns to it.
 */
package com.valletor.first.touchsoccerguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The main screen, after the splash: its button opens the guide's first page.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Page1.class));
            }
        });
    }
}
