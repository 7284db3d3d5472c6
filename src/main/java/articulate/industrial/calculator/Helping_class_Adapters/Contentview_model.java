/*
 * Reads a text file from the app's assets into a list of strings, one element per line with the
 * line endings removed.
 */
package articulate.industrial.calculator.Helping_class_Adapters;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class Contentview_model {

    private Context mContext;

    public Contentview_model(Context context) {
        this.mContext = context;
    }

    /**
     * It never returns null. If the asset cannot be opened or reading fails, the IOException is
     * printed and the lines read so far are returned, so a missing file gives an empty list. The
     * finally block closes the reader either way, and bytes are decoded with the platform default
     * charset.
     */
    public List<String> readLine(String filename) {
        List<String> line= new ArrayList<>();
        AssetManager assetManager = mContext.getAssets();

        BufferedReader reader = null;

        try {
            InputStream is = assetManager.open(filename);
            reader = new BufferedReader(new InputStreamReader(is));
            String newLine = "";


            while (( newLine = reader.readLine()) != null )
            {
                line.add(newLine);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return line;

    }


}
