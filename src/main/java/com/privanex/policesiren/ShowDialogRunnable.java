/*
 * Runs on the UI thread to build and show the help dialog. The help text sits in a scroll view,
 * with a show_scene button, a cancel button and a dismiss listener that takes the app back to the
 * start scene. The overlay is hidden and currentSceneName set to "alertDialogScene" before the
 * dialog appears.
 */
package com.privanex.policesiren;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ScrollView;
import android.widget.TextView;

final class ShowDialogRunnable implements Runnable {
	final DialogThread owner;

	ShowDialogRunnable(DialogThread owner) {
		this.owner = owner;
	}
	
	@Override
	public final void run() {
		MainActivity activity = owner.owner.dialog.activity;
		activity.getClass();
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(R.string.help);
		// Wrapping the TextView in a ScrollView lets help text longer than the dialog scroll
		// instead of being cut off.
		ScrollView scrollView = new ScrollView(activity.getApplicationContext());
		TextView helpTextView = new TextView(activity);
		helpTextView.setText(R.string.helptext);
		scrollView.addView(helpTextView);
		builder.setView(scrollView);
		DialogInterface.OnClickListener onClickListener = new ConfirmDialogListener(activity);
		// The positive button hands the choice to ConfirmDialogListener; the negative one only
		// closes the dialog through EmptyDialogClickListener.
		builder.setPositiveButton(R.string.show_scene, onClickListener);
		DialogInterface.OnClickListener onClickListener2 = new EmptyDialogClickListener();
		builder.setNegativeButton(R.string.cancel, onClickListener2);
		DialogInterface.OnDismissListener onDismissListener = new StartSceneDismissListener(activity);
		builder.setOnDismissListener(onDismissListener);
		activity.hideOverlay();
		// The scene name is changed before show(), so it already says the dialog is open when the
		// dismiss listener later runs.
		activity.currentSceneName = "alertDialogScene";
		builder.show();
	}	
	
}
