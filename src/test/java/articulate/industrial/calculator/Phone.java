/*
 * Replays a text script of user actions against the app inside Robolectric and prints each screen
 * that results. main() stores the script path in a system property and runs play() through JUnit.
 * play() splits each line into a step, an argument and the rest, and dispatches the step. It then
 * calls settle() to run the main looper and follow screens that were started or finished, and
 * print() to dump the top screen. stack mirrors the back stack with the top screen first;
 * forResult, toasts and lastDialog hold what settle() and print() must remember between steps.
 */
package articulate.industrial.calculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The host's part: Robolectric plays the phone. Launches the manifest's launcher activity (or a named one) and plays
 * a script of user actions, one a line, printing the screen after each step. Run it with ./run SCRIPT (README).
 * Not a test (surefire does not pick up this name); main() drives it through JUnit, inside Robolectric's sandbox.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {

    private static final String PKG = "articulate.industrial.calculator";
    /**
     * Controllers of the open screens, top first; settle() pops finished ones and pushes newly
     * started ones, so top() is the screen a step acts on.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Activities started for a result, with the intent that started them. */
    private final Map<Activity, Intent> forResult = new HashMap<>();
    /**
     * Number of toasts already printed, so print() reports only those shown during the latest
     * step.
     */
    private int toasts;
    /**
     * The dialog print() showed last, used to mark a different one as new.
     */
    private Dialog lastDialog;

    public static void main(String[] args) {
        // Read back by play(), which runs inside the JUnit test and cannot take arguments.
        System.setProperty("script", args[0]);
        // spinners select as on a phone: in layout, and only when the position changes
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        org.junit.runner.Result result = new JUnitCore().run(Phone.class);
        // Each failure's message and stack trace are printed, and the exit code is 1 when any step
        // threw.
        result.getFailures().forEach(f -> System.out.println("FAILED: " + f.getMessage() + "\n" + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws Exception {
        // Picasso initialises through this provider, so it is set up before any screen is built.
        Robolectric.setupContentProvider(PicassoProvider.class);
        List<String> lines = Files.readAllLines(Paths.get(System.getProperty("script")), StandardCharsets.UTF_8);
        // Group 1 is the step, group 2 the argument (a quoted text, which may have a suffix such
        // as #2 after the closing quote, or else one bare word), and group 3 the rest of the line.
        // For example, tap "Clear all"#2 gives step tap and argument Clear all#2 once the quotes
        // are removed.
        Pattern words = Pattern.compile("(\\S+)\\s*(\"[^\"]*\"\\S*|\\S*)\\s*(.*)");
        for (String raw : lines) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            Matcher w = words.matcher(line);
            // Any trimmed, non-empty line matches, since groups 2 and 3 may be empty, so the
            // groups can be read without a check.
            w.matches();
            String step = w.group(1), arg = w.group(2).replace("\"", ""), rest = w.group(3);
            // Once the last screen has closed, only start and offline can run; any other step is
            // reported and skipped instead of failing.
            if (stack.isEmpty() && !step.equals("start") && !step.equals("offline")) {
                System.out.println("(app closed: no screen for this step)");
                continue;
            }
            switch (step) {
                case "start": start(arg, rest); break;
                // With no active network, any connectivity check in the app sees the device as
                // offline.
                case "offline": shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                        .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null); break;
                // The argument and rest are joined, so an unquoted label of several words still
                // finds its view.
                case "tap": find((arg + " " + rest).trim()).performClick(); break;
                case "type": type((EditText) find(arg), rest); break;
                case "key": key(find(arg), rest); break;
                case "pick": pick(find(arg), arg, rest); break;
                case "scroll": ((AbsListView) find(arg)).setSelection(Integer.parseInt(rest)); break;
                case "check": ((CompoundButton) find(arg)).setChecked(true); break;
                case "menu": menu(arg); break;
                case "back": top().onBackPressed(); break;
                case "wait": settle(Long.parseLong(arg)); break;
                case "show": break;
                case "shot": shot(arg); break;
                default: throw new IllegalArgumentException("unknown step: " + line);
            }
            // Each step is followed by a short settle, so posted work, started screens and results
            // take effect before the screen is printed.
            settle(0);
            print();
        }
    }

    private void start(String name, String result) {
        Intent intent;
        // Without a name the manifest's launcher intent is used, and the "result" extra is only
        // added to named screens.
        if (name.isEmpty()) {
            intent = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(PKG);
        } else {
            // A short name is taken as relative to the app package, so Other_Calculator.Torque
            // names the full class.
            intent = new Intent().setClassName(PKG, name.startsWith(PKG) ? name : PKG + "." + name);
            if (!result.isEmpty()) intent.putExtra("result", result);
        }
        // A request code of −1 means the screen was not started for a result.
        open(intent, -1);
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) {
        try {
            // The class comes from the intent's component, so only explicit intents can be opened
            // here.
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() creates, starts and resumes the new screen before it becomes the top of the
            // stack.
            stack.push(Robolectric.buildActivity(type, intent).setup());
            // The entry is keyed by the new top activity, which is the object settle() later looks
            // up when it finishes.
            if (requestCode >= 0) forResult.put(top(), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private Activity top() {
        return stack.peek().get();
    }

    /** Idles the main looper (and lets worker threads run) for the given time, following started and finished screens. */
    private void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        // At least five rounds run even with ms = 0; a longer wait keeps looping until the time
        // has passed, sleeping 10 ms a round so background threads can post to the looper.
        for (int round = 0; round < 5 || System.currentTimeMillis() < end; round++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            if (stack.isEmpty()) return;
            // Taking the queued start also removes it, so each started screen is opened once.
            // Since Activity.startActivity passes a request code of −1, plain starts are never
            // entered in forResult.
            IntentForResult next = shadowOf(top()).getNextStartedActivityForResult();
            if (next != null) {
                // An intent without a component, such as a share chooser, cannot be built as an
                // activity, so its action, data, extras and any wrapped subject and text are
                // printed instead.
                if (next.intent.getComponent() != null) {
                    open(next.intent, next.requestCode);
                } else {
                    Intent i = next.intent;
                    System.out.println("intent: " + i.getAction() + " " + (i.getData() != null ? i.getData() : "")
                            + (i.getExtras() != null ? " " + i.getExtras() : ""));
                    Intent shared = i.getParcelableExtra(Intent.EXTRA_INTENT);
                    if (shared != null) {
                        System.out.println("  subject: " + shared.getStringExtra(Intent.EXTRA_SUBJECT)
                                + "\n  text: " + shared.getStringExtra(Intent.EXTRA_TEXT));
                    }
                }
            }
            // Several screens can finish within one round, so the loop keeps popping until the top
            // screen is live.
            while (!stack.isEmpty() && (top().isFinishing() || top().isDestroyed())) {
                ActivityController<? extends Activity> done = stack.pop();
                // The finished screen is taken through pause, stop and destroy, as the system
                // would do, unless it is already destroyed.
                if (!done.get().isDestroyed()) done.pause().stop().destroy();
                if (stack.isEmpty()) {
                    System.out.println("(app closed)");
                    return;
                }
                // A screen that started another while finishing, such as a splash, hands over to
                // the new screen, and the screen below is not resumed.
                IntentForResult started = shadowOf(done.get()).getNextStartedActivityForResult();
                if (started != null && started.intent.getComponent() != null) {
                    open(started.intent, started.requestCode);
                } else {
                    // as on a phone: the result reaches the screen below before it resumes
                    stack.peek().restart();
                    // The stored start intent serves as the request that receiveResult matches;
                    // screens not started for a result deliver nothing.
                    Intent request = forResult.remove(done.get());
                    if (request != null) {
                        shadowOf(top()).receiveResult(request, shadowOf(done.get()).getResultCode(),
                                shadowOf(done.get()).getResultIntent());
                    }
                    stack.peek().resume();
                }
            }
        }
    }

    private int id(String name) {
        // getIdentifier returns 0 when no such id exists; the app's ids are tried first, then the
        // platform's, for names such as action_bar.
        int id = top().getResources().getIdentifier(name, "id", PKG);
        if (id == 0) id = top().getResources().getIdentifier(name, "id", "android");
        return id;
    }

    /**
     * A view by id name or by visible text (or hint), the n-th one (from 1) for KEY#n; views in a showing dialog
     * come first.
     */
    private View find(String key) {
        // "Calculate#2" gives name Calculate and n = 2; a key without #n takes the first match.
        Matcher numbered = Pattern.compile("(.+)#(\\d+)").matcher(key);
        int n = numbered.matches() ? Integer.parseInt(numbered.group(2)) : 1;
        String name = numbered.matches() ? numbered.group(1) : key;
        Dialog dialog = ShadowDialog.getLatestDialog();
        int id = id(name);
        // The showing dialog's window is searched before the screen's window, and each root is
        // counted on its own, so #n counts matches within one window only.
        for (View root : new View[]{dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null,
                top().getWindow().getDecorView()}) {
            if (root == null) continue;
            List<View> found = new ArrayList<>();
            // Id matches need not be shown; the text and hint matches that follow count only shown
            // TextViews and are tried only when no view has the id.
            if (id != 0) collect(root, v -> v.getId() == id, found);
            if (found.isEmpty()) collect(root, v -> v.isShown() && v instanceof TextView
                    && (name.contentEquals(((TextView) v).getText())
                    || name.contentEquals(String.valueOf(((TextView) v).getHint()))), found);
            if (found.size() >= n) return found.get(n - 1);
        }
        // A key that matches fewer than n views in both windows stops the script with this error.
        throw new IllegalArgumentException("no view " + key);
    }

    private void collect(View v, Predicate<View> matches, List<View> found) {
        // The search visits parents before children in child order, so the n-th match follows
        // layout order.
        if (matches.test(v)) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), matches, found);
            }
        }
    }

    /** As a user does: the field takes the focus, its text is selected, then the keys, each at the cursor. */
    private void type(EditText field, String text) {
        field.requestFocus();
        // The shadow's current focus is set only for fields in the screen's own window, not for
        // fields in a dialog.
        if (field.getRootView() == top().getWindow().getDecorView()) shadowOf(top()).setCurrentFocus(field);
        // Selecting all first makes typed text replace the old value, and an empty text just
        // deletes it.
        field.selectAll();
        if (text.isEmpty()) field.getText().delete(field.getSelectionStart(), field.getSelectionEnd());
        for (char c : text.toCharArray()) {
            int start = field.getSelectionStart(), end = field.getSelectionEnd();
            // No selection (−1) puts the cursor at the end.
            if (start < 0) start = end = field.length();
            Editable held = field.getText();
            held.replace(Math.min(start, end), Math.max(start, end), String.valueOf(c));
            // as an input method does, the cursor goes after the key (unless the app replaced the text)
            if (field.getText() == held) {
                Selection.setSelection(held, Math.min(Math.min(start, end) + 1, held.length()));
            }
        }
    }

    /** A key (e.g. enter) pressed and released on the view. */
    private void key(View view, String name) {
        // The name is upper-cased and prefixed, so enter becomes KEYCODE_ENTER.
        int code = KeyEvent.keyCodeFromString("KEYCODE_" + name.toUpperCase(Locale.ROOT));
        view.requestFocus();
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    /** As on a phone: a hidden view or a position past the end can't be picked. */
    private void pick(View view, String name, String position) {
        // Position "3" picks item 3; "3.1" picks child 1 of group 3 in an expandable list.
        String[] p = position.split("\\.");
        int first = Integer.parseInt(p[0]), child = p.length > 1 ? Integer.parseInt(p[1]) : -1;
        ExpandableListAdapter groups =
                view instanceof ExpandableListView ? ((ExpandableListView) view).getExpandableListAdapter() : null;
        if (!view.isShown()) {
            System.out.println("(can't pick: " + name + " is not shown)");
        } else if (first < 0 || first >= (groups != null ? groups.getGroupCount() : ((AdapterView<?>) view).getCount())
                || groups != null && child >= groups.getChildrenCount(first)) {
            System.out.println("(can't pick: " + name + " has no position " + position + ")");
        } else if (view instanceof Spinner) {
            ((Spinner) view).setSelection(first);
        } else if (view instanceof ExpandableListView) {
            ExpandableListView list = (ExpandableListView) view;
            // A child row only gets a flat position while its group is expanded, so the group is
            // expanded first.
            long packed = p.length > 1
                    ? ExpandableListView.getPackedPositionForChild(first, child)
                    : ExpandableListView.getPackedPositionForGroup(first);
            if (p.length > 1 && !list.isGroupExpanded(first)) list.expandGroup(first);
            int flat = list.getFlatListPosition(packed);
            list.performItemClick(list.getAdapter().getView(flat, null, list), flat, list.getAdapter().getItemId(flat));
        } else {
            AdapterView<?> list = (AdapterView<?>) view;
            // A list is given the phone size and laid out before the click, so it has been
            // measured and has placed its rows.
            if (list instanceof AbsListView) layout(list);
            list.performItemClick(list.getAdapter().getView(first, null, list), first, list.getAdapter().getItemId(first));
        }
    }

    /** An options-menu item; one that is hidden or disabled can't be tapped. */
    private void menu(String name) {
        View bar = top().findViewById(id("action_bar"));
        // Visibility can only be checked for items of a Toolbar action bar; otherwise the click is
        // sent without that check.
        MenuItem item = bar instanceof Toolbar ? ((Toolbar) bar).getMenu().findItem(id(name)) : null;
        if (item != null && (!item.isVisible() || !item.isEnabled())) {
            System.out.println("(can't tap menu " + name + ": it is " + (item.isVisible() ? "disabled)" : "hidden)"));
        } else {
            shadowOf(top()).clickMenuItem(id(name));
        }
    }

    private void layout(View v) {
        // 1080 × 1920 pixels, the screen size used for laying out lists and drawing shots.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    private void print() {
        if (stack.isEmpty()) return;
        Activity a = top();
        // Each print starts with the top screen's class and title.
        System.out.println("[" + a.getClass().getSimpleName() + "] " + a.getTitle());
        for (int i = toasts; i < ShadowToast.shownToastCount(); i++) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        toasts = ShadowToast.shownToastCount();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // A dialog is printed above the screen it covers, marked new when it differs from the
            // one printed last.
            System.out.println(dialog == lastDialog ? "dialog:" : "dialog (new):");
            lastDialog = dialog;
            texts(dialog.getWindow().getDecorView(), "  ");
            System.out.println("screen:");
        }
        texts(a.getWindow().getDecorView(), "  ");
    }

    private void texts(View v, String indent) {
        // Hidden views and everything under them are left out.
        if (!v.isShown()) return;
        String name = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "-";
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText(), error = ((TextView) v).getError();
            // A TextView is printed when it has text, an id or an error, so an empty field that
            // has an error still shows its message.
            if (text.length() > 0 || v.getId() > 0 || error != null) {
                System.out.println(indent + name + ": " + text
                        + (error == null ? "" : (text.length() > 0 ? " ! " : "! ") + error));
            }
        }
        if (v instanceof WebView) System.out.println(indent + name + ": " + ((WebView) v).getUrl());
        if (v instanceof PieChart && ((PieChart) v).getData() != null) {
            // Pie charts print their centre text and then each slice as label = value.
            PieDataSet set = ((PieChart) v).getData().getDataSet();
            System.out.println(indent + name + ": " + ((PieChart) v).getCenterText());
            for (int i = 0; i < set.getEntryCount(); i++) {
                PieEntry e = set.getEntryForIndex(i);
                System.out.println(indent + name + ": " + e.getLabel() + " = " + e.getValue());
            }
        }
        if (v instanceof BarChart && ((BarChart) v).getData() != null) {
            // Bar charts print only the first data set, with each x labelled by the axis formatter
            // when there is one.
            BarDataSet set = ((BarChart) v).getData().getDataSetByIndex(0);
            ValueFormatter labels = ((BarChart) v).getXAxis().getValueFormatter();
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                String label = labels == null ? String.valueOf(e.getX()) : labels.getFormattedValue(e.getX());
                System.out.println(indent + name + ": " + label + " = " + e.getY());
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), indent);
        }
    }

    private void shot(String file) throws Exception {
        View root = top().getWindow().getDecorView();
        // The decor view is laid out at phone size first, so the bitmap has a width and height to
        // draw into; the class's NATIVE graphics mode gives the drawing real pixels.
        layout(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("shot: " + file);
    }
}
