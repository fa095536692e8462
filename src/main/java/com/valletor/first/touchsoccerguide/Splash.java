/*
 * Shows a launch screen whose progress bar and label count from 5 to 100 in steps of 5. A
 * background thread raises the counter and posts each UI update to the main thread through a
 * Handler, then opens MainActivity. With a 400 ms pause per step and 20 steps, it waits about 8
 * seconds.
 */
package com.valletor.first.touchsoccerguide;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Splash extends AppCompatActivity {


    private TextView loading;

    private ProgressBar progressBar;

    /**
     * Current percentage, raised by the worker thread and read by the posted UI updates.
     */
    private int counter = 0;

    /**
     * Created with the activity on the main thread, so runnables posted to it update views on that
     * thread.
     */
    private Handler handler = new Handler();

    /**
     * Pause in milliseconds after each step.
     */
    private int waited = 400;


    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        progressBar =  findViewById(R.id.progressBar);

        loading =  findViewById(R.id.loading);



        setProgress();


    }

    public void setProgress() {


        new Thread() {

            public void run() {


                try {


                    // The counter goes 5, 10, and so on up to 100, which ends the loop after 20
                    // passes.
                    while (counter < 100) {


                        counter += 5;

                        // Views may only be changed on the main thread, so each update goes
                        // through the handler.
                        handler.post(new Runnable() {

                            public void run() {

                                progressBar.setProgress(counter);
                                loading.setText(getString(R.string.splash_loading) + "  " + counter);


                            }

                        });


                        // Thread.sleep on this worker thread keeps the main thread free while
                        // waiting.
                        sleep(waited);

                    }

                }

                catch(InterruptedException e) {

                    e.toString();

                }

                finally

                {


                    // Runs even after an interruption, but not once Back has closed the splash.
                    // finish() keeps Back from returning to the splash.
                    if (!isFinishing()) {
                        Intent i = new Intent(getApplicationContext(), MainActivity.class);

                        startActivity(i);

                        finish();
                    }

                }




            }

        }.start();


    }








}
