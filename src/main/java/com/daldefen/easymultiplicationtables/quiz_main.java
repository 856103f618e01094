/*
 * Runs a multiplication drill screen. onCreate clears the shared totals, loads a banner ad and
 * calls setupQuestion, which draws two factors, fills four buttons with the product and three
 * generated options, and installs listeners bound to that question's answer. Each tap scores the
 * answer into the instance counters and the static totals, reveals the answer with a tick or cross
 * and advances questionNumber. It then either schedules setupQuestion again after 800 ms or, once
 * the counter reaches totalQuestions - 1, hands over after 1000 ms to setupQuestionBasic, whose
 * last question ends the round on the first tap by opening the score screen. Leaving with back
 * takes two presses within two seconds.
 */
package com.daldefen.easymultiplicationtables;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import util.quiz.answer.option.AnswerOptionGenerator;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.Random;

public class quiz_main extends AppCompatActivity {

    /**
     * Running totals are static so they outlive this activity instance and can be read from other
     * classes; each tap copies the matching instance counter into one of them.
     */
    public static int totalCorrect = 0;
    public static int totalWrong = 0;

    public PublisherAdView adView;

    /**
     * Epoch milliseconds of the last back press. It starts at 0, so the first press always falls
     * outside the two-second window.
     */
    public long lastBackPressTime;
    /**
     * Toast from the first back press, kept so that a confirming second press can cancel it before
     * the activity closes.
     */
    public Toast exitToast;

    /**
     * Both setup methods fetch these widgets again each time they run, so they hold views only
     * once the setupQuestion call in onCreate has run.
     */
    public Button option1Button;
    public Button option2Button;
    public Button option3Button;
    public Button option4Button;
    public TextView firstNumberView;
    public TextView secondNumberView;
    public TextView questionNumberView;
    public TextView answerView;
    public ImageView feedbackImage;

    /**
     * Re-fetched in each setup method and used for a 100 ms buzz on every wrong answer.
     */
    public Vibrator vibrator;

    /**
     * 1-based number of the question on screen. Each tap pre-increments it before the next
     * question is drawn, so answering question 19 makes it 20.
     */
    public int questionNumber = 1;
    /**
     * Only totalQuestions - 1, which is 20, is ever compared. When questionNumber reaches it, the
     * final question comes from setupQuestionBasic, so a round has 20 questions: 19 from
     * setupQuestion and that last one.
     */
    public int totalQuestions = 21;

    /**
     * Per-instance tallies. The listeners pre-increment them and assign the new value to the
     * static totals in the same statement, so after the 15th correct answer both read 15.
     */
    public int correctCount = 0;
    public int wrongCount = 0;

    /**
     * Exiting needs two presses within 2000 ms. A first press, or one after the window lapses,
     * shows a toast and restarts the window, so presses at t and t+1500 exit while a press at
     * t+2500 only shows the toast again. The cancel can't meet an exitToast left null by this
     * method, because lastBackPressTime only moves off 0 in the branch that also sets the toast.
     */
    @Override
    public void onBackPressed() {
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            exitToast.cancel();
            // In this class only the double-back exit calls this; the score-screen path finishes
            // without it.
            AppStateManager.reset();
            finish();
        } else {
            exitToast = Toast.makeText(getBaseContext(), "Press Back Again To Exit", Toast.LENGTH_SHORT);
            exitToast.show();
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new round starts its totals from 0, not from the last round's.
        totalCorrect = 0;
        totalWrong = 0;
        setContentView(R.layout.quiz_main_activity);

        adView = findViewById(R.id.publisherAdView);
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Draws question 1. setupQuestion looks up views from the layout set above, so this call
        // has to come after setContentView.
        setupQuestion();
    }

