/*
 * Builds and shows the consent dialog: a scrollable column of resource texts with underlined
 * privacy and EULA links, an accept button and, once consent exists, a cancel button. On first
 * consent the dialog cannot be cancelled and firstConsent is set, which DismissListener reads to
 * decide whether to return to the start scene. The shared scene name is switched to
 * "alertDialogScene" before the dialog appears.
 */
package com.privanex.policesiren;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class PolicyDialog
{
    final MainActivity mainActivity;
    
    /**
     * Null until show runs; each show call replaces it with a new dialog.
     */
    AlertDialog alertDialog;
    /**
     * True once show has run while the consent mode was 0.
     */
    boolean firstConsent;

	public PolicyDialog(final MainActivity mainActivity) {
		this.mainActivity = mainActivity;
		this.alertDialog = null;
		
		firstConsent = false;
	}
	
	public final void show()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity.activity);
		builder.setTitle(2131558463);
		
		if (mainActivity.consentMode == 0) {
			builder.setCancelable(false);
		}
		
		// The scroll view wraps the column so long text stays reachable on small screens.
		ScrollView scrollView = new ScrollView(mainActivity.getApplicationContext());
		
		LinearLayout layout = new LinearLayout(mainActivity.getApplicationContext());
		layout.setOrientation(LinearLayout.VERTICAL);
		scrollView.addView(layout);	
		
		TextView dialogTextView = new TextView(mainActivity.activity);
		
		dialogTextView.setText(2131558464);
		layout.addView(dialogTextView);
		
		TextView dialogTextView2 = new TextView(mainActivity.activity);
		
		dialogTextView2.setText(2131558485);
		dialogTextView2.setOnClickListener(new DismissClickListener(this));
		
		layout.addView(dialogTextView2);	
		
		TextView dialogTextView3 = new TextView(mainActivity.activity);
	
		dialogTextView3.setText(2131558537);
		layout.addView(dialogTextView3);	
		
		TextView dialogTextView4 = new TextView(mainActivity.activity);
		
		// The leading newline puts a blank line above the link; the underline span covers the
		// whole text, newline included.
		SpannableString privacyText = new SpannableString("\nPrivacy Policy");
		privacyText.setSpan(new UnderlineSpan(), 0, privacyText.length(), 0);
		
		dialogTextView4.setText(privacyText);
		dialogTextView4.setOnClickListener(new OpenUrlClickListener(this));
		layout.addView(dialogTextView4);	
		
		TextView dialogTextView5 = new TextView(mainActivity.activity);
		
		SpannableString eulaText = new SpannableString("EULA");
		eulaText.setSpan(new UnderlineSpan(), 0, eulaText.length(), 0);
		
		dialogTextView5.setText(eulaText);
		dialogTextView5.setOnClickListener(new EulaClickListener(this));
		layout.addView(dialogTextView5);	
		
		builder.setView(scrollView);

		builder.setPositiveButton("I accept", new AcceptClickListener(this));
		
		// Cancel is offered only when consent was given before.
		if (mainActivity.consentMode != 0) {
			builder.setNegativeButton("Cancel", new NoOpClickListener());
		}	
		
		if (mainActivity.consentMode == 0) {
			this.firstConsent = true;
		}
		
		builder.setOnDismissListener(new DismissListener(this));
		
		// The overlay is hidden and the scene name set before the dialog shows, so code reading
		// currentSceneName sees the dialog state while it is open.
		mainActivity.hideOverlay();
		mainActivity.currentSceneName = "alertDialogScene";
		
		alertDialog = builder.create();
		alertDialog.show();
	}
}
