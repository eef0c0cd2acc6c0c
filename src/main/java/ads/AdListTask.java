/*
 * Downloads and parses a weighted list of ad ids for one of two managers, chosen by mode. Mode 0
 * targets a BannerAdManager and reads home_ads_banner.txt, and any other value targets an
 * InterstitialAdManager and reads home_ads.txt. The background step reads the file from the base
 * address given as the first argument. onPostExecute then parses the text into the target's
 * adList, marks it loaded and calls its onAdListLoaded.
 */
package ads;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

final class AdListTask
  extends AsyncTask<String, Integer, String>
{
  public final int mode;
  final Object target;
  
  public AdListTask(Object target, int mode)
  {
    this.mode = mode;
    this.target = target;
  }
  
  /**
   * Lines are joined with nothing between them, so a line break does not separate two tokens; on
   * any failure the text read so far is returned, which may be empty.
   */
  protected final String fetchAdList(String... paramVarArgs)
  {
    String str = "";
    switch (this.mode)
    {
    case 0:
      try (BufferedReader localBufferedReader = new BufferedReader(new InputStreamReader(new URL(paramVarArgs[0] + "home_ads_banner.txt").openStream())))
      {
        for (;;)
        {
          String line = localBufferedReader.readLine();
          if (line == null) {
            break;
          }
          str = str + line;
        }
        return str;
      }
      catch (Exception localException)
      {
        return str;
      }
    default:
      try (BufferedReader localBufferedReader = new BufferedReader(new InputStreamReader(new URL(paramVarArgs[0] + "home_ads.txt").openStream())))
      {
        for (;;)
        {
          String line = localBufferedReader.readLine();
          if (line == null) {
            break;
          }
          str = str + line;
        }
        return str;
      }
      catch (Exception localException)
      {
        return str;
      }
    }
  }
  
  protected final void parseAdList(String paramString)
  {
    switch (this.mode)
    {
    case 0:
      // When the text is null the target is left unchanged and onAdListLoaded is not called.
      if ((paramString != null) && (paramString != ""))
      {
        try
        {
          // entries come in pairs: an ad id followed by how many times it goes into the list
          String[] arrayOfString = paramString.split(" ");
          int k = arrayOfString.length;
          int i = 0;
          while (i < k)
          {
            int m = i + 1;
            int n = 0;
            try
            {
              // A count that is not an integer leaves n at 0, so that id is skipped; a trailing id
              // with no count throws an index exception here, which ends the loop.
              n = Integer.parseInt(arrayOfString[m]);
            }
            catch (NumberFormatException localNumberFormatException) {}
            catch (Exception localException)
            {
              break;
            }
            try
            {
              // Each id is added n times, so "a 2 b 1" appends a, a, b, and these entries are
              // added after whatever adList already holds.
              for (int j = 0; j < n; j++) {
                ((BannerAdManager)this.target).adList.add(arrayOfString[i]);
              }
            }
            catch (Exception localException) {}
            i += 2;
          }
          if (((BannerAdManager)this.target).adList != null) {
            ((BannerAdManager)this.target).adListLoaded = true;
          }
          ((BannerAdManager)this.target).onAdListLoaded();
        }
        catch (Exception localException) {}
      }
      return;
    default:
      // Same parsing as mode 0, applied to the InterstitialAdManager's list and its loaded flag.
      if ((paramString != null) && (paramString != ""))
      {
        try
        {
          // entries come in pairs: an ad id followed by how many times it goes into the list
          String[] arrayOfString = paramString.split(" ");
          int k = arrayOfString.length;
          int i = 0;
          while (i < k)
          {
            int m = i + 1;
            int n = 0;
            try
            {
              n = Integer.parseInt(arrayOfString[m]);
            }
            catch (NumberFormatException localNumberFormatException) {}
            catch (Exception localException)
            {
              break;
            }
            try
            {
              for (int j = 0; j < n; j++) {
                ((InterstitialAdManager)this.target).adList.add(arrayOfString[i]);
              }
            }
            catch (Exception localException) {}
            i += 2;
          }
          if (((InterstitialAdManager)this.target).adList != null) {
            ((InterstitialAdManager)this.target).adListLoaded = true;
          }
          ((InterstitialAdManager)this.target).onAdListLoaded();
        }
        catch (Exception localException) {}
      }
      return;
    }
  }
  
  @Override
  protected String doInBackground(String[] paramArrayOfString)
  {
    return fetchAdList(paramArrayOfString);
  }
  
  @Override
  protected void onPostExecute(String paramString)
  {
    parseAdList(paramString);
  }
  
  @Override
  protected void onPreExecute() {}
}
