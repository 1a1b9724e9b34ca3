/*
 * Tests two page-flow rules, PageFlowNavigator.validateFieldInput and
 * FlowLogicHelper.applyAllLogic, against survey objects built as dynamic proxies instead of real
 * model classes. model() makes a proxy whose methods answer from a list of name/value pairs, and
 * question, page and input wrap it for fields, blocks and answers. The first test checks that a
 * required field gives its required error for a null or empty input, and that its constraints run
 * only once it is answered. The second test uses next(), which runs the logic and then idles the
 * main looper before reading the result.
 */
package com.calrelor.nre.ui.navigator;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calrelor.nre.data.Block;
import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.constraint.FieldConstraint;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.DocumentInput;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.data.input.InputCapable;
import com.calrelor.nre.data.logic.FieldLogic;
import com.calrelor.nre.data.logic.FieldLogicContext;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The page flow's own rules: a required question holds the page, and field logic jumps pages. */
@RunWith(RobolectricTestRunner.class)
public class PageFlowRulesTest {

    /** The survey model as the engine sees it: each named method answers its value (a Function gets the arguments). */
    @SuppressWarnings("unchecked")
    static <T> T model(List<Class<?>> types, Object... answers) {
        // Method name to answer; because a later put replaces an earlier one, question() puts the
        // id last so it wins over any "getId" passed in.
        Map<Object, Object> map = new HashMap<>();
        // Answers come in name/value pairs; an odd count throws ArrayIndexOutOfBoundsException
        // when the last value is read.
        for (int i = 0; i < answers.length; i += 2) map.put(answers[i], answers[i + 1]);
        // Each proxy has its own tag store, so code that tags a model object reads back what it
        // set.
        Map<Object, Object> tags = new HashMap<>();
        // Methods are matched by name alone, so overloads with one name share one answer.
        return (T) Proxy.newProxyInstance(PageFlowRulesTest.class.getClassLoader(), types.toArray(new Class<?>[0]), (p, m, args) -> {
            switch (m.getName()) {
                case "getTag": return tags.get(args[0]);
                case "setTag": tags.put(args[0], args[1]); return p;
                // Identity hashCode and equals let proxies serve as map keys and match only
                // themselves.
                case "hashCode": return System.identityHashCode(p);
                case "equals": return p == args[0];
                // Printing the id keeps assertion failures readable.
                case "toString": return String.valueOf(map.get("getId"));
            }
            // A method with no entry answers null; a primitive return type then makes the proxy
            // throw NullPointerException, so such methods must be listed.
            Object a = map.get(m.getName());
            // A Function answer receives the call's argument array, which Proxy passes as null for
            // a method without parameters.
            return a instanceof Function ? ((Function<Object[], Object>) a).apply(args) : a;
        });
    }

    static Field question(String id, Object... more) {
        // toArray into an array two longer copies more and leaves two free slots at the end; with
        // two entries in more the result is [name, value, "getId", id].
        Object[] answers = asList(more).toArray(new Object[more.length + 2]);
        answers[more.length] = "getId";
        answers[more.length + 1] = id;
        return model(asList(Field.class, InputCapable.class, FieldConstraint.Capable.class, FieldLogic.Capable.class), answers);
    }

    static Block page(String id, Field field) {
        return model(singletonList(Block.class), "getId", id, "getFields", singletonList(field));
    }

    static FieldInput input(boolean empty) {
        return model(singletonList(FieldInput.class), "isEmpty", empty);
    }

    @Test
    public void requiredQuestionFailsUntilAnsweredThenItsConstraintsRun() {
        // This constraint fails on every call, so getting "Too short" back proves the constraints
        // were run.
        FieldConstraint tooShort = model(singletonList(FieldConstraint.class), "validate",
                (Function<Object[], Object>) a -> ConstraintError.make("Too short", ConstraintError.Type.string("x"), "length"));
        Field required = question("q1", "isInputRequired", true, "getRequiredErrorMessage", "An answer is required.",
                "getFieldConstraints", singletonList(tooShort));

        // A missing input and an empty one both count as unanswered.
        for (FieldInput unanswered : asList(null, input(true))) {
            ConstraintError error = PageFlowNavigator.validateFieldInput(null, null, required, unanswered);
            boolean[] isRequired = {false};
            // The error type is read through its case callback; only the required case sets the
            // flag.
            error.getType().caseRequired(() -> isRequired[0] = true);
            assertTrue(isRequired[0]);
            assertEquals("An answer is required.", error.getMessage());
        }
        // A non-empty answer passes the required check and reaches the constraint.
        assertEquals("Too short", PageFlowNavigator.validateFieldInput(null, null, required, input(false)).getMessage());
        // A field that is not required and has no input yields no error.
        assertNull(PageFlowNavigator.validateFieldInput(null, null, question("q2", "isInputRequired", false), null));
    }

    @Test
    public void fieldLogicSkipsToTheTargetPageOnlyWhenItsRuleHolds() {
        // "Poor" on page 1 skips to page 3; every other phase of the logic reports no action
        Function<Object[], Object> noAction = a -> {
            ((FieldLogicContext) a[0]).getActionController().noAction();
            return null;
        };
        // Only the basic phase acts: with the field's input in a[1] present it skips to p3, and
        // otherwise it reports no action.
        FieldLogic skipWhenAnswered = model(singletonList(FieldLogic.class), "applyTarget", noAction, "applyCurrentAdvanced", noAction,
                "applyCurrentBasic", (Function<Object[], Object>) a -> {
                    if (a[1] != null) ((FieldLogicContext) a[0]).getActionController().skipToBlock("p3", false);
                    else ((FieldLogicContext) a[0]).getActionController().noAction();
                    return null;
                });
        Block p1 = page("p1", question("q1", "getFieldLogic", skipWhenAnswered));
        Block p2 = page("p2", question("q2"));
        Block p3 = page("p3", question("q3"));
        Document survey = model(singletonList(Document.class), "getBlocks", asList(p1, p2, p3));
        Map<String, FieldInput> answers = new HashMap<>();
        // Answers are looked up by field id, so putting "q1" into answers later changes what the
        // logic sees.
        DocumentInput response = model(singletonList(DocumentInput.class), "getFieldInput", (Function<Object[], Object>) a -> answers.get(a[0]));

        // Before q1 is answered its logic reports no action and the flow moves to the next page,
        // p2.
        assertEquals("p2", next(survey, response, p1).targetBlock.getId());

        answers.put("q1", input(false));
        SegmentInput skipped = next(survey, response, p1);
        assertEquals("p3", skipped.targetBlock.getId());
        assertTrue(skipped.segmentChanged);
    }

    static SegmentInput next(Document survey, DocumentInput response, Block from) {
        // A one-slot array lets the callback lambda hand its result out.
        LogicResult<?>[] result = {null};
        new FlowLogicHelper(survey, response).applyAllLogic(null, from.getFields(), from, r -> result[0] = r);
        // Running the queued main-thread work lets any result posted there arrive before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LogicResult.Type.SegmentUpdate, result[0].getType());
        return (SegmentInput) result[0].getData();
    }
}
