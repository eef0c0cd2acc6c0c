package com.privanex.policesiren;

import android.content.DialogInterface;

/**
 * On dismiss, returns to the start scene and refreshes the banner, but only if the dialog was not
 * shown for the first consent.
 */
final class DismissListener
  implements DialogInterface.OnDismissListener
{
  DismissListener(PolicyDialog policyDialog)
  {
    owner = policyDialog;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface)
  {
    if (!owner.firstConsent) {
      owner.mainActivity.refreshBannerAd();
      owner.mainActivity.currentSceneName = "startScene";
    }
  }
  
  private final PolicyDialog owner;
}
