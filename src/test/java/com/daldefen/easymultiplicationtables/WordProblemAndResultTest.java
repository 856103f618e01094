/*
 * Drives the multiplication word-problem round and its result screen under Robolectric. A round
 * reads the two factors from the sentence on screen, types an answer and taps the button next to
 * the field. The static correctCount, wrongCount and totalCount of word_problem carry the score
 * into the result screen, so tests that build result directly set those statics first. The result
 * screen is checked for its counts, rating text, two cards, double-back exit and confetti burst.
 */
package com.daldefen.easymultiplicationtables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.emitters.RenderSystem;

@RunWith(RobolectricTestRunner.class)
public class WordProblemAndResultTest {

    /** Types the answer and taps the button beside the field, whose android:onClick is btnclick. */
    private static void answer(Activity screen, String answer) {
        // Child index 2 of the field's parent is taken as the button, so reordering that layout
        // row breaks every round test.
        EditText field = screen.findViewById(R.id.answer_input);
        field.setText(answer);
        ((ViewGroup) field.getParent()).getChildAt(2).performClick();
    }

    /** The product of the two numbers in the problem's sentence. */
    private static int product(Activity screen) {
        // Takes the first two digit runs in the sentence as the factors, so "3 ... 7" gives 21. A
        // sentence with fewer than two numbers, or a factor outside 1..10, fails the asserts.
        Matcher numbers = Pattern.compile("\\d+").matcher(((TextView) screen.findViewById(R.id.problem_text)).getText());
        assertTrue(numbers.find());
        int first = Integer.parseInt(numbers.group());
        assertTrue(numbers.find());
        int second = Integer.parseInt(numbers.group());
        assertTrue(first >= 1 && first <= 10 && second >= 1 && second <= 10);
        return first * second;
    }

    private static result resultFor(int correct, int wrong) {
        // All three statics are written before building. result is built here with no intent, so
        // its counts can come only from these statics.
        word_problem.correctCount = correct;
        word_problem.wrongCount = wrong;
        word_problem.totalCount = correct + wrong;
        return Robolectric.buildActivity(result.class).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void roundOfTenCountsAnswersAndOpensResult() {
        // A stale 4 set here must read 0 after setup, which shows that a new round clears the
        // score.
        word_problem.correctCount = 4;
        word_problem round = Robolectric.buildActivity(word_problem.class).setup().get();
        assertEquals(0, word_problem.correctCount);

        for (int problem = 1; problem <= 10; problem++) {
            // The first three answers are one above the product and so wrong, and the other seven
            // are right, giving 7 correct and 3 wrong. The check that totalCount rises by one per
            // tap also relies on setup having reset it.
            answer(round, String.valueOf(problem <= 3 ? product(round) + 1 : product(round)));
            assertEquals(problem, word_problem.totalCount);
        }

        assertEquals(7, word_problem.correctCount);
        assertEquals(3, word_problem.wrongCount);
        // The tenth answer starts result and finishes the round. The started intent is then used
        // to build the result screen.
        Intent next = shadowOf(round).getNextStartedActivity();
        assertEquals(result.class.getName(), next.getComponent().getClassName());
        assertTrue(round.isFinishing());

        result shown = Robolectric.buildActivity(result.class, next).setup().get();
        assertEquals("7", text(shown, R.id.sahi_num));
        assertEquals("10", text(shown, R.id.pura_num));
        assertEquals("3", text(shown, R.id.galat_num));
        // 7 of 10 rates as Average, and the leading space is part of the text.
        assertEquals(" Average", text(shown, R.id.scoreview));
    }

    @Test
    public void emptyAnswerShowsInvalidInputAndCountsNothing() {
        word_problem round = Robolectric.buildActivity(word_problem.class).setup().get();
        String problem = text(round, R.id.problem_text);

        answer(round, "");

        // An empty field gives only a toast: no count moves and the same problem stays on screen.
        assertEquals("Invalid input !", ShadowToast.getTextOfLatestToast());
        assertEquals(0, word_problem.totalCount);
        assertEquals(problem, text(round, R.id.problem_text));
    }

    @Test
    public void ratingIsExpertAverageOrNeedPractice() {
        // The cut-offs: 10 of 10 is Expert, 5 of 10 (like 7 of 10 above) is Average, and 4 of 10
        // is Need Practice.
        assertEquals(" Expert", text(resultFor(10, 0), R.id.scoreview));
        assertEquals(" Average", text(resultFor(5, 5), R.id.scoreview));
        assertEquals(" Need Practice", text(resultFor(4, 6), R.id.scoreview));
    }

    @Test
    public void tryAgainOpensANewRoundAndCloseFinishes() {
        result again = resultFor(6, 4);
        // card1 starts a new round and card2 only closes; both finish the result screen.
        again.findViewById(R.id.card1).performClick();
        assertTrue(again.isFinishing());
        assertEquals(word_problem.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        result close = resultFor(6, 4);
        close.findViewById(R.id.card2).performClick();
        assertTrue(close.isFinishing());
    }

    @Test
    public void resultDoubleBackWithinTwoSecondsEndsTheApp() throws InterruptedException {
        result shown = resultFor(6, 4);

        shown.onBackPressed();
        assertEquals("Press Home To Exit", ShadowToast.getTextOfLatestToast());
        // The 300 ms pause keeps the second press inside the two-second window; a first press
        // alone only warns.
        Thread.sleep(300);
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        shown.onBackPressed();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void resultScreenStartsAConfettiBurst() {
        result shown = resultFor(10, 0);
        KonfettiView confetti = shown.findViewById(R.id.viewKonfetti);

        assertEquals(1, confetti.systems.size());
        RenderSystem burst = confetti.systems.get(0).renderSystem;
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        confetti.draw(canvas);
        // Rendering half a second directly yields about 60 particles, which is 120 a second, and
        // the burst is still running.
        burst.render(canvas, 0.5f);
        assertEquals("120 a second", 60, burst.created, 1);
        assertFalse(burst.isDone());
    }
}
