/*
 * Runs a 20-question multiplication quiz on one screen, where each question multiplies a random 1
 * to 9 by a random 10 to 20 and shows the product among four answer buttons. setupQuestion builds
 * questions 1 to 19 and installs click handlers that score the tap, advance questionNumber and,
 * through scheduleNextQuestion, call setupQuestion again after 800 ms. When the advanced number
 * reaches questionCount - 1, a handler instead waits 1000 ms, calls clearQuestion and hands off to
 * restartRound. restartRound's handlers score the last question and call openScoreScreen, which
 * starts score_medium and closes this screen through finishQuiz. Correct and wrong tallies are
 * kept in instance counters and mirrored into static fields that onCreate resets to 0.
 */
package com.daldefen.easymultiplicationtables;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import util.quiz.answer.option.AnswerOptionGenerator;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.Random;

/**
 * Views and counters are fields so that the anonymous click handlers and delayed Runnables, which
 * run after the setupQuestion call that created them has returned, can still reach and update
 * them.
 */
public class quiz_main_sec extends AppCompatActivity {

    /**
     * Shows the first factor, 1 to 9, and is emptied between questions.
     */
    public TextView operandOneText;
    /**
     * Shows the second factor, 10 to 20, and is emptied between questions.
     */
    public TextView operandTwoText;
    /**
     * Stays empty while a question is open. After a tap it shows the correct product whether the
     * tap was right or wrong.
     */
    public TextView answerText;
    /**
     * Gets a tick or cross drawable as its background after a tap. clearQuestion and
     * scheduleNextQuestion replace that background with a flat colour.
     */
    public ImageView feedbackImage;
    /**
     * Looked up again for every question and used only by the wrong-answer branches, for a 100 ms
     * buzz.
     */
    public Vibrator vibrator;
    /**
     * The four answer buttons. Every setupQuestion or restartRound call rewrites their text and
     * replaces their click listeners, because setOnClickListener keeps one listener per view, so
     * only the latest question's handlers respond.
     */
    public Button optionButton1, optionButton2, optionButton3, optionButton4;
    /**
     * Assigned only in setupQuestion. restartRound keeps using the reference found there.
     */
    public TextView questionNumberText;
    /**
     * Number of the question on screen, starting at 1. Each tap adds 1 before the final-round
     * check, so answering question 19 makes it 20.
     */
    public int questionNumber = 1;
    /**
     * Evaluated once when the object is built: 1 + 20 = 21. Handlers compare the advanced
     * questionNumber with questionCount - 1 = 20 to decide that the next question is the last one.
     * Changing questionNumber later does not change this value.
     */
    public int questionCount= questionNumber+20;
    /**
     * Wrong taps in this Activity instance, copied into lastWrongScore after each increment.
     */
    public int wrongCount=0;
    /**
     * Correct taps in this Activity instance, copied into lastCorrectScore after each increment.
     */
    public int correctCount=0;
    /**
     * Static, so it can be read without a reference to this Activity. It is rewritten on every
     * correct tap and zeroed in onCreate.
     */
    public static int lastCorrectScore=0;
    /**
     * Static counterpart of wrongCount, rewritten on every wrong tap and zeroed in onCreate.
     */
    public static int lastWrongScore=0;


    /**
     * Ad view from the layout, loaded once in onCreate and not touched by the quiz logic.
     */
    public PublisherAdView adView;
    /**
     * Toast from the first Back press, kept so that a second press inside the window can cancel it
     * before exiting.
     */
    public Toast exitToast;
    /**
     * Milliseconds since the epoch of the last Back press that showed the toast. It is 0 until the
     * first press.
     */
    public long lastBackPressTime;

