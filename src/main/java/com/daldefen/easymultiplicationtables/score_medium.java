/*
 * Shows the score from the last run of quiz_main_sec, taken from its static lastCorrectScore and
 * lastWrongScore, as 20 when all 20 are correct and otherwise as 20 minus the wrong count. Both
 * buttons finish this screen and then show the interstitial ad, and the difficulty button first
 * starts quiz_difi. Back key presses are answered with a toast instead of the double-press exit.
 */
package com.daldefen.easymultiplicationtables;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class score_medium extends AppCompatActivity {

    public TextView scoreText;
    public Button difficultyButton,homeButton;
    public int correctCount;
    public int wrongCount;

    public PublisherInterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_medium);

        // The interstitial ad is set up once here, and both button handlers call
        // interstitialAd.show() after finish().
        interstitialAd = new PublisherInterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_video));
        interstitialAd.loadAd(new PublisherAdRequest.Builder().build());

        scoreText = findViewById(R.id.textView9);
        difficultyButton = findViewById(R.id.button10);
        homeButton =findViewById(R.id.button12);

        // Read once in onCreate, so quiz_main_sec must have set these before this screen opens.
        correctCount = quiz_main_sec.lastCorrectScore;
        wrongCount = quiz_main_sec.lastWrongScore;



        if (correctCount == 20 ){
            scoreText.setText(String.valueOf(correctCount));
        } else {
            // For example, wrongCount 5 gives 15 whatever correctCount holds, unless correctCount
            // is exactly 20.
            scoreText.setText(String.valueOf(20 - wrongCount));
        }




        difficultyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(score_medium.this,quiz_difi.class);
                startActivity(i);
                finish();
                interstitialAd.show();

            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(score_medium.this,MainActivity.class);
                recreate();
                finish();
                interstitialAd.show();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Toast.makeText(getApplicationContext(), "Press Home To Exit", Toast.LENGTH_LONG).show();
        }

        // Returning false, with no call to super, reports the key as not handled by this method;
        // the toast shows for each back key down.
        return false;
    }
}
