package articulate.industrial.calculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The host's part: Robolectric plays the phone. Launches the manifest's launcher activity (or a named one) and plays
 * a script of user actions, one a line, printing the screen after each step. Run it with ./run SCRIPT (README).
 * Not a test (surefire does not pick up this name); main() drives it through JUnit, inside Robolectric's sandbox.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {

    private static final String PKG = "articulate.industrial.calculator";
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int toasts;
    private Dialog lastDialog;

    public static void main(String[] args) {
        System.setProperty("script", args[0]);
        org.junit.runner.Result result = new JUnitCore().run(Phone.class);
        result.getFailures().forEach(f -> System.out.println("FAILED: " + f.getMessage() + "\n" + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        List<String> lines = Files.readAllLines(Paths.get(System.getProperty("script")), StandardCharsets.UTF_8);
        for (String raw : lines) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            String[] w = line.split("\\s+", 3);
            if (stack.isEmpty() && !w[0].equals("start")) {
                System.out.println("(app closed: no screen for this step)");
                continue;
            }
            String arg = w.length > 1 ? w[1] : "";
            String rest = w.length > 2 ? w[2] : "";
            switch (w[0]) {
                case "start": start(arg, rest); break;
                case "tap": find(line.substring(4).trim()).performClick(); break;
                case "type": type((TextView) find(arg), rest); break;
                case "pick": pick(find(arg), rest); break;
                case "check": ((CompoundButton) find(arg)).setChecked(true); break;
                case "menu": shadowOf(top()).clickMenuItem(id(arg)); break;
                case "back": top().onBackPressed(); break;
                case "wait": settle(Long.parseLong(arg)); break;
                case "show": break;
                case "shot": shot(arg); break;
                default: throw new IllegalArgumentException("unknown step: " + line);
            }
            settle(0);
            print();
        }
    }

    private void start(String name, String result) {
        Intent intent;
        if (name.isEmpty()) {
            intent = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(PKG);
        } else {
            intent = new Intent().setClassName(PKG, name.startsWith(PKG) ? name : PKG + "." + name);
            if (!result.isEmpty()) intent.putExtra("result", result);
        }
        open(intent);
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.push(Robolectric.buildActivity(type, intent).setup());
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
        for (int round = 0; round < 5 || System.currentTimeMillis() < end; round++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            if (stack.isEmpty()) return;
            Intent next = shadowOf(top()).getNextStartedActivity();
            if (next != null) {
                if (next.getComponent() != null) {
                    open(next);
                } else {
                    System.out.println("intent: " + next.getAction() + " " + (next.getData() != null ? next.getData() : "")
                            + (next.getExtras() != null ? " " + next.getExtras() : ""));
                }
            }
            while (!stack.isEmpty() && (top().isFinishing() || top().isDestroyed())) {
                ActivityController<? extends Activity> done = stack.pop();
                if (!done.get().isDestroyed()) done.pause().stop().destroy();
                if (stack.isEmpty()) {
                    System.out.println("(app closed)");
                    return;
                }
                Intent started = shadowOf(done.get()).getNextStartedActivity();
                if (started != null && started.getComponent() != null) open(started);
                else if (!stack.isEmpty()) stack.peek().restart().resume();
            }
        }
    }

    private int id(String name) {
        int id = top().getResources().getIdentifier(name, "id", PKG);
        if (id == 0) id = top().getResources().getIdentifier(name, "id", "android");
        return id;
    }

    /** A view by id name or by visible text (or hint); views in a showing dialog come first. */
    private View find(String key) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        int id = id(key);
        for (View root : new View[]{dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null,
                top().getWindow().getDecorView()}) {
            if (root == null) continue;
            View v = id != 0 ? root.findViewById(id) : null;
            if (v == null) v = byText(root, key);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no view " + key);
    }

    private View byText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && (text.contentEquals(((TextView) v).getText())
                || text.contentEquals(String.valueOf(((TextView) v).getHint())))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** As a user does: the field takes the focus, then the text. */
    private void type(TextView field, String text) {
        field.requestFocus();
        if (field.getRootView() == top().getWindow().getDecorView()) shadowOf(top()).setCurrentFocus(field);
        field.setText(text);
    }

    private void pick(View view, String position) {
        if (view instanceof Spinner) {
            ((Spinner) view).setSelection(Integer.parseInt(position));
        } else if (view instanceof ExpandableListView) {
            ExpandableListView list = (ExpandableListView) view;
            String[] p = position.split("\\.");
            int group = Integer.parseInt(p[0]);
            long packed = p.length > 1
                    ? ExpandableListView.getPackedPositionForChild(group, Integer.parseInt(p[1]))
                    : ExpandableListView.getPackedPositionForGroup(group);
            if (p.length > 1 && !list.isGroupExpanded(group)) list.expandGroup(group);
            int flat = list.getFlatListPosition(packed);
            list.performItemClick(list.getAdapter().getView(flat, null, list), flat, list.getAdapter().getItemId(flat));
        } else {
            AdapterView<?> list = (AdapterView<?>) view;
            int pos = Integer.parseInt(position);
            if (list instanceof AbsListView) layout(list);
            list.performItemClick(list.getAdapter().getView(pos, null, list), pos, list.getAdapter().getItemId(pos));
        }
    }

    private void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    private void print() {
        if (stack.isEmpty()) return;
        Activity a = top();
        System.out.println("[" + a.getClass().getSimpleName() + "] " + a.getTitle());
        for (int i = toasts; i < ShadowToast.shownToastCount(); i++) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        toasts = ShadowToast.shownToastCount();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println(dialog == lastDialog ? "dialog:" : "dialog (new):");
            lastDialog = dialog;
            texts(dialog.getWindow().getDecorView(), "  ");
            System.out.println("screen:");
        }
        texts(a.getWindow().getDecorView(), "  ");
    }

    private void texts(View v, String indent) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            String name = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "-";
            if (text.length() > 0 || v.getId() > 0) System.out.println(indent + name + ": " + text);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), indent);
        }
    }

    private void shot(String file) throws Exception {
        View root = top().getWindow().getDecorView();
        layout(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("shot: " + file);
    }
}
