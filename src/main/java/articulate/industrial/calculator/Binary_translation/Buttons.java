/*
 * Holds four buttons that forward paste, copy, share and chat to the hosting translator activity.
 * Clicks that come within 50 ms of the last accepted click are ignored.
 */
package articulate.industrial.calculator.Binary_translation;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import articulate.industrial.calculator.R;

public class Buttons extends Fragment implements View.OnClickListener{
    private long mLastClickTime = 0;
    View view;
    int[] buttonIds = {R.id.b1,R.id.b2,R.id.b3,R.id.b4};
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result=inflater.inflate(R.layout.binary_buttons,container,false);
        for (int id : buttonIds) {
            Button button = result.findViewById(id);
            button.setOnClickListener(this);
        }
        view = result;
        return result;
    }
    @Override
    public void onClick(View v) {
        // elapsedRealtime is a monotonic clock, so changing the wall clock does not affect this 50
        // ms window.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 50) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // getActivity returns null while the fragment is detached. The casts below need the host
        // to be a Binary_translator_main.
        if (getActivity() != null) {
            switch (v.getId()) {
                case R.id.b1:
                    ((Binary_translator_main) getActivity()).paste();
                    break;
                case R.id.b2:
                    ((Binary_translator_main) getActivity()).copy();
                    break;
                case R.id.b3:
                    ((Binary_translator_main) getActivity()).share();
                    break;
                case R.id.b4:
                    ((Binary_translator_main) getActivity()).chat();
                    break;
            }
        }
    }

}
