/*
 * Builds a dialog fragment that reports missing connectivity, with a Setting button that opens the
 * system settings screen and a Cancel button that closes the dialog.
 */
package articulate.industrial.calculator.Nubolt_library;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import articulate.industrial.calculator.R;

public class AlertNoInternet extends DialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		return new AlertDialog.Builder(getActivity())
				.setIcon(R.mipmap.ic_launcher)
				.setTitle("Internet Error!")
				.setMessage("This application can't be displayed.\n\nMake sure you're connected to internet and then select again.")
				.setPositiveButton("Setting",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
												int which) {

								Intent intent = new Intent(
										android.provider.Settings.ACTION_SETTINGS);
								// Launched through the fragment with request code 0, so any result
								// is delivered to this fragment's onActivityResult.
								startActivityForResult(intent, 0);

							}
						})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {

								dialog.dismiss();

							}
						}).create();
	}
}
