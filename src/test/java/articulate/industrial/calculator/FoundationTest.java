/*
 * Checks two start-up facts: the policy screen loads its bundled HTML page, and the resource ids
 * fixed in androidx.cardview's R class still match the ids the app's resources resolve by name. A
 * last check pins one literal id to a loadable layout.
 */
package articulate.industrial.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Resources;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class FoundationTest {

    @Test
    public void policyPageLoadsItsAsset() throws Exception {
        TermsAndPrivacyActivity a = Robolectric.buildActivity(TermsAndPrivacyActivity.class).setup().get();
        WebView web = a.findViewById(R.id.web_view);
        // Robolectric records the URL the WebView was last asked to load; here the page comes from
        // the assets folder.
        assertEquals("file:///android_asset/Terms&PrivacyPolicy.html", shadowOf(web).getLastLoadedUrl());
        try (InputStream in = a.getAssets().open("Terms&PrivacyPolicy.html")) {
            // The \A delimiter makes Scanner return the whole stream as one token.
            String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertEquals(true, page.contains("Privacy Policy"));
        }
    }

    /** The cardview classes read their ids from the first commit's androidx/cardview/R.java. */
    @Test
    public void pinnedIdsMatchCardviewRAndTheSpinnerRowLiteral() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        for (Class<?> type : androidx.cardview.R.class.getDeclaredClasses()) {
            // Styleable entries are arrays and offsets, not single resource ids, so they cannot be
            // looked up by name.
            if (type.getSimpleName().equals("styleable")) continue;
            for (Field field : type.getDeclaredFields()) {
                // Style resources are named with dots while the R fields use underscores, so the
                // name is converted back before the lookup.
                String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
                assertEquals(type.getSimpleName() + "/" + name, field.getInt(null),
                        res.getIdentifier(name, type.getSimpleName(), context.getPackageName()));
            }
        }
        // The literal id must resolve to a layout and load, so any shift in id numbering fails
        // here.
        assertEquals("layout", res.getResourceTypeName(2131361848));
        assertNotNull(res.getLayout(2131361848));
    }
}
