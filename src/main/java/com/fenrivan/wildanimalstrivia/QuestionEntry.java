package com.fenrivan.wildanimalstrivia;

/**
 * One trivia question. toString labels each field with its annotation value.
 */
public class QuestionEntry {
    /**
     * The annotation values, not the field names, are the keys paired with each field. Renaming a
     * field leaves its key unchanged.
     */
    @W3.b_2(value = "id")
    String questionId;
    @W3.b_2(value = "text")
    String questionText;
    @W3.b_2(value = "right")
    String rightAnswer;
    @W3.b_2(value = "opta")
    String optionA;
    @W3.b_2(value = "optb")
    String optionB;
    @W3.b_2(value = "optc")
    String optionC;
    @W3.b_2(value = "optd")
    String optionD;
    @W3.b_2(value = "image")
    String imageName;
    @W3.b_2(value = "pack")
    String packName;

    @Override
    public final String toString() {
        final String pack = this.packName;
        final String image = this.imageName;
        final String optA = optionA;
        final String id = this.questionId;
        return "Question{id:'" + id + "', text=" + this.questionText + ", right=" + this.rightAnswer + ", opta=" + optA + ", optb=" + this.optionB + ", optc=" + this.optionC + ", optd=" + optionD + ", image=" + image + ", pack=" + pack + "}";
    }
}
