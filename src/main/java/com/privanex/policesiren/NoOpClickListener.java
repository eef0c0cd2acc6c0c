/*
 * Empty dialog button handler; the AlertDialog closes itself when the button is pressed.
 */
package com.privanex.policesiren;

import android.content.DialogInterface;

final class NoOpClickListener
  implements DialogInterface.OnClickListener
{
  @Override
  public final void onClick(DialogInterface dialogInterface, int which)
  {
  }
}
