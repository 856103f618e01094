/*
 * Robolectric tests of the three quiz levels, their score screens, the option generator and
 * back-press handling. resetScores clears the static score counters before each test, so no test
 * starts from what an earlier one left. play drives a whole 20-question quiz. For each question it
 * checks the number, checks for four enabled and different options that include the product, taps
 * one, checks that all four are disabled and the answer is shown, then idles the main looper a
 * second so the quiz moves on. It returns the score screen's text.
 */
package com.daldefen.easymultiplicationtables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.function.IntUnaryOperator;

import util.quiz.answer.option.AnswerOptionGenerator;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Button i + 1 in the numbering that answerButton returns is OPTION_BUTTONS[i].
     */
    private static final int[] OPTION_BUTTONS = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};

    @Before
    public void resetScores() {
        AppStateManager.reset();
    }

    private static int number(Activity screen, int id) {
        return Integer.parseInt(((TextView) screen.findViewById(id)).getText().toString());
    }

    /**
     * Plays a whole quiz through its own delays, tapping a wrong option for the first `misses`
     * questions and the right one after, and returns the number its score screen shows. Where
     * answerButton is given, it says which button (1 to 4) holds each answer of questions 1 to 19.
     */
    private static String play(Class<? extends Activity> quiz, Class<? extends Activity> scoreScreen, int misses,
                               IntUnaryOperator answerButton) {
        Activity screen = Robolectric.buildActivity(quiz).setup().get();
        for (int question = 1; question <= 20; question++) {
            assertEquals(question, number(screen, R.id.textView6));
            // The right answer is the product of the two factor views.
            String answer = String.valueOf(number(screen, R.id.textView) * number(screen, R.id.textView3));
            Button right = null;
            Button wrong = null;
            Set<String> options = new HashSet<>();
            for (int i = 0; i < OPTION_BUTTONS.length; i++) {
                Button option = screen.findViewById(OPTION_BUTTONS[i]);
                assertTrue(option.isEnabled());
                options.add(option.getText().toString());
                if (option.getText().toString().equals(answer)) {
                    right = option;
                    // Question 20 is left out of the position check.
                    if (answerButton != null && question < 20) {
                        assertEquals("button of " + answer, answerButton.applyAsInt(Integer.parseInt(answer)), i + 1);
                    }
                } else {
                    wrong = option;
                }
            }
            assertNotNull("question " + question + " shows its answer", right);
            // The set has four entries only if no two option texts are equal.
            assertEquals("question " + question + " shows four different options", 4, options.size());

            (question <= misses ? wrong : right).performClick();
            for (int id : OPTION_BUTTONS) {
                assertFalse("question " + question + " takes one tap", screen.findViewById(id).isEnabled());
            }
            assertEquals(answer, ((TextView) screen.findViewById(R.id.textView5)).getText().toString());
            // The quiz moves on only after this idle; after question 20 that step starts the score
            // screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        }
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(scoreScreen.getName(), next.getComponent().getClassName());
        // The quiz finishes itself when it opens the score screen.
        assertTrue(screen.isFinishing());

        // The Intent is passed on so the score screen gets any extras the quiz put in it.
        Activity score = Robolectric.buildActivity(scoreScreen, next).setup().get();
        return ((TextView) score.findViewById(R.id.textView9)).getText().toString();
    }

    @Test
    public void chooseQuizOpensEachLevelAndFinishes() {
        int[] levels = {R.id.btn_easy, R.id.btn_medium, R.id.btn_hard};
        Class<?>[] quizzes = {quiz_main.class, quiz_main_sec.class, quiz_main_thi.class};
        for (int i = 0; i < levels.length; i++) {
            quiz_difi choose = Robolectric.buildActivity(quiz_difi.class).setup().get();
            choose.findViewById(levels[i]).performClick();
            assertEquals(quizzes[i].getName(), shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
            assertTrue(choose.isFinishing());
        }
    }

    @Test
    public void easyQuizAllRightScoresTwentyWithTheAnswerMovingEveryFive() {
        // The button cycles 1, 4, 3, 2 over blocks of five answers. Answer 3 gives 4 % 4 + 1 = 1,
        // answer 7 gives 3 + 1 = 4, answer 12 gives 2 + 1 = 3, answer 18 gives 1 + 1 = 2, and
        // answer 20 wraps to 1.
        assertEquals("20", play(quiz_main.class, score.class, 0, answer -> (4 - answer / 5 % 4) % 4 + 1));
    }

    @Test
    public void mediumQuizAllWrongAfterAPerfectRoundScoresZero() {
        // A perfect round comes first so the all-wrong round must show 0, not the first round's 20
        // carried over.
        assertEquals("20", play(quiz_main_sec.class, score_medium.class, 0, null));
        assertEquals("0", play(quiz_main_sec.class, score_medium.class, 20, null));
    }

    @Test
    public void hardQuizWithFiveWrongScoresFifteen() {
        // 5 wrong taps out of 20 leave 15 right.
        assertEquals("15", play(quiz_main_thi.class, score_hard.class, 5, null));
    }

    @Test
    public void scoreButtonsChooseAQuizAgainOrGoHome() {
        score choose = Robolectric.buildActivity(score.class).setup().get();
        // button10 opens quiz_difi and finishes; button12 below only finishes.
        choose.findViewById(R.id.button10).performClick();
        assertEquals(quiz_difi.class.getName(), shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
        assertTrue(choose.isFinishing());

        score_hard home = Robolectric.buildActivity(score_hard.class).setup().get();
        home.findViewById(R.id.button12).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void optionsStayInTheirBandsAboveTheAnswer() {
        // Pairs are {count, offset}. For answer 90 they give 91–95, 96–101, 102–107 and 108–111:
        // 21 values that never overlap or reach 90.
        int[][] bands = {{5, 1}, {6, 6}, {6, 12}, {4, 18}};
        Set<Integer> seen = new HashSet<>();
        // Each band has at most 6 values, so in 400 draws per band missing one is very unlikely.
        for (int draw = 0; draw < 400; draw++) {
            for (int[] band : bands) {
                int option = Integer.parseInt(AnswerOptionGenerator.generateOption(band[0], band[1], 90));
                assertTrue(option >= 90 + band[1] && option < 90 + band[1] + band[0]);
                seen.add(option);
            }
        }
        assertEquals("every value 91 … 111 comes up", 21, seen.size());
    }

    @Test
    public void easyQuizDoubleBackResetsScoresAndLeaves() {
        quiz_main quiz = Robolectric.buildActivity(quiz_main.class).setup().get();
        // Nonzero values show that the second back press resets them.
        quiz_main.totalCorrect = 7;
        quiz_main_thi.totalWrong = 3;

        quiz.onBackPressed();
        assertEquals("Press Back Again To Exit", ShadowToast.getTextOfLatestToast());
        assertFalse(quiz.isFinishing());

        quiz.onBackPressed();
        assertTrue(quiz.isFinishing());
        assertEquals(0, quiz_main.totalCorrect);
        assertEquals(0, quiz_main_thi.totalWrong);
    }

    @Test
    public void mediumQuizDoubleBackEndsTheApp() {
        quiz_main_sec quiz = Robolectric.buildActivity(quiz_main_sec.class).setup().get();

        quiz.onBackPressed();
        // ShadowProcess records the kill instead of ending the test process.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        quiz.onBackPressed();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void easyScoreDoubleBackWithinTwoSecondsEndsTheApp() throws InterruptedException {
        score shown = Robolectric.buildActivity(score.class).setup().get();

        shown.onBackPressed();
        assertEquals("Press Home To Exit", ShadowToast.getTextOfLatestToast());
        // 300 ms of real time passes between the two presses.
        Thread.sleep(300);
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        shown.onBackPressed();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
