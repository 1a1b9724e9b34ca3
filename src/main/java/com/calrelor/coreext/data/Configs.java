/*
 * Builds and caches the Gson instances used to read and write survey data. Each accessor is static
 * synchronized on the class, creates its Gson on the first call and returns that same instance
 * afterwards, so callers share one converter per flavour. The core variant registers custom
 * adapters for the answer, snapshot, constraint, question, logic and visibility types and uses
 * default field naming. The two camel variants start from one shared builder that maps underscore
 * JSON names to camelCase fields, and one of them also writes null fields. Three small interfaces
 * describe makers that build objects, optionally chosen by a type string.
 */
package com.calrelor.coreext.data;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.AnswerTypeAdapter;
import com.calrelor.coreext.data.answer.snapshot.Snapshot;
import com.calrelor.coreext.data.answer.snapshot.SnapshotTypeAdapter;
import com.calrelor.coreext.data.constraint.QuestionConstraint;
import com.calrelor.coreext.data.constraint.QuestionConstraintTypeAdapter;
import com.calrelor.coreext.data.logic.PageLogic;
import com.calrelor.coreext.data.logic.PageLogicTypeAdapter;
import com.calrelor.coreext.data.logic.QuestionLogic;
import com.calrelor.coreext.data.logic.QuestionLogicTypeAdapter;
import com.calrelor.coreext.data.model.SmAdvancedLogics;
import com.calrelor.coreext.data.model.SmLanguages;
import com.calrelor.coreext.data.model.SmSmartVisible;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.coreext.data.question.QuestionTypeAdapter;

public class Configs {
    public static final String TYPE = "type";

    /**
     * Built lazily by coreExtGson. It is package-private rather than private, so code elsewhere in
     * this package can see it.
     */
    static Gson sGson;

    static Gson sCamelGson;

    private static Gson sCamelNullGson;

    public static synchronized Gson coreExtGson() {
        if (sGson == null) {
            // SmSmartVisible gets its Deserializer and its Serializer as two separate
            // registrations, one for reading and one for writing.
            GsonBuilder gson = new GsonBuilder()
                    .registerTypeAdapter(Answer.class, new AnswerTypeAdapter())
                    .registerTypeAdapter(Snapshot.class, new SnapshotTypeAdapter())
                    .registerTypeAdapter(QuestionConstraint.class, new QuestionConstraintTypeAdapter())
                    .registerTypeAdapter(Question.class, new QuestionTypeAdapter())
                    .registerTypeAdapter(QuestionLogic.class, new QuestionLogicTypeAdapter())
                    .registerTypeAdapter(SmSmartVisible.class, new SmSmartVisible.Deserializer())
                    .registerTypeAdapter(SmSmartVisible.class, new SmSmartVisible.Serializer())
                    .registerTypeAdapter(PageLogic.class, new PageLogicTypeAdapter());
            sGson = gson.create();
        }
        return sGson;
    }

    public static synchronized Gson camelGson() {
        if (sCamelGson == null) {
            sCamelGson = camelGsonBuilder().create();
        }
        return sCamelGson;
    }

    public static synchronized Gson camelNullGson() {
        if (sCamelNullGson == null) {
            // serializeNulls makes this instance write fields whose value is null, for example
            // {"title":null}; camelGson leaves such fields out.
            GsonBuilder gson = camelGsonBuilder().serializeNulls();
            sCamelNullGson = gson.create();
        }
        return sCamelNullGson;
    }

    /**
     * @return A builder that creates a gson that converts json fields with _ to camelCased
     * java fields, and vice versa
     */
    private static GsonBuilder camelGsonBuilder() {
        // A fresh builder is returned on each call, so adding serializeNulls for camelNullGson
        // does not change camelGson. LOWER_CASE_WITH_UNDERSCORES maps a field such as languageId
        // to JSON language_id for both reading and writing.
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(Snapshot.class, new SnapshotTypeAdapter())
                .registerTypeAdapter(SmLanguages.class, new SmLanguages.Deserializer())
                .registerTypeAdapter(SmLanguages.class, new SmLanguages.Serializer())
                .registerTypeAdapter(SmSmartVisible.class, new SmSmartVisible.Deserializer())
                .registerTypeAdapter(SmSmartVisible.class, new SmSmartVisible.Serializer())
                .registerTypeAdapter(SmAdvancedLogics.SmAdvancedLogic.SmCondition.class,
                        new SmAdvancedLogics.SmAdvancedLogic.SmCondition.Deserializer());
    }

    /**
     * Builds an instance whose kind is chosen by the given type string.
     */
    public interface TypeMaker<T> {
        T make(String type);
    }

    public interface Maker<T> {
        T make();
    }

    /**
     * Supplies a class that is T or a subtype of T.
     */
    public interface Clazz<T> {
        Class<? extends T> get();
    }
}
