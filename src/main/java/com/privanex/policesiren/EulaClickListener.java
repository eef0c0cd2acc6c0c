/*
 * Tap handler for the EULA link in PolicyDialog: it reads a string resource by id and opens it as
 * a URI with an ACTION_VIEW intent.
 */
package com.privanex.policesiren;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class EulaClickListener
  implements View.OnClickListener
{
  EulaClickListener(PolicyDialog policyDialog)
  {
  	owner = policyDialog;
  }

 @Override
 public final void onClick(View view)
 {
   int i = 2131558471;
   // Any failure, such as a missing resource or no app to handle the URI, is swallowed, so the tap
   // does nothing.
   try
   {
     String text = owner.mainActivity.getResources().getString(i);
     owner.mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(text)));
   }
   catch (Exception exception)
   {
   }
 }
 
 private final PolicyDialog owner;
}
