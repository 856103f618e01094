/*
 * Runs a round of problemCount word problems. onCreate zeroes the shared counters and shows the
 * first problem. btnclick scores the typed answer against answer, then either shows the next
 * problem or, after the last counted answer, opens result and finishes.
 */
package com.daldefen.easymultiplicationtables;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

/**
 * A round of word problems. After the last one the result screen shows the counts.
 */
public class word_problem extends AppCompatActivity {

    /**
     * Static so that result can read them when it is created. They start at 0 with each round.
     */
    public static int correctCount = 0;
    public static int wrongCount = 0;
    public static int totalCount = 0;

    /**
     * Only answers that pass the empty check count toward this; the round ends when totalCount
     * equals it.
     */
    public int problemCount = 10;
    /**
     * The product of the factors now on screen, compared as text with the trimmed input.
     */
    public int answer;

    public TextView problemText;
    public EditText answerInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_problem);

        // Without this reset a second round would start at totalCount 10, go on to 11, and never
        // equal problemCount, so it would not end.
        correctCount = 0;
        wrongCount = 0;
        totalCount = 0;

        problemText = (TextView) findViewById(R.id.problem_text);
        answerInput = (EditText) findViewById(R.id.answer_input);

        showProblem();
    }

    /**
     * Two factors from 1 to 10 in the problem's sentence.
     */
    public void showProblem() {
        int firstFactor = new Random().nextInt(10) + 1;
        int secondFactor = new Random().nextInt(10) + 1;
        // Factors from 1 to 10 give an answer from 1 to 100.
        answer = firstFactor * secondFactor;

        problemText.setText(getString(R.string.word_problem, firstFactor, secondFactor));
        // Clears the previous answer so the next problem starts with an empty field.
        answerInput.setText("");
    }

    public void btnclick(View view) {

        // Spaces alone pass this check, and trim then leaves an empty string, so they are counted
        // wrong.
        if (answerInput.length() == 0) {
            Toast.makeText(this, "Invalid input !", Toast.LENGTH_SHORT).show();
        } else {

            // Text comparison: for answer 7, " 7 " counts right but "07" counts wrong.
            if (answerInput.getText().toString().trim().equals(String.valueOf(answer))) {
                correctCount++;
            } else {
                wrongCount++;
            }
            totalCount++;

            if (totalCount == problemCount) {
                startActivity(new Intent(word_problem.this, result.class));
                // Finishing means back from result does not return to this finished round.
                finish();
            } else {
                showProblem();
            }
        }
    }
}
