/*
 * Home screen that wires three buttons of activity_main, each to start one screen when tapped:
 * btn_tables to table_num_gettter, btn_quiz to quiz_difi and btn_word_problems to word_problem.
 */
package com.daldefen.easymultiplicationtables;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The home screen: multiplication tables, the quiz and word problems.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before opens runs, since findViewById finds nothing until it is.
        setContentView(R.layout.activity_main);

        opens(R.id.btn_tables, table_num_gettter.class);
        opens(R.id.btn_quiz, quiz_difi.class);
        opens(R.id.btn_word_problems, word_problem.class);
    }

    /**
     * The listener does not finish, so this screen stays on the back stack below the one it opens.
     */
    public void opens(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