    /**
     * Used after each answer to questions 1 to 18; the answer that makes questionNumber 20 goes to
     * setupQuestionBasic instead.
     */
    public void scheduleNextQuestion() {
        // Handler() binds to the calling thread's Looper. Called from a click listener, the
        // runnable therefore runs on the main thread, where views may be changed.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The same wipe as clearViews, done inline. The 800 ms delay keeps the tick or
                // cross and the revealed answer visible before they are cleared.
                option1Button.setText("");
                option2Button.setText("");
                option3Button.setText("");
                option4Button.setText("");
                firstNumberView.setText("");
                secondNumberView.setText("");
                answerView.setText("");
                feedbackImage.setBackgroundColor(Color.parseColor("#FAFAFA"));

                // Redraws the question and replaces every listener. The buttons stay disabled
                // until after this, so no tap can reach a listener still holding the previous
                // answer.
                setupQuestion();

                option1Button.setEnabled(true);
                option2Button.setEnabled(true);
                option3Button.setEnabled(true);
                option4Button.setEnabled(true);
            }
        }, 800);
    }

    /**
     * Disables the buttons before finishing, so that no tap lands while the activity is going
     * away. setupQuestionBasic's listeners reach this twice per tap: once through openScoreScreen
     * and again from a runnable posted 100 ms earlier.
     */
    public void finishQuiz() {
        option1Button.setEnabled(false);
        option2Button.setEnabled(false);
        option3Button.setEnabled(false);
        option4Button.setEnabled(false);
        finish();
    }

    /**
     * Used before the final question so that the old numbers, answer and tick or cross don't
     * linger while setupQuestionBasic fills the views. setBackgroundColor swaps the tick or cross
     * drawable for a flat colour parsed from the hex string.
     */
    public void clearViews() {
        option1Button.setText("");
        option2Button.setText("");
        option3Button.setText("");
        option4Button.setText("");
        firstNumberView.setText("");
        secondNumberView.setText("");
        answerView.setText("");
        feedbackImage.setBackgroundColor(Color.parseColor("#FAFAFA"));
    }

    /**
     * Finishing this activity keeps back from returning to the completed quiz, and the buttons it
     * disables take no second answer meanwhile.
     */
    public void openScoreScreen() {
        Intent scoreIntent = new Intent(this, score.class);
        startActivity(scoreIntent);
        finishQuiz();
    }

    /**
     * Poses the final question. It draws factors and options the same way setupQuestion does, but
     * places the answer by half the product and never touches the question number. It also
     * re-enables the buttons itself and installs listeners that score the tap, show feedback and
     * open the score screen at once, whether the answer was right or wrong.
     */
    public void setupQuestionBasic() {
        option1Button = findViewById(R.id.button1);
        option2Button = findViewById(R.id.button2);
        option3Button = findViewById(R.id.button3);
        option4Button = findViewById(R.id.button4);
        firstNumberView = findViewById(R.id.textView);
        secondNumberView = findViewById(R.id.textView3);
        answerView = findViewById(R.id.textView5);
        feedbackImage = findViewById(R.id.imageView4);

        vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);

        // nextInt(9) + 1 gives 1 to 9.
        final int firstNumber = new Random().nextInt(9)+1;
        final String firstNumberText = String.valueOf(firstNumber);

        // nextInt(11 - 1) is nextInt(10), so this factor runs 1 to 10 and the product 1 to 90.
        final int secondNumber = new Random().nextInt(11 -1)+1;
        final String secondNumberText = String.valueOf(secondNumber);

        final int answer = firstNumber*secondNumber;
        // Only three of these four reach the screen; the branch below drops the one for the button
        // that takes the answer, so answer1 goes unused when the answer lands on button 1.
        final String answer1 = AnswerOptionGenerator.generateOption(5,1,answer);
        final String answer2 = AnswerOptionGenerator.generateOption(6,6,answer);
        final String answer3 = AnswerOptionGenerator.generateOption(6,12,answer);
        final String answer4 = AnswerOptionGenerator.generateOption(4,18,answer);

        // half of the product picks the button that holds the answer
        final int halfAnswer = answer / 2;

        final String answerText = String.valueOf(answer);


        firstNumberView.setText(firstNumberText);
        secondNumberView.setText(secondNumberText);

        // Integer division floors, so with products up to 90 halfAnswer is at most 45, and the
        // first threshold it meets decides the button. 9 × 9 = 81 halves to 40 and lands on button
        // 2. 5 × 4 = 20 halves to 10 and lands on button 1. 3 × 3 = 9 halves to 4, falls to the
        // last branch and lands on button 2.
        if(halfAnswer > 100) {             //1
            option1Button.setText(answerText);
            option2Button.setText(answer2);
            option3Button.setText(answer3);
            option4Button.setText(answer4);
        } else if (halfAnswer >= 80) {      //2
            option2Button.setText(answerText);
            option1Button.setText(answer1);
            option3Button.setText(answer3);
            option4Button.setText(answer4);
        } else if (halfAnswer >= 70) {       //3
            option3Button.setText(answerText);
            option1Button.setText(answer1);
            option2Button.setText(answer2);
            option4Button.setText(answer4);
        } else if (halfAnswer >= 60) {         //4
            option4Button.setText(answerText);
            option1Button.setText(answer1);
            option2Button.setText(answer2);
            option3Button.setText(answer3);
        } else if (halfAnswer >= 50) {        //5
            option1Button.setText(answerText);
            option2Button.setText(answer2);
            option3Button.setText(answer3);
            option4Button.setText(answer4);
        } else if (halfAnswer >= 40) {       //6
            option2Button.setText(answerText);
            option1Button.setText(answer1);
            option3Button.setText(answer3);
            option4Button.setText(answer4);
        } else if (halfAnswer >= 30) {       //7
            option3Button.setText(answerText);
            option1Button.setText(answer1);
            option2Button.setText(answer2);
            option4Button.setText(answer4);
        } else if (halfAnswer >= 20) {       //8
            option4Button.setText(answerText);
            option1Button.setText(answer1);
            option2Button.setText(answer2);
            option3Button.setText(answer3);
        } else if (halfAnswer >= 10) {       //9
            option1Button.setText(answerText);
            option2Button.setText(answer2);
            option3Button.setText(answer3);
            option4Button.setText(answer4);
        } else {                   //10
            option2Button.setText(answerText);
            option1Button.setText(answer1);
            option3Button.setText(answer3);
            option4Button.setText(answer4);
        }

        // The tap on question 19 left all four buttons disabled, and nothing else re-enables them
        // on this path; without these calls the final question could not be answered.
        option1Button.setEnabled(true);
        option2Button.setEnabled(true);
        option3Button.setEnabled(true);
        option4Button.setEnabled(true);

        // Scores by comparing the tapped button's text with answerText, the string form of the
        // product captured when this listener was made.
        option1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string = ((Button) view).getText().toString();
                if (string.equals(answerText)) {
                    // The tally and the static total both take the pre-incremented value, so the
                    // score screen sees this answer counted.
                    totalCorrect = ++correctCount;
                    Handler handler = new Handler();
                    answerView.setText(answerText);
                    feedbackImage.setBackgroundResource(R.drawable.green_tick);

                    // Posted before openScoreScreen runs below, so it fires 100 ms after this
                    // activity has already been asked to finish.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finishQuiz();
                        }
                    }, 100);
                } else {
                    totalWrong = ++wrongCount;

                    // A 100 ms buzz goes with the cross to mark a wrong answer.
                    vibrator.vibrate(100);
                    feedbackImage.setBackgroundResource(R.drawable.cross);
                    answerView.setText(answerText);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finishQuiz();
                        }
                    }, 100);
                }
            // Runs on both paths, so the round ends on this tap. The static totals are updated
            // before the score screen is started.
            openScoreScreen();
            }
        });

        // Same steps as the first button's listener. Any of the four buttons can hold the answer,
        // so each listener reads the text of the view it is attached to.
        option2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string = ((Button) view).getText().toString();
                if (string.equals(answerText)) {
                    totalCorrect = ++correctCount;
                    Handler handler = new Handler();
                    answerView.setText(answerText);
                    feedbackImage.setBackgroundResource(R.drawable.green_tick);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finishQuiz();
                        }
                    }, 100);
                } else {
                    totalWrong = ++wrongCount;

                    vibrator.vibrate(100);
                    feedbackImage.setBackgroundResource(R.drawable.cross);
                    answerView.setText(answerText);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finishQuiz();
                        }
                    }, 100);
                }
            openScoreScreen();
            }
        });

        // Identical to the other final-question listeners; a change to how the last answer is
        // scored must be made in all four.
        option3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string = ((Button) view).getText().toString();
                if (string.equals(answerText)) {
                    totalCorrect = ++correctCount;
                    Handler handler = new Handler();
                    answerView.setText(answerText);
                    feedbackImage.setBackgroundResource(R.drawable.green_tick);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finishQuiz();
                        }
                    }, 100);
                } else {
                    totalWrong = ++wrongCount;

                    vibrator.vibrate(100);
                    feedbackImage.setBackgroundResource(R.drawable.cross);
                    answerView.setText(answerText);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finishQuiz();
                        }
                    }, 100);
                }
            openScoreScreen();
            }
        });

        // Last of the four identical final-question listeners.
        option4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string = ((Button) view).getText().toString();
                if (string.equals(answerText)) {
                    totalCorrect = ++correctCount;
                    Handler handler = new Handler();
                    answerView.setText(answerText);
                    feedbackImage.setBackgroundResource(R.drawable.green_tick);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finishQuiz();
                        }
                    }, 100);
                } else {
                    totalWrong = ++wrongCount;

                    vibrator.vibrate(100);
                    feedbackImage.setBackgroundResource(R.drawable.cross);
                    answerView.setText(answerText);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finishQuiz();
                        }
                    }, 100);
                }
            openScoreScreen();
            }
        });
    }

    /**
     * Draws one of questions 1 to 19 and wires all four buttons to score it. setOnClickListener
     * replaces any earlier listener, so each call drops the last question's listeners and binds
     * new ones that capture this question's answerText. The enabled state is left to the caller;
     * scheduleNextQuestion re-enables the buttons after this returns.
     */
    public void setupQuestion() {
        option1Button = findViewById(R.id.button1);
        option2Button = findViewById(R.id.button2);
        option3Button = findViewById(R.id.button3);
        option4Button = findViewById(R.id.button4);
        firstNumberView = findViewById(R.id.textView);
        secondNumberView = findViewById(R.id.textView3);
        answerView = findViewById(R.id.textView5);
        // Only this method looks up questionNumberView; setupQuestionBasic and the final hand-over
        // reuse the view found here.
        questionNumberView = findViewById(R.id.textView6);
        feedbackImage = findViewById(R.id.imageView4);

        vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);

        final int firstNumber = new Random().nextInt(9)+1;
        final String firstNumberText = String.valueOf(firstNumber);

        final int secondNumber = new Random().nextInt(11 -1)+1;
        final String secondNumberText = String.valueOf(secondNumber);

        // Product of a 1–9 and a 1–10 factor, so 1 to 90; for example 7 × 8 = 56.
        final int answer = firstNumber*secondNumber;
        // Each option comes from the answer with its own pair of arguments. The branch below drops
        // the one whose button takes the answer.
        final String answer1 = AnswerOptionGenerator.generateOption(5,1,answer);
        final String answer2 = AnswerOptionGenerator.generateOption(6,6,answer);
        final String answer3 = AnswerOptionGenerator.generateOption(6,12,answer);
        final String answer4 = AnswerOptionGenerator.generateOption(4,18,answer);

        final String answerText = String.valueOf(answer);


        firstNumberView.setText(firstNumberText);
        secondNumberView.setText(secondNumberText);

        // the button that holds the answer changes with every step of five in the product
        if(answer > 100) {
            // The first threshold the product meets picks the branch, and the answer's button
            // cycles 1, 2, 3, 4 as the thresholds fall. 56 meets 55 and takes button 2; 12 meets
            // 10 and takes button 3; 4 meets none and takes button 1.
            option1Button.setText(answerText);
            option2Button.setText(answer2);
            option3Button.setText(answer3);
            option4Button.setText(answer4);
        } else if (answer >= 95) {
            option2Button.setText(answerText);
            option1Button.setText(answer1);
            option3Button.setText(answer3);
            option4Button.setText(answer4);
        } else if (answer >= 90) {
            option3Button.setText(answerText);
            option1Button.setText(answer1);
            option2Button.setText(answer2);
            option4Button.setText(answer4);
        } else if (answer >= 85) {
            option4Button.setText(answerText);
            option1Button.setText(answer1);
            option2Button.setText(answer2);
            option3Button.setText(answer3);
        } else if (answer >= 80) {
            option1Button.setText(answerText);
            option2Button.setText(answer2);
            option3Button.setText(answer3);
            option4Button.setText(answer4);
        } else if (answer >= 75) {
            option2Button.setText(answerText);
            option1Button.setText(answer1);
            option3Button.setText(answer3);
            option4Button.setText(answer4);
        } else if (answer >= 70) {
            option3Button.setText(answerText);
            option1Button.setText(answer1);
            option2Button.setText(answer2);
            option4Button.setText(answer4);
        } else if (answer >= 65) {
            option4Button.setText(answerText);
            option1Button.setText(answer1);
            option2Button.setText(answer2);
            option3Button.setText(answer3);
        } else if (answer >= 60) {
            option1Button.setText(answerText);
            option2Button.setText(answer2);
            option3Button.setText(answer3);
            option4Button.setText(answer4);
        } else if (answer >= 55) {
            option2Button.setText(answerText);
            option1Button.setText(answer1);
            option3Button.setText(answer3);
            option4Button.setText(answer4);
        } else if (answer >= 50) {
            option3Button.setText(answerText);
            option2Button.setText(answer2);
            option1Button.setText(answer1);
            option4Button.setText(answer4);
        } else if (answer >= 45) {
            option4Button.setText(answerText);
            option2Button.setText(answer2);
            option3Button.setText(answer3);
            option1Button.setText(answer1);
        } else if (answer >= 40) {
            option1Button.setText(answerText);
            option2Button.setText(answer2);
            option3Button.setText(answer3);
            option4Button.setText(answer4);
        } else if (answer >= 35) {
            option2Button.setText(answerText);
            option1Button.setText(answer1);
            option3Button.setText(answer3);
            option4Button.setText(answer4);
        } else if (answer >= 30) {
            option3Button.setText(answerText);
            option2Button.setText(answer2);
            option1Button.setText(answer1);
            option4Button.setText(answer4);
        } else if (answer >= 25) {
            option4Button.setText(answerText);
            option2Button.setText(answer2);
            option3Button.setText(answer3);
            option1Button.setText(answer1);
        } else if (answer >= 20) {
            option1Button.setText(answerText);
            option2Button.setText(answer2);
            option3Button.setText(answer3);
            option4Button.setText(answer4);
        } else if (answer >= 15) {
            option2Button.setText(answerText);
            option1Button.setText(answer1);
            option3Button.setText(answer3);
            option4Button.setText(answer4);
        } else if (answer >= 10) {
            option3Button.setText(answerText);
            option2Button.setText(answer2);
            option1Button.setText(answer1);
            option4Button.setText(answer4);
        } else if (answer >= 5) {
            option4Button.setText(answerText);
            option2Button.setText(answer2);
            option3Button.setText(answer3);
            option1Button.setText(answer1);
        } else {
            option1Button.setText(answerText);
            option2Button.setText(answer2);
            option3Button.setText(answer3);
            option4Button.setText(answer4);
        }

        // Shows this question's number. The listeners advance the field, not this local copy.
        final String questionNumber = String.valueOf(this.questionNumber);

        questionNumberView.setText(questionNumber);

        option1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scores by the tapped button's text rather than by which button was tapped.
                String string = ((Button) view).getText().toString();
                if (string.equals(answerText)) {
                    // Disabling every button first means a second tap during the 800 ms or 1000 ms
                    // delay can't score this question again.
                    option1Button.setEnabled(false);
                    option2Button.setEnabled(false);
                    option3Button.setEnabled(false);
                    option4Button.setEnabled(false);

                    totalCorrect = ++correctCount;

                    answerView.setText(answerText);
                    feedbackImage.setBackgroundResource(R.drawable.green_tick);

                    // The local name shadows the field, so the field is reached through
                    // quiz_main.this. Pre-incrementing means answering question 19 yields "20".
                    String questionNumber = String.valueOf(++quiz_main.this.questionNumber);
                    questionNumberView.setText(questionNumber);

                    // Compared as strings with String.valueOf(20). When the next number would be
                    // 20, the last question comes from setupQuestionBasic instead of another
                    // setupQuestion.
                    if (questionNumber.equals(String.valueOf(totalQuestions-1))) {
                        // Waits 1000 ms, 200 more than scheduleNextQuestion, before clearing the
                        // views and handing over.
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clearViews();
                                // Shows 20 as the final question's number, since
                                // setupQuestionBasic never sets this label.
                                String questionNumber = String.valueOf(totalQuestions -1);
                                questionNumberView.setText(questionNumber);
                                // Replaces these listeners with ones that end the round on the
                                // next tap.
                                setupQuestionBasic();
                            }
                        }, 1000);
                    } else {
                        // Questions 2 to 19 are drawn through this path.
                        scheduleNextQuestion();
                    }
                } else {
                    option1Button.setEnabled(false);
                    option2Button.setEnabled(false);
                    option3Button.setEnabled(false);
                    option4Button.setEnabled(false);

                    // A 100 ms buzz marks a wrong answer.
                    vibrator.vibrate(100);

                    totalWrong = ++wrongCount;

                    feedbackImage.setBackgroundResource(R.drawable.cross);
                    answerView.setText(answerText);

                    // Wrong answers advance the counter exactly as right ones do, so a round is
                    // always 20 questions whatever the score.
                    String questionNumber = String.valueOf(++quiz_main.this.questionNumber);
                    questionNumberView.setText(questionNumber);

                    if (questionNumber.equals(String.valueOf(totalQuestions-1))) {
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clearViews();
                                String questionNumber = String.valueOf(totalQuestions -1);
                                questionNumberView.setText(questionNumber);
                                setupQuestionBasic();
                            }
                        }, 1000);
                    } else {
                        scheduleNextQuestion();
                    }
                }
            }
        });

        // Mirrors the first button's listener step for step. A change to scoring or to the
        // hand-over must be made in all four listeners here and in setupQuestionBasic's.
        option2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string = ((Button) view).getText().toString();
                if (string.equals(answerText)) {
                    option1Button.setEnabled(false);
                    option2Button.setEnabled(false);
                    option3Button.setEnabled(false);
                    option4Button.setEnabled(false);

                    totalCorrect = ++correctCount;

                    answerView.setText(answerText);
                    feedbackImage.setBackgroundResource(R.drawable.green_tick);

                    String questionNumber = String.valueOf(++quiz_main.this.questionNumber);
                    questionNumberView.setText(questionNumber);

                    if (questionNumber.equals(String.valueOf(totalQuestions-1))) {
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clearViews();
                                String questionNumber = String.valueOf(totalQuestions -1);
                                questionNumberView.setText(questionNumber);
                                setupQuestionBasic();
                            }
                        }, 1000);
                    } else {
                        scheduleNextQuestion();
                    }
                } else {
                    option1Button.setEnabled(false);
                    option2Button.setEnabled(false);
                    option3Button.setEnabled(false);
                    option4Button.setEnabled(false);

                    vibrator.vibrate(100);

                    totalWrong = ++wrongCount;

                    feedbackImage.setBackgroundResource(R.drawable.cross);
                    answerView.setText(answerText);

                    String questionNumber = String.valueOf(++quiz_main.this.questionNumber);
                    questionNumberView.setText(questionNumber);

                    if (questionNumber.equals(String.valueOf(totalQuestions-1))) {
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clearViews();
                                String questionNumber = String.valueOf(totalQuestions -1);
                                questionNumberView.setText(questionNumber);
                                setupQuestionBasic();
                            }
                        }, 1000);
                    } else {
                        scheduleNextQuestion();
                    }
                }
            }
        });

        // Same scoring and hand-over as the first button's listener.
        option3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string = ((Button) view).getText().toString();
                if (string.equals(answerText)) {
                    option1Button.setEnabled(false);
                    option2Button.setEnabled(false);
                    option3Button.setEnabled(false);
                    option4Button.setEnabled(false);

                    totalCorrect = ++correctCount;

                    answerView.setText(answerText);
                    feedbackImage.setBackgroundResource(R.drawable.green_tick);

                    String questionNumber = String.valueOf(++quiz_main.this.questionNumber);
                    questionNumberView.setText(questionNumber);

                    if (questionNumber.equals(String.valueOf(totalQuestions-1))) {
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clearViews();
                                String questionNumber = String.valueOf(totalQuestions -1);
                                questionNumberView.setText(questionNumber);
                                setupQuestionBasic();
                            }
                        }, 1000);
                    } else {
                        scheduleNextQuestion();
                    }
                } else {
                    option1Button.setEnabled(false);
                    option2Button.setEnabled(false);
                    option3Button.setEnabled(false);
                    option4Button.setEnabled(false);

                    vibrator.vibrate(100);

                    totalWrong = ++wrongCount;

                    feedbackImage.setBackgroundResource(R.drawable.cross);
                    answerView.setText(answerText);

                    String questionNumber = String.valueOf(++quiz_main.this.questionNumber);
                    questionNumberView.setText(questionNumber);

                    if (questionNumber.equals(String.valueOf(totalQuestions-1))) {
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clearViews();
                                String questionNumber = String.valueOf(totalQuestions -1);
                                questionNumberView.setText(questionNumber);
                                setupQuestionBasic();
                            }
                        }, 1000);
                    } else {
                        scheduleNextQuestion();
                    }
                }
            }
        });

        // Same scoring and hand-over as the first button's listener; this is the last of the four.
        option4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string = ((Button) view).getText().toString();
                if (string.equals(answerText)) {
                    option1Button.setEnabled(false);
                    option2Button.setEnabled(false);
                    option3Button.setEnabled(false);
                    option4Button.setEnabled(false);

                    totalCorrect = ++correctCount;

                    answerView.setText(answerText);
                    feedbackImage.setBackgroundResource(R.drawable.green_tick);

                    String questionNumber = String.valueOf(++quiz_main.this.questionNumber);
                    questionNumberView.setText(questionNumber);

                    if (questionNumber.equals(String.valueOf(totalQuestions-1))) {
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clearViews();
                                String questionNumber = String.valueOf(totalQuestions -1);
                                questionNumberView.setText(questionNumber);
                                setupQuestionBasic();
                            }
                        }, 1000);
                    } else {
                        scheduleNextQuestion();
                    }
                } else {
                    option1Button.setEnabled(false);
                    option2Button.setEnabled(false);
                    option3Button.setEnabled(false);
                    option4Button.setEnabled(false);

                    vibrator.vibrate(100);

                    totalWrong = ++wrongCount;

                    feedbackImage.setBackgroundResource(R.drawable.cross);
                    answerView.setText(answerText);

                    String questionNumber = String.valueOf(++quiz_main.this.questionNumber);
                    questionNumberView.setText(questionNumber);

                    if (questionNumber.equals(String.valueOf(totalQuestions-1))) {
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clearViews();
                                String questionNumber = String.valueOf(totalQuestions -1);
                                questionNumberView.setText(questionNumber);
                                setupQuestionBasic();
                            }
                        }, 1000);
                    } else {
                        scheduleNextQuestion();
                    }
                }
            }
        });
    }
}
