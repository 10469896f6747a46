package com.fenrivan.wildanimalstrivia;

/**
 * The quiz's question arrays, filled by QuizActivity from the JSON file, and the drawable tables
 * that the screens index. The bundled* question arrays serve only the branch that reads no JSON.
 */
public final class ImageResources {
    /* Filled by QuizActivity, one entry per question at the same position */
    public static int[] questionIndices;
    public static String[] questionTexts;
    public static String[] optionsA;
    public static String[] optionsB;
    public static String[] optionsC;
    public static String[] optionsD;
    public static String[] rightAnswers;
    public static String[] imageNames;

    /* Questions bundled with the code: none in this build */
    public static int[] bundledIndices = {};
    public static String[] bundledQuestions = {};
    public static String[] bundledAnswers = {};
    public static String[] bundledOptions = {};

    /** One picture per question of data00.json, in the file's order. */
    public static final int[] bundledImageIds = {
            R.drawable.q01, R.drawable.q02, R.drawable.q03, R.drawable.q04, R.drawable.q05,
            R.drawable.q06, R.drawable.q07, R.drawable.q08, R.drawable.q09, R.drawable.q10,
            R.drawable.q11, R.drawable.q12, R.drawable.q13, R.drawable.q14, R.drawable.q15,
            R.drawable.q16, R.drawable.q17, R.drawable.q18, R.drawable.q19, R.drawable.q20,
            R.drawable.q21, R.drawable.q22, R.drawable.q23, R.drawable.q24, R.drawable.q25,
            R.drawable.q26, R.drawable.q27, R.drawable.q28, R.drawable.q29, R.drawable.q30};

    /* One entry per wheel; this build has one wheel */
    public static final int[] wheelImageIds = {R.drawable.wheel0};
    public static final int[] wheelImages = {R.drawable.wheel0};
    public static final int[] wheelIconImages = {R.drawable.wheelicon0};

    /** Life images: [2] a lost life, [3] a life kept; [0] and [1] are not used. */
    public static final int[] images = {0, 0, R.drawable.life_lost, R.drawable.life_kept};

    /**
     * Result stars: [0] the star of a won game, [1] of a lost one, [2] a strike, [3] no strike,
     * [4] to [9] the stars of a lost game on wheels 3 to 8.
     */
    public static final int[] starImages = {R.drawable.star_won, R.drawable.star_lost, R.drawable.star_strike,
            R.drawable.star_nostrike, R.drawable.star_wheel3, R.drawable.star_wheel4, R.drawable.star_wheel5,
            R.drawable.star_wheel6, R.drawable.star_wheel7, R.drawable.star_wheel8};
}
