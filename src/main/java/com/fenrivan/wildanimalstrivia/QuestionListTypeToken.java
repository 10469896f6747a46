/*
 * Subclassing TypeToken keeps the List<QuestionEntry> type, which erasure would otherwise drop,
 * for Gson to deserialize into.
 */
package com.fenrivan.wildanimalstrivia;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class QuestionListTypeToken extends TypeToken<List<QuestionEntry>> {
    public QuestionListTypeToken() {
    }
}
