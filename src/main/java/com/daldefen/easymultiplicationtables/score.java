package com.daldefen.easymultiplicationtables;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import b.b.b.a.a.r.c_2;
import b.b.b.a.a.r.d_2;

public class score extends AppCompatActivity {

    public TextView scoreText;
    public Button difficultyButton,homeButton;
    public int questionCount;
    public int wrongCount;

    public d_2 interstitialAd;
    public Toast exitToast;
    public long lastBackPressTime;
    @Override
    public void onBackPressed() {

        // A second back press exits only if it arrives within 2000 ms of lastBackPressTime, as in
        // the quizzes. Otherwise the toast is shown and the time is stored.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            // exitToast is set by this point, because lastBackPressTime stays 0 until the else
            // branch has created a toast.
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

        interstitialAd = new d_2(this);
        interstitialAd.a(getString(R.string.interstitial_video));
        interstitialAd.a_5.a(new c_2.a_2().a().a);

        scoreText = (TextView) findViewById(R.id.textView9);
        difficultyButton = (Button) findViewById(R.id.button10);
        homeButton =findViewById(R.id.button12);

        // These static counters belong to quiz_main and must be filled before this screen starts.
        questionCount = quiz_main.totalCorrect;
        wrongCount = quiz_main.totalWrong;



        // Assumes a 20-question round. A perfect count shows 20; otherwise it shows 20 minus wrong
        // answers, so 3 wrong shows "17".
        if (Integer.valueOf(questionCount) == 20 ){
            scoreText.setText(String.valueOf(Integer.valueOf(questionCount) + 0));
        } else {
            scoreText.setText(String.valueOf(20 - Integer.valueOf(wrongCount)));
        }




        difficultyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The next screen is started before finish(), and interstitialAd.a() runs last.
                Intent i=new Intent(score.this,quiz_difi.class);
                startActivity(i);
                finish();
                interstitialAd.a();
            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(score.this,MainActivity.class);
                recreate();
                finish();
                interstitialAd.a();

            }
        });

    }

}
