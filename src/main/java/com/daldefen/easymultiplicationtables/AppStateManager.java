package com.daldefen.easymultiplicationtables;

import android.os.Process;

/**
 * What the back presses of the quizzes, the score screens and the result screen do to the app.
 */
public final class AppStateManager {

    private AppStateManager() {
    }

    /**
     * Ends the app's process.
     */
    public static void exitApp() {
        Process.killProcess(Process.myPid());
    }

    /**
     * Puts the static score counters that the score screens read back to 0.
     */
    public static void reset() {
        quiz_main.totalCorrect = 0;
        quiz_main.totalWrong = 0;
        quiz_main_sec.lastCorrectScore = 0;
        quiz_main_sec.lastWrongScore = 0;
        quiz_main_thi.totalCorrect = 0;
        quiz_main_thi.totalWrong = 0;
    }
}
