/*
 * Inflates every layout named nre_ under the app theme, each into a parent type chosen from its
 * name, and checks that three nre widgets keep what a user enters. Host is a themed context that
 * acts as the nre component provider. Its component is a proxy whose inject calls fill @Inject
 * fields by reflection, and value() builds any requested type, keeping one instance per class in
 * made. Tests ask Host for widgets and adapters so that their dependencies are built the same way,
 * and they pass small proxies of the field and input interfaces that answer only the values each
 * check needs.
 */
package com.calrelor.nre.ui;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelor.anywhere.R;
import com.calrelor.nre.data.field.OtherChoice;
import com.calrelor.nre.data.field.RankingField;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.data.input.OtherChoiceInput;
import com.calrelor.nre.data.input.RankingFieldInput;
import com.calrelor.nre.di.NreActivityComponent;
import com.calrelor.nre.di.modules.NreActivityComponentProvider;
import com.calrelor.nre.di.modules.NreActivityModule;
import com.calrelor.nre.ui.widget.EditTextCoordinator;
import com.calrelor.nre.ui.widget.FieldEditText;
import com.calrelor.nre.ui.widget.FieldInputWidget;
import com.calrelor.nre.ui.widget.OtherDropdownOption;
import com.calrelor.nre.ui.widget.OtherOption;
import com.calrelor.nre.ui.widget.RankingListAdapter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every nre layout inflates with the app theme, into the kind of parent the code inflates it into; nre widgets keep what is entered. */
@RunWith(RobolectricTestRunner.class)
public class NreLayoutsInflateTest {

    /** The activity context the nre views inject from: @Inject fields get built objects, interfaces answer defaults. */
    static class Host extends ContextThemeWrapper implements NreActivityComponentProvider {
        /**
         * A real Robolectric activity. value() returns it for any type it is an instance of and
         * takes the support FragmentManager from it.
         */
        final AppCompatActivity activity;
        /**
         * Objects already built, keyed by raw class, so each class gets one instance per Host;
         * interface proxies are cached here too.
         */
        final Map<Type, Object> made = new HashMap<>();

        Host(AppCompatActivity activity) {
            // Wraps the activity in R.style.AppTheme, so themed attributes in the layouts resolve
            // while they inflate.
            super(activity, R.style.AppTheme);
            this.activity = activity;
        }

        @Override public NreActivityModule getNreActivityModule() { return new NreActivityModule(activity, null); }

        /**
         * The component is a defaults() proxy, so each of its inject methods is routed to
         * Host.inject.
         */
        @Override public NreActivityComponent getNreActivityComponent() { return (NreActivityComponent) defaults(NreActivityComponent.class); }

