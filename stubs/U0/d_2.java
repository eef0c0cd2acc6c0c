// Stand-in for Google Play services Tasks (not served by any registry here): task completion listener.
package U0;

public interface d_2 {
    void onComplete(i task);
}
