/*
 * Polls three consent flags on the activity every 100 ms. As soon as one is set, or after 30 polls
 * (about 3 seconds), it posts one ResumeRunnable to the UI thread and ends.
 */
package com.privanex.policesiren;

final class StartupWaitThread extends Thread{

    final SplashTimerCallback holder;

    StartupWaitThread(SplashTimerCallback holder) {

        this.holder = holder;

    }


    @Override
    public void run() {
        int count = 0;
        while(true)
        {
            try {
                if (count>=30 || holder.activity.consentFormRequired||holder.activity.consentFormNotRequired||holder.activity.consentFailed) {
                    holder.activity.runOnUiThread(new ResumeRunnable(this));
                    break;
                }
                Thread.sleep(100);
                count++;
            }
            catch (InterruptedException e) {
                // An interrupt ends the thread with an unchecked exception.
                throw new RuntimeException(e);
            }
        }
    }
}
