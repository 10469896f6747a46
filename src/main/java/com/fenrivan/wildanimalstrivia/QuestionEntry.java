/*
 * Holds one quiz question as read by Gson. Each field takes the JSON key named in its
 * SerializedName, and toString prints all nine fields on one line.
 */
package com.fenrivan.wildanimalstrivia;

import com.google.gson.annotations.SerializedName;

public class QuestionEntry {
    /**
     * The fields are package-private and have no setters, so they are filled by Gson reflection or
     * by code in this package.
     */
    @SerializedName(value = "id")
    String questionId;
    @SerializedName(value = "text")
    String questionText;
    @SerializedName(value = "right")
    String rightAnswer;
    @SerializedName(value = "opta")
    String optionA;
    @SerializedName(value = "optb")
    String optionB;
    @SerializedName(value = "optc")
    String optionC;
    @SerializedName(value = "optd")
    String optionD;
    @SerializedName(value = "image")
    String imageName;
    @SerializedName(value = "pack")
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
