package util.quiz.answer.option;

import java.util.Random;

/**
 * Wrong answer options for the quizzes. Each caller asks for its own band above the answer, and
 * the bands never meet, so no option equals the answer or another option.
 */
public final class AnswerOptionGenerator {

    private static final Random RANDOM = new Random();

    private AnswerOptionGenerator() {
    }

    /**
     * The text of answer + offset + a random 0 … count - 1.
     */
    public static String generateOption(int count, int offset, int answer) {
        return String.valueOf(answer + offset + RANDOM.nextInt(count));
    }
}
