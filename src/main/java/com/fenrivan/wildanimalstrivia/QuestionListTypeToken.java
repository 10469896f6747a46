package com.fenrivan.wildanimalstrivia;

import java.util.List;

/**
 * The subclass fixes List<QuestionEntry> as its superclass type argument, which stays readable at
 * runtime.
 */
class QuestionListTypeToken extends c4.a_2<List<QuestionEntry>> {
    public QuestionListTypeToken() {
    }
}