        Object defaults(Class<?> type) {
            return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
                Class<?> r = m.getReturnType();
                if (m.getName().equals("inject")) return inject(args[0]);
                if (r == boolean.class) return false;
                if (r == float.class) return 0f;
                if (r == long.class) return 0L;
                if (r == int.class) return 0;
                return r.isInterface() ? value(m.getGenericReturnType()) : null;
            });
        }

        Object inject(Object o) throws Exception {
            for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
                for (Field f : c.getDeclaredFields())
                    if (f.isAnnotationPresent(Inject.class)) {
                        f.setAccessible(true);
                        f.set(o, value(f.getGenericType()));
                    }
            return null;
        }

        Object value(Type t) throws Exception {
            if (t instanceof ParameterizedType && (((ParameterizedType) t).getRawType() == Provider.class
                    || ((ParameterizedType) t).getRawType() == dagger.Lazy.class)) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                // value() throws checked exceptions, which Provider.get may not, so they are
                // rethrown wrapped in RuntimeException.
                Provider<Object> p = () -> { try { return value(arg); } catch (Exception e) { throw new RuntimeException(e); } };
                // Lazy is adapted from the same Provider through a method reference, so both
                // resolve the type only when get is called.
                return ((ParameterizedType) t).getRawType() == Provider.class ? p : (dagger.Lazy<Object>) p::get;
            }
            // Only the raw class is used, so type arguments such as those of a List do not affect
            // the lookup.
            Class<?> c = (Class<?>) (t instanceof ParameterizedType ? ((ParameterizedType) t).getRawType() : t);
            // The order matters: Context matches Host before the activity, so injected contexts
            // carry the app theme.
            if (c.isInstance(this)) return this;
            if (c.isInstance(activity)) return activity;
            if (c == FragmentManager.class) return activity.getSupportFragmentManager();
            if (c == Handler.class) return new Handler(Looper.getMainLooper());
            if (made.containsKey(c)) return made.get(c);
            if (c.isInterface()) {
                made.put(c, defaults(c));
                return made.get(c);
            }
            // With no @Inject constructor, whichever constructor the reflection array lists first
            // is used; otherwise the last @Inject one found wins.
            Constructor<?> k = c.getDeclaredConstructors()[0];
            for (Constructor<?> each : c.getDeclaredConstructors()) if (each.isAnnotationPresent(Inject.class)) k = each;
            k.setAccessible(true);
            Object[] args = new Object[k.getParameterCount()];
            for (int i = 0; i < args.length; i++) args[i] = value(k.getGenericParameterTypes()[i]);
            Object o = k.newInstance(args);
            // Cached before its fields are injected, so a field that asks for this same class gets
            // this object and no second instance is built.
            made.put(c, o);
            inject(o);
            return o;
        }
    }

    @Test
    public void everyNreLayoutInflates() throws Exception {
        // setup drives the activity through create, start and resume, so it is in a state where it
        // can host views.
        Host host = new Host(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        LayoutInflater inflater = LayoutInflater.from(host);
        // Reads every generated layout id by reflection; only names starting with nre_ are
        // checked.
        for (Field f : R.layout.class.getFields()) {
            String name = f.getName();
            if (!name.startsWith("nre_")) continue;
            // attachToRoot is true, so each root is added to this parent and takes that parent's
            // layout params. The matrix row goes into a TableLayout, the other-option contents
            // into a RelativeLayout, and matrix text views, buttons and dropdowns and rating views
            // into a TableRow. Everything else goes into a LinearLayout.
            ViewGroup parent = name.equals("nre_matrix_row") ? new TableLayout(host)
                    : name.equals("nre_other_option_contents") ? new RelativeLayout(host)
                    : name.matches("nre_matrix_.*(text_view|button|dropdown)|nre_rating_.*view") ? new TableRow(host) : new LinearLayout(host);
            try {
                inflater.inflate(f.getInt(null), parent, true);
            } catch (RuntimeException e) {
                // Rethrown with the layout name, so the failure says which layout broke.
                throw new AssertionError(name, e);
            }
        }
    }

    @Test
    public void typingBeforeWordsWithPasteOffKeepsTheText() throws Exception {
        Host host = new Host(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        // Built through Host, so each interface the coordinator depends on is a defaults() proxy.
        EditTextCoordinator coordinator = (EditTextCoordinator) host.value(EditTextCoordinator.class); // paste is off under Host
        FieldEditText edit = new FieldEditText(host);
        edit.setText("foo bar");
        coordinator.appendEditText(edit);
        // Typing at index 0, before the first word, must keep the rest: "foo bar" becomes "xfoo
        // bar".
        edit.getText().insert(0, "x");
        assertEquals("xfoo bar", edit.getText().toString());
    }

    @Test
    public void tickingNaOnARankedRowStoresNa() throws Exception {
        Host host = new Host(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        List<String> rows = Arrays.asList("A", "B", "C"), ranks = Arrays.asList("1", "2", "3", "N/A");
        // RankingField proxy: hasNa answers true, getChoices answers the row and rank lists, and
        // every other method answers null.
        RankingField field = (RankingField) Proxy.newProxyInstance(RankingField.class.getClassLoader(), new Class<?>[]{RankingField.class},
                (p, m, args) -> m.getName().equals("hasNa") ? (Object) true : m.getName().equals("getChoices") ? new RankingField.Choices() {
                    @Override public List<String> forRow() { return rows; }
                    @Override public List<String> forRank() { return ranks; }
                } : null);
        // A one-slot array, so the lambda below can replace the map that setInput stores. It
        // starts with rows 0, 1 and 2 at rank indices 0, 1 and 2.
        Map<Integer, Integer>[] stored = new Map[]{new HashMap<>(Map.of(0, 0, 1, 1, 2, 2))};
        // The input proxy keeps its state in stored: getInput returns the map, and setInput swaps
        // it in.
        RankingFieldInput input = (RankingFieldInput) Proxy.newProxyInstance(RankingFieldInput.class.getClassLoader(), new Class<?>[]{RankingFieldInput.class},
                (p, m, args) -> m.getName().equals("getInput") ? stored[0] : m.getName().equals("setInput") ? stored[0] = (Map<Integer, Integer>) args[0] : null);
        RankingListAdapter adapter = (RankingListAdapter) host.value(RankingListAdapter.class);
        adapter.init((FieldInputWidget.Panel) host.defaults(FieldInputWidget.Panel.class), field, input);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new LinearLayout(host), 0);
        // Binds the holder to position 2, which is row C.
        adapter.onBindViewHolder(row, 2);
        row.itemView.findViewById(R.id.ranking_na_checkbox).performClick(); // ranks 1,2,3: the third row becomes N/A
        // Row 2 now holds 3, the index of "N/A" in ranks, and rows 0 and 1 keep their ranks.
        assertEquals(Map.of(0, 0, 1, 1, 2, 3), stored[0]);
    }

    @Test
    public void otherBoxOfThreeLinesKeepsThreeLines() throws Exception {
        Host host = new Host(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        // One proxy implements OtherChoice, OtherChoiceInput and FieldInput, so it can serve as
        // both choice and input. getLineCount answers 3, boolean methods false, int methods 0 and
        // String methods "Other"; anything else answers null.
        Object choiceAndInput = Proxy.newProxyInstance(OtherChoice.class.getClassLoader(), new Class<?>[]{OtherChoice.class, OtherChoiceInput.class, FieldInput.class},
                (p, m, args) -> m.getName().equals("getLineCount") ? (Object) 3 : m.getReturnType() == boolean.class ? (Object) false
                        : m.getReturnType() == int.class ? (Object) 0 : m.getReturnType() == String.class ? "Other" : null);
        // Only getLayoutInflater is answered, with an inflater from the themed Host.
        FieldInputWidget.Panel panel = (FieldInputWidget.Panel) Proxy.newProxyInstance(FieldInputWidget.Panel.class.getClassLoader(), new Class<?>[]{FieldInputWidget.Panel.class},
                (p, m, args) -> m.getName().equals("getLayoutInflater") ? LayoutInflater.from(host) : null);
        OtherDropdownOption option = new OtherDropdownOption(host);
        option.init(new OtherOption.Input((OtherChoice) choiceAndInput).input((OtherChoiceInput) choiceAndInput).panel(panel));
        // The text box's maximum line count must follow getLineCount, which is 3.
        assertEquals(3, option.getOtherText().getMaxLines());
    }
}