    /**
     * Two Back presses within 2000 ms exit, while a single press only warns. Example: a press at
     * time t shows the toast and sets lastBackPressTime to t. A press at t + 1500 passes because t
     * + 2000 > t + 1500, so the app exits. A press at t + 2500 fails the test, shows the toast
     * again and restarts the window from t + 2500.
     */
    @Override
    public void onBackPressed() {
        // If last back press was less than 2 seconds ago, exit
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            // exitToast is set whenever this branch runs. lastBackPressTime starts at 0 and 0 +
            // 2000 is far below currentTimeMillis, so the first press takes the else branch, which
            // creates the toast.
            exitToast.cancel();
            AppStateManager.exitApp();
        } else {
            exitToast = Toast.makeText(getBaseContext(), "Press Back Again To Exit", Toast.LENGTH_SHORT);
            exitToast.show();
            // Stamped after the toast is shown, so the 2000 ms window is measured from this press.
            lastBackPressTime = System.currentTimeMillis();
        }

    }

    /**
     * Order matters here. setContentView must run before setupQuestion, because findViewById
     * returns null for views that have not been inflated yet.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new round starts its scores from 0, not from the last round's.
        lastCorrectScore = 0;
        lastWrongScore = 0;
        // score_main_sec holds the buttons, text views, image and ad view that every later
        // findViewById in this class looks up.
        setContentView(R.layout.score_main_sec);

        adView = findViewById(R.id.publisherAdView);
        // A default request with nothing set on the builder. setupQuestion runs right after
        // loadAd, so the first question is built without waiting for an ad.
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Builds question 1, since questionNumber is still at its initial 1 here.
        setupQuestion();



    }

    /**
     * Called from onCreate and from scheduleNextQuestion, so it runs for questions 1 to 19. It
     * picks two factors, prepares four option strings and places the correct product on one button
     * chosen from the product's value. It then shows the question number and installs four click
     * handlers that capture this call's correctAnswer as a final local.
     */
    public void setupQuestion()
    {
        // Looked up again on each call. findViewById returns the widgets of the same inflated
        // layout, so the fields keep pointing at the same views.
        optionButton1 = findViewById(R.id.button1);
        optionButton2 = findViewById(R.id.button2);
        optionButton3 = findViewById(R.id.button3);
        optionButton4 = findViewById(R.id.button4);
        operandOneText = findViewById(R.id.textView);
        operandTwoText = findViewById(R.id.textView3);
        answerText = findViewById(R.id.textView5);
        questionNumberText = findViewById(R.id.textView6);
        feedbackImage = findViewById(R.id.imageView4);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        final String randomString1;
        // nextInt(9) yields 0 to 8, so random1 is 1 to 9.
        int random1 = new Random().nextInt(9) + 1;
        randomString1 = String.valueOf(random1);

        final String randomString2;
        // nextInt(11) yields 0 to 10, so random2 is 10 to 20. The product below therefore lies
        // between 1 × 10 = 10 and 9 × 20 = 180.
        int random2 = new Random().nextInt(11) + 10;
        randomString2 = String.valueOf(random2);

        int result= random1 * random2;
        // Kept as a String because taps are judged by comparing the tapped button's text with it,
        // not by which button was tapped.
        final String correctAnswer= String.valueOf(result);

        // Each candidate comes from AnswerOptionGenerator with the product and its own pair of
        // arguments. Only three reach the screen: the branch below puts correctAnswer on one
        // button in place of that button's candidate.
        final String answer1 = AnswerOptionGenerator.generateOption(5,1,result);
        final String answer2 = AnswerOptionGenerator.generateOption(6,6,result);
        final String answer3 = AnswerOptionGenerator.generateOption(6,12,result);
        final String answer4 = AnswerOptionGenerator.generateOption(4,18,result);

        operandOneText.setText(randomString1);
        operandTwoText.setText(randomString2);

        // Integer division drops the half, so 91 / 2 = 45. For example, 6 × 12 = 72 gives 36,
        // which lands in the 35 to 39 band below. Button 2 then gets correctAnswer and answer2 is
        // not shown.
        int bitResult= result/2;

        // The range of half the product decides which button gets the correct answer
        if(bitResult>100) {
            optionButton1.setText(correctAnswer);
            optionButton2.setText(answer2);
            optionButton3.setText(answer3);
            optionButton4.setText(answer4);
        } else if(bitResult<95) {
            // A value of 90 to 94 skips this block and uses button 3. For example, 9 × 20 = 180
            // halves to 90.
            if(bitResult <90) {
                // A value of 85 to 89 skips this block and uses button 4.
                if(bitResult <85){
                    // In this group the button follows five-wide bands: 80 to 84 uses button 1, 75
                    // to 79 button 2 and 70 to 74 button 3. The same 1, 2, 3 pattern repeats lower
                    // down for 60/55/50, 40/35/30 and 20/15/10. The band just below each group (65
                    // to 69, 45 to 49, 25 to 29) falls to an else that uses button 4.
                    if (bitResult >= 80) {
                        optionButton1.setText(correctAnswer);
                        optionButton2.setText(answer2);
                        optionButton3.setText(answer3);
                        optionButton4.setText(answer4);
                    } else if (bitResult >= 75) {
                        optionButton2.setText(correctAnswer);
                        optionButton1.setText(answer1);
                        optionButton3.setText(answer3);
                        optionButton4.setText(answer4);
                    } else if (bitResult >=70){
                        optionButton3.setText(correctAnswer);
                        optionButton1.setText(answer1);
                        optionButton2.setText(answer2);
                        optionButton4.setText(answer4);
                    } else if(bitResult<65) {
                        if(bitResult >= 60){
                            optionButton1.setText(correctAnswer);
                            optionButton2.setText(answer2);
                            optionButton3.setText(answer3);
                            optionButton4.setText(answer4);
                        }else if(bitResult>= 55) {
                            optionButton2.setText(correctAnswer);
                            optionButton1.setText(answer1);
                            optionButton3.setText(answer3);
                            optionButton4.setText(answer4);
                        }else if (bitResult >=50) {
                            optionButton3.setText(correctAnswer);
                            optionButton2.setText(answer2);
                            optionButton1.setText(answer1);
                            optionButton4.setText(answer4);
                        }else if(bitResult<45) {
                            if(bitResult>= 40){
                                optionButton1.setText(correctAnswer);
                                optionButton2.setText(answer2);
                                optionButton3.setText(answer3);
                                optionButton4.setText(answer4);
                            }else if(bitResult>= 35) {
                                optionButton2.setText(correctAnswer);
                                optionButton1.setText(answer1);
                                optionButton3.setText(answer3);
                                optionButton4.setText(answer4);
                            }else if (bitResult >=30) {
                                optionButton3.setText(correctAnswer);
                                optionButton2.setText(answer2);
                                optionButton1.setText(answer1);
                                optionButton4.setText(answer4);
                            }else if(bitResult<25) {
                                if(bitResult>= 20){
                                    optionButton1.setText(correctAnswer);
                                    optionButton2.setText(answer2);
                                    optionButton3.setText(answer3);
                                    optionButton4.setText(answer4);
                                }else if(bitResult>= 15) {
                                    optionButton2.setText(correctAnswer);
                                    optionButton1.setText(answer1);
                                    optionButton3.setText(answer3);
                                    optionButton4.setText(answer4);
                                }else if (bitResult >=10) {
                                    optionButton3.setText(correctAnswer);
                                    optionButton2.setText(answer2);
                                    optionButton1.setText(answer1);
                                    optionButton4.setText(answer4);
                                }else if(bitResult<5){
                                    optionButton1.setText(correctAnswer);
                                    optionButton2.setText(answer2);
                                    optionButton3.setText(answer3);
                                    optionButton4.setText(answer4);
                                }else{
                                    optionButton4.setText(correctAnswer);
                                    optionButton2.setText(answer2);
                                    optionButton3.setText(answer3);
                                    optionButton1.setText(answer1);
                                }
                            } else {
                                optionButton4.setText(correctAnswer);
                                optionButton2.setText(answer2);
                                optionButton3.setText(answer3);
                                optionButton1.setText(answer1);
                            }
                        } else {
                            optionButton4.setText(correctAnswer);
                            optionButton2.setText(answer2);
                            optionButton3.setText(answer3);
                            optionButton1.setText(answer1);
                        }
                    } else {
                        optionButton4.setText(correctAnswer);
                        optionButton1.setText(answer1);
                        optionButton2.setText(answer2);
                        optionButton3.setText(answer3);
                    }
                } else {
                    optionButton4.setText(correctAnswer);
                    optionButton1.setText(answer1);
                    optionButton2.setText(answer2);
                    optionButton3.setText(answer3);
                }
            } else {
                optionButton3.setText(correctAnswer);
                optionButton1.setText(answer1);
                optionButton2.setText(answer2);
                optionButton4.setText(answer4);
            }
        }
        else {
            optionButton2.setText(correctAnswer);
            optionButton1.setText(answer1);
            optionButton3.setText(answer3);
            optionButton4.setText(answer4);
        }

        // Shown once before the handlers are installed. After that, the handlers write the
        // advanced number themselves.
        final String questionNumberString = String.valueOf(questionNumber);
        questionNumberText.setText(questionNumberString);

        // All four handlers in this method have the same body apart from the button they are
        // attached to. They judge by the tapped button's text, so the answer placement above needs
        // no matching logic here.
        optionButton1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View button) {

                // getText returns a CharSequence. toString turns it into a String so that equals
                // can compare it with correctAnswer.
                String userResponse = ((Button) button).getText().toString();

                if (userResponse.equals(correctAnswer)) {

                    // All four buttons are disabled at once, so taps during the 800 or 1000 ms
                    // delay cannot score this question a second time. scheduleNextQuestion or
                    // restartRound enables them again.
                    optionButton1.setEnabled(false);
                    optionButton2.setEnabled(false);
                    optionButton3.setEnabled(false);
                    optionButton4.setEnabled(false);

                    correctCount = correctCount+1;
                    // Mirrored into the static field right away, so it stays current even if the
                    // quiz is left partway through.
                    lastCorrectScore = correctCount;
                    // Shows the correct product next to the tick.
                    answerText.setText(correctAnswer);
                    feedbackImage.setBackgroundResource(R.drawable.green_tick);

                    // Advanced before the final-round check below, so the check sees the number of
                    // the question that would come next.
                    questionNumber = questionNumber+ 1;
                    String questionNumberString = String.valueOf(questionNumber);
                    questionNumberText.setText(questionNumberString);

                    // The second to last question leads to the final round
                    if (questionNumberString.equals(String.valueOf(questionCount -1))) {
                        // The 1000 ms delay keeps the tick and answer visible before the screen is
                        // cleared for the last question. clearQuestion leaves the buttons disabled
                        // until restartRound enables them.
                        new android.os.Handler().postDelayed(
                                new Runnable() {
                                    public void run() {
                                        clearQuestion();
                                        // Writes 20 again, which the lines above already showed.
                                        // clearQuestion does not touch questionNumberText.
                                        String questionNumberString = String.valueOf(questionCount -1);
                                        questionNumberText.setText(questionNumberString);

                                        // Builds the last question with its own placement table
                                        // and handlers that end the quiz instead of advancing.
                                        restartRound();


                                    }
                                }, 1000);
                    } else {
                        // For every other number, the next ordinary question replaces this one
                        // after 800 ms.
                        scheduleNextQuestion();
                    }


                } else {

                    // The wrong path mirrors the correct path, but it vibrates, counts into
                    // wrongCount and shows a cross. The correct product is still written to
                    // answerText so the player sees it.
                    optionButton1.setEnabled(false);
                    optionButton2.setEnabled(false);
                    optionButton3.setEnabled(false);
                    optionButton4.setEnabled(false);

                    // Vibrates for 100 ms, which is the only feedback besides the cross image.
                    vibrator.vibrate(100);
                    wrongCount = wrongCount +1;
                    lastWrongScore = wrongCount;
                    feedbackImage.setBackgroundResource(R.drawable.cross);
                    answerText.setText(correctAnswer);

                    questionNumber =  questionNumber +1;
                    String questionNumberString = String.valueOf(questionNumber);
                    questionNumberText.setText(questionNumberString);

                    // Same final-round check as the correct branch, so the number of questions
                    // does not depend on how many answers were right.
                    if (questionNumberString.equals(String.valueOf(questionCount -1))) {
                        new android.os.Handler().postDelayed(
                                new Runnable() {
                                    public void run() {
                                        clearQuestion();
                                        String questionNumberString = String.valueOf(questionCount -1);
                                        questionNumberText.setText(questionNumberString);

                                        restartRound();

                                    }
                                }, 1000);
                    } else {
                        scheduleNextQuestion();
                    }

                }

            }
        });

        // Button 2 handler, the same as button 1's.
        optionButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View button) {

                String userResponse = ((Button) button).getText().toString();

                if (userResponse.equals(correctAnswer)) {

                    optionButton1.setEnabled(false);
                    optionButton2.setEnabled(false);
                    optionButton3.setEnabled(false);
                    optionButton4.setEnabled(false);

                    correctCount = correctCount+1;
                    lastCorrectScore = correctCount;
                    answerText.setText(correctAnswer);
                    feedbackImage.setBackgroundResource(R.drawable.green_tick);

                    questionNumber = questionNumber+ 1;
                    String questionNumberString = String.valueOf(questionNumber);
                    questionNumberText.setText(questionNumberString);

                    if (questionNumberString.equals(String.valueOf(questionCount-1))) {
                        new android.os.Handler().postDelayed(
                                new Runnable() {
                                    public void run() {
                                        clearQuestion();
                                        String questionNumberString = String.valueOf(questionCount -1);
                                        questionNumberText.setText(questionNumberString);

                                        restartRound();

                                    }
                                }, 1000);
                    }else {
                        scheduleNextQuestion();
                    }

                } else {

                    optionButton1.setEnabled(false);
                    optionButton2.setEnabled(false);
                    optionButton3.setEnabled(false);
                    optionButton4.setEnabled(false);

                    vibrator.vibrate(100);
                    wrongCount = wrongCount +1;
                    lastWrongScore = wrongCount;
                    feedbackImage.setBackgroundResource(R.drawable.cross);
                    answerText.setText(correctAnswer);

                    questionNumber =  questionNumber +1;
                    String questionNumberString = String.valueOf(questionNumber);
                    questionNumberText.setText(questionNumberString);

                    if (questionNumberString.equals(String.valueOf(questionCount -1))) {
                        new android.os.Handler().postDelayed(
                                new Runnable() {
                                    public void run() {
                                        clearQuestion();
                                        String questionNumberString = String.valueOf(questionCount -1);
                                        questionNumberText.setText(questionNumberString);

                                        restartRound();

                                    }
                                }, 1000);                    }else{
                        scheduleNextQuestion();                    }

                }

            }
        });

        // Button 3 handler, the same as button 1's.
        optionButton3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View button) {

                String userResponse = ((Button) button).getText().toString();

                if (userResponse.equals(correctAnswer)) {

                    optionButton1.setEnabled(false);
                    optionButton2.setEnabled(false);
                    optionButton3.setEnabled(false);
                    optionButton4.setEnabled(false);

                    correctCount = correctCount+1;
                    lastCorrectScore = correctCount;
                    answerText.setText(correctAnswer);
                    feedbackImage.setBackgroundResource(R.drawable.green_tick);

                    questionNumber = questionNumber+ 1;
                    String questionNumberString = String.valueOf(questionNumber);
                    questionNumberText.setText(questionNumberString);

                    if (questionNumberString.equals(String.valueOf(questionCount -1))) {
                        new android.os.Handler().postDelayed(
                                new Runnable() {
                                    public void run() {
                                        clearQuestion();
                                        String questionNumberString = String.valueOf(questionCount -1);
                                        questionNumberText.setText(questionNumberString);

                                        restartRound();

                                    }
                                }, 1000);
                    } else {
                        scheduleNextQuestion();
                    }
                } else {

                    optionButton1.setEnabled(false);
                    optionButton2.setEnabled(false);
                    optionButton3.setEnabled(false);
                    optionButton4.setEnabled(false);

                    vibrator.vibrate(100);
                    wrongCount = wrongCount +1;
                    lastWrongScore = wrongCount;
                    feedbackImage.setBackgroundResource(R.drawable.cross);
                    answerText.setText(correctAnswer);

                    questionNumber =  questionNumber +1;
                    String questionNumberString = String.valueOf(questionNumber);
                    questionNumberText.setText(questionNumberString);

                    if (questionNumberString.equals(String.valueOf(questionCount -1))) {
                        new android.os.Handler().postDelayed(
                                new Runnable() {
                                    public void run() {
                                        clearQuestion();
                                        String questionNumberString = String.valueOf(questionCount -1);
                                        questionNumberText.setText(questionNumberString);

                                        restartRound();

                                    }
                                }, 1000);                    }else{
                        scheduleNextQuestion();                    }

                }

            }
        });

        // Button 4 handler, the same as button 1's.
        optionButton4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View button) {

                String userResponse = ((Button) button).getText().toString();

                if (userResponse.equals(correctAnswer)) {

                    optionButton1.setEnabled(false);
                    optionButton2.setEnabled(false);
                    optionButton3.setEnabled(false);
                    optionButton4.setEnabled(false);

                    correctCount = correctCount+1;
                    lastCorrectScore = correctCount;
                    answerText.setText(correctAnswer);
                    feedbackImage.setBackgroundResource(R.drawable.green_tick);

                    questionNumber = questionNumber+ 1;
                    String questionNumberString = String.valueOf(questionNumber);
                    questionNumberText.setText(questionNumberString);

                    if (questionNumberString.equals(String.valueOf(questionCount -1))) {
                        new android.os.Handler().postDelayed(
                                new Runnable() {
                                    public void run() {
                                        clearQuestion();
                                        String questionNumberString = String.valueOf(questionCount - 1);
                                        questionNumberText.setText(questionNumberString);

                                        restartRound();

                                    }
                                }, 1000);
                    } else {
                        scheduleNextQuestion();
                    }

                } else {

                    optionButton1.setEnabled(false);
                    optionButton2.setEnabled(false);
                    optionButton3.setEnabled(false);
                    optionButton4.setEnabled(false);

                    vibrator.vibrate(100);
                    wrongCount = wrongCount +1;
                    lastWrongScore = wrongCount;
                    feedbackImage.setBackgroundResource(R.drawable.cross);
                    answerText.setText(correctAnswer);

                    questionNumber =  questionNumber +1;
                    String questionNumberString = String.valueOf(questionNumber);
                    questionNumberText.setText(questionNumberString);

                    if (questionNumberString.equals(String.valueOf(questionCount -1))) {
                        new android.os.Handler().postDelayed(
                                new Runnable() {
                                    public void run() {
                                        clearQuestion();
                                        String questionNumberString = String.valueOf(questionCount -1);
                                        questionNumberText.setText(questionNumberString);

                                        restartRound();

                                    }
                                }, 1000);                    }else{
                        scheduleNextQuestion();                    }

                }

            }
        });

    }

    /**
     * Posts one delayed step. After 800 ms it clears the screen, builds the next question through
     * setupQuestion and only then enables the buttons, so they stay disabled until the new text is
     * in place.
     */
    public void scheduleNextQuestion(){

        // The no-argument Handler binds to the calling thread's Looper. It is called from click
        // handlers, so the Runnable runs on the UI thread, where view updates are allowed.
        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        operandOneText.setText("");
                        operandTwoText.setText("");
                        optionButton1.setText("");
                        optionButton2.setText("");
                        optionButton3.setText("");
                        optionButton4.setText("");
                        answerText.setText("");
                        // Setting a plain background colour replaces the tick or cross drawable,
                        // which removes the previous feedback.
                        feedbackImage.setBackgroundColor(Color.parseColor("#FAFAFA"));
                        // setupQuestion sets new text and listeners but does not enable the
                        // buttons, so the enabling calls come after it.
                        setupQuestion();
                        optionButton1.setEnabled(true);
                        optionButton2.setEnabled(true);
                        optionButton3.setEnabled(true);
                        optionButton4.setEnabled(true);
                    }
                }, 800);
    }

    /**
     * Runs from openScoreScreen once score_medium is started, and again 100 ms after the final
     * answer.
     */
    public void finishQuiz(){
        // Disabled buttons do not deliver clicks, so taps that arrive while the Activity is
        // closing are not scored.
        optionButton1.setEnabled(false);
        optionButton2.setEnabled(false);
        optionButton3.setEnabled(false);
        optionButton4.setEnabled(false);

        // Closes this Activity, while score_medium, started just before by openScoreScreen, stays
        // open.
        finish();
    }

    /**
     * Does the same clearing as scheduleNextQuestion's Runnable, without building a question or
     * enabling buttons. It runs only before restartRound, which does both.
     */
    public void clearQuestion(){
        operandOneText.setText("");
        operandTwoText.setText("");
        optionButton1.setText("");
        optionButton2.setText("");
        optionButton3.setText("");
        optionButton4.setText("");
        answerText.setText("");
        feedbackImage.setBackgroundColor(Color.parseColor("#FAFAFA"));
    }

    /**
     * Starts score_medium, then finishQuiz() disables the buttons, so a second tap counts no more,
     * and closes this screen so Back from the score screen does not return to the quiz.
     */
    public void openScoreScreen() {
        // Explicit Intent naming the score_medium class in this app.
        Intent intent = new Intent(this,score_medium.class);
        startActivity(intent);
        finishQuiz();

    }

    /**
     * Builds the last question. Factors, options and view lookups follow setupQuestion, but the
     * placement thresholds differ. Every tap, right or wrong, scores once and goes straight to the
     * score screen. questionNumberText is not looked up here, so the reference found by
     * setupQuestion is reused.
     */
    public void restartRound(){

        // Same lookups as setupQuestion. They return the same widgets, since the layout has not
        // changed.
        optionButton1 = findViewById(R.id.button1);
        optionButton2 = findViewById(R.id.button2);
        optionButton3 = findViewById(R.id.button3);
        optionButton4 = findViewById(R.id.button4);
        operandOneText = findViewById(R.id.textView);
        operandTwoText = findViewById(R.id.textView3);
        answerText = findViewById(R.id.textView5);
        feedbackImage = findViewById(R.id.imageView4);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        final String randomString1;
        // Same ranges as in setupQuestion: random1 is 1 to 9, random2 is 10 to 20, and the product
        // is 10 to 180.
        int random1 = new Random().nextInt(9) + 1;
        randomString1 = String.valueOf(random1);

        final String randomString2;
        int random2 = new Random().nextInt(11) + 10;
        randomString2 = String.valueOf(random2);

        int result= random1 * random2;
        final String correctAnswer= String.valueOf(result);

        final String answer1 = AnswerOptionGenerator.generateOption(5,1,result);
        final String answer2 = AnswerOptionGenerator.generateOption(6,6,result);
        final String answer3 = AnswerOptionGenerator.generateOption(6,12,result);
        final String answer4 = AnswerOptionGenerator.generateOption(4,18,result);

        operandOneText.setText(randomString1);
        operandTwoText.setText(randomString2);

        // Example: 4 × 15 = 60 halves to 30. That is below 80, 70 and 60, not at least 50 or 40,
        // but at least 30, so button 3 gets the correct answer and answer3 is not shown.
        int bitResult= result/2;

        // The range of half the product decides which button gets the correct answer
        if(bitResult>100) {
            optionButton1.setText(correctAnswer);
            optionButton2.setText(answer2);
            optionButton3.setText(answer3);
            optionButton4.setText(answer4);
        } else if(bitResult<80) {
            if(bitResult <70) {
                if(bitResult <60){
                    // Below 60 the bands are ten wide: 50 to 59 uses button 1, 40 to 49 button 2,
                    // 30 to 39 button 3, 20 to 29 button 4, 10 to 19 button 1 and anything under
                    // 10 button 2. A value of 60 to 69 falls to the else that uses button 4.
                    if (bitResult >= 50) {
                        optionButton1.setText(correctAnswer);
                        optionButton2.setText(answer2);
                        optionButton3.setText(answer3);
                        optionButton4.setText(answer4);
                    } else if (bitResult >= 40) {
                        optionButton2.setText(correctAnswer);
                        optionButton1.setText(answer1);
                        optionButton3.setText(answer3);
                        optionButton4.setText(answer4);
                    } else if (bitResult >=30){
                        optionButton3.setText(correctAnswer);
                        optionButton1.setText(answer1);
                        optionButton2.setText(answer2);
                        optionButton4.setText(answer4);
                    } else if(bitResult<20) {
                        // 2 × 11 = 22 halves to 11, which puts the answer on button 1. 1 × 12 = 12
                        // halves to 6, which takes the else and uses button 2.
                        if(bitResult >= 10){
                            optionButton1.setText(correctAnswer);
                            optionButton2.setText(answer2);
                            optionButton3.setText(answer3);
                            optionButton4.setText(answer4);
                        }else{
                            optionButton2.setText(correctAnswer);
                            optionButton1.setText(answer1);
                            optionButton3.setText(answer3);
                            optionButton4.setText(answer4);
                        }
                    } else {
                        optionButton4.setText(correctAnswer);
                        optionButton1.setText(answer1);
                        optionButton2.setText(answer2);
                        optionButton3.setText(answer3);
                    }
                } else {
                    optionButton4.setText(correctAnswer);
                    optionButton1.setText(answer1);
                    optionButton2.setText(answer2);
                    optionButton3.setText(answer3);
                }
            } else {
                optionButton3.setText(correctAnswer);
                optionButton1.setText(answer1);
                optionButton2.setText(answer2);
                optionButton4.setText(answer4);
            }
        }
        else {
            optionButton2.setText(correctAnswer);
            optionButton1.setText(answer1);
            optionButton3.setText(answer3);
            optionButton4.setText(answer4);
        }

        // The buttons have been disabled since the tap on question 19, and clearQuestion does not
        // re-enable them, so the last question needs this step to be answerable.
        optionButton1.setEnabled(true);
        optionButton2.setEnabled(true);
        optionButton3.setEnabled(true);
        optionButton4.setEnabled(true);

        // Unlike setupQuestion's handlers, these neither disable the buttons themselves nor
        // advance questionNumber, because the same tap calls openScoreScreen, which disables them
        // and finishes the Activity. The other three handlers have the same body.
        optionButton1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View button) {

                String userResponse = ((Button) button).getText().toString();

                if (userResponse.equals(correctAnswer)) {

                    correctCount = correctCount+1;
                    // Written before openScoreScreen below, so the static score already includes
                    // this last answer when score_medium is started.
                    lastCorrectScore = correctCount;
                    answerText.setText(correctAnswer);
                    feedbackImage.setBackgroundResource(R.drawable.green_tick);

                    // Posted before openScoreScreen but runs 100 ms later, after openScoreScreen
                    // has already started score_medium and called finishQuiz once.
                    new android.os.Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    finishQuiz();
                                }
                            }, 100);

                    // Ends the quiz in the same tap: score_medium starts and this screen finishes.
                    openScoreScreen();


                } else {

                    // Wrong last answers get the same vibrate, count and cross as earlier
                    // questions, then end the quiz just like a correct one. There is no second
                    // try.
                    vibrator.vibrate(100);
                    wrongCount = wrongCount +1;
                    lastWrongScore = wrongCount;
                    feedbackImage.setBackgroundResource(R.drawable.cross);
                    // Shows the correct product, although the screen is closed straight after by
                    // openScoreScreen.
                    answerText.setText(correctAnswer);


                    new android.os.Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    finishQuiz();
                                }
                            }, 100);

                    openScoreScreen();

                }

            }
        });

        // Button 2 handler for the last question, the same as button 1's.
        optionButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View button) {

                String userResponse = ((Button) button).getText().toString();

                if (userResponse.equals(correctAnswer)) {

                    correctCount = correctCount+1;
                    lastCorrectScore = correctCount;
                    answerText.setText(correctAnswer);
                    feedbackImage.setBackgroundResource(R.drawable.green_tick);


                    new android.os.Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    finishQuiz();
                                }
                            }, 100);

                    openScoreScreen();

                } else {

                    vibrator.vibrate(100);
                    wrongCount = wrongCount +1;
                    lastWrongScore = wrongCount;
                    feedbackImage.setBackgroundResource(R.drawable.cross);
                    answerText.setText(correctAnswer);


                    new android.os.Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    finishQuiz();
                                }
                            }, 100);

                    openScoreScreen();

                }

            }
        });

        // Button 3 handler for the last question, the same as button 1's.
        optionButton3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View button) {

                String userResponse = ((Button) button).getText().toString();

                if (userResponse.equals(correctAnswer)) {

                    correctCount = correctCount+1;
                    lastCorrectScore = correctCount;
                    answerText.setText(correctAnswer);
                    feedbackImage.setBackgroundResource(R.drawable.green_tick);


                    new android.os.Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    finishQuiz();
                                }
                            }, 100);

                    openScoreScreen();


                } else {

                    vibrator.vibrate(100);
                    wrongCount = wrongCount +1;
                    lastWrongScore = wrongCount;
                    feedbackImage.setBackgroundResource(R.drawable.cross);
                    answerText.setText(correctAnswer);


                    new android.os.Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    finishQuiz();
                                }
                            }, 100);

                    openScoreScreen();
                }

            }
        });

        // Button 4 handler for the last question, the same as button 1's.
        optionButton4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View button) {

                String userResponse = ((Button) button).getText().toString();

                if (userResponse.equals(correctAnswer)) {

                    correctCount = correctCount+1;
                    lastCorrectScore = correctCount;
                    answerText.setText(correctAnswer);
                    feedbackImage.setBackgroundResource(R.drawable.green_tick);


                    new android.os.Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    finishQuiz();
                                }
                            }, 100);

                    openScoreScreen();

                } else {

                    vibrator.vibrate(100);
                    wrongCount = wrongCount +1;
                    lastWrongScore = wrongCount;
                    feedbackImage.setBackgroundResource(R.drawable.cross);
                    answerText.setText(correctAnswer);


                    new android.os.Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    finishQuiz();
                                }
                            }, 100);

                    openScoreScreen();

                }

            }
        });

    }

}
