package com.privanex.policesiren;

import android.content.DialogInterface;

final class AcceptClickListener
  implements DialogInterface.OnClickListener
{
  AcceptClickListener(PolicyDialog policyDialog)
  {
  	owner = policyDialog;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    // When the mode is already non-zero, a repeat acceptance only rewrites it, so background tasks
    // are not started a second time.
    if (owner.mainActivity.consentMode == 0)
    {
    	owner.mainActivity.consentMode = 1;
    	owner.mainActivity.startBackgroundTasks();
    }
    else
    {
    	owner.mainActivity.consentMode = 1;
    }
    
    owner.mainActivity.savePreferences();
    owner.mainActivity.saveConsentResult("I accept");
  }
  
  private final PolicyDialog owner;
}
