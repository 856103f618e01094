/*
 * Runs a multiple-choice multiplication quiz of 20 questions. Each question multiplies two random
 * factors from 10 to 20, puts the product on one of four buttons and fills the other three with
 * generated options. onCreate zeroes the static totals, loads a banner ad and calls setUpQuestion.
 * Its click handlers score the tap, show a tick or cross with the product and advance
 * questionNumber. After a delay they either rebuild the screen through prepareNextQuestion, or,
 * once the counter reaches totalQuestions - 1, clear it and hand over to setUpQuestionBasic for
 * the last question, whose tap calls openScoreScreen to start score_hard and finish this activity.
 * Back pressed twice within two seconds calls AppStateManager.exitApp.
 */
package com.daldefen.easymultiplicationtables;

import androidx.appcompat.app.AppCompatActivity;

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

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.Random;

import util.quiz.answer.option.AnswerOptionGenerator;

/**
 * Single activity that holds all quiz state in instance fields; both setUp methods look the views
 * up again by id on every call and attach fresh listeners.
 */
public class quiz_main_thi extends AppCompatActivity {

    /**
     * Answers given right and wrong on this instance; every click handler adds one to the matching
     * counter and then copies it to its static twin.
     */
    public int correctCount = 0 ;
    public int wrongCount = 0 ;

    /**
     * Static copies of the counts, so they outlive this instance. onCreate sets them to 0, and each
     * one is overwritten with the instance count only when an answer of its kind is given.
     */
    static public int totalCorrect ;
    static public int totalWrong ;
    /**
     * Looked up again in both setUp methods; every wrong tap buzzes it for 100 ms.
     */
    public Vibrator vibrator;
    /**
     * The four answer slots. The slot holding the product is derived from the product itself
     * rather than drawn at random, and a tap is judged by comparing the button's text with the
     * product's string.
     */
    public Button answerButton1;
    public Button answerButton2;
    public Button answerButton3;
    public Button answerButton4;
    /**
     * 1-based number of the question on screen. Each answer in setUpQuestion raises it by one, and
     * reaching totalQuestions - 1 (20) routes to the final question, so a round is 19 questions
     * from setUpQuestion plus one from setUpQuestionBasic.
     */
    public int questionNumber = 1;
    /**
     * Read only as totalQuestions - 1, the counter value at which the last question starts;
     * raising it by one adds one question to the round.
     */
    public int totalQuestions = 21;
    /**
     * Shows questionNumber: setUpQuestion writes it when a question is built, and the handlers
     * write the next number right after a tap, before the delay.
     */
    public TextView questionCounterView;
    /**
     * First and second factor of the current question; both are blanked between questions.
     */
    public TextView firstFactorView;
    public TextView secondFactorView;
    /**
     * Shows the correct product after any tap, right or wrong, and is blanked before the next
     * question.
     */
    public TextView answerView;
    /**
     * Its background switches to the tick or cross drawable on a tap and back to a solid colour
     * when the views are cleared.
     */
    public ImageView resultImage;
    /**
     * Kept so the second Back press can cancel the hint that the first one showed.
     */
    public Toast exitToast;

    /**
     * Time in ms of the last Back press that showed the hint. It starts at 0, so the first press
     * always falls into the hint branch.
     */
    public long lastBackPressTime;

    public PublisherAdView adView;

    /**
     * Needs two presses within 2000 ms to exit. For example, a press at t=5000 shows the hint and
     * stores 5000; a press at 6500 passes 5000 + 2000 > 6500 and exits, while a press at 7500
     * shows the hint again and restarts the window. super.onBackPressed is never called, so the
     * default Back handling does not run.
     */
    @Override
    public void onBackPressed() {

            if (this.lastBackPressTime + 2000 > System.currentTimeMillis()) {
                // exitToast was set by the earlier press that opened the window, so it is present
                // here; cancelling it hides the hint before exiting.
                exitToast.cancel();
                AppStateManager.exitApp();
            } else {
                exitToast = Toast.makeText(getBaseContext(), "Press Back Again To Exit", Toast.LENGTH_SHORT);
                exitToast.show();
                // A press that only shows the hint restarts the two-second window from now.
                this.lastBackPressTime = System.currentTimeMillis();
            }

        }

    /**
     * Resets the totals, inflates the quiz layout, requests a banner ad, then builds the first
     * question. setUpQuestion must come after setContentView, since it finds every view by id in
     * that layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // A new round starts its totals from 0, not from the last round's.
        totalCorrect = 0;
        totalWrong = 0;

        //*********************** Ad created *********************//

