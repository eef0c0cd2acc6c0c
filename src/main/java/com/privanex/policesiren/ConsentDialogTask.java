/*
 * Builds and shows the about dialog on the UI thread. The dialog holds a scrolling vertical list
 * of consent text, an optional consent status line and underlined link rows, with an OK button
 * below. Which consent rows appear depends on ma.consentMode and ma.consentInfo.c(). Every link
 * listener and the dismiss listener receive the same DialogHolder, and the created dialog is
 * stored in holder.dialog just before it is shown.
 */
package com.privanex.policesiren;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

final class ConsentDialogTask implements Runnable {

    final ConsentDialogThread owner;

    ConsentDialogTask(ConsentDialogThread owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // ma is reached through the ConsentDialogThread, then its AboutButton, then that button's
        // MenuScene.
        MainActivity ma = this.owner.owner.owner.activity;
        // holder starts without a dialog and is handed to the listeners first; its dialog field is
        // filled only at the end.
        final DialogHolder holder = new DialogHolder(ma);
        // The builder and every TextView use ma.activity as context, while the ScrollView and
        // LinearLayout use the application context.
        android.app.AlertDialog.Builder builder2 = new android.app.AlertDialog.Builder(ma.activity);
        builder2.setTitle(R.string.button_about_label);
        ScrollView scroll = new ScrollView(ma.getApplicationContext());
        LinearLayout linear = new LinearLayout(ma.getApplicationContext());
        linear.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(linear);

        TextView tvStatus1 = new TextView(ma.activity);
        tvStatus1.setText(R.string.string_consent_text1);
        linear.addView(tvStatus1);

        TextView tvStatus = new TextView(ma.activity);
        // A consentMode of 1 selects the personalized status text, and any other value, such as 0
        // or 2, selects nonpersonalized. The status line is added only when consentInfo exists and
        // c() is not 3.
        if (ma.consentMode == 1) {
            tvStatus
                    .setText("\n" + ma.getResources().getString(R.string.string_consent_status)
                            + ": " + ma.getResources().getString(R.string.string_consent_status_personalized));

        } else {
            tvStatus
                    .setText("\n" + ma.getResources().getString(R.string.string_consent_status)
                            + ": " + ma.getResources().getString(R.string.string_consent_status_nonpersonalized));
        }
        // When consentInfo is null, no status line, consent link or Privacy Options row is added;
        // only the first text, Privacy Policy and EULA appear.
        if (ma.consentInfo != null) {
            if (ma.consentInfo.c() != 3) {
                linear.addView(tvStatus);
            }
        }

        TextView linkTextView3 = new TextView(ma.activity);
        String withdrawConsent = "\nWithdraw Consent";
        final SpannableString spanTxt3 = new SpannableString(withdrawConsent);
        spanTxt3.setSpan(new UnderlineSpan(), 0, spanTxt3.length(), 0);
        linkTextView3.setText(spanTxt3);
        linkTextView3.setOnClickListener(new DismissAndRunClickListener(holder));
        // Withdraw Consent needs consentMode 1 and Give Consent needs consentMode 2, and both need
        // c() other than 3, so at most one of the two is ever shown.
        if (ma.consentMode == 1) {
            if (ma.consentInfo != null) {
                if (ma.consentInfo.c() != 3) {
                    linear.addView(linkTextView3);
                }
            }
        }

        TextView linkTextView4 = new TextView(ma.activity);
        String giveConcent = "\nGive Consent";
        final SpannableString spanTxt4 = new SpannableString(giveConcent);
        spanTxt4.setSpan(new UnderlineSpan(), 0, spanTxt4.length(), 0);
        linkTextView4.setText(spanTxt4);
        linkTextView4.setOnClickListener(new DismissAndShowClickListener(holder));
        if (ma.consentMode == 2) {
            if (ma.consentInfo != null) {
                if (ma.consentInfo.c() != 3) {
                    linear.addView(linkTextView4);
                }
            }
        }

        TextView linkTextView6 = new TextView(ma.activity);
        String privacySettings = "\nPrivacy Options";
        final SpannableString spanTxt6 = new SpannableString(privacySettings);
        spanTxt6.setSpan(new UnderlineSpan(), 0, spanTxt6.length(), 0);
        linkTextView6.setText(spanTxt6);
        linkTextView6.setOnClickListener(new SirenClickListener(holder));
        // Privacy Options appears exactly when c() is 3, the same case that hides the status line
        // and both consent links.
        if (ma.consentInfo != null) {
            if (ma.consentInfo.c() == 3) {
                linear.addView(linkTextView6);
            }
        }

        TextView linkTextView7 = new TextView(ma.activity);
        String privacy = "\nPrivacy Policy";
        final SpannableString spanTxt7 = new SpannableString(privacy);
        spanTxt7.setSpan(new UnderlineSpan(), 0, spanTxt7.length(), 0);
        linkTextView7.setText(spanTxt7);
        linkTextView7.setOnClickListener(new OpenLinkListener(holder));
        // The Privacy Policy and EULA rows are added in every case, whatever the consent state.
        linear.addView(linkTextView7);

        TextView linkTextView8 = new TextView(ma.activity);
        String publisher = "EULA";
        final SpannableString spanTxt8 = new SpannableString(publisher);
        spanTxt8.setSpan(new UnderlineSpan(), 0, spanTxt8.length(), 0);
        linkTextView8.setText(spanTxt8);
        linkTextView8.setOnClickListener(new OpenWebsiteListener(holder));
        linear.addView(linkTextView8);

        builder2.setView(scroll);

        // OK carries a listener that does nothing of its own; pressing it still dismisses the
        // dialog, which triggers DialogDismissListener.
        builder2.setPositiveButton("OK", new NoOpDialogListener());

        builder2.setOnDismissListener(new DialogDismissListener(holder));

        // The overlay is hidden and the scene name set to alertDialogScene before the dialog
        // appears.
        ma.hideOverlay();
        ma.currentSceneName = "alertDialogScene";
        // create() is called instead of the builder's show() so that the dialog can be placed in
        // holder.dialog before it becomes visible to the user.
        holder.dialog = builder2.create();

        holder.dialog.show();
    }
}
