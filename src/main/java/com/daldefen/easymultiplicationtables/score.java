/*
 * Shows the score from the last run of quiz_main, read from its static totals, and offers two
 * buttons that leave this screen and then show an interstitial ad loaded in onCreate. The number
 * shown is 20 when totalCorrect is 20 and otherwise 20 minus totalWrong. Pressing back twice
 * within two seconds exits the app through AppStateManager.
 */
package com.daldefen.easymultiplicationtables;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class score extends AppCompatActivity {

    public TextView scoreText;
    public Button difficultyButton,homeButton;
    public int correctCount;
    public int wrongCount;

    public PublisherInterstitialAd interstitialAd;
    public Toast exitToast;
    /**
     * Starts at 0, so the first back press always takes the toast branch, and that branch sets
     * exitToast before the cancel branch can be reached.
     */
    public long lastBackPressTime;
    @Override
    public void onBackPressed() {

        // A second back press exits only if it arrives within 2000 ms of lastBackPressTime, as in
        // the quizzes. Otherwise the toast is shown and the time is stored.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            exitToast.cancel();
            AppStateManager.exitApp();
        } else {
            exitToast = Toast.makeText(getBaseContext(), "Press Home To Exit", Toast.LENGTH_SHORT);
            exitToast.show();
            lastBackPressTime = System.currentTimeMillis();
        }
    }





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);

        // Loading starts here so the ad can arrive while the user is on this screen, before a
        // button calls show().
        interstitialAd = new PublisherInterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_video));
        interstitialAd.loadAd(new PublisherAdRequest.Builder().build());

        scoreText = findViewById(R.id.textView9);
        difficultyButton = findViewById(R.id.button10);
        homeButton =findViewById(R.id.button12);

        // Read once in onCreate, so quiz_main must have set these totals before this screen opens.
        correctCount = quiz_main.totalCorrect;
        wrongCount = quiz_main.totalWrong;



        if (correctCount == 20 ){
            scoreText.setText(String.valueOf(correctCount));
        } else {
            // For example, wrongCount 3 shows 17 whatever correctCount holds; only a correctCount
            // of exactly 20 takes the other branch.
            scoreText.setText(String.valueOf(20 - wrongCount));
        }




        difficultyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The next screen is started before finish(), and interstitialAd.show() runs last.
                Intent i=new Intent(score.this,quiz_difi.class);
                startActivity(i);
                finish();
                interstitialAd.show();
            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(score.this,MainActivity.class);
                recreate();
                finish();
                interstitialAd.show();

            }
        });

    }

}