        setContentView(R.layout.score_main_thi);

        // The ad view comes from the same layout as the quiz views, so this lookup also needs
        // setContentView first.
        this.adView = findViewById(R.id.publisherAdView);

        // A default request with no extra options is built and handed to the banner; the first
        // question is built without waiting for the ad.
        PublisherAdRequest req = new PublisherAdRequest.Builder().build();

        this.adView.loadAd(req);


        // questionNumber is still 1 here, so the counter starts at 1.
        setUpQuestion();

    }


    /**
     * Builds one regular question and wires the four buttons. It is called once from onCreate and
     * again by prepareNextQuestion after each answer. Each call attaches new listeners that
     * capture this question's correctAnswerString, replacing the previous question's listeners. It
     * never enables the buttons itself; prepareNextQuestion does that once it returns.
     */
    public void setUpQuestion() {

        answerButton1 = (Button) findViewById(R.id.button1);
        answerButton2 = (Button) findViewById(R.id.button2);
        answerButton3 = (Button) findViewById(R.id.button3);
        answerButton4 = (Button) findViewById(R.id.button4);
        firstFactorView = (TextView) findViewById(R.id.textView);
        secondFactorView = (TextView) findViewById(R.id.textView3);
        answerView = (TextView) findViewById(R.id.textView5);
        questionCounterView = (TextView) findViewById(R.id.textView6);
        resultImage = (ImageView) findViewById(R.id.imageView4);

        // Fetched on every call, though the handlers only use it on a wrong tap.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);


        int firstNumberRandom;
        int secondNumberRandom;


        String randomNumberOneString;
        String randomNumberTwoString;
        String correctAnswerString;
        String wrongAnswerOne;
        String wrongAnswerTwo;
        String wrongAnswerThree;
        String wrongAnswerFour;

        // nextInt(11) yields 0..10, so each factor lies in 10..20 inclusive and the product in
        // 100..400, far from int overflow.
        firstNumberRandom = new Random().nextInt(11) + 10;
        secondNumberRandom = new Random().nextInt(11) + 10;

        // The factors become strings for display, and the lines below parse those strings back, so
        // the shown text and the product always come from the same values.
        randomNumberOneString = String.valueOf(firstNumberRandom);
        randomNumberTwoString = String.valueOf(secondNumberRandom);

        int firstFactor = Integer.parseInt(randomNumberOneString);
        int secondFactor = Integer.parseInt(randomNumberTwoString);
        // correctAnswerInt is the only input to the option generator and the slot choice below.
        int correctAnswerInt = firstFactor * secondFactor;

        // Each generator call gets the product and two fixed integers. Only three results reach
        // the buttons, because the option numbered like the button that holds the product is
        // dropped (product on button 2 leaves wrongAnswerTwo unused, and so on).
        wrongAnswerOne = AnswerOptionGenerator.generateOption(5, 1, correctAnswerInt);

        wrongAnswerTwo = AnswerOptionGenerator.generateOption(6, 6, correctAnswerInt);

        wrongAnswerThree = AnswerOptionGenerator.generateOption(6, 12, correctAnswerInt);

        wrongAnswerFour = AnswerOptionGenerator.generateOption(4, 18, correctAnswerInt);

        // Because the slot depends only on the product, the same product always lands on the same
        // button. With products 100..400 the integer quotient runs 25..100. For example, 12 x 13 =
        // 156 gives 39, the >= 35 band, so 156 goes on button 2; 10 x 10 = 100 gives 25, the >= 25
        // band, button 4.
        int randomNumberForAnswerPosition = correctAnswerInt / 4;
        // Assigned once, so it is effectively final and the anonymous listeners below may capture
        // it.
        correctAnswerString = String.valueOf(correctAnswerInt);

        firstFactorView.setText(randomNumberOneString);
        secondFactorView.setText(randomNumberTwoString);

        //Checking the position of correct answer
        if (randomNumberForAnswerPosition <= 100) {
            // Bands of 5 cycle the product through buttons 2, 3, 4, 1 going down from 95..100. For
            // example, 20 x 20 = 400 gives 100, which passes <= 100 and then >= 95, putting 400 on
            // button 2; a quotient of 72 meets >= 70 and uses button 3.
            if (randomNumberForAnswerPosition >= 95) {
                answerButton2.setText(correctAnswerString);
                answerButton1.setText(wrongAnswerOne);
                answerButton3.setText(wrongAnswerThree);
                this.answerButton4.setText(wrongAnswerFour);
            } else if (randomNumberForAnswerPosition >= 90) {
                answerButton3.setText(correctAnswerString);
                answerButton1.setText(wrongAnswerOne);
                answerButton2.setText(wrongAnswerTwo);
                this.answerButton4.setText(wrongAnswerFour);
            } else if (randomNumberForAnswerPosition >= 85) {
                this.answerButton4.setText(correctAnswerString);
                answerButton1.setText(wrongAnswerOne);
                answerButton2.setText(wrongAnswerTwo);
                answerButton3.setText(wrongAnswerThree);
            } else if (randomNumberForAnswerPosition >= 80) {
                answerButton1.setText(correctAnswerString);
                answerButton2.setText(wrongAnswerTwo);
                answerButton3.setText(wrongAnswerThree);
                this.answerButton4.setText(wrongAnswerFour);
            } else if (randomNumberForAnswerPosition >= 75) {
                answerButton2.setText(correctAnswerString);
                answerButton1.setText(wrongAnswerOne);
                answerButton3.setText(wrongAnswerThree);
                this.answerButton4.setText(wrongAnswerFour);
            } else if (randomNumberForAnswerPosition >= 70) {
                answerButton3.setText(correctAnswerString);
                answerButton1.setText(wrongAnswerOne);
                answerButton2.setText(wrongAnswerTwo);
                this.answerButton4.setText(wrongAnswerFour);
            } else if (randomNumberForAnswerPosition >= 65) {
                this.answerButton4.setText(correctAnswerString);
                answerButton1.setText(wrongAnswerOne);
                answerButton2.setText(wrongAnswerTwo);
                answerButton3.setText(wrongAnswerThree);
            } else if (randomNumberForAnswerPosition >= 60) {
                answerButton1.setText(correctAnswerString);
                answerButton2.setText(wrongAnswerTwo);
                answerButton3.setText(wrongAnswerThree);
                this.answerButton4.setText(wrongAnswerFour);
            } else if (randomNumberForAnswerPosition >= 55) {
                answerButton2.setText(correctAnswerString);
                answerButton1.setText(wrongAnswerOne);
                answerButton3.setText(wrongAnswerThree);
                this.answerButton4.setText(wrongAnswerFour);
            } else if (randomNumberForAnswerPosition >= 50) {
                answerButton3.setText(correctAnswerString);
                answerButton2.setText(wrongAnswerTwo);
                answerButton1.setText(wrongAnswerOne);
                this.answerButton4.setText(wrongAnswerFour);
            } else if (randomNumberForAnswerPosition >= 45) {
                this.answerButton4.setText(correctAnswerString);
                answerButton2.setText(wrongAnswerTwo);
                answerButton3.setText(wrongAnswerThree);
                answerButton1.setText(wrongAnswerOne);
            } else if (randomNumberForAnswerPosition >= 40) {
                answerButton1.setText(correctAnswerString);
                answerButton2.setText(wrongAnswerTwo);
                answerButton3.setText(wrongAnswerThree);
                this.answerButton4.setText(wrongAnswerFour);
            } else if (randomNumberForAnswerPosition >= 35) {
                answerButton2.setText(correctAnswerString);
                answerButton1.setText(wrongAnswerOne);
                answerButton3.setText(wrongAnswerThree);
                this.answerButton4.setText(wrongAnswerFour);
            } else if (randomNumberForAnswerPosition >= 30) {
                answerButton3.setText(correctAnswerString);
                answerButton2.setText(wrongAnswerTwo);
                answerButton1.setText(wrongAnswerOne);
                this.answerButton4.setText(wrongAnswerFour);
            } else if (randomNumberForAnswerPosition >= 25) {
                this.answerButton4.setText(correctAnswerString);
                answerButton2.setText(wrongAnswerTwo);
                answerButton3.setText(wrongAnswerThree);
                answerButton1.setText(wrongAnswerOne);
            } else if (randomNumberForAnswerPosition >= 20) {
                answerButton1.setText(correctAnswerString);
                answerButton2.setText(wrongAnswerTwo);
                answerButton3.setText(wrongAnswerThree);
                this.answerButton4.setText(wrongAnswerFour);
            } else if (randomNumberForAnswerPosition >= 15) {
                answerButton2.setText(correctAnswerString);
                answerButton1.setText(wrongAnswerOne);
                answerButton3.setText(wrongAnswerThree);
                this.answerButton4.setText(wrongAnswerFour);
            } else if (randomNumberForAnswerPosition >= 10) {
                answerButton3.setText(correctAnswerString);
                answerButton2.setText(wrongAnswerTwo);
                answerButton1.setText(wrongAnswerOne);
                this.answerButton4.setText(wrongAnswerFour);
            } else if (randomNumberForAnswerPosition >= 5) {
                this.answerButton4.setText(correctAnswerString);
                answerButton2.setText(wrongAnswerTwo);
                answerButton3.setText(wrongAnswerThree);
                answerButton1.setText(wrongAnswerOne);
            } else {
                answerButton1.setText(correctAnswerString);
                answerButton2.setText(wrongAnswerTwo);
                answerButton3.setText(wrongAnswerThree);
                this.answerButton4.setText(wrongAnswerFour);
            }
        } else {
            // Taken only when the quotient is above 100; the product then goes on button 1.
            answerButton1.setText(correctAnswerString);
            answerButton2.setText(wrongAnswerTwo);
            answerButton3.setText(wrongAnswerThree);
            this.answerButton4.setText(wrongAnswerFour);
        }


        // Adding question number to the textview
        String questionNumberString = String.valueOf(questionNumber);
        // Shows the number of the question just built, before any tap.
        questionCounterView.setText(questionNumberString);


        //Setting click listeners on the buttons
        answerButton1.setOnClickListener(new View.OnClickListener() {


            // The four handlers below differ only in the button they are attached to. Each one
            // disables every button, scores the tap, shows the product with a tick or cross and
            // advances the counter. It then schedules either the next regular question or the last
            // one.
            @Override
            public void onClick(View view) {

                // Any button whose text equals the product string counts as right, whichever slot
                // it sits in.
                Button b = (Button) view;
                if (b.getText().toString().equals(correctAnswerString)) {


                    // All four are locked at once, so no second tap can score this question during
                    // the delay; prepareNextQuestion or setUpQuestionBasic enables them again.
                    answerButton1.setEnabled(false);
                    answerButton2.setEnabled(false);
                    answerButton3.setEnabled(false);
                    answerButton4.setEnabled(false);


                    // The static total is overwritten with the instance count, so after a right
                    // answer it equals correctCount.
                    correctCount = correctCount+1;
                    totalCorrect = correctCount;
                    // The product is shown on both branches, next to the tick or cross.
                    answerView.setText(correctAnswerString);
                    resultImage.setBackgroundResource(R.drawable.green_tick);
                    // The counter moves on before the delay; for example, answering question 5
                    // shows 6 at once.
                    String questionNumberString = String.valueOf(questionNumber + 1);
                    questionCounterView.setText(questionNumberString);
                    questionNumber = Integer.parseInt(questionNumberString);
                    // True when the new number is 20 (totalQuestions - 1), that is after the 19th
                    // answer here. The last question then comes from setUpQuestionBasic instead of
                    // setUpQuestion.
                    if (questionNumberString.equals(String.valueOf(totalQuestions - 1))) {
                        // A Handler made without a Looper uses the current thread's one; clicks
                        // run on the main thread, so the Runnable also runs there and may update
                        // views.
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The views are blanked and the counter written as 20 before the
                                // last question is built, since setUpQuestionBasic never writes
                                // the counter itself.
                                clearAnswerViews();
                                String questionNumberString = String.valueOf(totalQuestions - 1);
                                questionCounterView.setText(questionNumberString);
                                setUpQuestionBasic();
                            }
                        }, 1000);

                    } else {
                        // Waits 800 ms, then rebuilds through setUpQuestion, which attaches new
                        // listeners to these buttons.
                        prepareNextQuestion();
                    }


                } else {


                    // The wrong branch locks the buttons just as the right one does, before the
                    // buzz and the cross.
                    answerButton1.setEnabled(false);
                    answerButton2.setEnabled(false);
                    answerButton3.setEnabled(false);
                    answerButton4.setEnabled(false);
                    vibrator.vibrate(100);


                    // Only the wrong counters change here; the static total copies the instance
                    // count.
                    wrongCount = wrongCount+1;
                    totalWrong = wrongCount;

                    resultImage.setBackgroundResource(R.drawable.cross);
                    answerView.setText(correctAnswerString);
                    String questionNumberString = String.valueOf(questionNumber + 1);
                    questionCounterView.setText(questionNumberString);
                    questionNumber = Integer.parseInt(questionNumberString);
                    // Same hand-over to the last question as in the right branch, with the same
                    // 1000 ms delay.
                    if (questionNumberString.equals(String.valueOf(totalQuestions - 1))) {
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clearAnswerViews();
                                String questionNumberString = String.valueOf(totalQuestions - 1);
                                questionCounterView.setText(questionNumberString);
                                setUpQuestionBasic();
                            }
                        }, 1000);

                    } else {
                        prepareNextQuestion();
                    }
                }


            }
        });

        // Same logic as the button-1 handler.
        answerButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Button b = (Button) view;
                if (b.getText().toString().equals(correctAnswerString)) {


                    answerButton1.setEnabled(false);
                    answerButton2.setEnabled(false);
                    answerButton3.setEnabled(false);
                    answerButton4.setEnabled(false);


                    correctCount = correctCount+1;
                    totalCorrect = correctCount;
                    answerView.setText(correctAnswerString);
                    resultImage.setBackgroundResource(R.drawable.green_tick);
                    String questionNumberString = String.valueOf(questionNumber + 1);
                    questionCounterView.setText(questionNumberString);
                    questionNumber = Integer.parseInt(questionNumberString);
                    if (questionNumberString.equals(String.valueOf(totalQuestions - 1))) {
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clearAnswerViews();
                                String questionNumberString = String.valueOf(totalQuestions - 1);
                                questionCounterView.setText(questionNumberString);
                                setUpQuestionBasic();
                            }
                        }, 1000);

                    } else {
                        prepareNextQuestion();
                    }


                } else {


                    answerButton1.setEnabled(false);
                    answerButton2.setEnabled(false);
                    answerButton3.setEnabled(false);
                    answerButton4.setEnabled(false);
                    vibrator.vibrate(100);


                    wrongCount = wrongCount+1;
                    totalWrong = wrongCount;

                    resultImage.setBackgroundResource(R.drawable.cross);
                    answerView.setText(correctAnswerString);
                    String questionNumberString = String.valueOf(questionNumber + 1);
                    questionCounterView.setText(questionNumberString);
                    questionNumber = Integer.parseInt(questionNumberString);
                    if (questionNumberString.equals(String.valueOf(totalQuestions - 1))) {
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clearAnswerViews();
                                String questionNumberString = String.valueOf(totalQuestions - 1);
                                questionCounterView.setText(questionNumberString);
                                setUpQuestionBasic();
                            }
                        }, 1000);

                    } else {
                        prepareNextQuestion();
                    }
                }


            }
        });

        // Same logic as the button-1 handler.
        answerButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Button b = (Button) view;
                if (b.getText().toString().equals(correctAnswerString)) {


                    answerButton1.setEnabled(false);
                    answerButton2.setEnabled(false);
                    answerButton3.setEnabled(false);
                    answerButton4.setEnabled(false);


                    correctCount = correctCount+1;
                    totalCorrect = correctCount;
                    answerView.setText(correctAnswerString);
                    resultImage.setBackgroundResource(R.drawable.green_tick);
                    String questionNumberString = String.valueOf(questionNumber + 1);
                    questionCounterView.setText(questionNumberString);
                    questionNumber = Integer.parseInt(questionNumberString);
                    if (questionNumberString.equals(String.valueOf(totalQuestions - 1))) {
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clearAnswerViews();
                                String questionNumberString = String.valueOf(totalQuestions - 1);
                                questionCounterView.setText(questionNumberString);
                                setUpQuestionBasic();
                            }
                        }, 1000);

                    } else {
                        prepareNextQuestion();
                    }


                } else {


                    answerButton1.setEnabled(false);
                    answerButton2.setEnabled(false);
                    answerButton3.setEnabled(false);
                    answerButton4.setEnabled(false);
                    vibrator.vibrate(100);


                    wrongCount = wrongCount+1;
                    totalWrong = wrongCount;

                    resultImage.setBackgroundResource(R.drawable.cross);
                    answerView.setText(correctAnswerString);
                    String questionNumberString = String.valueOf(questionNumber + 1);
                    questionCounterView.setText(questionNumberString);
                    questionNumber = Integer.parseInt(questionNumberString);
                    if (questionNumberString.equals(String.valueOf(totalQuestions - 1))) {
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clearAnswerViews();
                                String questionNumberString = String.valueOf(totalQuestions - 1);
                                questionCounterView.setText(questionNumberString);
                                setUpQuestionBasic();
                            }
                        }, 1000);

                    } else {
                        prepareNextQuestion();
                    }
                }

            }
        });

        // Same logic as the button-1 handler.
        this.answerButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Button b = (Button) view;
                if (b.getText().toString().equals(correctAnswerString)) {


                    answerButton1.setEnabled(false);
                    answerButton2.setEnabled(false);
                    answerButton3.setEnabled(false);
                    answerButton4.setEnabled(false);


                    correctCount = correctCount+1;
                    totalCorrect = correctCount;
                    answerView.setText(correctAnswerString);
                    resultImage.setBackgroundResource(R.drawable.green_tick);
                    String questionNumberString = String.valueOf(questionNumber + 1);
                    questionCounterView.setText(questionNumberString);
                    questionNumber = Integer.parseInt(questionNumberString);
                    if (questionNumberString.equals(String.valueOf(totalQuestions - 1))) {
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clearAnswerViews();
                                String questionNumberString = String.valueOf(totalQuestions - 1);
                                questionCounterView.setText(questionNumberString);
                                setUpQuestionBasic();
                            }
                        }, 1000);

                    } else {
                        prepareNextQuestion();
                    }


                } else {


                    answerButton1.setEnabled(false);
                    answerButton2.setEnabled(false);
                    answerButton3.setEnabled(false);
                    answerButton4.setEnabled(false);
                    vibrator.vibrate(100);


                    wrongCount = wrongCount+1;
                    totalWrong = wrongCount;

                    resultImage.setBackgroundResource(R.drawable.cross);
                    answerView.setText(correctAnswerString);
                    String questionNumberString = String.valueOf(questionNumber + 1);
                    questionCounterView.setText(questionNumberString);
                    questionNumber = Integer.parseInt(questionNumberString);
                    if (questionNumberString.equals(String.valueOf(totalQuestions - 1))) {
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clearAnswerViews();
                                String questionNumberString = String.valueOf(totalQuestions - 1);
                                questionCounterView.setText(questionNumberString);
                                setUpQuestionBasic();
                            }
                        }, 1000);

                    } else {
                        prepareNextQuestion();
                    }
                }

            }
        });


    }


    /**
     * Builds the last question of the round. It uses the same factor range and options as
     * setUpQuestion but a different slot rule, enables the buttons itself, and its handlers end
     * the quiz instead of advancing. It leaves questionCounterView alone; the caller's Runnable
     * has already written 20 there.
     */
    public void setUpQuestionBasic() {

        answerButton1 = (Button) findViewById(R.id.button1);
        answerButton2 = (Button) findViewById(R.id.button2);
        answerButton3 = (Button) findViewById(R.id.button3);
        answerButton4 = (Button) findViewById(R.id.button4);
        firstFactorView = (TextView) findViewById(R.id.textView);
        secondFactorView = (TextView) findViewById(R.id.textView3);
        answerView = (TextView) findViewById(R.id.textView5);
        // questionCounterView is not looked up here; it still holds the reference that
        // setUpQuestion set.
        resultImage = (ImageView) findViewById(R.id.imageView4);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        //Generate the random numbers


        int firstNumberRandom;
        int secondNumberRandom;


        String randomNumberOneString;
        String randomNumberTwoString;
        String correctAnswerString;
        String wrongAnswerOne;
        String wrongAnswerTwo;
        String wrongAnswerThree;

        // Same 10..20 factor range as the regular questions, so the product again lies in
        // 100..400.
        firstNumberRandom = new Random().nextInt(11) + 10;
        secondNumberRandom = new Random().nextInt(11) + 10;

        randomNumberOneString = String.valueOf(firstNumberRandom);
        randomNumberTwoString = String.valueOf(secondNumberRandom);

        int firstFactor = Integer.parseInt(randomNumberOneString);
        int secondFactor = Integer.parseInt(randomNumberTwoString);
        int correctAnswerInt = firstFactor * secondFactor;

        // The same four generator calls as in setUpQuestion; again only three results reach the
        // buttons.
        wrongAnswerOne = AnswerOptionGenerator.generateOption(5, 1, correctAnswerInt);

        wrongAnswerTwo = AnswerOptionGenerator.generateOption(6, 6, correctAnswerInt);

        wrongAnswerThree = AnswerOptionGenerator.generateOption(6, 12, correctAnswerInt);

        String wrongAnswerFour = AnswerOptionGenerator.generateOption(4, 18, correctAnswerInt);

        // Halved rather than quartered, so the quotient runs 50..200. Products of 202 or more give
        // more than 100 and take the else branch. For example, 15 x 15 = 225 gives 112 and goes on
        // button 1; 10 x 14 = 140 gives 70 and goes on button 3.
        int randomNumberForAnswerPosition = correctAnswerInt / 2;
        correctAnswerString = String.valueOf(correctAnswerInt);

        firstFactorView.setText(randomNumberOneString);
        secondFactorView.setText(randomNumberTwoString);

        //Checking the position of correct answer on Screen
        if (randomNumberForAnswerPosition <= 100) {
            // Bands of 10 cycle the product through buttons 2, 3, 4, 1 going down from 80..100;
            // for example, 10 x 11 = 110 gives 55, the >= 50 band, button 1.
            if (randomNumberForAnswerPosition >= 80) {
                answerButton2.setText(correctAnswerString);
                answerButton1.setText(wrongAnswerOne);
                answerButton3.setText(wrongAnswerThree);
                this.answerButton4.setText(wrongAnswerFour);
            } else if (randomNumberForAnswerPosition >= 70) {
                answerButton3.setText(correctAnswerString);
                answerButton1.setText(wrongAnswerOne);
                answerButton2.setText(wrongAnswerTwo);
                this.answerButton4.setText(wrongAnswerFour);
            } else if (randomNumberForAnswerPosition >= 60) {
                this.answerButton4.setText(correctAnswerString);
                answerButton1.setText(wrongAnswerOne);
                answerButton2.setText(wrongAnswerTwo);
                answerButton3.setText(wrongAnswerThree);
            } else if (randomNumberForAnswerPosition >= 50) {
                answerButton1.setText(correctAnswerString);
                answerButton2.setText(wrongAnswerTwo);
                answerButton3.setText(wrongAnswerThree);
                this.answerButton4.setText(wrongAnswerFour);
            } else if (randomNumberForAnswerPosition >= 40) {
                answerButton2.setText(correctAnswerString);
                answerButton1.setText(wrongAnswerOne);
                answerButton3.setText(wrongAnswerThree);
                this.answerButton4.setText(wrongAnswerFour);
            } else if (randomNumberForAnswerPosition >= 30) {
                answerButton3.setText(correctAnswerString);
                answerButton1.setText(wrongAnswerOne);
                answerButton2.setText(wrongAnswerTwo);
                this.answerButton4.setText(wrongAnswerFour);
            } else if (randomNumberForAnswerPosition >= 20) {
                this.answerButton4.setText(correctAnswerString);
                answerButton1.setText(wrongAnswerOne);
                answerButton2.setText(wrongAnswerTwo);
                answerButton3.setText(wrongAnswerThree);
            } else if (randomNumberForAnswerPosition >= 10) {
                answerButton1.setText(correctAnswerString);
                answerButton2.setText(wrongAnswerTwo);
                answerButton3.setText(wrongAnswerThree);
                this.answerButton4.setText(wrongAnswerFour);
            } else {
                answerButton2.setText(correctAnswerString);
                answerButton1.setText(wrongAnswerOne);
                answerButton3.setText(wrongAnswerThree);
                this.answerButton4.setText(wrongAnswerFour);
            }
        } else {
            // Taken for quotients above 100; the product goes on button 1.
            answerButton1.setText(correctAnswerString);
            answerButton2.setText(wrongAnswerTwo);
            answerButton3.setText(wrongAnswerThree);
            this.answerButton4.setText(wrongAnswerFour);
        }

        // Needed because the handler that led here disabled all four buttons; unlike
        // setUpQuestion, this method re-enables them itself.
        answerButton1.setEnabled(true);
        answerButton2.setEnabled(true);
        answerButton3.setEnabled(true);
        answerButton4.setEnabled(true);


        // Last-question handlers score the tap like the regular ones, post finishQuiz for 100 ms
        // later, and then call openScoreScreen straight away in the same click. The buttons are
        // not disabled first; the finishQuiz inside openScoreScreen disables them.
        answerButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Button b = (Button) view;
                if (b.getText().toString().equals(correctAnswerString)) {

                    // The static total is updated before the score screen is started below.
                    correctCount = correctCount + 1;
                    totalCorrect = correctCount;

                    Handler h = new Handler();
                    answerView.setText(correctAnswerString);
                    resultImage.setBackgroundResource(R.drawable.green_tick);


                    // By the time this Runnable fires, openScoreScreen below has already called
                    // finishQuiz once.
                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finishQuiz();
                        }
                    }, 100);

                } else {

                    wrongCount = wrongCount + 1;
                    totalWrong = wrongCount;

                    // The buzz and the cross are shown in the same click that starts the score
                    // screen.
                    vibrator.vibrate(100);
                    resultImage.setBackgroundResource(R.drawable.cross);
                    answerView.setText(correctAnswerString);

                    Handler h = new Handler();

                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finishQuiz();
                        }
                    }, 100);
                }

                // Runs on both branches, after the delayed finishQuiz is posted but before it
                // fires.
                openScoreScreen();

            }
        });

        // Same logic as the last-question button-1 handler.
        answerButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Button b = (Button) view;
                if (b.getText().toString().equals(correctAnswerString)) {

                    correctCount = correctCount + 1;
                    totalCorrect = correctCount;

                    Handler h = new Handler();

                    answerView.setText(correctAnswerString);
                    resultImage.setBackgroundResource(R.drawable.green_tick);

                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finishQuiz();
                        }
                    }, 100);

                } else {

                    wrongCount = wrongCount + 1;
                    totalWrong = wrongCount;

                    vibrator.vibrate(100);
                    resultImage.setBackgroundResource(R.drawable.cross);
                    answerView.setText(correctAnswerString);

                    Handler h = new Handler();

                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finishQuiz();
                        }
                    }, 100);
                }
                openScoreScreen();
            }
        });

        // Same logic as the last-question button-1 handler.
        answerButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Button b = (Button) view;
                if (b.getText().toString().equals(correctAnswerString)) {

                    correctCount = correctCount + 1;
                    totalCorrect = correctCount;

                    Handler h = new Handler();

                    answerView.setText(correctAnswerString);
                    resultImage.setBackgroundResource(R.drawable.green_tick);

                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finishQuiz();
                        }
                    }, 100);

                } else {

                    wrongCount = wrongCount + 1;
                    totalWrong = wrongCount;

                    vibrator.vibrate(100);
                    resultImage.setBackgroundResource(R.drawable.cross);
                    answerView.setText(correctAnswerString);

                    Handler h = new Handler();

                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finishQuiz();
                        }
                    }, 100);
                }
                openScoreScreen();
            }
        });

        // Same logic as the last-question button-1 handler.
        this.answerButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Button b = (Button) view;
                if (b.getText().toString().equals(correctAnswerString)) {

                    correctCount = correctCount + 1;
                    totalCorrect = correctCount;

                    Handler h = new Handler();

                    answerView.setText(correctAnswerString);
                    resultImage.setBackgroundResource(R.drawable.green_tick);

                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finishQuiz();
                        }
                    }, 100);

                } else {

                    wrongCount = wrongCount + 1;
                    totalWrong = wrongCount;

                    vibrator.vibrate(100);
                    resultImage.setBackgroundResource(R.drawable.cross);
                    answerView.setText(correctAnswerString);

                    Handler h = new Handler();

                    h.postDelayed(new Runnable() {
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
     * Waits 800 ms so the tick or cross and the product stay visible, then blanks the views and
     * builds the next question. The buttons are still disabled from the tap, so they are enabled
     * only after setUpQuestion returns.
     */
    public void prepareNextQuestion() {
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                answerButton1.setText("");
                answerButton2.setText("");
                answerButton3.setText("");
                answerButton4.setText("");
                firstFactorView.setText("");
                secondFactorView.setText("");
                answerView.setText("");
                // A solid colour replaces the tick or cross drawable as the image background.
                resultImage.setBackgroundColor(Color.parseColor("#FAFAFA"));

                // Writes new factors, options, counter text and listeners onto the blanked views.
                setUpQuestion();

                // Enabling after setUpQuestion means the new listeners are already attached when
                // taps become possible again.
                answerButton1.setEnabled(true);
                answerButton2.setEnabled(true);
                answerButton3.setEnabled(true);
                answerButton4.setEnabled(true);
            }
        }, 800);
    }

    /**
     * Does the same blanking as prepareNextQuestion's Runnable, but at once and with no rebuild;
     * it runs just before the last question. The counter text and the buttons' enabled state are
     * left unchanged.
     */
    public void clearAnswerViews() {
        answerButton1.setText("");
        answerButton2.setText("");
        answerButton3.setText("");
        answerButton4.setText("");
        firstFactorView.setText("");
        secondFactorView.setText("");
        answerView.setText("");
        resultImage.setBackgroundColor(Color.parseColor("#FAFAFA"));
    }

    /**
     * Locks all four buttons and then finishes the activity. For the last question it is called
     * directly by openScoreScreen and again from the Runnable posted by the tapped handler.
     */
    public void finishQuiz() {
        answerButton1.setEnabled(false);
        answerButton2.setEnabled(false);
        answerButton3.setEnabled(false);
        answerButton4.setEnabled(false);
        finish();
    }

    /**
     * Starts the score screen and finishes this one with its buttons locked, so Back from the score
     * screen does not return to the quiz and a second tap counts no more.
     */
    public void openScoreScreen() {

        // An explicit Intent for score_hard with no extras.
        Intent intent = new Intent(this, score_hard.class);
        startActivity(intent);
        // finishQuiz runs after startActivity, so the score screen has already been requested when
        // this activity closes.
        finishQuiz();

    }


}
