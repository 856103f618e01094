package com.daldefen.easymultiplicationtables;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Chooses the quiz level. It finishes when it starts a quiz, so that a score screen's home
 * button, which finishes, lands back on MainActivity.
 */
public class quiz_difi extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_difi);

        opens(R.id.btn_easy, quiz_main.class);
        opens(R.id.btn_medium, quiz_main_sec.class);
        opens(R.id.btn_hard, quiz_main_thi.class);
    }

    public void opens(int buttonId, final Class<?> quiz) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(quiz_difi.this, quiz));
                finish();
            }
        });
    }
}
